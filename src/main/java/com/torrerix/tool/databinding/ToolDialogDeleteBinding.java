/*
 * Binds the tool_dialog_delete layout. inflate builds the view tree and hands its root to bind,
 * which finds cancel, certain and title by id in that order and wraps them together with the root.
 * A lookup that yields null stops construction with a NullPointerException whose message ends with
 * the missing view's resource name.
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

public final class ToolDialogDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RoundTextView certain;

  @NonNull
  public final TextView title;

  private ToolDialogDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull RoundTextView certain, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.certain = certain;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument delays attaching. Only when attachToParent is true is the root added to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.tool_dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogDeleteBinding bind(@NonNull View rootView) {
    // Holds the id that was looked up last, so after a break it is the id of the first view not
    // found. getResourceName turns it into a name of the form package:type/entry.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.certain;
      RoundTextView certain = rootView.findViewById(id);
      if (certain == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a ConstraintLayout for this
      // cast to pass.
      return new ToolDialogDeleteBinding((ConstraintLayout) rootView, cancel, certain, title);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
