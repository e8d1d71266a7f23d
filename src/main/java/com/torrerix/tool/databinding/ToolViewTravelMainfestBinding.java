/*
 * Binds an AddButtonView, two ImageViews and a RecyclerView from tool_view_travel_mainfest to
 * fields. inflate builds the layout and hands the root to bind. bind finds add_bt, delete, null_iv
 * and recycler in that order and constructs the binding only when all four exist. Otherwise it
 * throws a NullPointerException that names the first missing view's resource.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.AddButtonView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewTravelMainfestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddButtonView addBt;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private; reached only from bind, with all four views found.
   */
  private ToolViewTravelMainfestBinding(@NonNull ConstraintLayout rootView, @NonNull AddButtonView addBt, @NonNull ImageView delete, @NonNull ImageView nullIv, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.addBt = addBt;
    this.delete = delete;
    this.nullIv = nullIv;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewTravelMainfestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewTravelMainfestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout params only. Attaching is done below, so the
    // layout root itself is bound.
    View root = inflater.inflate(R.layout.tool_view_travel_mainfest, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewTravelMainfestBinding bind(@NonNull View rootView) {
    int id;
    // id follows the current lookup. For example, a missing null_iv leaves R.id.null_iv in id for
    // the message.
    missingId: {
      id = R.id.add_bt;
      // add_bt must be an AddButtonView, or the assignment from findViewById throws
      // ClassCastException.
      AddButtonView addBt = rootView.findViewById(id);
      if (addBt == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ToolViewTravelMainfestBinding((ConstraintLayout) rootView, addBt, delete, nullIv, recycler);
    }
    // Resolves the id to its package:type/entry resource name, placed after the
    // StringDecoder.huren string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
