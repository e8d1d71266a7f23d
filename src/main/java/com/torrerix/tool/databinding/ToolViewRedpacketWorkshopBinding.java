/*
 * Binds the three ImageViews of tool_view_redpacket_workshop, whose root is a LinearLayout, to
 * fields. inflate builds the layout and passes the root to bind. bind finds custom_iv, edit_iv and
 * work_iv in order and creates the binding only if all of them exist. Otherwise it throws a
 * NullPointerException that names the missing one.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewRedpacketWorkshopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customIv;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final ImageView workIv;

  private ToolViewRedpacketWorkshopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customIv, @NonNull ImageView editIv, @NonNull ImageView workIv) {
    this.rootView = rootView;
    this.customIv = customIv;
    this.editIv = editIv;
    this.workIv = workIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewRedpacketWorkshopBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewRedpacketWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. addView below does the attaching, so the returned view is
    // the layout root.
    View root = inflater.inflate(R.layout.tool_view_redpacket_workshop, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewRedpacketWorkshopBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the missing view's id. For example,
    // id is R.id.work_iv when the first two views exist.
    missingId: {
      id = R.id.custom_iv;
      ImageView customIv = rootView.findViewById(id);
      if (customIv == null) {
        break missingId;
      }

      id = R.id.edit_iv;
      ImageView editIv = rootView.findViewById(id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.work_iv;
      ImageView workIv = rootView.findViewById(id);
      if (workIv == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root.
      return new ToolViewRedpacketWorkshopBinding((LinearLayout) rootView, customIv, editIv, workIv);
    }
    // Resolves the id to its package:type/entry name, which is placed after the
    // StringDecoder.huren string for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
