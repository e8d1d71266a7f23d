/*
 * Wraps the tool_item_floating_number layout, a ConstraintLayout root with two TextViews named
 * item_bg and tv_number. Inflating through either inflate method leads to bind, which looks both
 * up and throws on the first one missing.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemFloatingNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemBg;

  @NonNull
  public final TextView tvNumber;

  private ToolItemFloatingNumberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemBg, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemFloatingNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemFloatingNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false; attaching happens below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.tool_item_floating_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up item_bg and then tv_number. The id variable always holds the id of the current
   * lookup, so a break leaves the failing one in it. The root must be a ConstraintLayout for the
   * cast to succeed.
   */
  @NonNull
  public static ToolItemFloatingNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_bg;
      TextView itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ToolItemFloatingNumberBinding((ConstraintLayout) rootView, itemBg, tvNumber);
    }
    // Resolves the numeric id to its name, for example package:id/tv_number when item_bg was found
    // but tv_number was not.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
