/*
 * Wraps one inflated photo layout and exposes its ConstraintLayout root and twenty-one child views
 * as final fields, including three ConstraintLayout Groups and two RecyclerViews. Creation always
 * ends in bind. The one-argument inflate calls the three-argument inflate, which inflates the
 * layout, attaches it to a parent when asked, and hands the root to bind. bind looks up each child
 * by id in a fixed order, and it builds the binding only after all of them are found. On the first
 * absent id it stops and throws a NullPointerException carrying that id's resource name.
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

import com.torrerix.component.view.AddButtonView;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;
import com.torrerix.tool.view.ScrollTravelPhotoView;

import unnamed.StringDecoder;

/**
 * Holds no state beyond the view references; all twenty-two fields, root included, are final and
 * are assigned only by the private constructor.
 */
public final class ToolActivityAddPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddButtonView addButton;

  /**
   * Group is a ConstraintLayout helper rather than a container, and its visibility is applied to
   * the views it references in the layout; the same holds for deleteGroup and detailGroup.
   */
  @NonNull
  public final Group addGroup;

  @NonNull
  public final RoundEditText addressEt;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final RoundTextView cityTv2;

  @NonNull
  public final RoundTextView delete;

  @NonNull
  public final Group deleteGroup;

  @NonNull
  public final Group detailGroup;

  @NonNull
  public final RoundTextView edit;

  @NonNull
  public final RoundTextView finish;

  @NonNull
  public final RoundEditText nameEt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView permission;

  /**
   * This and recycler are separate RecyclerView instances looked up under different ids, and each
   * one shows items only once an adapter and a layout manager are set on it.
   */
  @NonNull
  public final RecyclerView photoRecycler;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ScrollTravelPhotoView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RoundTextView titleTv2;

  /**
   * Reachable only through bind, which guarantees that none of these arguments is null.
   */
  private ToolActivityAddPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddButtonView addButton, @NonNull Group addGroup, @NonNull RoundEditText addressEt,
      @NonNull TextView addressTv, @NonNull ImageView back, @NonNull RoundTextView cancel,
      @NonNull RoundTextView cityTv2, @NonNull RoundTextView delete, @NonNull Group deleteGroup,
      @NonNull Group detailGroup, @NonNull RoundTextView edit, @NonNull RoundTextView finish,
      @NonNull RoundEditText nameEt, @NonNull TextView nameTv, @NonNull TextView permission,
      @NonNull RecyclerView photoRecycler, @NonNull RecyclerView recycler,
      @NonNull ScrollTravelPhotoView scrollView, @NonNull TextView title,
      @NonNull TextView titleTv, @NonNull RoundTextView titleTv2) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addGroup = addGroup;
    this.addressEt = addressEt;
    this.addressTv = addressTv;
    this.back = back;
    this.cancel = cancel;
    this.cityTv2 = cityTv2;
    this.delete = delete;
    this.deleteGroup = deleteGroup;
    this.detailGroup = detailGroup;
    this.edit = edit;
    this.finish = finish;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.permission = permission;
    this.photoRecycler = photoRecycler;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.title = title;
    this.titleTv = titleTv;
    this.titleTv2 = titleTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the exact view that bind received, so for inflate results it is the root of the
    // inflated layout.
    return rootView;
  }

  @NonNull
  public static ToolActivityAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root's XML layout parameters unresolved and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the layout root rather than the parent,
    // which bind needs; a given parent only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.tool_activity_add_photo, parent, false);
    // Manual attach after inflation; it calls parent.addView directly, so attachToParent set to
    // true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityAddPhotoBinding bind(@NonNull View rootView) {
    // On the first view that is not found, break out with its id still in "id".
    int id;
    // A failed lookup breaks out of this labeled block to the throw after it, and the only normal
    // exit from the block is the return at its end.
    missingId: {
      // The order of these lookups decides which id is reported: if add_button and title are both
      // absent, the message names add_button, because it is checked first.
      id = R.id.add_button;
      AddButtonView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.add_group;
      Group addGroup = rootView.findViewById(id);
      if (addGroup == null) {
        break missingId;
      }

      id = R.id.address_et;
      RoundEditText addressEt = rootView.findViewById(id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      RoundTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.city_tv2;
      RoundTextView cityTv2 = rootView.findViewById(id);
      if (cityTv2 == null) {
        break missingId;
      }

      id = R.id.delete;
      RoundTextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_group;
      Group deleteGroup = rootView.findViewById(id);
      if (deleteGroup == null) {
        break missingId;
      }

      id = R.id.detail_group;
      Group detailGroup = rootView.findViewById(id);
      if (detailGroup == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.finish;
      RoundTextView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.name_et;
      RoundEditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.permission;
      TextView permission = rootView.findViewById(id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.photo_recycler;
      RecyclerView photoRecycler = rootView.findViewById(id);
      if (photoRecycler == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollTravelPhotoView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_tv2;
      RoundTextView titleTv2 = rootView.findViewById(id);
      if (titleTv2 == null) {
        break missingId;
      }

      // Runs only after all twenty-one lookups found a view; the cast raises ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ToolActivityAddPhotoBinding((ConstraintLayout) rootView, addButton, addGroup,
          addressEt, addressTv, back, cancel, cityTv2, delete, deleteGroup, detailGroup, edit,
          finish, nameEt, nameTv, permission, photoRecycler, recycler, scrollView, title, titleTv,
          titleTv2);
    }
    // Converts the int id still held in id into its package:type/entry name; an id unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the prefix returned by StringDecoder.huren with the missing view's
    // resource name appended.
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
