/*
 * Binds the tool_dialog_happy_photo_add layout, exposing five child views plus the
 * ConstraintLayout root. Both inflate overloads produce the root view and pass it to bind. bind
 * looks up cancel, cancel_bg, certain, close and name_et in that order and builds the holder only
 * when all five exist. Otherwise it throws a NullPointerException naming the first missing id,
 * with the message prefix coming from StringDecoder.decode.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolDialogHappyPhotoAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Declared as the component RoundCircleView, so the view under cancel_bg must be that class for
   * the lookup's assignment to succeed.
   */
  @NonNull
  public final RoundCircleView cancelBg;

  @NonNull
  public final RoundTextView certain;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText nameEt;

  private ToolDialogHappyPhotoAddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel, @NonNull RoundCircleView cancelBg, @NonNull RoundTextView certain, @NonNull ImageView close, @NonNull EditText nameEt) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelBg = cancelBg;
    this.certain = certain;
    this.close = close;
    this.nameEt = nameEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogHappyPhotoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogHappyPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout parameters still apply. The root is added
    // to parent only if attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.tool_dialog_happy_photo_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogHappyPhotoAddBinding bind(@NonNull View rootView) {

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // cancel_bg is checked right after cancel. If cancel exists but cancel_bg does not, the
      // error names cancel_bg.
      id = R.id.cancel_bg;
      RoundCircleView cancelBg = rootView.findViewById(id);
      if (cancelBg == null) {
        break missingId;
      }

      id = R.id.certain;
      RoundTextView certain = rootView.findViewById(id);
      if (certain == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      // Runs only when all five views were found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ToolDialogHappyPhotoAddBinding((ConstraintLayout) rootView, cancel, cancelBg, certain, close, nameEt);
    }
    // getResourceName converts the id left by the break into its resource name, which is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
