/*
 * Gives callers typed access to the tool_item_account_books_add layout: a ConstraintLayout root
 * with two ImageViews, a constraint Group and a RoundTextView. Both inflate methods end in bind,
 * which resolves every id or throws. A binding that is returned therefore has all four fields set.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemAccountBooksAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clickIv;

  @NonNull
  public final ImageView iv;

  /**
   * A Group is a constraint helper, not a drawn view; toggling it changes the visibility of the
   * views it references together.
   */
  @NonNull
  public final Group selectGroup;

  @NonNull
  public final RoundTextView tv;

  private ToolItemAccountBooksAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clickIv,
      @NonNull ImageView iv,
      @NonNull Group selectGroup,
      @NonNull RoundTextView tv) {
    this.rootView = rootView;
    this.clickIv = clickIv;
    this.iv = iv;
    this.selectGroup = selectGroup;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemAccountBooksAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemAccountBooksAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs; parent,
    // when given, only provides layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.tool_item_account_books_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks ids up in the order click_iv, iv, select_group, tv and stops at the first one it cannot
   * find. The root must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ToolItemAccountBooksAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.click_iv;
      ImageView clickIv = rootView.findViewById(id);
      if (clickIv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.select_group;
      Group selectGroup = rootView.findViewById(id);
      if (selectGroup == null) {
        break missingId;
      }

      id = R.id.tv;
      RoundTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ToolItemAccountBooksAddBinding((ConstraintLayout) rootView, clickIv, iv, selectGroup, tv);
    }
    // The message names the first missing id by its resource name, for example
    // package:id/select_group when only the Group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
