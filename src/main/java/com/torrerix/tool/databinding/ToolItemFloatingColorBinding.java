/*
 * Binds a floating-color item with a ConstraintLayout root: two TextViews, an ImageView, a
 * RoundTextView and a ConstraintLayout Group, all found by their itemFloat_ ids. inflate builds
 * the tree from tool_item_floating_color, optionally adds it to a parent, and hands it to bind.
 * bind either returns a holder of all five views or throws for the first one missing.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemFloatingColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemFloatBorder;

  @NonNull
  public final ImageView itemFloatClick;

  @NonNull
  public final RoundTextView itemFloatColor;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to the views it references, yet
   * it is looked up by id like any other child.
   */
  @NonNull
  public final Group itemFloatGroup;

  @NonNull
  public final TextView itemFloatSelect;

  private ToolItemFloatingColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemFloatBorder, @NonNull ImageView itemFloatClick,
      @NonNull RoundTextView itemFloatColor, @NonNull Group itemFloatGroup,
      @NonNull TextView itemFloatSelect) {
    this.rootView = rootView;
    this.itemFloatBorder = itemFloatBorder;
    this.itemFloatClick = itemFloatClick;
    this.itemFloatColor = itemFloatColor;
    this.itemFloatGroup = itemFloatGroup;
    this.itemFloatSelect = itemFloatSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemFloatingColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemFloatingColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_floating_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemFloatingColorBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and breaks on null, so after a failed lookup id is that view's id
    // and later lookups are skipped. For example, a layout without itemFloat_group stops there and
    // reports it, even if itemFloat_select exists.
    missingId: {
      id = R.id.itemFloat_border;
      TextView itemFloatBorder = rootView.findViewById(id);
      if (itemFloatBorder == null) {
        break missingId;
      }

      id = R.id.itemFloat_click;
      ImageView itemFloatClick = rootView.findViewById(id);
      if (itemFloatClick == null) {
        break missingId;
      }

      id = R.id.itemFloat_color;
      RoundTextView itemFloatColor = rootView.findViewById(id);
      if (itemFloatColor == null) {
        break missingId;
      }

      id = R.id.itemFloat_group;
      Group itemFloatGroup = rootView.findViewById(id);
      if (itemFloatGroup == null) {
        break missingId;
      }

      id = R.id.itemFloat_select;
      TextView itemFloatSelect = rootView.findViewById(id);
      if (itemFloatSelect == null) {
        break missingId;
      }

      return new ToolItemFloatingColorBinding((ConstraintLayout) rootView, itemFloatBorder,
          itemFloatClick, itemFloatColor, itemFloatGroup, itemFloatSelect);
    }
    // getResourceName gives the full name of the id resource in package:type/entry form; it throws
    // if the id is not a known resource.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
