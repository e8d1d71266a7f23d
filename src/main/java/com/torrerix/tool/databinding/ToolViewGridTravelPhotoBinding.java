/*
 * Binds the tool_view_grid_travel_photo layout, whose root is a RoundConstraintLayout, to typed
 * fields for its container, date label, select-all text, selection circle and selection group.
 * inflate inflates without attaching, optionally adds the root to the parent, and then delegates
 * to bind. bind resolves each id in turn and either returns a complete binding or throws a
 * NullPointerException carrying the resource name of the first id it could not find.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewGridTravelPhotoBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final ImageView selectCircle;

  /**
   * A ConstraintLayout Group, found by id like the other children, so bind treats its absence the
   * same way.
   */
  @NonNull
  public final Group selectGroup;

  private ToolViewGridTravelPhotoBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull FlexboxLayout container, @NonNull TextView date, @NonNull TextView selectAll,
      @NonNull ImageView selectCircle, @NonNull Group selectGroup) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.selectAll = selectAll;
    this.selectCircle = selectCircle;
    this.selectGroup = selectGroup;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewGridTravelPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens separately so the returned
    // view is the layout root.
    View root = inflater.inflate(R.layout.tool_view_grid_travel_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewGridTravelPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewGridTravelPhotoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The first id to fail is the one left in id; for example, a missing select_all stops the
      // lookups before select_circle and select_group are tried.
      id = R.id.container;
      FlexboxLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_circle;
      ImageView selectCircle = rootView.findViewById(id);
      if (selectCircle == null) {
        break missingId;
      }

      id = R.id.select_group;
      Group selectGroup = rootView.findViewById(id);
      if (selectGroup == null) {
        break missingId;
      }

      // All five lookups succeeded; the root must be a RoundConstraintLayout for this cast to
      // pass.
      return new ToolViewGridTravelPhotoBinding((RoundConstraintLayout) rootView, container, date,
          selectAll, selectCircle, selectGroup);
    }
    // Converts the id recorded at the failing step into its resource name and appends it to the
    // message of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
