/*
 * Binds the tool_item_travel_account_item layout, a ConstraintLayout root holding an image and two
 * text views for money and label, to public final fields. inflate inflates the layout and
 * delegates to bind, which resolves iv, money and tv in that order and throws a
 * NullPointerException naming the first id it cannot find.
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

import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemTravelAccountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView tv;

  private ToolItemTravelAccountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv, @NonNull TextView money, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.money = money;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemTravelAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemTravelAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the item's own root for bind; the parent only
    // supplies layout parameters, and addView attaches the root when requested.
    View root = inflater.inflate(R.layout.tool_item_travel_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemTravelAccountItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the break leaves it naming the missing view: if iv is
    // found but money is not, id ends as R.id.money and tv is not looked up.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException after
      // all three lookups have passed.
      return new ToolItemTravelAccountItemBinding((ConstraintLayout) rootView, iv, money, tv);
    }
    // getResourceName gives the package:type/entry name of the missing id, appended to the
    // StringDecoder.huren result to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
