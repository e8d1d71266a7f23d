/*
 * Binds the four TextViews of tool_view_screen_record_config to fields: btn_start, btn_stop,
 * stop_tip and tv_time. inflate creates the layout and hands its root to bind. bind finds each
 * view in that order and builds the binding only when all four exist. The first missing one raises
 * a NullPointerException that names its resource.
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

import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewScreenRecordConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so any TextView or subclass under R.id.btn_start satisfies the lookup in
   * bind.
   */
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView btnStop;

  @NonNull
  public final TextView stopTip;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller.
   */
  private ToolViewScreenRecordConfigBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnStart, @NonNull TextView btnStop, @NonNull TextView stopTip, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.stopTip = stopTip;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewScreenRecordConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewScreenRecordConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater set layout params. Attaching is separate, so the root, not
    // the parent, is returned and bound.
    View root = inflater.inflate(R.layout.tool_view_screen_record_config, parent, false);
    if (attachToParent) {
      // A non-null parent is needed here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewScreenRecordConfigBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up. For example, a missing stop_tip leaves R.id.stop_tip in
    // id for the message.
    missingId: {
      id = R.id.btn_start;
      TextView btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      TextView btnStop = rootView.findViewById(id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.stop_tip;
      TextView stopTip = rootView.findViewById(id);
      if (stopTip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; other types throw ClassCastException.
      return new ToolViewScreenRecordConfigBinding((ConstraintLayout) rootView, btnStart, btnStop, stopTip, tvTime);
    }
    // getResourceName gives the id's package:type/entry name, which is joined after the
    // StringDecoder.huren string.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
