/*
 * Binds the tool_fragment_photo_tempe layout, exposing close, permission_tv and pick alongside the
 * ConstraintLayout root. inflate creates the tree and passes the root to bind. bind finds the
 * three children in that order and wraps them through the private constructor. If one is missing,
 * it throws a NullPointerException whose message prefix comes from StringDecoder.decode and ends
 * with the missing view's name.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolFragmentPhotoTempeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView permissionTv;

  @NonNull
  public final RoundTextView pick;

  private ToolFragmentPhotoTempeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close, @NonNull TextView permissionTv, @NonNull RoundTextView pick) {
    this.rootView = rootView;
    this.close = close;
    this.permissionTv = permissionTv;
    this.pick = pick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolFragmentPhotoTempeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolFragmentPhotoTempeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. It is added to parent only if attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.tool_fragment_photo_tempe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolFragmentPhotoTempeBinding bind(@NonNull View rootView) {

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.permission_tv;
      TextView permissionTv = rootView.findViewById(id);
      if (permissionTv == null) {
        break missingId;
      }

      // pick is looked up last. If close and permission_tv are present and pick is missing, id is
      // R.id.pick when the block ends.
      id = R.id.pick;
      RoundTextView pick = rootView.findViewById(id);
      if (pick == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. The cast fails if the layout root is not a
      // ConstraintLayout.
      return new ToolFragmentPhotoTempeBinding((ConstraintLayout) rootView, close, permissionTv, pick);
    }
    // getResourceName maps the leftover id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
