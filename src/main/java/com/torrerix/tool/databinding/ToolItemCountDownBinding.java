/*
 * Binds the views of the tool_item_count_down layout: a RoundConstraintLayout root, five TextViews
 * and a drag ImageView. inflate builds the tree unattached and hands it to bind, which searches
 * the children by id in a fixed order and takes the root itself as countDownRoot. A holder is
 * built only when every child is found; otherwise bind throws with the first missing id's resource
 * name. All fields are final, so one holder serves one inflated tree.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

/**
 * 倒计时
 */
public final class ToolItemCountDownBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView countDown;

  /**
   * Refers to the same view as rootView, since the root carries this id; bind fills it with a cast
   * rather than a search.
   */
  @NonNull
  public final RoundConstraintLayout countDownRoot;

  @NonNull
  public final TextView countDownTip1;

  @NonNull
  public final TextView countDownTip2;

  @NonNull
  public final TextView countDownTipDate;

  @NonNull
  public final TextView countDownTitle;

  @NonNull
  public final ImageView ivDrag;

  private ToolItemCountDownBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView countDown, @NonNull RoundConstraintLayout countDownRoot,
      @NonNull TextView countDownTip1, @NonNull TextView countDownTip2,
      @NonNull TextView countDownTipDate, @NonNull TextView countDownTitle,
      @NonNull ImageView ivDrag) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.countDownRoot = countDownRoot;
    this.countDownTip1 = countDownTip1;
    this.countDownTip2 = countDownTip2;
    this.countDownTipDate = countDownTipDate;
    this.countDownTitle = countDownTitle;
    this.ivDrag = ivDrag;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the item root that bind casts; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.tool_item_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemCountDownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are searched in the order countDown, countDownTip1, countDownTip2,
    // countDownTipDate, countDownTitle, ivDrag, and the first absent one is the one reported.
    missingId: {
      id = R.id.countDown;
      TextView countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      // No null check is needed because rootView is the parameter itself; id is not changed here,
      // and every later lookup sets it again before a break can happen.
      RoundConstraintLayout countDownRoot = (RoundConstraintLayout) rootView;

      id = R.id.countDownTip1;
      TextView countDownTip1 = rootView.findViewById(id);
      if (countDownTip1 == null) {
        break missingId;
      }

      id = R.id.countDownTip2;
      TextView countDownTip2 = rootView.findViewById(id);
      if (countDownTip2 == null) {
        break missingId;
      }

      id = R.id.countDownTipDate;
      TextView countDownTipDate = rootView.findViewById(id);
      if (countDownTipDate == null) {
        break missingId;
      }

      id = R.id.countDownTitle;
      TextView countDownTitle = rootView.findViewById(id);
      if (countDownTitle == null) {
        break missingId;
      }

      id = R.id.ivDrag;
      ImageView ivDrag = rootView.findViewById(id);
      if (ivDrag == null) {
        break missingId;
      }

      // rootView is cast twice, once for the private root and once already above for
      // countDownRoot, so both refer to the same RoundConstraintLayout.
      return new ToolItemCountDownBinding((RoundConstraintLayout) rootView, countDown,
          countDownRoot, countDownTip1, countDownTip2, countDownTipDate, countDownTitle, ivDrag);
    }
    // Reached only when a search returns null; the message is a StringDecoder prefix followed by
    // that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
