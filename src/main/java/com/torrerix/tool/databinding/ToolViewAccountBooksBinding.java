/*
 * Binds the tool_view_account_books layout to typed fields. Either inflate call builds the view
 * tree and passes its root to bind, and bind alone serves a root inflated elsewhere. bind finds
 * four views by id under the root and hands them to the private constructor, with the root cast to
 * ConstraintLayout, so each public field is set once and is non-null. A missing view ends binding
 * with a NullPointerException whose message ends in that view's resource name.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewAccountBooksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout changeLayout;

  @NonNull
  public final RoundTextView give;

  @NonNull
  public final RoundTextView receive;

  @NonNull
  public final ViewPager2 viewpager;

  private ToolViewAccountBooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout changeLayout, @NonNull RoundTextView give,
      @NonNull RoundTextView receive, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.changeLayout = changeLayout;
    this.give = give;
    this.receive = receive;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewAccountBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false, so parent only shapes the layout params. The root is added by
   * hand afterwards, which means attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static ToolViewAccountBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_view_account_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewAccountBooksBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.change_layout;
      RoundConstraintLayout changeLayout = rootView.findViewById(id);
      if (changeLayout == null) {
        break missingId;
      }

      id = R.id.give;
      RoundTextView give = rootView.findViewById(id);
      if (give == null) {
        break missingId;
      }

      id = R.id.receive;
      RoundTextView receive = rootView.findViewById(id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The layout's root must itself be a ConstraintLayout, or this cast throws a
      // ClassCastException.
      return new ToolViewAccountBooksBinding((ConstraintLayout) rootView, changeLayout, give,
          receive, viewpager);
    }
    // This line is reached only by a break, so id is the first one not found. For example, if give
    // is absent, change_layout was already found, receive and viewpager are never looked up, and
    // the name is that of R.id.give.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
