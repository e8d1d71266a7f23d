/*
 * Binds the tool_dialog_number_range_picker layout, whose root is a LinearLayout holding a confirm
 * button and a NumberPicker. inflate builds the tree and hands the root to bind. bind resolves
 * both children by id and returns a holder, or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolDialogNumberRangePickerBinding implements ViewBinding {
  /**
   * The root type here is LinearLayout, so getRoot and the cast in bind both rely on the layout's
   * top element being one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final NumberPicker numberPicker;

  private ToolDialogNumberRangePickerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnConfirm, @NonNull NumberPicker numberPicker) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.numberPicker = numberPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogNumberRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogNumberRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the view. The later addView runs only when
    // attachToParent is true and requires a non-null parent.
    View root = inflater.inflate(R.layout.tool_dialog_number_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogNumberRangePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      RoundTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Reached only if btn_confirm was found. A missing number_picker leaves id set to
      // R.id.number_picker for the error.
      id = R.id.number_picker;
      NumberPicker numberPicker = rootView.findViewById(id);
      if (numberPicker == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException instead of a
      // NullPointerException.
      return new ToolDialogNumberRangePickerBinding((LinearLayout) rootView, btnConfirm,
          numberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
