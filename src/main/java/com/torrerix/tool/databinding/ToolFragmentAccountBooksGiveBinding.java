/*
 * Binds the views of the tool_fragment_account_books_give layout to typed fields. inflate parses
 * the layout and passes the root to bind, which finds twelve children by id in a fixed order: an
 * AddButtonView, five TextViews, a Group, a RoundConstraintLayout, two ImageViews, a RecyclerView
 * and a RoundTextView. Only when all twelve are present does bind build the binding through the
 * private constructor. Otherwise it throws a NullPointerException that names the first missing id.
 * getRoot returns the ConstraintLayout root.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.AddButtonView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolFragmentAccountBooksGiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddButtonView addBt;

  @NonNull
  public final TextView bookCount;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countTv;

  /**
   * Found by findViewById like the other children, so the layout must contain a Group with id
   * group.
   */
  @NonNull
  public final Group group;

  /**
   * Holds the view with id layout; the field is named layout2 while the local variable in bind and
   * the constructor parameter are named layout.
   */
  @NonNull
  public final RoundConstraintLayout layout2;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final ImageView nullIvTop;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView titleTv;

  /**
   * The parameter named layout is stored in layout2; the arguments must keep the same order as the
   * call at the end of bind, since several adjacent parameters share the TextView or ImageView
   * type and a swap would still compile.
   */
  private ToolFragmentAccountBooksGiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddButtonView addBt, @NonNull TextView bookCount, @NonNull TextView count,
      @NonNull TextView countTv, @NonNull Group group, @NonNull RoundConstraintLayout layout,
      @NonNull ImageView nullIv, @NonNull ImageView nullIvTop, @NonNull TextView number,
      @NonNull TextView numberTv, @NonNull RecyclerView recycler,
      @NonNull RoundTextView titleTv) {
    this.rootView = rootView;
    this.addBt = addBt;
    this.bookCount = bookCount;
    this.count = count;
    this.countTv = countTv;
    this.group = group;
    // Here the layout parameter is stored in the layout2 field.
    this.layout2 = layout;
    this.nullIv = nullIv;
    this.nullIvTop = nullIvTop;
    this.number = number;
    this.numberTv = numberTv;
    this.recycler = recycler;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolFragmentAccountBooksGiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolFragmentAccountBooksGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the inflated root, not the parent, so bind
    // receives the ConstraintLayout it casts below.
    View root = inflater.inflate(R.layout.tool_fragment_account_books_give, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolFragmentAccountBooksGiveBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.add_bt;
      AddButtonView addBt = rootView.findViewById(id);
      if (addBt == null) {
        break missingId;
      }

      id = R.id.book_count;
      TextView bookCount = rootView.findViewById(id);
      if (bookCount == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      // The local variable is named layout and is later passed on to the layout2 field through the
      // constructor.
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

      id = R.id.null_iv_top;
      ImageView nullIvTop = rootView.findViewById(id);
      if (nullIvTop == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_tv;
      RoundTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast requires the layout root to be
      // a ConstraintLayout.
      return new ToolFragmentAccountBooksGiveBinding((ConstraintLayout) rootView, addBt, bookCount,
          count, countTv, group, layout, nullIv, nullIvTop, number, numberTv, recycler, titleTv);
    }
    // After a break, id is the failed lookup; if recycler is missing, for instance, every earlier
    // view was found and the message carries the resource name for R.id.recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
