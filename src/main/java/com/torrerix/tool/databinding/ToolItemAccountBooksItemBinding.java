/*
 * Holds typed references to the views of the tool_item_account_books_item layout, whose root is a
 * RoundConstraintLayout holding five ImageViews, five TextViews and one plain View. A caller
 * either inflates the layout through inflate, which hands the new root to bind, or passes an
 * already inflated root straight to bind. bind looks up each child by id in a fixed order and
 * builds the holder only when every one is found; otherwise it throws, naming the first id it
 * could not find. All fields are final and set once in the private constructor, so a holder stays
 * tied to one view tree.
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
 * 账目
 */
public final class ToolItemAccountBooksItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivRelation;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final View view;

  private ToolItemAccountBooksItemBinding(@NonNull RoundConstraintLayout rootView, @NonNull ImageView ivDate,
      @NonNull ImageView ivGo, @NonNull ImageView ivMoney, @NonNull ImageView ivName,
      @NonNull ImageView ivRelation, @NonNull TextView tvDate, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyTip, @NonNull TextView tvName, @NonNull TextView tvRelation,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivDate = ivDate;
    this.ivGo = ivGo;
    this.ivMoney = ivMoney;
    this.ivName = ivName;
    this.ivRelation = ivRelation;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvMoneyTip = tvMoneyTip;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
    this.view = view;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemAccountBooksItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemAccountBooksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and returns the item root itself rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.tool_item_account_books_item, parent, false);
    // When attachToParent is true, parent must not be null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemAccountBooksItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so after a break the variable still holds
    // the first id that was not found, which the code after the block turns into the message.
    missingId: {
      id = R.id.ivDate;
      ImageView ivDate = rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ivGo;
      ImageView ivGo = rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.ivMoney;
      ImageView ivMoney = rootView.findViewById(id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.ivName;
      ImageView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.ivRelation;
      ImageView ivRelation = rootView.findViewById(id);
      if (ivRelation == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyTip;
      TextView tvMoneyTip = rootView.findViewById(id);
      if (tvMoneyTip == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      TextView tvRelation = rootView.findViewById(id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RoundConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ToolItemAccountBooksItemBinding((RoundConstraintLayout) rootView, ivDate, ivGo,
          ivMoney, ivName, ivRelation, tvDate, tvMoney, tvMoneyTip, tvName, tvRelation, view);
    }
    // Reached only through a break: the missing id's resource name, in package:type/entry form, is
    // joined to a prefix from StringDecoder to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
