/*
 * Gives typed access to the tool_item_account_books_detail layout: a RoundConstraintLayout root
 * holding a FlexboxLayout container and three TextViews. The inflate methods always end in bind,
 * which checks the ids container, date_tv, money_tv and week in that order. bind builds the holder
 * only when all four are found and otherwise throws.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemAccountBooksDetailBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * A FlexboxLayout, so children added to it at run time wrap onto new lines as space runs out;
   * bind only finds it and adds nothing.
   */
  @NonNull
  public final FlexboxLayout container;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView week;

  private ToolItemAccountBooksDetailBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull FlexboxLayout container,
      @NonNull TextView dateTv,
      @NonNull TextView moneyTv,
      @NonNull TextView week) {
    this.rootView = rootView;
    this.container = container;
    this.dateTv = dateTv;
    this.moneyTv = moneyTv;
    this.week = week;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemAccountBooksDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemAccountBooksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the layout root instead of parent; the explicit
    // addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.tool_item_account_books_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the four ids against rootView's subtree and stops at the first one missing. rootView
   * itself must be a RoundConstraintLayout, since the constructor call casts it.
   */
  @NonNull
  public static ToolItemAccountBooksDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.container;
      FlexboxLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      return new ToolItemAccountBooksDetailBinding((RoundConstraintLayout) rootView, container, dateTv, moneyTv, week);
    }
    // If week were the only id absent, the three earlier lookups would pass and this line would
    // name week's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
