/*
 * Binds a flight-query list item: a RoundConstraintLayout root holding six TextViews (flightId,
 * start and end location and time, stayTime) and one ImageView, horizontalArrow. inflate builds
 * the tree from tool_item_flight_query and passes it to bind. bind looks up the seven children one
 * at a time and builds the holder only when every one is found; otherwise it throws, naming the
 * first missing id.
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

public final class ToolItemFlightQueryBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView endLocation;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView flightId;

  @NonNull
  public final ImageView horizontalArrow;

  @NonNull
  public final TextView startLocation;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView stayTime;

  /**
   * Every field is final and set once here, so a binding always refers to the views that were
   * found when it was bound.
   */
  private ToolItemFlightQueryBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView endLocation, @NonNull TextView endTime, @NonNull TextView flightId,
      @NonNull ImageView horizontalArrow, @NonNull TextView startLocation,
      @NonNull TextView startTime, @NonNull TextView stayTime) {
    this.rootView = rootView;
    this.endLocation = endLocation;
    this.endTime = endTime;
    this.flightId = flightId;
    this.horizontalArrow = horizontalArrow;
    this.startLocation = startLocation;
    this.startTime = startTime;
    this.stayTime = stayTime;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemFlightQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemFlightQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_flight_query, parent, false);
    // The root is attached before bind runs, so if a lookup then fails and bind throws, the view
    // is still left inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemFlightQueryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is updated before each one, so the first absent view
    // decides the error. For example, if end_location is found but end_time is not, id holds
    // R.id.end_time and the lookups from flight_id onward never run.
    missingId: {
      id = R.id.end_location;
      TextView endLocation = rootView.findViewById(id);
      if (endLocation == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.flight_id;
      TextView flightId = rootView.findViewById(id);
      if (flightId == null) {
        break missingId;
      }

      id = R.id.horizontal_arrow;
      ImageView horizontalArrow = rootView.findViewById(id);
      if (horizontalArrow == null) {
        break missingId;
      }

      id = R.id.start_location;
      TextView startLocation = rootView.findViewById(id);
      if (startLocation == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.stay_time;
      TextView stayTime = rootView.findViewById(id);
      if (stayTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new ToolItemFlightQueryBinding((RoundConstraintLayout) rootView, endLocation, endTime,
          flightId, horizontalArrow, startLocation, startTime, stayTime);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
