/*
 * Binds a dialog layout with a ConstraintLayout root to an ImageView and the project's
 * RedPacketEditView. inflate loads the layout and defers to bind. bind resolves delete and then
 * edit_view and either returns a binding holding both or throws NullPointerException naming the id
 * that was missing.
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

import com.torrerix.tool.R;
import com.torrerix.tool.view.RedPacketEditView;

import unnamed.StringDecoder;

public final class ToolDialogRedpacketRemianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RedPacketEditView editView;

  private ToolDialogRedpacketRemianBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delete, @NonNull RedPacketEditView editView) {
    this.rootView = rootView;
    this.delete = delete;
    this.editView = editView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogRedpacketRemianBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes are not applied at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogRedpacketRemianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps root as the dialog view rather than the parent. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.tool_dialog_redpacket_remian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogRedpacketRemianBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit_view;
      // The view with id edit_view must be a RedPacketEditView or a subclass of it. If delete is
      // found but this view is not, id names edit_view in the exception.
      RedPacketEditView editView = rootView.findViewById(id);
      if (editView == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout for this cast to succeed.
      return new ToolDialogRedpacketRemianBinding((ConstraintLayout) rootView, delete, editView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
