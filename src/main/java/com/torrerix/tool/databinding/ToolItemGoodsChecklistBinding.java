/*
 * Holds typed references to the views of one tool_item_goods_checklist row: four TextViews
 * (budget, delete, progress, title), a RoundCircleView with its ImageView, and a nested
 * RoundConstraintLayout. Both inflate overloads build the tree and pass it to bind. bind looks up
 * each child by id in a fixed order. It either returns a fully populated binding or throws an
 * exception naming the first id it could not find. All fields are final, so a binding stays tied
 * to the views it was built from.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemGoodsChecklistBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView budget;

  @NonNull
  public final RoundCircleView click;

  @NonNull
  public final ImageView clickIv;

  @NonNull
  public final TextView delete;

  /**
   * This field is filled from the view with id R.id.layout, which the constructor receives as its
   * layout parameter.
   */
  @NonNull
  public final RoundConstraintLayout layout_2;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView title;

  private ToolItemGoodsChecklistBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView budget, @NonNull RoundCircleView click, @NonNull ImageView clickIv,
      @NonNull TextView delete, @NonNull RoundConstraintLayout layout, @NonNull TextView progress,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.budget = budget;
    this.click = click;
    this.clickIv = clickIv;
    this.delete = delete;
    this.layout_2 = layout;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemGoodsChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemGoodsChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the new tree is never attached during
    // inflation.
    View root = inflater.inflate(R.layout.tool_item_goods_checklist, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemGoodsChecklistBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Each step writes its id before the lookup, so a break leaves id holding the first missing
    // view. For example, if budget and click are found but click_iv is absent, the error names
    // click_iv and the later four ids are never checked.
    missingId: {
      id = R.id.budget;
      TextView budget = rootView.findViewById(id);
      if (budget == null) {
        break missingId;
      }

      id = R.id.click;
      RoundCircleView click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.click_iv;
      ImageView clickIv = rootView.findViewById(id);
      if (clickIv == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeeded. The cast throws ClassCastException
      // if the root is not a RoundConstraintLayout.
      return new ToolItemGoodsChecklistBinding((RoundConstraintLayout) rootView, budget, click,
          clickIv, delete, layout, progress, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. That name is
    // appended to the string from StringDecoder.huren to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
