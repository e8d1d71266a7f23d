/*
 * Binds the happy-photo screen layout to its back button, edit text and list, so callers use the
 * fields instead of repeated lookups. inflate always finishes in bind, which builds the binding
 * only when every view is present.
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

import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolActivityHappyPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView edit;

  @NonNull
  public final RecyclerView recycler;

  private ToolActivityHappyPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull TextView edit, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.back = back;
    this.edit = edit;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityHappyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityHappyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. When a parent is given, it only supplies
    // layout params, and the addView below does the attaching, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tool_activity_happy_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityHappyPhotoBinding bind(@NonNull View rootView) {

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, otherwise this cast throws.
      return new ToolActivityHappyPhotoBinding((ConstraintLayout) rootView, back, edit, recycler);
    }
    // id still holds the first missing view's id, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
