package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

/**
 * Binds the tool_view_blind_box layout, a RoundConstraintLayout root holding an image, three
 * RoundTextViews, an ImageView and two TextViews. inflate creates the tree and passes its root to
 * bind. bind finds the seven views by id and stops at the first missing one; otherwise it calls
 * the private constructor with all of them. The result exposes each view as a public final
 * non-null field, so no later lookup is needed.
 */
public final class ToolViewBlindBoxBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundImageView boxImage;

  @NonNull
  public final RoundTextView changeForeign;

  @NonNull
  public final ImageView changeIv;

  @NonNull
  public final RoundTextView city;

  @NonNull
  public final RoundTextView start;

  @NonNull
  public final TextView statement;

  @NonNull
  public final TextView title;

  private ToolViewBlindBoxBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundImageView boxImage, @NonNull RoundTextView changeForeign,
      @NonNull ImageView changeIv, @NonNull RoundTextView city, @NonNull RoundTextView start,
      @NonNull TextView statement, @NonNull TextView title) {
    this.rootView = rootView;
    this.boxImage = boxImage;
    this.changeForeign = changeForeign;
    this.changeIv = changeIv;
    this.city = city;
    this.start = start;
    this.statement = statement;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so getRoot is left detached from any container.
   */
  @NonNull
  public static ToolViewBlindBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind then casts.
    // Setting attachToParent to true requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.tool_view_blind_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewBlindBoxBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.box_image;
      RoundImageView boxImage = rootView.findViewById(id);
      if (boxImage == null) {
        break missingId;
      }

      id = R.id.change_foreign;
      RoundTextView changeForeign = rootView.findViewById(id);
      if (changeForeign == null) {
        break missingId;
      }

      id = R.id.change_iv;
      ImageView changeIv = rootView.findViewById(id);
      if (changeIv == null) {
        break missingId;
      }

      id = R.id.city;
      RoundTextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.start;
      RoundTextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The layout's root has to be a RoundConstraintLayout, or this cast throws a
      // ClassCastException.
      return new ToolViewBlindBoxBinding((RoundConstraintLayout) rootView, boxImage, changeForeign,
          changeIv, city, start, statement, title);
    }
    // id is the first id not found. For example, with city absent, box_image, change_foreign and
    // change_iv are found, start, statement and title are never searched, and the message ends
    // with the resource name of city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
