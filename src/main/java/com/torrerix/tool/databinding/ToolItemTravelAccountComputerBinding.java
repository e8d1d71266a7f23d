/*
 * Wraps the tool_item_travel_account_computer layout, a ConstraintLayout root with an ImageView
 * and a RoundTextView named number. inflate inflates the layout and passes its root to bind, which
 * finds iv and then number and throws a NullPointerException naming whichever id is absent first.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemTravelAccountComputerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RoundTextView number;

  private ToolItemTravelAccountComputerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv, @NonNull RoundTextView number) {
    this.rootView = rootView;
    this.iv = iv;
    this.number = number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemTravelAccountComputerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemTravelAccountComputerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned for bind; addView
    // then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_item_travel_account_computer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemTravelAccountComputerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so a break carries the missing id out; with iv found and
    // number absent, id ends as R.id.number.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.number;
      RoundTextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups have passed.
      return new ToolItemTravelAccountComputerBinding((ConstraintLayout) rootView, iv, number);
    }
    // The exception message is the StringDecoder.huren result followed by the missing id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
