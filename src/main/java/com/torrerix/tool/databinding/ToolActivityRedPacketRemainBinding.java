/*
 * Binds the sixteen views of the red packet remain screen, among them two constraint Groups,
 * rounded image and text views, a rounded container and a RecyclerView. inflate creates the layout
 * and gives its root to bind. bind walks the ids in the order the fields are declared and either
 * returns a binding that holds every view or throws naming the first id not found. Nothing here
 * changes the views; the binding only keeps references to them for the screen code.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolActivityRedPacketRemainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backIv;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to the views it references,
   * so toggling bgGroup shows or hides several views at once. bind still finds it by id like an
   * ordinary view.
   */
  @NonNull
  public final Group bgGroup;

  @NonNull
  public final RoundImageView bottomIv;

  /**
   * This second Group plays the same role as bgGroup for its own set of referenced views.
   */
  @NonNull
  public final Group changeGroup;

  @NonNull
  public final RoundTextView delete;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final RoundConstraintLayout ivLayout;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView redPacketBg;

  @NonNull
  public final RoundTextView save;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView upIv;

  @NonNull
  public final ImageView uploadIv;

  /**
   * Arguments arrive in the same order as the fields, and bind must pass them in this order.
   * Several share a type, such as the five ImageViews, so a swap would still compile.
   */
  private ToolActivityRedPacketRemainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView backIv, @NonNull Group bgGroup,
      @NonNull RoundImageView bottomIv, @NonNull Group changeGroup, @NonNull RoundTextView delete,
      @NonNull RoundImageView iv, @NonNull RoundConstraintLayout ivLayout,
      @NonNull ImageView nullIv, @NonNull RecyclerView recycler,
      @NonNull RoundTextView redPacketBg, @NonNull RoundTextView save, @NonNull TextView tips,
      @NonNull TextView title, @NonNull ImageView upIv, @NonNull ImageView uploadIv) {
    this.rootView = rootView;
    this.back = back;
    this.backIv = backIv;
    this.bgGroup = bgGroup;
    this.bottomIv = bottomIv;
    this.changeGroup = changeGroup;
    this.delete = delete;
    this.iv = iv;
    this.ivLayout = ivLayout;
    this.nullIv = nullIv;
    this.recycler = recycler;
    this.redPacketBg = redPacketBg;
    this.save = save;
    this.tips = tips;
    this.title = title;
    this.upIv = upIv;
    this.uploadIv = uploadIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityRedPacketRemainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityRedPacketRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false only borrows it for layout params. The addView below attaches
    // the root, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_activity_red_packet_remain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityRedPacketRemainBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks out with id set to that lookup's id. Reaching the return inside the
    // block means all sixteen views were found.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bg_group;
      Group bgGroup = rootView.findViewById(id);
      if (bgGroup == null) {
        break missingId;
      }

      id = R.id.bottom_iv;
      RoundImageView bottomIv = rootView.findViewById(id);
      if (bottomIv == null) {
        break missingId;
      }

      id = R.id.change_group;
      Group changeGroup = rootView.findViewById(id);
      if (changeGroup == null) {
        break missingId;
      }

      id = R.id.delete;
      RoundTextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_layout;
      RoundConstraintLayout ivLayout = rootView.findViewById(id);
      if (ivLayout == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIv = rootView.findViewById(id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // This id mixes case as redPacket_bg, and the layout must use exactly that name for this
      // lookup to compile and match.
      id = R.id.redPacket_bg;
      RoundTextView redPacketBg = rootView.findViewById(id);
      if (redPacketBg == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.up_iv;
      ImageView upIv = rootView.findViewById(id);
      if (upIv == null) {
        break missingId;
      }

      id = R.id.upload_iv;
      ImageView uploadIv = rootView.findViewById(id);
      if (uploadIv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, and it is the only
      // check made on rootView itself.
      return new ToolActivityRedPacketRemainBinding((ConstraintLayout) rootView, back, backIv,
          bgGroup, bottomIv, changeGroup, delete, iv, ivLayout, nullIv, recycler, redPacketBg, save,
          tips, title, upIv, uploadIv);
    }
    // Example: if the first fourteen ids resolve and up_iv is missing, upload_iv is never looked
    // up, id holds R.id.up_iv, and the message ends with the name package:id/up_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
