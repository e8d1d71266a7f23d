/*
 * Binds the views of the tool_dialog_white_noise layout to typed fields: three ImageViews, two
 * RoundTextViews and a TextView under a ConstraintLayout root. Each inflate overload parses the
 * layout and passes the root to bind. bind looks up the children by id, from btn_close to tv_tips,
 * and builds the binding through the private constructor only when every lookup succeeds. Callers
 * use the public fields for the children and getRoot for the root.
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

public final class ToolDialogWhiteNoiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final RoundTextView tvMinute;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private ToolDialogWhiteNoiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull RoundTextView btnConfirm, @NonNull ImageView btnMinus,
      @NonNull ImageView btnPlus, @NonNull RoundTextView tvMinute, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.tvMinute = tvMinute;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogWhiteNoiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogWhiteNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is not attached by the inflater; the view
    // returned here is therefore the root that bind expects.
    View root = inflater.inflate(R.layout.tool_dialog_white_noise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogWhiteNoiseBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if btn_close and tv_tips
      // were both absent, only btn_close would be reported.
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RoundTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      ImageView btnMinus = rootView.findViewById(id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageView btnPlus = rootView.findViewById(id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      RoundTextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // All six views were found; the cast requires the root to be a ConstraintLayout.
      return new ToolDialogWhiteNoiseBinding((ConstraintLayout) rootView, btnClose, btnConfirm,
          btnMinus, btnPlus, tvMinute, tvTips);
    }
    // getResourceName turns the failing id into its full resource name, which is appended to the
    // text from StringDecoder.huren to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
