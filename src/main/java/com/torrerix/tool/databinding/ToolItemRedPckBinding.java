/*
 * Holds references to the views of the tool_item_red_pck layout, a RoundConstraintLayout root with
 * a date text, a delete image and a money text. inflate creates the view tree and passes its root
 * to bind, which resolves the three children in the order date, delete, money and stops at the
 * first one it cannot find. A binding is returned only when all three are present.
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

public final class ToolItemRedPckBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final TextView itemMoney;

  private ToolItemRedPckBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView itemDate, @NonNull ImageView itemDelete, @NonNull TextView itemMoney) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.itemDelete = itemDelete;
    this.itemMoney = itemMoney;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemRedPckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemRedPckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root, so bind searches the new
    // tree; addView attaches it afterwards if requested.
    View root = inflater.inflate(R.layout.tool_item_red_pck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemRedPckBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that a break leaves it naming the missing view. If
    // item_date and item_delete are found but item_money is not, id ends as R.id.item_money.
    missingId: {
      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_delete;
      ImageView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      // The root must be a RoundConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have passed.
      return new ToolItemRedPckBinding((RoundConstraintLayout) rootView, itemDate, itemDelete,
          itemMoney);
    }
    // The exception message is the StringDecoder.huren result followed by the id's full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
