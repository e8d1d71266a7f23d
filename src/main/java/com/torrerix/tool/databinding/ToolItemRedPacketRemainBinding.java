/*
 * Holds typed references to the views of the tool_item_red_packet_remain layout, whose root is a
 * SlideLayout holding a delete image, its container, an icon, a rounded inner layout and three
 * text views. Callers get an instance through inflate, which inflates the layout and passes its
 * root to bind, or through bind on a view they already have. bind looks up each child by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find, so a returned
 * binding has every field set. The fields are final and are set only in the private constructor.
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

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemRedPacketRemainBinding implements ViewBinding {
  @NonNull
  private final SlideLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ConstraintLayout deleteLayout;

  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final TextView remainDate;

  @NonNull
  public final TextView statement;

  @NonNull
  public final TextView title;

  private ToolItemRedPacketRemainBinding(@NonNull SlideLayout rootView,
      @NonNull ImageView deleteIv, @NonNull ConstraintLayout deleteLayout,
      @NonNull RoundImageView icon, @NonNull RoundConstraintLayout layout,
      @NonNull TextView remainDate, @NonNull TextView statement, @NonNull TextView title) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.deleteLayout = deleteLayout;
    this.icon = icon;
    this.layout = layout;
    this.remainDate = remainDate;
    this.statement = statement;
    this.title = title;
  }

  @Override
  @NonNull
  public SlideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemRedPacketRemainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemRedPacketRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout
    // parameters and the call returns the inflated root, which bind needs; attaching with true
    // would return the parent instead. Attaching, when asked, is done separately by addView. With
    // the one-argument overload the parent is null, so the root's layout_ attributes from the XML
    // are not applied.
    View root = inflater.inflate(R.layout.tool_item_red_packet_remain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemRedPacketRemainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before each lookup so that after a break it still holds the id that was not found: if
    // delete_iv is found but delete_layout is not, the block exits with id equal to
    // R.id.delete_layout.
    missingId: {
      id = R.id.delete_iv;
      ImageView deleteIv = rootView.findViewById(id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      ConstraintLayout deleteLayout = rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.remain_date;
      TextView remainDate = rootView.findViewById(id);
      if (remainDate == null) {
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

      // The bound view itself must be a SlideLayout; any other root type throws ClassCastException
      // here, after all seven child lookups have succeeded.
      return new ToolItemRedPacketRemainBinding((SlideLayout) rootView, deleteIv, deleteLayout,
          icon, layout, remainDate, statement, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is the
    // StringDecoder.huren result followed by a name ending, for example, in id/delete_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
