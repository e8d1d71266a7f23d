/*
 * Binds the dialog layout for adding an account book to references for its inputs, icons and
 * buttons. inflate creates the view tree and always finishes in bind, which walks the eleven ids
 * in a fixed order. bind either returns a binding whose fields are all non-null or throws with the
 * name of the first id it could not find. The root of the layout must be a ConstraintLayout.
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

public final class ToolDialogAccountBooksAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RoundCircleView cancelBg;

  @NonNull
  public final RoundTextView certain;

  @NonNull
  public final TextView classificationEt;

  @NonNull
  public final ImageView classificationIv;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView dateIv;

  @NonNull
  public final TextView limitNumber;

  @NonNull
  public final TextView timeEt;

  @NonNull
  public final TextView title;

  /**
   * The only field typed as EditText; classificationEt and timeEt are plain TextViews.
   */
  @NonNull
  public final EditText titleEt;

  /**
   * Private; bind calls it only once every view is found, which is why each parameter is marked
   * NonNull.
   */
  private ToolDialogAccountBooksAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel,
      @NonNull RoundCircleView cancelBg,
      @NonNull RoundTextView certain,
      @NonNull TextView classificationEt,
      @NonNull ImageView classificationIv,
      @NonNull ImageView close,
      @NonNull ImageView dateIv,
      @NonNull TextView limitNumber,
      @NonNull TextView timeEt,
      @NonNull TextView title,
      @NonNull EditText titleEt) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelBg = cancelBg;
    this.certain = certain;
    this.classificationEt = classificationEt;
    this.classificationIv = classificationIv;
    this.close = close;
    this.dateIv = dateIv;
    this.limitNumber = limitNumber;
    this.timeEt = timeEt;
    this.title = title;
    this.titleEt = titleEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogAccountBooksAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogAccountBooksAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The parent only lends layout params and the addView
    // below does the attaching, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.tool_dialog_account_books_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogAccountBooksAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Checked first, so if several views are missing the exception names cancel before any later
      // one.
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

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

      id = R.id.classification_et;
      TextView classificationEt = rootView.findViewById(id);
      if (classificationEt == null) {
        break missingId;
      }

      id = R.id.classification_iv;
      ImageView classificationIv = rootView.findViewById(id);
      if (classificationIv == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.date_iv;
      ImageView dateIv = rootView.findViewById(id);
      if (dateIv == null) {
        break missingId;
      }

      id = R.id.limit_number;
      TextView limitNumber = rootView.findViewById(id);
      if (limitNumber == null) {
        break missingId;
      }

      id = R.id.time_et;
      TextView timeEt = rootView.findViewById(id);
      if (timeEt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_et;
      EditText titleEt = rootView.findViewById(id);
      if (titleEt == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeeded; casting the root throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new ToolDialogAccountBooksAddBinding((ConstraintLayout) rootView, cancel, cancelBg, certain, classificationEt, classificationIv, close, dateIv, limitNumber, timeEt, title, titleEt);
    }
    // Converts the stored id to a name of the form package:id/title_et when that view is the first
    // one missing, so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without one of these ids fails here, when the dialog is bound, rather than later
    // when the field is first used.
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
