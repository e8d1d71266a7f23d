/*
 * Exposes the children of the tool_view_happy_photo layout through typed fields: an add button, a
 * more label, an empty-state image, a permission message and two titled RecyclerViews. The inflate
 * overloads inflate the layout without attaching it, add the root to the parent when asked, and
 * pass it to bind. bind fetches all eight children by id in a fixed order and constructs the
 * binding only after every lookup has succeeded. When a lookup fails, it throws a
 * NullPointerException whose message carries the resource name of that child, so later children
 * are never searched for.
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

import com.torrerix.component.view.AddButtonView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewHappyPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddButtonView addBt;

  @NonNull
  public final TextView more;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final TextView permissionTv;

  /**
   * Two separate RecyclerViews under distinct ids; recycler and recyclerTime are found and checked
   * independently, and each has its own title field.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTime;

  private ToolViewHappyPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddButtonView addBt, @NonNull TextView more, @NonNull ImageView nullIv,
      @NonNull TextView permissionTv, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerTime, @NonNull TextView title, @NonNull TextView titleTime) {
    this.rootView = rootView;
    this.addBt = addBt;
    this.more = more;
    this.nullIv = nullIv;
    this.permissionTv = permissionTv;
    this.recycler = recycler;
    this.recyclerTime = recyclerTime;
    this.title = title;
    this.titleTime = titleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewHappyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point; it is attached below when asked, so
    // bind always gets the layout root.
    View root = inflater.inflate(R.layout.tool_view_happy_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewHappyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless and unattached inflation, equivalent to passing null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewHappyPhotoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Eight lookups run in order add_bt, more, null_iv, permission_tv, recycler, recycler_time,
      // title, title_time; if recycler_time is missing, for example, id holds R.id.recycler_time
      // on exit and title and title_time are never looked up.
      id = R.id.add_bt;
      AddButtonView addBt = rootView.findViewById(id);
      if (addBt == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIv = rootView.findViewById(id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.permission_tv;
      TextView permissionTv = rootView.findViewById(id);
      if (permissionTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_time;
      RecyclerView recyclerTime = rootView.findViewById(id);
      if (recyclerTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_time;
      TextView titleTime = rootView.findViewById(id);
      if (titleTime == null) {
        break missingId;
      }

      // Reached only with all eight children found; the root must be a ConstraintLayout or the
      // cast throws.
      return new ToolViewHappyPhotoBinding((ConstraintLayout) rootView, addBt, more, nullIv,
          permissionTv, recycler, recyclerTime, title, titleTime);
    }
    // id still holds the child that was not found, and its resource name becomes the tail of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
