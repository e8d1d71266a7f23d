/*
 * Wraps the tool_item_gift_money_total_year layout, whose root is itself a RoundTextView. Because
 * of that, the exposed container field and the view from getRoot are the same object. Either
 * inflate overload ends in bind, which needs no child lookups.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemGiftMoneyTotalYearBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView container;

  private ToolItemGiftMoneyTotalYearBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemGiftMoneyTotalYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemGiftMoneyTotalYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, while attaching is left
    // to the addView step below.
    View root = inflater.inflate(R.layout.tool_item_gift_money_total_year, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemGiftMoneyTotalYearBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.huren(""));
    }

    // The cast throws ClassCastException if the view is not a RoundTextView.
    RoundTextView container = (RoundTextView) rootView;

    return new ToolItemGiftMoneyTotalYearBinding((RoundTextView) rootView, container);
  }
}
