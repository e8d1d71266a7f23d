/*
 * Gives typed access to one row of the tool_item_weather_forecast layout: a ConstraintLayout root
 * holding four TextViews, an SVGImageView and a plain View. Either inflate method ends in bind,
 * which looks up the six ids from item_weather_date to item_weather_week in order. bind either
 * returns a holder with all six views or throws with the first missing id.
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

import com.caverock.androidsvg.SVGImageView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemWeatherForecastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemWeatherDate;

  /**
   * An SVGImageView from the AndroidSVG library, which draws SVG content rather than only bitmaps.
   */
  @NonNull
  public final SVGImageView itemWeatherIv;

  @NonNull
  public final TextView itemWeatherMin;

  /**
   * Held only as a View, so callers can set its size, background or visibility but get no subclass
   * methods without a cast.
   */
  @NonNull
  public final View itemWeatherProgress;

  @NonNull
  public final TextView itemWeatherTop;

  @NonNull
  public final TextView itemWeatherWeek;

  private ToolItemWeatherForecastBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemWeatherDate, @NonNull SVGImageView itemWeatherIv, @NonNull TextView itemWeatherMin, @NonNull View itemWeatherProgress, @NonNull TextView itemWeatherTop, @NonNull TextView itemWeatherWeek) {
    this.rootView = rootView;
    this.itemWeatherDate = itemWeatherDate;
    this.itemWeatherIv = itemWeatherIv;
    this.itemWeatherMin = itemWeatherMin;
    this.itemWeatherProgress = itemWeatherProgress;
    this.itemWeatherTop = itemWeatherTop;
    this.itemWeatherWeek = itemWeatherWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemWeatherForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root that bind needs; parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.tool_item_weather_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's subtree for six ids and stops at the first one absent. The root must be a
   * ConstraintLayout for the constructor call's cast.
   */
  @NonNull
  public static ToolItemWeatherForecastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_weather_date;
      TextView itemWeatherDate = rootView.findViewById(id);
      if (itemWeatherDate == null) {
        break missingId;
      }

      id = R.id.item_weather_iv;
      // The found view must actually be an SVGImageView; a different class under this id fails
      // with ClassCastException here, not with the missing-view exception.
      SVGImageView itemWeatherIv = rootView.findViewById(id);
      if (itemWeatherIv == null) {
        break missingId;
      }

      id = R.id.item_weather_min;
      TextView itemWeatherMin = rootView.findViewById(id);
      if (itemWeatherMin == null) {
        break missingId;
      }

      id = R.id.item_weather_progress;
      // Any view class matches this lookup, so only its absence can fail it.
      View itemWeatherProgress = rootView.findViewById(id);
      if (itemWeatherProgress == null) {
        break missingId;
      }

      id = R.id.item_weather_top;
      TextView itemWeatherTop = rootView.findViewById(id);
      if (itemWeatherTop == null) {
        break missingId;
      }

      id = R.id.item_weather_week;
      TextView itemWeatherWeek = rootView.findViewById(id);
      if (itemWeatherWeek == null) {
        break missingId;
      }

      return new ToolItemWeatherForecastBinding((ConstraintLayout) rootView, itemWeatherDate, itemWeatherIv, itemWeatherMin, itemWeatherProgress, itemWeatherTop, itemWeatherWeek);
    }
    // Names the failing id, for example package:id/item_weather_progress when only that view is
    // missing.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
