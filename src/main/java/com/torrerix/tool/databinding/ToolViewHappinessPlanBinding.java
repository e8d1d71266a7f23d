/*
 * Gives typed access to the children of the tool_view_happiness_plan layout, a
 * RoundConstraintLayout holding add and edit buttons, an icon, a LinearLayout, an empty-state
 * image and a title. The two inflate methods build the view tree and then call bind; the shorter
 * one inflates with no parent and no attachment. bind looks up all six children by id and returns
 * a binding only when every one is found. Otherwise it throws a NullPointerException whose message
 * carries the resource name of the first absent id.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewHappinessPlanBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundTextView add;

  @NonNull
  public final RoundTextView edit;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as LinearLayout here, while the same layout id is bound as a RoundConstraintLayout in
   * other bindings of this package, because each binding casts to its own layout's type.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final TextView title;

  private ToolViewHappinessPlanBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView add, @NonNull RoundTextView edit, @NonNull ImageView icon,
      @NonNull LinearLayout layout, @NonNull ImageView nullIv, @NonNull TextView title) {
    this.rootView = rootView;
    this.add = add;
    this.edit = edit;
    this.icon = icon;
    this.layout = layout;
    this.nullIv = nullIv;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewHappinessPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the add below is done explicitly so that bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.tool_view_happiness_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewHappinessPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewHappinessPlanBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Children are checked in the order add, edit, icon, layout, null_iv, title; when edit is
      // missing, for instance, id is left at R.id.edit and nothing after it is looked up.
      id = R.id.add;
      RoundTextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIv = rootView.findViewById(id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Every lookup returned a view; the root itself must be a RoundConstraintLayout or this cast
      // throws.
      return new ToolViewHappinessPlanBinding((RoundConstraintLayout) rootView, add, edit, icon,
          layout, nullIv, title);
    }
    // Reached only by a break, with id naming the missing child; its resource name is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
