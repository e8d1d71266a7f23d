/*
 * Binds seven child views of tool_view_travel_account to fields, including an AddButtonView, a
 * constraint Group, a RecyclerView and a nested ConstraintLayout. inflate creates the layout and
 * passes its root to bind. bind looks up add_bt, delete, group, money, null_iv, recycler and
 * top_layout in order and builds the binding only when every one is found. The first missing view
 * ends the lookup with a NullPointerException that names its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.AddButtonView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewTravelAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddButtonView addBt;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView; it is the last view bind
   * looks up.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private; bind is its only caller and passes views already checked to be non-null.
   */
  private ToolViewTravelAccountBinding(@NonNull ConstraintLayout rootView, @NonNull AddButtonView addBt, @NonNull ImageView delete, @NonNull Group group, @NonNull TextView money, @NonNull ImageView nullIv, @NonNull RecyclerView recycler, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.addBt = addBt;
    this.delete = delete;
    this.group = group;
    this.money = money;
    this.nullIv = nullIv;
    this.recycler = recycler;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewTravelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewTravelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. addView below does the attaching, so the returned root
    // is the inflated layout.
    View root = inflater.inflate(R.layout.tool_view_travel_account, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewTravelAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break keeps the first missing view's id. For
    // example, id is R.id.money when add_bt, delete and group exist.
    missingId: {
      id = R.id.add_bt;
      AddButtonView addBt = rootView.findViewById(id);
      if (addBt == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.group;
      // The Group is found by id like any other view, so a layout without a Group under R.id.group
      // stops here.
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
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

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ToolViewTravelAccountBinding((ConstraintLayout) rootView, addBt, delete, group, money, nullIv, recycler, topLayout);
    }
    // Resolves the id to its package:type/entry name, which follows the StringDecoder.huren string
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
