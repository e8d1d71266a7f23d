/*
 * Wraps the tool_item_compute_number layout, whose FrameLayout root holds a delete ImageView and a
 * number TextView. inflate creates the tree unattached and passes it to bind. bind uses the root
 * itself as flItemComputer and then finds the two children by id, throwing with the first absent
 * id's resource name if either is missing.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringDecoder;

/**
 * 公式数字 item 布局
 */
public final class ToolItemComputeNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root instead of searching by id, so both
   * fields always refer to one FrameLayout.
   */
  @NonNull
  public final FrameLayout flItemComputer;

  /**
   *  删除键
   */
  @NonNull
  public final ImageView imageItemDelete;

  /**
   *  item 数字
   */
  @NonNull
  public final TextView tvItemNumber;

  private ToolItemComputeNumberBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flItemComputer, @NonNull ImageView imageItemDelete,
      @NonNull TextView tvItemNumber) {
    this.rootView = rootView;
    this.flItemComputer = flItemComputer;
    this.imageItemDelete = imageItemDelete;
    this.tvItemNumber = tvItemNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemComputeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemComputeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_compute_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemComputeNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is the view carrying this id, so no lookup or null check is needed; a root of
      // another type fails this cast with ClassCastException.
      FrameLayout flItemComputer = (FrameLayout) rootView;

      id = R.id.image_item_delete;
      ImageView imageItemDelete = rootView.findViewById(id);
      if (imageItemDelete == null) {
        break missingId;
      }

      id = R.id.tv_item_number;
      TextView tvItemNumber = rootView.findViewById(id);
      if (tvItemNumber == null) {
        break missingId;
      }

      // flItemComputer and the cast rootView are the same instance, passed twice to fill both
      // fields.
      return new ToolItemComputeNumberBinding((FrameLayout) rootView, flItemComputer,
          imageItemDelete, tvItemNumber);
    }
    // Only the two searched ids can reach here; the root cast never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
