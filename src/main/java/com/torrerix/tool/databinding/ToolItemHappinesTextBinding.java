/*
 * Binds a tool_item_happines_text item: a background ImageView, a RoundTextView for content and a
 * TextView named copy, under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * looks up bg, content and copy in that order and throws on the first absent one.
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

public final class ToolItemHappinesTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final RoundTextView content;

  @NonNull
  public final TextView copy;

  private ToolItemHappinesTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull RoundTextView content, @NonNull TextView copy) {
    this.rootView = rootView;
    this.bg = bg;
    this.content = content;
    this.copy = copy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemHappinesTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemHappinesTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the view is attached to it separately.
    View root = inflater.inflate(R.layout.tool_item_happines_text, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemHappinesTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // After a break, id still holds the id of the view that failed. For example, a missing content
    // leaves id as R.id.content, and copy is never looked up.
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.content;
      RoundTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      // This is reached only when all three lookups returned views. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ToolItemHappinesTextBinding((ConstraintLayout) rootView, bg, content, copy);
    }
    // The exception message is the string from StringDecoder.huren followed by the missing view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
