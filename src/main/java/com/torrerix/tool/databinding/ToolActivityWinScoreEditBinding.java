/*
 * Binds the win-score edit layout to its views. One of them, time, is an included layout wrapped
 * in its own ToolViewWinScoreTimeBinding. inflate always ends in bind, which looks up each id in
 * order and builds the nested binding from the found include root. It returns the whole binding
 * only when every lookup succeeds.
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

import com.torrerix.component.view.SwitchView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolActivityWinScoreEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView asd1;

  @NonNull
  public final TextView asd2;

  @NonNull
  public final TextView asd3;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SwitchView btn;

  @NonNull
  public final TextView fuck;

  /**
   * A nested binding rather than a view, built on the view found under R.id.time.
   */
  @NonNull
  public final ToolViewWinScoreTimeBinding time;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  private ToolActivityWinScoreEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView asd1, @NonNull TextView asd2, @NonNull TextView asd3,
      @NonNull ImageView back, @NonNull SwitchView btn, @NonNull TextView fuck,
      @NonNull ToolViewWinScoreTimeBinding time, @NonNull TextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.asd1 = asd1;
    this.asd2 = asd2;
    this.asd3 = asd3;
    this.back = back;
    this.btn = btn;
    this.fuck = fuck;
    this.time = time;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityWinScoreEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityWinScoreEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here. The addView below does
    // the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_activity_win_score_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityWinScoreEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.asd1;
      TextView asd1 = rootView.findViewById(id);
      if (asd1 == null) {
        break missingId;
      }

      id = R.id.asd2;
      TextView asd2 = rootView.findViewById(id);
      if (asd2 == null) {
        break missingId;
      }

      id = R.id.asd3;
      TextView asd3 = rootView.findViewById(id);
      if (asd3 == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn;
      SwitchView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.fuck;
      TextView fuck = rootView.findViewById(id);
      if (fuck == null) {
        break missingId;
      }

      id = R.id.time;
      // Looked up as a plain View because only the include's root is needed here; it is handed to
      // ToolViewWinScoreTimeBinding.bind below.
      View time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even when tip or title
      // later turns out to be missing.
      ToolViewWinScoreTimeBinding binding_time = ToolViewWinScoreTimeBinding.bind(time);

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root must be a ConstraintLayout or
      // the cast throws.
      return new ToolActivityWinScoreEditBinding((ConstraintLayout) rootView, asd1, asd2, asd3,
          back, btn, fuck, binding_time, tip, title);
    }
    // Gives the name of the last id tried, which is the first missing one, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
