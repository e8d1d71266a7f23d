/*
 * Binds the small tool_view_horizontal_red_packet_view layout, a ConstraintLayout holding a
 * RecyclerView, a title and an up label, to typed fields. inflate creates the views unattached,
 * adds them to the parent only on request and then calls bind. bind looks up the three children by
 * id and throws a NullPointerException naming the first one it cannot find.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewHorizontalRedPacketViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView up;

  private ToolViewHorizontalRedPacketViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView title, @NonNull TextView up) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.title = title;
    this.up = up;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewHorizontalRedPacketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment is done explicitly so bind is handed
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.tool_view_horizontal_red_packet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewHorizontalRedPacketViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewHorizontalRedPacketViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups go recycler, title, up; a missing title, for example, leaves id at R.id.title and
      // skips the search for up.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.up;
      TextView up = rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      // All three children exist; this cast requires the root view to be a ConstraintLayout.
      return new ToolViewHorizontalRedPacketViewBinding((ConstraintLayout) rootView, recycler,
          title, up);
    }
    // Only reached through a break; the resource name of the failing id is added to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
