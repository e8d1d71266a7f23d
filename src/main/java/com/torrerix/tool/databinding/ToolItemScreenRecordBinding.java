/*
 * Exposes the views of the tool_item_screen_record layout, a RoundLinearLayout root with player,
 * tag and thumbnail images and a delete text. inflate hands the inflated root to bind, which
 * checks ivPlayer, ivTag, ivThumb and tvDelete in that order and throws a NullPointerException
 * naming the first absent id. screenRoot is not looked up by id, so screenRoot and getRoot()
 * return the same object.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemScreenRecordBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivThumb;

  /**
   * Holds the same object as rootView, so changes made through it, such as visibility or padding,
   * apply to the whole item.
   */
  @NonNull
  public final RoundLinearLayout screenRoot;

  @NonNull
  public final TextView tvDelete;

  private ToolItemScreenRecordBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView ivPlayer, @NonNull ImageView ivTag, @NonNull ImageView ivThumb,
      @NonNull RoundLinearLayout screenRoot, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.ivPlayer = ivPlayer;
    this.ivTag = ivTag;
    this.ivThumb = ivThumb;
    this.screenRoot = screenRoot;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemScreenRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemScreenRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item's root for bind; addView attaches it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_item_screen_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemScreenRecordBinding bind(@NonNull View rootView) {
    int id;
    // Only the four id lookups can break out of this block, and each sets id first, so after a
    // break id names the view that was not found.
    missingId: {
      id = R.id.ivPlayer;
      ImageView ivPlayer = rootView.findViewById(id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      // The root view itself is the screenRoot layout
      RoundLinearLayout screenRoot = (RoundLinearLayout) rootView;

      // The cast above has already run, so a root that is not a RoundLinearLayout throws
      // ClassCastException before tvDelete is looked up, and a missing tvDelete is then not
      // reported.
      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ToolItemScreenRecordBinding((RoundLinearLayout) rootView, ivPlayer, ivTag, ivThumb,
          screenRoot, tvDelete);
    }
    // getResourceName gives the package:type/entry name of the missing id, appended to the
    // StringDecoder.huren result for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
