package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

/**
 * Binds the tool_view_altitude_weather_style1 layout, whose root is a RoundConstraintLayout
 * holding one image, one plain View and five TextViews. Either inflate call ends in bind, which
 * finds the seven views by id under the root in a fixed order. It builds the binding through the
 * private constructor only once all seven are present. Every field is final and non-null, so
 * callers read the views directly without further lookups.
 */
public final class ToolViewAltitudeWeatherStyle1Binding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying the bottom_bg id satisfies bind.
   */
  @NonNull
  public final View bottomBg;

  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvOxygen;

  @NonNull
  public final TextView tvTitle;

  private ToolViewAltitudeWeatherStyle1Binding(@NonNull RoundConstraintLayout rootView,
      @NonNull View bottomBg, @NonNull RoundImageView ivBg, @NonNull TextView tvCalorie,
      @NonNull TextView tvLatitude, @NonNull TextView tvLongitude, @NonNull TextView tvOxygen,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.ivBg = ivBg;
    this.tvCalorie = tvCalorie;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvOxygen = tvOxygen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root are not resolved against a
   * container, and the root stays detached.
   */
  @NonNull
  public static ToolViewAltitudeWeatherStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewAltitudeWeatherStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards means bind always receives
    // the layout's own root. Setting attachToParent to true requires a non-null parent.
    View root = inflater.inflate(R.layout.tool_view_altitude_weather_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewAltitudeWeatherStyle1Binding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bottom_bg;
      View bottomBg = rootView.findViewById(id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RoundImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = rootView.findViewById(id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_latitude;
      TextView tvLatitude = rootView.findViewById(id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tv_longitude;
      TextView tvLongitude = rootView.findViewById(id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tv_oxygen;
      TextView tvOxygen = rootView.findViewById(id);
      if (tvOxygen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a RoundConstraintLayout; any other root class fails this cast with
      // a ClassCastException.
      return new ToolViewAltitudeWeatherStyle1Binding((RoundConstraintLayout) rootView, bottomBg,
          ivBg, tvCalorie, tvLatitude, tvLongitude, tvOxygen, tvTitle);
    }
    // id still holds the id that broke the block. For example, if tv_latitude is missing, the four
    // earlier views were found, tv_longitude, tv_oxygen and tv_title are never searched, and the
    // message names tv_latitude.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
