/*
 * Binds the tool_dialog_happiness_plan layout, whose four children are two text views, a
 * RoundTextView and an EditText. inflate creates the tree and passes its root to bind. bind
 * resolves cancel, certain, edit and text_number in that order and stores them with the root
 * through the private constructor. The first id that findViewById cannot resolve is reported by
 * name in a NullPointerException.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolDialogHappinessPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RoundTextView certain;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView textNumber;

  private ToolDialogHappinessPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull RoundTextView certain, @NonNull EditText edit,
      @NonNull TextView textNumber) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.certain = certain;
    this.edit = edit;
    this.textNumber = textNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogHappinessPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogHappinessPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. It is added to parent afterwards only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_dialog_happiness_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogHappinessPlanBinding bind(@NonNull View rootView) {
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

      // findViewById searches the root and its descendants. Each result is checked before the next
      // lookup, so a missing edit stops the search before text_number is tried.
      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = rootView.findViewById(id);
      if (textNumber == null) {
        break missingId;
      }

      // Every lookup has returned non-null by this point. The root must be a ConstraintLayout for
      // the cast.
      return new ToolDialogHappinessPlanBinding((ConstraintLayout) rootView, cancel, certain, edit,
          textNumber);
    }
    // After a break, id is the id of the first missing view. For example, it is R.id.text_number
    // when only that view is absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
