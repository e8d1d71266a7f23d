/*
 * Binds the tool_dialog_pay_way_picker layout, exposing two text views and a WheelPicker from the
 * com.aigestudio wheelpicker library. inflate creates the tree and passes its root to bind. bind
 * finds dismiss, picker and yes in that order, and stops with a NullPointerException naming the
 * first id that returns null.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolDialogPayWayPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dismiss;

  /**
   * A WheelPicker from the imported library. The view under R.id.picker must be that class.
   */
  @NonNull
  public final WheelPicker picker;

  @NonNull
  public final TextView yes;

  private ToolDialogPayWayPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dismiss, @NonNull WheelPicker picker, @NonNull TextView yes) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.picker = picker;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogPayWayPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogPayWayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The root is added to parent only when attachToParent is
    // true, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.tool_dialog_pay_way_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogPayWayPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dismiss;
      TextView dismiss = rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.picker;
      WheelPicker picker = rootView.findViewById(id);
      if (picker == null) {
        break missingId;
      }

      // yes is looked up last. If dismiss and picker exist but yes does not, id holds R.id.yes
      // when the block is left.
      id = R.id.yes;
      TextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Built only once all three lookups succeed. The cast requires a ConstraintLayout root.
      return new ToolDialogPayWayPickerBinding((ConstraintLayout) rootView, dismiss, picker, yes);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
