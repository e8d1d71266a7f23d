/*
 * Gives typed access to the tool_red_bag_now_layout layout: a ConstraintLayout root with two
 * ImageViews and two RoundTextViews. It shares the ids image and imageView38 with the last-layout
 * component and adds round and roundTextView7. Both inflate methods end in bind. bind resolves the
 * four ids in order and throws on the first one absent.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolRedBagNowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView38;

  /**
   * Typed as RoundTextView, so the view under this id must be that class, or the lookup in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RoundTextView round;

  @NonNull
  public final RoundTextView roundTextView7;

  private ToolRedBagNowLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull ImageView imageView38, @NonNull RoundTextView round, @NonNull RoundTextView roundTextView7) {
    this.rootView = rootView;
    this.image = image;
    this.imageView38 = imageView38;
    this.round = round;
    this.roundTextView7 = roundTextView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolRedBagNowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolRedBagNowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; when attaching is requested,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.tool_red_bag_now_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks image, imageView38, round and roundTextView7 in that order, stopping at the first miss.
   * The root must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static ToolRedBagNowLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView38;
      ImageView imageView38 = rootView.findViewById(id);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.round;
      RoundTextView round = rootView.findViewById(id);
      if (round == null) {
        break missingId;
      }

      id = R.id.roundTextView7;
      RoundTextView roundTextView7 = rootView.findViewById(id);
      if (roundTextView7 == null) {
        break missingId;
      }

      return new ToolRedBagNowLayoutBinding((ConstraintLayout) rootView, image, imageView38, round, roundTextView7);
    }
    // For example, with round missing, id holds round's id here and its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
