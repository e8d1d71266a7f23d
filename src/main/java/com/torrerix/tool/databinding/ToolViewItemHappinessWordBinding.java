/*
 * Binds four child views of tool_view_item_happiness_word to fields: two ImageViews, a
 * LinearLayout and a TextView. inflate builds the layout and calls bind, which finds each view by
 * id. The binding is constructed only if all four exist; otherwise bind throws a
 * NullPointerException that names the missing resource.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewItemHappinessWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView down;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind calls it, after all lookups succeed.
   */
  private ToolViewItemHappinessWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView down, @NonNull ImageView icon, @NonNull LinearLayout layout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.down = down;
    this.icon = icon;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewItemHappinessWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewItemHappinessWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens next, so the view returned here is
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.tool_view_item_happiness_word, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewItemHappinessWordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break keeps the id of the view not found. For
    // example, id is R.id.layout if down and icon exist but layout does not.
    missingId: {
      id = R.id.down;
      ImageView down = rootView.findViewById(id);
      if (down == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ToolViewItemHappinessWordBinding((ConstraintLayout) rootView, down, icon, layout,
          title);
    }
    // Resolves the missing id to its package:type/entry resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.huren string followed by that name.
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
