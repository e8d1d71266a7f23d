/*
 * Binds layout tool_view_red_packet_classification, with a ConstraintLayout root, to its single
 * RecyclerView child. The inflate overloads build the tree and bind checks that the recycler id is
 * present before it constructs the instance.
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

import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewRedPacketClassificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.recycler and non-null once the binding exists.
   */
  @NonNull
  public final RecyclerView recycler;

  private ToolViewRedPacketClassificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewRedPacketClassificationBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block either returns a binding around recycler or breaks with id
    // still equal to R.id.recycler.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new ToolViewRedPacketClassificationBinding((ConstraintLayout) rootView, recycler);
    }
    // The exception message ends with the resource name of the recycler id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }

  @NonNull
  public static ToolViewRedPacketClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewRedPacketClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies only layout params, and the root is added to it afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tool_view_red_packet_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
