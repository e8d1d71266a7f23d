/*
 * Binds six child views of the tool_view_red_packet_template layout to fields: two TextViews, an
 * ImageView, a RoundTextView and two RecyclerViews. inflate creates the layout and forwards its
 * root to bind. bind looks up more, more2, null_iv, play, recyclerview and recyclerview2 in that
 * order and builds the binding only when all are present. The first absent view ends the lookup
 * with a NullPointerException that names its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewRedPacketTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView more2;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final RoundTextView play;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerview2;

  /**
   * Only bind calls this private constructor, and only after every lookup returned a view.
   */
  private ToolViewRedPacketTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView more, @NonNull TextView more2, @NonNull ImageView nullIv, @NonNull RoundTextView play, @NonNull RecyclerView recyclerview, @NonNull RecyclerView recyclerview2) {
    this.rootView = rootView;
    this.more = more;
    this.more2 = more2;
    this.nullIv = nullIv;
    this.play = play;
    this.recyclerview = recyclerview;
    this.recyclerview2 = recyclerview2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewRedPacketTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewRedPacketTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to produce the root's layout params. Adding is done below, so the
    // returned view is the layout root itself.
    View root = inflater.inflate(R.layout.tool_view_red_packet_template, parent, false);
    if (attachToParent) {
      // Callers that request attachToParent must supply a parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewRedPacketTemplateBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.more;
      TextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more2;
      TextView more2 = rootView.findViewById(id);
      if (more2 == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIv = rootView.findViewById(id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.play;
      // play is declared as RoundTextView, so the view under R.id.play must be that type or this
      // assignment throws ClassCastException.
      RoundTextView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview2;
      RecyclerView recyclerview2 = rootView.findViewById(id);
      if (recyclerview2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for any other root type.
      return new ToolViewRedPacketTemplateBinding((ConstraintLayout) rootView, more, more2, nullIv, play, recyclerview, recyclerview2);
    }
    // id still holds the first missing view's id, e.g. R.id.play if more, more2 and null_iv were
    // found. getResourceName turns it into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // That name follows the StringDecoder.huren string in the thrown message.
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
