/*
 * Binds a tool_item_happiness_photo_date item: a FlexboxLayout container and a date TextView in a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind looks up container,
 * then date, and builds the binding only if both exist.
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

import com.google.android.flexbox.FlexboxLayout;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemHappinessPhotoDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout container;

  @NonNull
  public final TextView date;

  private ToolItemHappinessPhotoDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout container, @NonNull TextView date) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemHappinessPhotoDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemHappinessPhotoDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the tree is not attached during inflation.
    View root = inflater.inflate(R.layout.tool_item_happiness_photo_date, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemHappinessPhotoDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // container is looked up first, so a layout missing both views reports container.
    missingId: {
      id = R.id.container;
      FlexboxLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ToolItemHappinessPhotoDateBinding((ConstraintLayout) rootView, container, date);
    }
    // getResourceName turns the missing id into a name that is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
