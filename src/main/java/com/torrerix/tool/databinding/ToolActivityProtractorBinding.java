/*
 * Gives typed, non-null references to the views of the protractor screen layout, so callers avoid
 * repeated id lookups. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up six child views by id in a fixed order and then either builds the binding or throws an
 * exception naming the first id it could not find. The binding holds only these references and
 * shares no other state.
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
import com.torrerix.tool.view.MineProtractorView;
import com.otaliastudios.cameraview.CameraView;

import unnamed.StringDecoder;

public final class ToolActivityProtractorBinding implements ViewBinding {
  /**
   * bind casts whatever view it receives to ConstraintLayout, so a layout with a different top
   * element fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView protractorAngle;

  @NonNull
  public final CameraView protractorCamera;

  @NonNull
  public final TextView protractorCertain;

  @NonNull
  public final ImageView protractorPhoto;

  @NonNull
  public final MineProtractorView protractorPr;

  @NonNull
  public final RoundTextView protractorTv;

  private ToolActivityProtractorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView protractorAngle, @NonNull CameraView protractorCamera,
      @NonNull TextView protractorCertain, @NonNull ImageView protractorPhoto,
      @NonNull MineProtractorView protractorPr, @NonNull RoundTextView protractorTv) {
    this.rootView = rootView;
    this.protractorAngle = protractorAngle;
    this.protractorCamera = protractorCamera;
    this.protractorCertain = protractorCertain;
    this.protractorPhoto = protractorPhoto;
    this.protractorPr = protractorPr;
    this.protractorTv = protractorTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityProtractorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityProtractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can derive the root's layout params from it,
    // while false keeps it from attaching. Attaching is left to addView, which runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_activity_protractor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityProtractorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried.
    // A full success returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.protractor_angle;
      RoundTextView protractorAngle = rootView.findViewById(id);
      if (protractorAngle == null) {
        break missingId;
      }

      id = R.id.protractor_camera;
      CameraView protractorCamera = rootView.findViewById(id);
      if (protractorCamera == null) {
        break missingId;
      }

      id = R.id.protractor_certain;
      TextView protractorCertain = rootView.findViewById(id);
      if (protractorCertain == null) {
        break missingId;
      }

      id = R.id.protractor_photo;
      ImageView protractorPhoto = rootView.findViewById(id);
      if (protractorPhoto == null) {
        break missingId;
      }

      id = R.id.protractor_pr;
      MineProtractorView protractorPr = rootView.findViewById(id);
      if (protractorPr == null) {
        break missingId;
      }

      id = R.id.protractor_tv;
      RoundTextView protractorTv = rootView.findViewById(id);
      if (protractorTv == null) {
        break missingId;
      }

      return new ToolActivityProtractorBinding((ConstraintLayout) rootView, protractorAngle,
          protractorCamera, protractorCertain, protractorPhoto, protractorPr, protractorTv);
    }
    // Example: if protractor_angle and protractor_camera resolve but protractor_certain does not,
    // id holds R.id.protractor_certain and the message ends with its name in
    // package:id/protractor_certain form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
