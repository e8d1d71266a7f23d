/*
 * Gives typed access to the tool_item_travel_photo layout: a ConstraintLayout root with a close
 * ImageView, a RoundImageView and two TextViews. The inflate methods always finish in bind, which
 * looks up close, iv, number and title in that order. It throws on the first id it cannot find, so
 * a returned binding has all four views.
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

import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemTravelPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Typed as RoundImageView, so the view found under iv must be that class; the assignment in bind
   * otherwise fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView title;

  private ToolItemTravelPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close, @NonNull RoundImageView iv, @NonNull TextView number, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.iv = iv;
    this.number = number;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemTravelPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemTravelPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root handed to bind; the addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tool_item_travel_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids in a fixed order and stops at the first miss. The root view must be a
   * ConstraintLayout for the constructor call's cast.
   */
  @NonNull
  public static ToolItemTravelPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ToolItemTravelPhotoBinding((ConstraintLayout) rootView, close, iv, number, title);
    }
    // For example, if only title is absent, the first three lookups pass and this names title's
    // resource in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
