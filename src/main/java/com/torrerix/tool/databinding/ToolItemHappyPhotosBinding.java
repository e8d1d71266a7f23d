/*
 * Gives typed, non-null handles to the five children of an item layout: a delete icon, a
 * ConstraintLayout Group, a rounded image and two text views. Both inflate overloads inflate the
 * layout and pass its root to bind. bind checks the children in the order delete, group, iv, name,
 * number and builds the binding only after all five are found. The first missing one ends the
 * check and is named in a NullPointerException.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemHappyPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  /**
   * A ConstraintLayout Group applies visibility changes to the views it references in the layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  private ToolItemHappyPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delete, @NonNull Group group, @NonNull RoundImageView iv,
      @NonNull TextView name, @NonNull TextView number) {
    this.rootView = rootView;
    this.delete = delete;
    this.group = group;
    this.iv = iv;
    this.name = name;
    this.number = number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemHappyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemHappyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root get LayoutParams of the
    // parent's type without being added yet.
    View root = inflater.inflate(R.layout.tool_item_happy_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemHappyPhotosBinding bind(@NonNull View rootView) {

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      return new ToolItemHappyPhotosBinding((ConstraintLayout) rootView, delete, group, iv, name,
          number);
    }
    // Example: if group is absent, the block exits after the second lookup with id = R.id.group,
    // and the three later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
