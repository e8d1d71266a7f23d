/*
 * Gives callers typed access to the child views of the tool_item_account_books_account layout: a
 * RoundConstraintLayout root holding six TextViews and seven ImageViews. Callers either inflate
 * the layout through one of the two inflate methods, both of which end in bind, or pass an already
 * inflated view straight to bind. bind looks up each child id in a fixed order and then either
 * builds the holder or throws. A returned binding therefore never has a null field.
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
 * Its fields are set once by the constructor and only read afterwards, and each one refers to a
 * view inside rootView's tree.
 */
public final class ToolItemAccountBooksAccountBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView countIv;

  @NonNull
  public final ImageView dateIv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView moneyIv;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView numberIv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final ImageView typeIv;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind passes only
   * views it has already checked are non-null.
   */
  private ToolItemAccountBooksAccountBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView count,
      @NonNull ImageView countIv,
      @NonNull ImageView dateIv,
      @NonNull TextView dateTv,
      @NonNull ImageView edit,
      @NonNull ImageView expand,
      @NonNull TextView money,
      @NonNull ImageView moneyIv,
      @NonNull TextView number,
      @NonNull ImageView numberIv,
      @NonNull TextView title,
      @NonNull TextView type,
      @NonNull ImageView typeIv) {
    this.rootView = rootView;
    this.count = count;
    this.countIv = countIv;
    this.dateIv = dateIv;
    this.dateTv = dateTv;
    this.edit = edit;
    this.expand = expand;
    this.money = money;
    this.moneyIv = moneyIv;
    this.number = number;
    this.numberIv = numberIv;
    this.title = title;
    this.type = type;
    this.typeIv = typeIv;
  }

  /**
   * Returns the same view that bind received, typed as RoundConstraintLayout; this is the view a
   * caller attaches or hands back as the item's root.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must add it somewhere.
   */
  @NonNull
  public static ToolItemAccountBooksAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView on it directly.
   */
  @NonNull
  public static ToolItemAccountBooksAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent, and that
    // root is what bind must receive; when attaching is wanted, parent only supplies layout params
    // at this step and the view is added just below.
    View root = inflater.inflate(R.layout.tool_item_account_books_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's subtree for each id in turn, from count through count_iv, date_iv and the
   * rest to type_iv. The first id not found stops the search, so it is the only one reported even
   * when later ids are missing too. rootView must itself be a RoundConstraintLayout, or the cast
   * at the end throws ClassCastException.
   */
  @NonNull
  public static ToolItemAccountBooksAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_iv;
      ImageView countIv = rootView.findViewById(id);
      if (countIv == null) {
        break missingId;
      }

      id = R.id.date_iv;
      ImageView dateIv = rootView.findViewById(id);
      if (dateIv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageView expand = rootView.findViewById(id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.money_iv;
      ImageView moneyIv = rootView.findViewById(id);
      if (moneyIv == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_iv;
      ImageView numberIv = rootView.findViewById(id);
      if (numberIv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = rootView.findViewById(id);
      if (typeIv == null) {
        break missingId;
      }

      return new ToolItemAccountBooksAccountBinding((RoundConstraintLayout) rootView, count, countIv, dateIv, dateTv, edit, expand, money, moneyIv, number, numberIv, title, type, typeIv);
    }
    // Turns the saved numeric id into its full resource name, such as package:id/date_iv when
    // date_iv was the first lookup to fail, and puts that name at the end of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
