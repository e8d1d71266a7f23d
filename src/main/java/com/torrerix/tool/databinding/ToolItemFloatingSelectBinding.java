/*
 * Binds a floating-select item: a ConstraintLayout root with an ImageView, a Group, a
 * RoundImageView and a TextView, found by the item_floating_ ids. Both inflate forms read
 * tool_item_floating_select and pass the root to bind. bind runs the four lookups in order and
 * builds the holder only if all succeed; otherwise it throws, naming the first missing id.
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

public final class ToolItemFloatingSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemFloatingClick;

  @NonNull
  public final Group itemFloatingGroup;

  @NonNull
  public final RoundImageView itemFloatingIv;

  @NonNull
  public final TextView itemFloatingSelect;

  /**
   * The constructor is private, so holders come only from bind, after every view was found
   * non-null.
   */
  private ToolItemFloatingSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemFloatingClick, @NonNull Group itemFloatingGroup,
      @NonNull RoundImageView itemFloatingIv, @NonNull TextView itemFloatingSelect) {
    this.rootView = rootView;
    this.itemFloatingClick = itemFloatingClick;
    this.itemFloatingGroup = itemFloatingGroup;
    this.itemFloatingIv = itemFloatingIv;
    this.itemFloatingSelect = itemFloatingSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemFloatingSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemFloatingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the view joins the parent only through
    // the addView call below.
    View root = inflater.inflate(R.layout.tool_item_floating_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemFloatingSelectBinding bind(@NonNull View rootView) {
    int id;
    // The label and the String local below share the name missingId; this is legal because Java
    // keeps labels in their own namespace, and the label only serves as the break target.
    missingId: {
      id = R.id.item_floating_click;
      ImageView itemFloatingClick = rootView.findViewById(id);
      if (itemFloatingClick == null) {
        break missingId;
      }

      id = R.id.item_floating_group;
      Group itemFloatingGroup = rootView.findViewById(id);
      if (itemFloatingGroup == null) {
        break missingId;
      }

      id = R.id.item_floating_iv;
      RoundImageView itemFloatingIv = rootView.findViewById(id);
      if (itemFloatingIv == null) {
        break missingId;
      }

      id = R.id.item_floating_select;
      TextView itemFloatingSelect = rootView.findViewById(id);
      if (itemFloatingSelect == null) {
        break missingId;
      }

      // The views handed over here are exactly the ones found in this call, and getRoot later
      // returns the same cast root.
      return new ToolItemFloatingSelectBinding((ConstraintLayout) rootView, itemFloatingClick,
          itemFloatingGroup, itemFloatingIv, itemFloatingSelect);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
