/*
 * Builds typed access to an item layout whose root is a RoundConstraintLayout holding a more
 * label, a nested RecyclerView and a time label. Every inflation goes through bind. It resolves
 * the three children in the order more, recycler, time and stops at the first one that is absent.
 * Callers therefore get either a fully populated binding or an exception.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemHappyPhotoTimeBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView more;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView time;

  private ToolItemHappyPhotoTimeBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView more, @NonNull RecyclerView recycler, @NonNull TextView time) {
    this.rootView = rootView;
    this.more = more;
    this.recycler = recycler;
    this.time = time;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemHappyPhotoTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller adds the returned root
    // wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemHappyPhotoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_happy_photo_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemHappyPhotoTimeBinding bind(@NonNull View rootView) {

    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so on leaving this block it names exactly the view that
    // was not found.
    missingId: {
      id = R.id.more;
      TextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root must be a RoundConstraintLayout; otherwise the cast throws ClassCastException,
      // even when all three children were found.
      return new ToolItemHappyPhotoTimeBinding((RoundConstraintLayout) rootView, more, recycler,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
