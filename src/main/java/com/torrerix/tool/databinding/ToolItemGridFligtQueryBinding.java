/*
 * Gives typed access to a tool_item_grid_fligt_query row: six TextViews (start and end station,
 * start and end time, name, id) and an ImageView, all under a ConstraintLayout root. Inflation
 * always goes through bind. bind checks the seven ids in a fixed order and throws on the first one
 * absent from the tree.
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

public final class ToolItemGridFligtQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endStation;

  @NonNull
  public final TextView endTime;

  /**
   * This field is filled from the view with id R.id.id.
   */
  @NonNull
  public final TextView id_2;

  @NonNull
  public final ImageView lineIv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView startStation;

  @NonNull
  public final TextView startTime;

  private ToolItemGridFligtQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView endStation, @NonNull TextView endTime, @NonNull TextView id,
      @NonNull ImageView lineIv, @NonNull TextView name, @NonNull TextView startStation,
      @NonNull TextView startTime) {
    this.rootView = rootView;
    this.endStation = endStation;
    this.endTime = endTime;
    this.id_2 = id;
    this.lineIv = lineIv;
    this.name = name;
    this.startStation = startStation;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemGridFligtQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemGridFligtQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the view is added to it separately if asked.
    View root = inflater.inflate(R.layout.tool_item_grid_fligt_query, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemGridFligtQueryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // id is reassigned before every lookup, so after a break it identifies exactly the view that
    // was null. For example, if end_time is missing, the id view and everything after it are never
    // looked up.
    missingId: {
      id = R.id.end_station;
      TextView endStation = rootView.findViewById(id);
      if (endStation == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.id;
      // The local is called id_ because the name id is already taken by the int in this scope; the
      // constructor stores it into id_2.
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.line_iv;
      ImageView lineIv = rootView.findViewById(id);
      if (lineIv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.start_station;
      TextView startStation = rootView.findViewById(id);
      if (startStation == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ToolItemGridFligtQueryBinding((ConstraintLayout) rootView, endStation, endTime,
          id_, lineIv, name, startStation, startTime);
    }
    // This turns the failing id into its resource name so the NullPointerException message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
