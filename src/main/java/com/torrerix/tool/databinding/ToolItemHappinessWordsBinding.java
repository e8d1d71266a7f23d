/*
 * Wraps the tool_item_happiness_words layout, exposing only its RoundConstraintLayout root with no
 * child fields. Inflation goes through bind, which validates and casts that root.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemHappinessWordsBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  private ToolItemHappinessWordsBinding(@NonNull RoundConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemHappinessWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemHappinessWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is a separate step.
    View root = inflater.inflate(R.layout.tool_item_happiness_words, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemHappinessWordsBinding bind(@NonNull View rootView) {
    // With no children to look up, the null check is the only validation. Without it, a null root
    // would pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.huren(""));
    }

    // The cast throws ClassCastException if the view is not a RoundConstraintLayout.
    return new ToolItemHappinessWordsBinding((RoundConstraintLayout) rootView);
  }
}
