/*
 * Holds typed references to the views of the tool_activity_gift_money_total layout: two
 * RecyclerViews, a nested ConstraintLayout, and several text and image views. Either inflate
 * overload inflates the layout and passes its root to bind. bind resolves all fourteen child ids
 * before the private constructor runs, so an instance is built only with every field non-null.
 * getRoot returns the top-level ConstraintLayout. A missing id aborts with a NullPointerException
 * naming it, and a view of the wrong class fails with ClassCastException.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

/**
 * Nothing here configures the RecyclerView fields; adapters and layout managers must be attached
 * elsewhere before they show items. Keeping the binding keeps the inflated tree reachable.
 */
public final class ToolActivityGiftMoneyTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView asd;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final RoundTextView container3;

  @NonNull
  public final ImageView empty;

  /**
   * A nested ConstraintLayout found by id under the root. It is a separate view from rootView even
   * though both have the same class.
   */
  @NonNull
  public final ConstraintLayout form;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView receiveAmount;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final TextView sendAmount;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView year;

  private ToolActivityGiftMoneyTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView asd, @NonNull ImageView back, @NonNull RoundTextView container1,
      @NonNull RoundTextView container2, @NonNull RoundTextView container3,
      @NonNull ImageView empty, @NonNull ConstraintLayout form, @NonNull ImageView icon,
      @NonNull TextView receiveAmount, @NonNull RecyclerView recycler1, @NonNull TextView sendAmount,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView year) {
    this.rootView = rootView;
    this.asd = asd;
    this.back = back;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.empty = empty;
    this.form = form;
    this.icon = icon;
    this.receiveAmount = receiveAmount;
    this.recycler1 = recycler1;
    this.sendAmount = sendAmount;
    this.text1 = text1;
    this.text2 = text2;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityGiftMoneyTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityGiftMoneyTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given. The inflater uses parent only to build
    // LayoutParams, and this method returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.tool_activity_gift_money_total, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so a layout missing an id is already added to parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static ToolActivityGiftMoneyTotalBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this block with id holding the id that failed. The code
    // after the block uses that id to build the error.
    missingId: {
      id = R.id.asd;
      RecyclerView asd = (RecyclerView) rootView.findViewById(id);
      if (asd == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container1 = (RoundTextView) rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2 = (RoundTextView) rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      RoundTextView container3 = (RoundTextView) rootView.findViewById(id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.empty;
      ImageView empty = (ImageView) rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.form;
      // findViewById also checks rootView itself, so a root carrying R.id.form would be returned
      // here as form instead of the nested layout.
      ConstraintLayout form = (ConstraintLayout) rootView.findViewById(id);
      if (form == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.receive_amount;
      TextView receiveAmount = (TextView) rootView.findViewById(id);
      if (receiveAmount == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView recycler1 = (RecyclerView) rootView.findViewById(id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.send_amount;
      TextView sendAmount = (TextView) rootView.findViewById(id);
      if (sendAmount == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = (TextView) rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException after all child lookups have passed.
      return new ToolActivityGiftMoneyTotalBinding((ConstraintLayout) rootView, asd, back,
          container1, container2, container3, empty, form, icon, receiveAmount, recycler1,
          sendAmount, text1, text2, year);
    }
    // Turns the failed integer id into its package:type/entry name. For example, a missing
    // R.id.year gives a name ending in id/year.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringDecoder.huren's result joined with that name. The exception reports a
    // layout that does not match this binding.
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
