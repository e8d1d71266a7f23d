/*
 * Binds the gift-money total-form row, a LinearLayout root holding four RoundTextViews: month,
 * receive, send and total. inflate builds the tree from tool_item_gift_money_total_form and passes
 * it to bind. bind finds each view by id in that order and returns a holder of all four, or throws
 * naming the first id not found.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemGiftMoneyTotalFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView month;

  @NonNull
  public final RoundTextView receive;

  @NonNull
  public final RoundTextView send;

  @NonNull
  public final RoundTextView total;

  private ToolItemGiftMoneyTotalFormBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView month, @NonNull RoundTextView receive, @NonNull RoundTextView send,
      @NonNull RoundTextView total) {
    this.rootView = rootView;
    this.month = month;
    this.receive = receive;
    this.send = send;
    this.total = total;
  }

  /**
   * Returns the same LinearLayout that bind cast and stored; this is the view to add to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemGiftMoneyTotalFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemGiftMoneyTotalFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent and attachToParent false, the root has no parent layout params until a
    // container adds it.
    View root = inflater.inflate(R.layout.tool_item_gift_money_total_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemGiftMoneyTotalFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.month;
      RoundTextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.receive;
      RoundTextView receive = rootView.findViewById(id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.send;
      RoundTextView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.total;
      RoundTextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // The cast requires the root of tool_item_gift_money_total_form to be a LinearLayout; any
      // other type throws ClassCastException here.
      return new ToolItemGiftMoneyTotalFormBinding((LinearLayout) rootView, month, receive, send,
          total);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
