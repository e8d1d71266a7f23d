/*
 * Wraps one inflated statistics layout and exposes its ConstraintLayout root and eighteen child
 * views as final fields, so callers reach each view without repeated lookups. The one-argument
 * inflate delegates to the three-argument inflate, which inflates the layout, attaches it when
 * asked, and passes the root to bind. bind finds every child by id and only then calls the private
 * constructor, so an instance exists only when all eighteen views were found. If any view is
 * missing, bind throws a NullPointerException whose message ends with that view's resource name.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;
import com.torrerix.tool.view.GiftRatioView;

import unnamed.StringDecoder;

/**
 * Every field is final and is set once in the constructor, so a binding always points at the views
 * of the single layout it was built from.
 */
public final class ToolActivityAccountBooksStatisticesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final GiftRatioView grvPercent;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final Spinner spYear;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvReceiverMoney;

  @NonNull
  public final TextView tvReceiverTip;

  @NonNull
  public final TextView tvSelectYear;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendMoney;

  @NonNull
  public final TextView tvSendTip;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final RoundConstraintLayout yearContainer;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ToolActivityAccountBooksStatisticesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull GiftRatioView grvPercent, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivReceive, @NonNull ImageView ivSend, @NonNull Spinner spYear,
      @NonNull TextView title, @NonNull ConstraintLayout toolbar, @NonNull TextView tvReceiver,
      @NonNull TextView tvReceiverMoney, @NonNull TextView tvReceiverTip,
      @NonNull TextView tvSelectYear, @NonNull TextView tvSend, @NonNull TextView tvSendMoney,
      @NonNull TextView tvSendTip, @NonNull View view1, @NonNull View view2,
      @NonNull RoundConstraintLayout yearContainer) {
    this.rootView = rootView;
    this.back = back;
    this.grvPercent = grvPercent;
    this.ivEmpty = ivEmpty;
    this.ivReceive = ivReceive;
    this.ivSend = ivSend;
    this.spYear = spYear;
    this.title = title;
    this.toolbar = toolbar;
    this.tvReceiver = tvReceiver;
    this.tvReceiverMoney = tvReceiverMoney;
    this.tvReceiverTip = tvReceiverTip;
    this.tvSelectYear = tvSelectYear;
    this.tvSend = tvSend;
    this.tvSendMoney = tvSendMoney;
    this.tvSendTip = tvSendTip;
    this.view1 = view1;
    this.view2 = view2;
    this.yearContainer = yearContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view handed to bind, which for inflate results is the root of the freshly
    // inflated layout.
    return rootView;
  }

  @NonNull
  public static ToolActivityAccountBooksStatisticesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityAccountBooksStatisticesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root itself rather than
    // the parent; a given parent is only used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.tool_activity_account_books_statistices, parent, false);
    // Attaching is done by hand after inflation, and parent.addView is called directly, so a true
    // flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityAccountBooksStatisticesBinding bind(@NonNull View rootView) {
    // On the first view that is not found, break out with its id still in "id".
    int id;
    // Each failed lookup jumps out of this labeled block to the throw below; the block cannot end
    // normally because its last statement returns.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the exception names the
      // earliest one: with both back and title missing, it reports back.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.grvPercent;
      GiftRatioView grvPercent = rootView.findViewById(id);
      if (grvPercent == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivReceive;
      ImageView ivReceive = rootView.findViewById(id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.spYear;
      Spinner spYear = rootView.findViewById(id);
      if (spYear == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvReceiver;
      TextView tvReceiver = rootView.findViewById(id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tvReceiverMoney;
      TextView tvReceiverMoney = rootView.findViewById(id);
      if (tvReceiverMoney == null) {
        break missingId;
      }

      id = R.id.tvReceiverTip;
      TextView tvReceiverTip = rootView.findViewById(id);
      if (tvReceiverTip == null) {
        break missingId;
      }

      id = R.id.tvSelectYear;
      TextView tvSelectYear = rootView.findViewById(id);
      if (tvSelectYear == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSendMoney;
      TextView tvSendMoney = rootView.findViewById(id);
      if (tvSendMoney == null) {
        break missingId;
      }

      id = R.id.tvSendTip;
      TextView tvSendTip = rootView.findViewById(id);
      if (tvSendTip == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.yearContainer;
      RoundConstraintLayout yearContainer = rootView.findViewById(id);
      if (yearContainer == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ToolActivityAccountBooksStatisticesBinding((ConstraintLayout) rootView, back,
          grvPercent, ivEmpty, ivReceive, ivSend, spYear, title, toolbar, tvReceiver,
          tvReceiverMoney, tvReceiverTip, tvSelectYear, tvSend, tvSendMoney, tvSendTip, view1,
          view2, yearContainer);
    }
    // getResourceName turns the int id into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the prefix from StringDecoder.huren followed by the missing view's resource
    // name.
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
