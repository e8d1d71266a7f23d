/*
 * Wraps the tool_dialog_account_books_classification layout so callers get its root and two child
 * views as typed fields. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each child by id and calls the private constructor, so bind is the only place that
 * creates an instance.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolDialogAccountBooksClassificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView certain;

  @NonNull
  public final RecyclerView recycler;

  private ToolDialogAccountBooksClassificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView certain,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.certain = certain;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogAccountBooksClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogAccountBooksClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view. The root is
    // added below only when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.tool_dialog_account_books_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogAccountBooksClassificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.certain;
      RoundTextView certain = rootView.findViewById(id);
      if (certain == null) {
        break missingId;
      }

      // If certain was found but recycler is missing, id still holds R.id.recycler when the block
      // is left, so the error names recycler.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // a ClassCastException here.
      return new ToolDialogAccountBooksClassificationBinding((ConstraintLayout) rootView, certain, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
