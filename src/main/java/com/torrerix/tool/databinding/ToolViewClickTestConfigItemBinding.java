/*
 * Binds the views of the tool_view_click_test_config_item layout to typed fields: two text inputs
 * and three text views. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up each child by id in a fixed order and passes them to the private constructor, so an
 * instance exists only once all five views were found. A missing view stops the lookup and raises
 * a NullPointerException that names that view's resource.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewClickTestConfigItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtRepeat;

  @NonNull
  public final EditText edtStart;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvSlow;

  /**
   * Private, so bind is the only caller, and every field holds a view that was found under
   * rootView.
   */
  private ToolViewClickTestConfigItemBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtRepeat, @NonNull EditText edtStart, @NonNull TextView tvFast, @NonNull TextView tvNormal, @NonNull TextView tvSlow) {
    this.rootView = rootView;
    this.edtRepeat = edtRepeat;
    this.edtStart = edtStart;
    this.tvFast = tvFast;
    this.tvNormal = tvNormal;
    this.tvSlow = tvSlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewClickTestConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewClickTestConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately so that root is the inflated view itself, not the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.tool_view_click_test_config_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewClickTestConfigItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves the block with the id of the first
    // missing view. For example, if edt_repeat is found but edt_start is not, id holds
    // R.id.edt_start on the error path.
    missingId: {
      id = R.id.edt_repeat;
      EditText edtRepeat = rootView.findViewById(id);
      if (edtRepeat == null) {
        break missingId;
      }

      id = R.id.edt_start;
      EditText edtStart = rootView.findViewById(id);
      if (edtStart == null) {
        break missingId;
      }

      id = R.id.tv_fast;
      TextView tvFast = rootView.findViewById(id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = rootView.findViewById(id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_slow;
      TextView tvSlow = rootView.findViewById(id);
      if (tvSlow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ToolViewClickTestConfigItemBinding((ConstraintLayout) rootView, edtRepeat, edtStart, tvFast, tvNormal, tvSlow);
    }
    // getResourceName turns the id into its package:type/entry form, so the message names the
    // missing view rather than a bare number.
    final String missingId = rootView.getResources().getResourceName(id);
    // The string from StringDecoder.huren is placed in front of that name to form the exception
    // message.
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
