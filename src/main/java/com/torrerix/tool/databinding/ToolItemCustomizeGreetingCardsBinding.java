/*
 * Binds the greeting-cards item layout, a ConstraintLayout root with one ImageView, colorIv, into
 * a typed holder. Both inflate overloads end in bind, which finds the child by id and returns the
 * holder, or throws if the child is absent.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemCustomizeGreetingCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView colorIv;

  private ToolItemCustomizeGreetingCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView colorIv) {
    this.rootView = rootView;
    this.colorIv = colorIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemCustomizeGreetingCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemCustomizeGreetingCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, so the item root stays the returned view;
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.tool_item_customize_greeting_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemCustomizeGreetingCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.color_iv;
      ImageView colorIv = rootView.findViewById(id);
      // A null lookup breaks out of the labeled block, so id still names the missing view when the
      // message is built below.
      if (colorIv == null) {
        break missingId;
      }

      return new ToolItemCustomizeGreetingCardsBinding((ConstraintLayout) rootView, colorIv);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
