/*
 * Gives typed access to the four children of an item layout with a ConstraintLayout root: two
 * RoundCircleView borders, a RoundTextView and a ConstraintLayout Group. Every entry point ends in
 * bind. bind resolves the children in the order border1, border2, color_select, select_group and
 * constructs the binding only when all four exist. Layout ids are snake_case while the fields are
 * camelCase, so colorSelect maps to R.id.color_select.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemRedPacketColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleView border1;

  @NonNull
  public final RoundCircleView border2;

  @NonNull
  public final RoundTextView colorSelect;

  /**
   * A ConstraintLayout Group, so setting its visibility also affects the views it references.
   */
  @NonNull
  public final Group selectGroup;

  private ToolItemRedPacketColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleView border1, @NonNull RoundCircleView border2,
      @NonNull RoundTextView colorSelect, @NonNull Group selectGroup) {
    this.rootView = rootView;
    this.border1 = border1;
    this.border2 = border2;
    this.colorSelect = colorSelect;
    this.selectGroup = selectGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemRedPacketColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns an unattached root, whose layout_ attributes take
    // effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemRedPacketColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_red_packet_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemRedPacketColorBinding bind(@NonNull View rootView) {

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.border1;
      RoundCircleView border1 = rootView.findViewById(id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.border2;
      RoundCircleView border2 = rootView.findViewById(id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.color_select;
      RoundTextView colorSelect = rootView.findViewById(id);
      if (colorSelect == null) {
        break missingId;
      }

      id = R.id.select_group;
      Group selectGroup = rootView.findViewById(id);
      if (selectGroup == null) {
        break missingId;
      }

      return new ToolItemRedPacketColorBinding((ConstraintLayout) rootView, border1, border2,
          colorSelect, selectGroup);
    }
    // Example: if border1 and border2 are found but color_select is absent, id is left as
    // R.id.color_select, so the message names that id and select_group is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
