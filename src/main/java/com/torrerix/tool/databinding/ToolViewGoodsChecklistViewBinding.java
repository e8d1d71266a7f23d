/*
 * Wraps the tool_view_goods_checklist_view layout as a ViewBinding whose public final fields hold
 * its child views, each looked up once. The inflate overloads inflate the layout without attaching
 * it, add it to the parent afterwards only if asked, then pass the root to bind. bind finds each
 * child by id in a fixed order and builds the binding through the private constructor. If a child
 * is not found, bind stops at that child and throws a NullPointerException naming its resource, so
 * a layout that loses one of these ids fails at bind time rather than at first use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewGoodsChecklistViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addChecklist;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private ToolViewGoodsChecklistViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addChecklist, @NonNull RoundConstraintLayout layout,
      @NonNull ImageView nullIv, @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.addChecklist = addChecklist;
    this.layout = layout;
    this.nullIv = nullIv;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewGoodsChecklistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still lets the inflater build layout params from the
    // parent, while the add itself is left to the explicit step below.
    View root = inflater.inflate(R.layout.tool_view_goods_checklist_view, parent, false);
    // Attaching here instead of through inflate keeps root as the inflated layout itself, since
    // inflate with attach true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewGoodsChecklistViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewGoodsChecklistViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so with add_checklist present but layout absent, id still holds
      // R.id.layout when the block is left, and that name ends up in the message.
      id = R.id.add_checklist;
      RoundTextView addChecklist = rootView.findViewById(id);
      if (addChecklist == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIv = rootView.findViewById(id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five children were found; the cast requires the bound view to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new ToolViewGoodsChecklistViewBinding((ConstraintLayout) rootView, addChecklist,
          layout, nullIv, recycler, title);
    }
    // Only the break path gets here; getResourceName turns the numeric id back into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
