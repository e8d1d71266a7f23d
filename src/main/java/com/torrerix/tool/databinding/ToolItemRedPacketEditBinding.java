/*
 * Binds an item layout with a ConstraintLayout root to its rounded image and its title text view.
 * Each inflate path leads to bind, which finds item_iv first and title second and returns a
 * binding only when both exist. The constructor is private, so bind is the only way to build one.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemRedPacketEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView itemIv;

  @NonNull
  public final TextView title;

  private ToolItemRedPacketEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView itemIv, @NonNull TextView title) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemRedPacketEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemRedPacketEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_red_packet_edit, parent, false);
    if (attachToParent) {
      // Because attaching is manual, the returned root is already a child of parent when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemRedPacketEditBinding bind(@NonNull View rootView) {

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_iv;
      RoundImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, even though only the children were checked
      // above.
      return new ToolItemRedPacketEditBinding((ConstraintLayout) rootView, itemIv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported: if both views are absent, the message names item_iv.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
