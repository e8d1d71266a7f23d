/*
 * Wraps the tool_view_weather_forecast layout, whose root must be a ConstraintLayout holding a
 * RecyclerView with id forecast_recycler. inflate builds the view tree and hands its root to bind,
 * and bind looks the child up once and keeps both views as fields, so callers read them directly
 * instead of searching again.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewWeatherForecastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView forecastRecycler;

  private ToolViewWeatherForecastBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView forecastRecycler) {
    this.rootView = rootView;
    this.forecastRecycler = forecastRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewWeatherForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // parent, so bind receives the expected tree; parent still supplies layout params, and the
    // view is attached by hand just after.
    View root = inflater.inflate(R.layout.tool_view_weather_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewWeatherForecastBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, control leaves this block with id still set to the failed id, and the
    // code after it reports that id.
    missingId: {
      id = R.id.forecast_recycler;
      RecyclerView forecastRecycler = rootView.findViewById(id);
      if (forecastRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given tree's root is not a ConstraintLayout;
      // the null check above does not cover that case.
      return new ToolViewWeatherForecastBinding((ConstraintLayout) rootView, forecastRecycler);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
