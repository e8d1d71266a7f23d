/*
 * Gives typed access to the four children of the tool_item_audio layout: three TextViews and one
 * ImageView under a ConstraintLayout root. inflate creates the tree without attaching it and
 * delegates to bind. bind searches the children in the order author, number, play_iv, title, and
 * builds the holder only if every search succeeds; otherwise it throws with the first missing id's
 * resource name.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringDecoder;

/**
 * 音频
 */
public final class ToolItemAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final TextView title;

  private ToolItemAudioBinding(@NonNull ConstraintLayout rootView, @NonNull TextView author,
      @NonNull TextView number, @NonNull ImageView playIv, @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.number = number;
    this.playIv = playIv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; when attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.tool_item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the latest lookup, so after a break it is exactly the child that
    // was absent.
    missingId: {
      id = R.id.author;
      TextView author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      // The layout id play_iv maps to the field playIv; renaming the id in the layout means
      // changing this lookup too.
      id = R.id.play_iv;
      ImageView playIv = rootView.findViewById(id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout root; a different root type throws
      // ClassCastException instead of the NullPointerException below.
      return new ToolItemAudioBinding((ConstraintLayout) rootView, author, number, playIv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
