/*
 * Binds nine child views of tool_view_simple_weather to fields: one ImageView and eight TextViews.
 * inflate creates the layout and forwards the root to bind. bind looks up iv_icon, tv_city,
 * tv_date, tv_degree, tv_weather, tv_wet, tv_wet_level, tv_wind and tv_wind_level in that order.
 * The binding is constructed only when all nine are found; otherwise a NullPointerException names
 * the first missing view's resource.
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

public final class ToolViewSimpleWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only ImageView in this binding; the other eight fields are TextViews.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWet;

  @NonNull
  public final TextView tvWetLevel;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindLevel;

  /**
   * Private and called only from bind, after every argument has been checked to be non-null.
   */
  private ToolViewSimpleWeatherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvCity, @NonNull TextView tvDate, @NonNull TextView tvDegree, @NonNull TextView tvWeather, @NonNull TextView tvWet, @NonNull TextView tvWetLevel, @NonNull TextView tvWind, @NonNull TextView tvWindLevel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvDegree = tvDegree;
    this.tvWeather = tvWeather;
    this.tvWet = tvWet;
    this.tvWetLevel = tvWetLevel;
    this.tvWind = tvWind;
    this.tvWindLevel = tvWindLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewSimpleWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewSimpleWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens separately, so the layout root
    // is what gets bound.
    View root = inflater.inflate(R.layout.tool_view_simple_weather, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewSimpleWeatherBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break exits with the first missing id. For example,
    // id is R.id.tv_wet_level if the six views before it were found.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_degree;
      TextView tvDegree = rootView.findViewById(id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_wet;
      TextView tvWet = rootView.findViewById(id);
      if (tvWet == null) {
        break missingId;
      }

      id = R.id.tv_wet_level;
      TextView tvWetLevel = rootView.findViewById(id);
      if (tvWetLevel == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = rootView.findViewById(id);
      if (tvWind == null) {
        break missingId;
      }

      // tv_wind_level is the last check, so reaching the return below means all nine lookups
      // succeeded.
      id = R.id.tv_wind_level;
      TextView tvWindLevel = rootView.findViewById(id);
      if (tvWindLevel == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for any other root type.
      return new ToolViewSimpleWeatherBinding((ConstraintLayout) rootView, ivIcon, tvCity, tvDate, tvDegree, tvWeather, tvWet, tvWetLevel, tvWind, tvWindLevel);
    }
    // getResourceName turns the id into its package:type/entry name.
    final String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.huren string followed by that name.
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
