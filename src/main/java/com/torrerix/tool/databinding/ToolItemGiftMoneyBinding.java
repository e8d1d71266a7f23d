/*
 * Binds a gift-money list item: a ConstraintLayout root holding an ImageView (cancel), three
 * RoundTextViews (container, sendOrReceive, tag), two TextViews (date, number) and a SlideLayout
 * (slide). inflate builds the tree from tool_item_gift_money, and bind looks up all seven children
 * by id, building the holder only if every lookup succeeds. A failed lookup ends in a
 * NullPointerException that names the missing id.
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

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemGiftMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView number;

  @NonNull
  public final RoundTextView sendOrReceive;

  /**
   * The SlideLayout is found by id under the root like the other children; it is not the root
   * itself.
   */
  @NonNull
  public final SlideLayout slide;

  @NonNull
  public final RoundTextView tag;

  private ToolItemGiftMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull RoundTextView container, @NonNull TextView date, @NonNull TextView number,
      @NonNull RoundTextView sendOrReceive, @NonNull SlideLayout slide,
      @NonNull RoundTextView tag) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.container = container;
    this.date = date;
    this.number = number;
    this.sendOrReceive = sendOrReceive;
    this.slide = slide;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemGiftMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemGiftMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_gift_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemGiftMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error. Lookups go cancel, container, date, number, sendOrReceive,
    // slide, tag, and the first null one is reported, so a layout missing both date and tag
    // reports date.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.sendOrReceive;
      RoundTextView sendOrReceive = rootView.findViewById(id);
      if (sendOrReceive == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so slide and tag may sit at any
      // depth, including inside another child.
      id = R.id.slide;
      SlideLayout slide = rootView.findViewById(id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.tag;
      RoundTextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      return new ToolItemGiftMoneyBinding((ConstraintLayout) rootView, cancel, container, date,
          number, sendOrReceive, slide, tag);
    }
    // id here is always the one set just before the lookup that failed.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
