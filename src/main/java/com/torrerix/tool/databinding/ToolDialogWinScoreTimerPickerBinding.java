/*
 * Binds the views of the tool_dialog_win_score_timer_picker layout to typed fields. Unlike the
 * other dialog bindings, its root is a LinearLayout, and it holds a nested LinearLayout and two
 * NumberPickers beside a RoundTextView and a TextView. inflate parses the layout and hands the
 * root to bind, which finds each child by id and creates the binding only if none is missing.
 * getRoot returns the outer LinearLayout, while llTimePickers is the separate inner one.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolDialogWinScoreTimerPickerBinding implements ViewBinding {
  /**
   * The outer root of the layout, distinct from the llTimePickers child, although both are
   * LinearLayouts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final LinearLayout llTimePickers;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final NumberPicker secondPicker;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind reaches this constructor, once all five children have been found.
   */
  private ToolDialogWinScoreTimerPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnConfirm, @NonNull LinearLayout llTimePickers,
      @NonNull NumberPicker minutePicker, @NonNull NumberPicker secondPicker,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llTimePickers = llTimePickers;
    this.minutePicker = minutePicker;
    this.secondPicker = secondPicker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogWinScoreTimerPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogWinScoreTimerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the root LinearLayout itself; the manual addView
    // keeps that result whether or not the view is attached.
    View root = inflater.inflate(R.layout.tool_dialog_win_score_timer_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogWinScoreTimerPickerBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      RoundTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_time_pickers;
      LinearLayout llTimePickers = rootView.findViewById(id);
      if (llTimePickers == null) {
        break missingId;
      }

      // These ids are written in camelCase (minutePicker, secondPicker), unlike the snake_case ids
      // around them.
      id = R.id.minutePicker;
      NumberPicker minutePicker = rootView.findViewById(id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.secondPicker;
      NumberPicker secondPicker = rootView.findViewById(id);
      if (secondPicker == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is to LinearLayout here, so this binding only accepts a root of that type, and
      // any other root throws ClassCastException.
      return new ToolDialogWinScoreTimerPickerBinding((LinearLayout) rootView, btnConfirm,
          llTimePickers, minutePicker, secondPicker, tvTitle);
    }
    // id still holds the lookup that broke out of the block; a missing secondPicker, for example,
    // yields the resource name for R.id.secondPicker in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
