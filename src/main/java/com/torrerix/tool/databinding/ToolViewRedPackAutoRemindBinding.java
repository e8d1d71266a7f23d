/*
 * Binds layout tool_view_red_pack_auto_remind, with a ConstraintLayout root, to six typed child
 * views. The inflate overloads create the tree and hand it to bind. bind checks each id in order
 * and returns an instance only when all six are present.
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

/**
 * Built only through bind, because the constructor is private.
 */
public final class ToolViewRedPackAutoRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnStart is cast to RoundTextView, while closeTv is a plain TextView; the layout must use
   * matching classes for these ids.
   */
  @NonNull
  public final RoundTextView btnStart;

  @NonNull
  public final TextView closeTv;

  /**
   * ivState and topTitle are both ImageView, found under iv_state and top_title.
   */
  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView statement;

  @NonNull
  public final ImageView topTitle;

  @NonNull
  public final TextView tvState;

  /**
   * Keeps the references that bind has already checked for null.
   */
  private ToolViewRedPackAutoRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnStart, @NonNull TextView closeTv, @NonNull ImageView ivState,
      @NonNull TextView statement, @NonNull ImageView topTitle, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.closeTv = closeTv;
    this.ivState = ivState;
    this.statement = statement;
    this.topTitle = topTitle;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewRedPackAutoRemindBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, then breaks out on null, so the throw after the block
    // always reports the first missing view in this order.
    missingId: {
      id = R.id.btn_start;
      RoundTextView btnStart = (RoundTextView) rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.close_tv;
      TextView closeTv = (TextView) rootView.findViewById(id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = (ImageView) rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = (TextView) rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.top_title;
      ImageView topTitle = (ImageView) rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ToolViewRedPackAutoRemindBinding((ConstraintLayout) rootView, btnStart, closeTv,
          ivState, statement, topTitle, tvState);
    }
    // The failed id is resolved to its resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }

  @NonNull
  public static ToolViewRedPackAutoRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewRedPackAutoRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.tool_view_red_pack_auto_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
