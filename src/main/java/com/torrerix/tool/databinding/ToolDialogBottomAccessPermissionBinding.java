/*
 * Binds the tool_dialog_bottom_access_permission layout, whose root is a RoundConstraintLayout, to
 * three typed children: content, start and title. inflate creates the tree and optionally attaches
 * it. bind then resolves content, start and title in that order, and either returns the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolDialogBottomAccessPermissionBinding implements ViewBinding {
  /**
   * Typed as RoundConstraintLayout, so getRoot returns that type and bind needs the inflated root
   * to be one.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundTextView start;

  @NonNull
  public final TextView title;

  private ToolDialogBottomAccessPermissionBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView content, @NonNull RoundTextView start, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.start = start;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogBottomAccessPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogBottomAccessPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_dialog_bottom_access_permission, parent, false);
    // Attaching is a separate step after inflation; parent must be non-null whenever this flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogBottomAccessPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If content is missing, the block is left at once with id equal to R.id.content, and start
      // and title are never looked up.
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.start;
      RoundTextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when content, start and title were all found; the cast throws
      // ClassCastException if the root is of another type.
      return new ToolDialogBottomAccessPermissionBinding((RoundConstraintLayout) rootView, content,
          start, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
