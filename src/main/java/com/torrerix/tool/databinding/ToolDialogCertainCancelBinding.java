/*
 * Gives typed access to the children of the tool_dialog_certain_cancel layout: a plain View bg,
 * two RoundTextViews cancel and certain, and two TextViews statement and title. inflate produces
 * the tree and attaches it only on request. bind looks up the five ids in order and builds the
 * binding only when every one is present. A missing id ends bind with a NullPointerException
 * carrying that id's resource name.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolDialogCertainCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view type under the bg id satisfies bind.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final RoundTextView certain;

  @NonNull
  public final TextView statement;

  @NonNull
  public final TextView title;

  private ToolDialogCertainCancelBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull RoundTextView cancel, @NonNull RoundTextView certain, @NonNull TextView statement,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.cancel = cancel;
    this.certain = certain;
    this.statement = statement;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogCertainCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogCertainCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the attachToParent branch below adds the view itself, so a true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.tool_dialog_certain_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogCertainCancelBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. If statement is missing after bg, cancel
    // and certain are found, the thrown message names statement and no binding is built.
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cancel;
      RoundTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.certain;
      RoundTextView certain = rootView.findViewById(id);
      if (certain == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ToolDialogCertainCancelBinding((ConstraintLayout) rootView, bg, cancel, certain,
          statement, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.huren result with the resource name of the missing id
    // appended.
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
