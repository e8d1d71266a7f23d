/*
 * Binds the view tree of layout tool_view_perpetual_calendar_view, whose root is a
 * ConstraintLayout, to ten typed child references. The inflate overloads create the tree and
 * delegate to bind; bind can also attach to a tree inflated elsewhere. bind resolves each id in a
 * fixed order and builds the instance only when none of the lookups returns null. Otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

/**
 * The private constructor leaves bind as the single way to obtain an instance, and every field is
 * final.
 */
public final class ToolViewPerpetualCalendarViewBinding implements ViewBinding {
  /**
   * The argument of bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleView border;

  @NonNull
  public final TextView calender;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView divider;

  /**
   * A RoundConstraintLayout found under the id layout, which is separate from the root
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final ImageView suitable;

  @NonNull
  public final TextView suitableTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView unsuitable;

  @NonNull
  public final TextView unsuitableTv;

  /**
   * Stores the references exactly as bind passes them; the checks have already been done by that
   * point.
   */
  private ToolViewPerpetualCalendarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleView border, @NonNull TextView calender, @NonNull TextView date,
      @NonNull ImageView divider, @NonNull RoundConstraintLayout layout,
      @NonNull ImageView suitable, @NonNull TextView suitableTv, @NonNull TextView title,
      @NonNull ImageView unsuitable, @NonNull TextView unsuitableTv) {
    this.rootView = rootView;
    this.border = border;
    this.calender = calender;
    this.date = date;
    this.divider = divider;
    this.layout = layout;
    this.suitable = suitable;
    this.suitableTv = suitableTv;
    this.title = title;
    this.unsuitable = unsuitable;
    this.unsuitableTv = unsuitableTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewPerpetualCalendarViewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps to the end of the labeled block, and the full path returns from inside
    // it. Because id is set before each findViewById, the id held after a break is the one that
    // failed. The lookup order therefore decides which id is reported when more than one is
    // missing.
    missingId: {
      id = R.id.border;
      // The cast trusts the layout's view class for this id; a mismatch throws ClassCastException,
      // not the NullPointerException below.
      RoundCircleView border = (RoundCircleView) rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.calender;
      TextView calender = (TextView) rootView.findViewById(id);
      if (calender == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = (ImageView) rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = (RoundConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.suitable;
      ImageView suitable = (ImageView) rootView.findViewById(id);
      if (suitable == null) {
        break missingId;
      }

      id = R.id.suitable_tv;
      TextView suitableTv = (TextView) rootView.findViewById(id);
      if (suitableTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unsuitable;
      ImageView unsuitable = (ImageView) rootView.findViewById(id);
      if (unsuitable == null) {
        break missingId;
      }

      id = R.id.unsuitable_tv;
      TextView unsuitableTv = (TextView) rootView.findViewById(id);
      if (unsuitableTv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails even though every child
      // lookup succeeded.
      return new ToolViewPerpetualCalendarViewBinding((ConstraintLayout) rootView, border, calender,
          date, divider, layout, suitable, suitableTv, title, unsuitable, unsuitableTv);
    }
    // getResourceName gives the fully qualified name of the failed id, and the exception message
    // ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }

  @NonNull
  public static ToolViewPerpetualCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewPerpetualCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given: parent is used only to build
    // the root's layout params, and the conditional addView below does the attaching.
    View root = inflater.inflate(R.layout.tool_view_perpetual_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree is validated by bind, so a layout without one of these ids
    // throws here.
    return bind(root);
  }
}
