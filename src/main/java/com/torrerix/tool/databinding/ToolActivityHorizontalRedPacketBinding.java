/*
 * Binds the horizontal red-packet layout and exposes its views as fields. Two of them are
 * ConstraintLayout Groups, which show or hide the views they reference together. inflate creates
 * the root and passes it to bind. bind finds each id in turn and either constructs the binding or
 * throws with the name of the first missing one.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolActivityHorizontalRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Setting this Group's visibility sets the visibility of every view it references.
   */
  @NonNull
  public final Group detailGroup;

  @NonNull
  public final RoundTextView downLoad;

  @NonNull
  public final Group listGroup;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView redPacketIv;

  @NonNull
  public final TextView title;

  private ToolActivityHorizontalRedPacketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull Group detailGroup, @NonNull RoundTextView downLoad, @NonNull Group listGroup, @NonNull RecyclerView recycler, @NonNull ImageView redPacketIv, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.detailGroup = detailGroup;
    this.downLoad = downLoad;
    this.listGroup = listGroup;
    this.recycler = recycler;
    this.redPacketIv = redPacketIv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityHorizontalRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityHorizontalRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards still gives the root the parent's layout
    // params. A caller asking to attach must supply a parent.
    View root = inflater.inflate(R.layout.tool_activity_horizontal_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityHorizontalRedPacketBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // A Group is a View in the hierarchy, so it is looked up like any other view.
      id = R.id.detail_group;
      Group detailGroup = rootView.findViewById(id);
      if (detailGroup == null) {
        break missingId;
      }

      id = R.id.down_load;
      RoundTextView downLoad = rootView.findViewById(id);
      if (downLoad == null) {
        break missingId;
      }

      id = R.id.list_group;
      Group listGroup = rootView.findViewById(id);
      if (listGroup == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.red_packet_iv;
      ImageView redPacketIv = rootView.findViewById(id);
      if (redPacketIv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all seven lookups returned views; the root cast throws if the layout's top
      // element is not a ConstraintLayout.
      return new ToolActivityHorizontalRedPacketBinding((ConstraintLayout) rootView, back, detailGroup, downLoad, listGroup, recycler, redPacketIv, title);
    }
    // The id left from the failed step becomes its resource name for the message, for example
    // R.id.detail_group if the Group is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
