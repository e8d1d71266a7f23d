/*
 * Binds the happy-photo detail layout to typed fields for its seven views, so screen code reaches
 * them without lookups. Both inflate overloads end in bind, which checks the views in a fixed
 * order. It either returns a fully populated binding or throws naming the first absent id; there
 * is no partial result.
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

import com.torrerix.component.view.AddButtonView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolActivityHappyPhotoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddButtonView addBt;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final TextView permissionTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller, so every field is set and non-null.
   */
  private ToolActivityHappyPhotoDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AddButtonView addBt, @NonNull ImageView back, @NonNull TextView edit, @NonNull ImageView nullIv, @NonNull TextView permissionTv, @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.addBt = addBt;
    this.back = back;
    this.edit = edit;
    this.nullIv = nullIv;
    this.permissionTv = permissionTv;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityHappyPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityHappyPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the explicit addView decides attachment. With
    // attachToParent true the parent must not be null, and with a null parent the root gets no
    // layout params.
    View root = inflater.inflate(R.layout.tool_activity_happy_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityHappyPhotoDetailBinding bind(@NonNull View rootView) {

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest
      // one, here add_bt before back.
      id = R.id.add_bt;
      AddButtonView addBt = rootView.findViewById(id);
      if (addBt == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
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

      id = R.id.permission_tv;
      TextView permissionTv = rootView.findViewById(id);
      if (permissionTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ToolActivityHappyPhotoDetailBinding((ConstraintLayout) rootView, addBt, back, edit, nullIv, permissionTv, recycler, title);
    }
    // Resolves the stored id to its full name, of the form package:id/permission_tv when that view
    // is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
