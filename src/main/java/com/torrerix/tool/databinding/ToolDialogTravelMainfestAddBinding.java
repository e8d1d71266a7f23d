/*
 * Binds the views of the tool_dialog_travel_mainfest_add layout to typed fields: a plain View, two
 * RoundTextViews, a RoundEditText and two TextViews. inflate reads the layout and passes its root
 * to bind, which finds each child by id in a fixed order. The binding is built only when all six
 * are found; otherwise a NullPointerException names the first missing id. getRoot returns the
 * ConstraintLayout root.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolDialogTravelMainfestAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so the element with id bg may be of any view class.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final RoundTextView certain;

  @NonNull
  public final RoundEditText edit;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, after all six lookups have returned non-null views.
   */
  private ToolDialogTravelMainfestAddBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull RoundTextView cancel, @NonNull RoundTextView certain, @NonNull RoundEditText edit,
      @NonNull TextView textNumber, @NonNull TextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.cancel = cancel;
    this.certain = certain;
    this.edit = edit;
    this.textNumber = textNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogTravelMainfestAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogTravelMainfestAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is left to the step below, the view returned here is the layout root,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.tool_dialog_travel_mainfest_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogTravelMainfestAddBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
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

      id = R.id.edit;
      RoundEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // The resource id is text_number, while the field that receives it is textNumber.
      id = R.id.text_number;
      TextView textNumber = rootView.findViewById(id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root of the layout; the cast throws
      // ClassCastException for any other root type.
      return new ToolDialogTravelMainfestAddBinding((ConstraintLayout) rootView, bg, cancel,
          certain, edit, textNumber, title);
    }
    // Only a break reaches this line, so id is the id whose lookup returned null; for example, a
    // missing edit view leaves it at R.id.edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
