/*
 * Binds the tool_item_red_packet_sticker layout, a ConstraintLayout root holding a RoundCircleView
 * background and an ImageView, to two public final fields. inflate inflates the layout, optionally
 * adds it to a parent, and hands the root to bind, which finds item_bg and then item_iv and throws
 * a NullPointerException naming whichever id is absent first.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemRedPacketStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleView itemBg;

  @NonNull
  public final ImageView itemIv;

  private ToolItemRedPacketStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleView itemBg, @NonNull ImageView itemIv) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.itemIv = itemIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemRedPacketStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemRedPacketStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the inflated root rather than the parent,
    // which bind needs; addView then attaches it only when requested.
    View root = inflater.inflate(R.layout.tool_item_red_packet_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemRedPacketStickerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the missing id. With item_bg
    // present and item_iv absent, it ends as R.id.item_iv.
    missingId: {
      id = R.id.item_bg;
      RoundCircleView itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      return new ToolItemRedPacketStickerBinding((ConstraintLayout) rootView, itemBg, itemIv);
    }
    // The id's full package:type/entry resource name is appended to the StringDecoder.huren result
    // to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
