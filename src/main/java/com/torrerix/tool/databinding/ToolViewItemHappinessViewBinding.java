/*
 * Wraps the tool_view_item_happiness_view layout, whose root is a RoundConstraintLayout, as a
 * ViewBinding with fields for a close image, an inner RoundConstraintLayout, a plan label and a
 * title. The inflate overloads inflate without attaching, attach to the parent afterwards only if
 * asked, and delegate to bind. bind resolves the four ids in order and builds the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the resource of the
 * first missing id.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewItemHappinessViewBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Found by its own id, separately from the root, and typed as RoundConstraintLayout to match
   * this layout.
   */
  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final RoundTextView plan;

  @NonNull
  public final TextView title;

  private ToolViewItemHappinessViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView close, @NonNull RoundConstraintLayout layout,
      @NonNull RoundTextView plan, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.layout = layout;
    this.plan = plan;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewItemHappinessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent if one is given; attaching it is left to the explicit
    // step below.
    View root = inflater.inflate(R.layout.tool_view_item_happiness_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewItemHappinessViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewItemHappinessViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked in the order close, layout, plan, title; with plan missing, id is left at
      // R.id.plan and title is never searched for.
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.plan;
      RoundTextView plan = rootView.findViewById(id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All four children were found; the bound view must be a RoundConstraintLayout for this cast
      // to succeed.
      return new ToolViewItemHappinessViewBinding((RoundConstraintLayout) rootView, close, layout,
          plan, title);
    }
    // Turns the id saved at the failing lookup into its resource name and throws with that name
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
