/*
 * Holds the views of the tool_item_click_test_record layout: two ImageViews and two TextViews
 * under a RoundConstraintLayout root. inflate builds the tree without attaching it and passes the
 * root to bind. bind searches btn_setting, iv_icon, tv_date and tv_title in that order and returns
 * a holder only when all four are present; the first missing one ends the search and is named in
 * the thrown exception.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemClickTestRecordBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ToolItemClickTestRecordBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView btnSetting, @NonNull ImageView ivIcon, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemClickTestRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemClickTestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the item root itself; the parent only lends layout
    // params, and adding to it happens by hand.
    View root = inflater.inflate(R.layout.tool_item_click_test_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemClickTestRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id first, so the id variable identifies the failing lookup when the
    // block is left through a break.
    missingId: {
      id = R.id.btn_setting;
      ImageView btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This layout's root must be a RoundConstraintLayout, unlike the plain ConstraintLayout
      // roots of the sibling item bindings; otherwise the cast throws.
      return new ToolItemClickTestRecordBinding((RoundConstraintLayout) rootView, btnSetting,
          ivIcon, tvDate, tvTitle);
    }
    // Converts the stored id to its resource name and joins it to a StringDecoder prefix for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
