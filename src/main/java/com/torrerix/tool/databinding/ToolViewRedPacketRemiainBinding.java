/*
 * Binds the RedPacketEditView and RecyclerView of the tool_view_red_packet_remiain layout to
 * fields. inflate creates the layout and passes the root to bind. bind finds edit_view, then
 * recycler, and builds the binding only if both exist. Otherwise it throws a NullPointerException
 * that names the absent view's resource.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.view.RedPacketEditView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewRedPacketRemiainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RedPacketEditView editView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so instances come only from bind, with both views found.
   */
  private ToolViewRedPacketRemiainBinding(@NonNull ConstraintLayout rootView, @NonNull RedPacketEditView editView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.editView = editView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewRedPacketRemiainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewRedPacketRemiainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs layout params only. Attaching is done by addView, so the inflated root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.tool_view_red_packet_remiain, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewRedPacketRemiainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edit_view;
      // editView is declared as RedPacketEditView, so the view under R.id.edit_view must be that
      // type or this assignment throws ClassCastException.
      RedPacketEditView editView = rootView.findViewById(id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ToolViewRedPacketRemiainBinding((ConstraintLayout) rootView, editView, recycler);
    }
    // For example, if edit_view is found but recycler is not, id is R.id.recycler here.
    // getResourceName turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.huren string followed by that name.
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
