/*
 * Binds a RoundTextView, a TextView, an ImageView and a RecyclerView from tool_view_travel_photo
 * to fields. inflate builds the layout and passes the root to bind. bind finds add_photo, edit,
 * null_iv and recycler in order and constructs the binding only if all four are present. The first
 * missing one raises a NullPointerException that names its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewTravelPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addPhoto;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so every instance comes from bind after all four lookups succeed.
   */
  private ToolViewTravelPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull RoundTextView addPhoto, @NonNull TextView edit, @NonNull ImageView nullIv, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.edit = edit;
    this.nullIv = nullIv;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewTravelPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewTravelPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is separate, so the layout root is returned
    // and bound.
    View root = inflater.inflate(R.layout.tool_view_travel_photo, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewTravelPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so a break carries the missing view's id. For example, id is
    // R.id.edit when add_photo exists but edit does not.
    missingId: {
      id = R.id.add_photo;
      // add_photo must be a RoundTextView, or this assignment throws ClassCastException.
      RoundTextView addPhoto = rootView.findViewById(id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIv = rootView.findViewById(id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // A ConstraintLayout root is required; other types throw ClassCastException.
      return new ToolViewTravelPhotoBinding((ConstraintLayout) rootView, addPhoto, edit, nullIv, recycler);
    }
    // getResourceName yields the id's package:type/entry name, which is joined after the
    // StringDecoder.huren string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
