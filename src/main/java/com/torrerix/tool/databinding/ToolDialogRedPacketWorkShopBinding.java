/*
 * Binds a dialog layout with a ConstraintLayout root to three TextView fields. inflate loads the
 * layout and defers to bind. bind resolves cancel_tv, certain_tv and title in that order and
 * either returns a binding holding all three or throws NullPointerException. The exception names
 * the first id that was not found, and later ids are not searched.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolDialogRedPacketWorkShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView certainTv;

  @NonNull
  public final TextView title;

  private ToolDialogRedPacketWorkShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView certainTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.certainTv = certainTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogRedPacketWorkShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for, so the root's own
    // layout attributes are not applied until some caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogRedPacketWorkShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching it means the returned root is the dialog view
    // itself, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.tool_dialog_red_packet_work_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogRedPacketWorkShopBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.certain_tv;
      TextView certainTv = rootView.findViewById(id);
      // For example, if cancel_tv resolves but certain_tv does not, the block is left here with id
      // set to certain_tv, and title is never looked up.
      if (certainTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast holds only when the root element of the layout is a ConstraintLayout.
      return new ToolDialogRedPacketWorkShopBinding((ConstraintLayout) rootView, cancelTv,
          certainTv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
