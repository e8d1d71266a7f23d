/*
 * Gives typed access to the tool_item_travel_mainfest layout, a ConstraintLayout root holding one
 * TextView and one ImageView. Both inflate methods end in bind, which finds item_tv and then
 * select_iv. bind throws, naming the first id it cannot find.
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

public final class ToolItemTravelMainfestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final ImageView selectIv;

  private ToolItemTravelMainfestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemTv, @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.itemTv = itemTv;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemTravelMainfestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemTravelMainfestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view for bind; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.tool_item_travel_mainfest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored in id before its lookup, so a break out of the block always carries the id
   * that failed. The root must be a ConstraintLayout for the cast below.
   */
  @NonNull
  public static ToolItemTravelMainfestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_tv;
      TextView itemTv = rootView.findViewById(id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      return new ToolItemTravelMainfestBinding((ConstraintLayout) rootView, itemTv, selectIv);
    }
    // The thrown message ends with the resource name of the missing id, such as
    // package:id/select_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
