/*
 * Binds the tool_item_travel_account_add layout: a ConstraintLayout root with a close image, an
 * image, a RoundTextView named select and a text view. Both inflate overloads finish in bind,
 * which resolves close, iv, select and tv in that order and builds the binding only when all four
 * exist; the first absent id is reported in a NullPointerException.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemTravelAccountAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RoundTextView select;

  @NonNull
  public final TextView tv;

  private ToolItemTravelAccountAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView iv, @NonNull RoundTextView select,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.close = close;
    this.iv = iv;
    this.select = select;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemTravelAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemTravelAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root, which bind searches;
    // addView attaches it afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.tool_item_travel_account_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemTravelAccountAddBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the break carries the missing id out of the block. For
    // example, if close and iv are found but select is not, id ends as R.id.select and tv is never
    // looked up.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.select;
      RoundTextView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups have passed.
      return new ToolItemTravelAccountAddBinding((ConstraintLayout) rootView, close, iv, select, tv);
    }
    // The message is the StringDecoder.huren result followed by the missing id's
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
