/*
 * Binds the tool_item_for_redbag_chooseitem layout, a RoundConstraintLayout root with one
 * ImageView, image. inflate reads the layout and calls bind, which returns the holder if the image
 * id is found under the root and throws otherwise.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemForRedbagChooseitemBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  private ToolItemForRedbagChooseitemBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  /**
   * The covariant return type lets callers get the RoundConstraintLayout without casting.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemForRedbagChooseitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemForRedbagChooseitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_for_redbag_chooseitem, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemForRedbagChooseitemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new ToolItemForRedbagChooseitemBinding((RoundConstraintLayout) rootView, image);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // Only a missing image reaches this throw; a root of the wrong type fails instead with
    // ClassCastException at the constructor call above.
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
