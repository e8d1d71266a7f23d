/*
 * Binds the eight child views of the tool_view_gift_money layout to public fields: three
 * RoundTextViews, an EditText, three ImageViews and a RecyclerView. inflate creates the view tree
 * and passes its root to bind. bind checks each id in turn from add to total and builds the
 * binding only when every lookup succeeds. Otherwise it throws a NullPointerException that names
 * the first absent view.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewGiftMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView add;

  @NonNull
  public final ImageView container;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView research;

  @NonNull
  public final RoundTextView total;

  /**
   * Reached only through bind, so each argument has already been checked to be non-null.
   */
  private ToolViewGiftMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull RoundTextView add,
      @NonNull ImageView container, @NonNull EditText edit, @NonNull ImageView empty,
      @NonNull ImageView img, @NonNull RecyclerView recycler, @NonNull RoundTextView research,
      @NonNull RoundTextView total) {
    this.rootView = rootView;
    this.add = add;
    this.container = container;
    this.edit = edit;
    this.empty = empty;
    this.img = img;
    this.recycler = recycler;
    this.research = research;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewGiftMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller places the returned getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewGiftMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attaching is left to addView
    // below, so the returned root stays the inflated view.
    View root = inflater.inflate(R.layout.tool_view_gift_money, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewGiftMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order add, container, edit, empty, img, recycler, research, total. id
    // holds the id of the view being checked, so a break carries the first missing one, e.g.
    // R.id.empty when the first three were found.
    missingId: {
      id = R.id.add;
      // add is declared as RoundTextView, so the view under R.id.add must be of that type or this
      // assignment throws ClassCastException.
      RoundTextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.container;
      ImageView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.empty;
      ImageView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.research;
      RoundTextView research = rootView.findViewById(id);
      if (research == null) {
        break missingId;
      }

      id = R.id.total;
      RoundTextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so bind accepts only roots of that type.
      return new ToolViewGiftMoneyBinding((ConstraintLayout) rootView, add, container, edit, empty,
          img, recycler, research, total);
    }
    // Converts the leftover id into its package:type/entry name for a readable message.
    final String missingId = rootView.getResources().getResourceName(id);
    // Puts the string from StringDecoder.huren before that name and throws.
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
