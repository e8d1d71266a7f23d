/*
 * Binds one tool_item_goods_checklist_item row: three EditTexts for name, number and money, plus a
 * RoundCircleView with its ImageView, inside a ConstraintLayout root. The inflate overloads create
 * the views and defer to bind. bind resolves the five children by id in declaration order and
 * constructs the binding only if every one is present.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemGoodsChecklistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleView click;

  @NonNull
  public final ImageView clickIv;

  @NonNull
  public final EditText itemMoney;

  @NonNull
  public final EditText itemName;

  @NonNull
  public final EditText itemNumber;

  /**
   * This is private so instances come only from bind, which guarantees every argument is non-null.
   */
  private ToolItemGoodsChecklistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleView click, @NonNull ImageView clickIv, @NonNull EditText itemMoney,
      @NonNull EditText itemName, @NonNull EditText itemNumber) {
    this.rootView = rootView;
    this.click = click;
    this.clickIv = clickIv;
    this.itemMoney = itemMoney;
    this.itemName = itemName;
    this.itemNumber = itemNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemGoodsChecklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemGoodsChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below when requested.
    View root = inflater.inflate(R.layout.tool_item_goods_checklist_item, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemGoodsChecklistItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // A failed lookup leaves id at that view's id. For instance, a missing item_money stops the
    // search before item_name and item_number are tried.
    missingId: {
      id = R.id.click;
      RoundCircleView click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.click_iv;
      ImageView clickIv = rootView.findViewById(id);
      if (clickIv == null) {
        break missingId;
      }

      id = R.id.item_money;
      EditText itemMoney = rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_name;
      EditText itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_number;
      EditText itemNumber = rootView.findViewById(id);
      if (itemNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ToolItemGoodsChecklistItemBinding((ConstraintLayout) rootView, click, clickIv,
          itemMoney, itemName, itemNumber);
    }
    // The exception message joins the string from StringDecoder.huren with the resource name of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
