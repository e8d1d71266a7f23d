/*
 * Binds the tool_fragment_account_books_receive layout, exposing six text and image views plus a
 * RecyclerView. Callers inflate the layout or pass an existing root to bind. bind resolves
 * account_number, money, new_account, null_iv, number, number_people and recycler in that order.
 * Each lookup must succeed before the next one runs. The first failure produces a
 * NullPointerException carrying the missing view's resource name.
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

public final class ToolFragmentAccountBooksReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView money;

  @NonNull
  public final RoundTextView newAccount;

  /**
   * Typed as ImageView. Whatever sits under R.id.null_iv must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberPeople;

  @NonNull
  public final RecyclerView recycler;

  private ToolFragmentAccountBooksReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountNumber,
      @NonNull TextView money,
      @NonNull RoundTextView newAccount,
      @NonNull ImageView nullIv,
      @NonNull TextView number,
      @NonNull TextView numberPeople,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.money = money;
    this.newAccount = newAccount;
    this.nullIv = nullIv;
    this.number = number;
    this.numberPeople = numberPeople;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolFragmentAccountBooksReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolFragmentAccountBooksReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means the layout uses the parent's parameters without being attached. The
    // explicit addView below attaches it only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.tool_fragment_account_books_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolFragmentAccountBooksReceiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The seven ids are checked in field order. For example, if account_number, money and
      // new_account exist but null_iv does not, the block exits with id equal to R.id.null_iv.
      id = R.id.account_number;
      TextView accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.new_account;
      RoundTextView newAccount = rootView.findViewById(id);
      if (newAccount == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIv = rootView.findViewById(id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_people;
      TextView numberPeople = rootView.findViewById(id);
      if (numberPeople == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Every one of the seven lookups returned non-null by this point. The root must be a
      // ConstraintLayout for the cast.
      return new ToolFragmentAccountBooksReceiveBinding((ConstraintLayout) rootView, accountNumber, money, newAccount, nullIv, number, numberPeople, recycler);
    }
    // Converts the id left by the break into its resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
