/*
 * Binds tool_view_scroll_travel_photo, whose NestedScrollView root holds a LinearLayout, and
 * exposes that LinearLayout as layout2. inflate builds the layout and passes its root to bind.
 * bind throws a NullPointerException naming the resource when the LinearLayout is missing.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewScrollTravelPhotoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * bind looks this up through R.id.layout, not an id matching the field name.
   */
  @NonNull
  public final LinearLayout layout2;

  private ToolViewScrollTravelPhotoBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout layout2) {
    this.rootView = rootView;
    this.layout2 = layout2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewScrollTravelPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewScrollTravelPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView below does the attaching, so the returned root
    // is the NestedScrollView.
    View root = inflater.inflate(R.layout.tool_view_scroll_travel_photo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewScrollTravelPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new ToolViewScrollTravelPhotoBinding((NestedScrollView) rootView, layout2);
    }
    // With a single lookup, id can only be R.id.layout here. Its resource name goes after the
    // StringDecoder.huren string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
