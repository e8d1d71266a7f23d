/*
 * Wraps the inflated account-books screen layout and holds direct references to its eleven child
 * views. Callers either inflate the layout through inflate, which always goes through bind, or
 * pass an already inflated root to bind. bind resolves every required id and constructs the
 * instance only when all are found, so an existing binding never holds a null view. The root must
 * be a ConstraintLayout, since bind casts it.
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

import com.torrerix.component.view.AddButtonView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolActivityAccountBooksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddButtonView addBt;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bookCount;

  @NonNull
  public final TextView count;

  /**
   * Named layout2, but the view it holds is looked up by R.id.layout.
   */
  @NonNull
  public final RoundConstraintLayout layout2;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final ImageView typeIv;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ToolActivityAccountBooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddButtonView addBt,
      @NonNull ImageView back,
      @NonNull TextView bookCount,
      @NonNull TextView count,
      @NonNull RoundConstraintLayout layout2,
      @NonNull ImageView nullIv,
      @NonNull TextView number,
      @NonNull RecyclerView recycler,
      @NonNull TextView title,
      @NonNull TextView type,
      @NonNull ImageView typeIv) {
    this.rootView = rootView;
    this.addBt = addBt;
    this.back = back;
    this.bookCount = bookCount;
    this.count = count;
    this.layout2 = layout2;
    this.nullIv = nullIv;
    this.number = number;
    this.recycler = recycler;
    this.title = title;
    this.type = type;
    this.typeIv = typeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityAccountBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityAccountBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies the root's layout
    // params and the addView below does the attaching. A caller that passes attachToParent true
    // must pass a non-null parent.
    View root = inflater.inflate(R.layout.tool_activity_account_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityAccountBooksBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.add_bt;
      AddButtonView addBt = rootView.findViewById(id);
      if (addBt == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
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

      id = R.id.layout;
      RoundConstraintLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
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

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = rootView.findViewById(id);
      if (typeIv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ToolActivityAccountBooksBinding((ConstraintLayout) rootView, addBt, back, bookCount, count, layout2, nullIv, number, recycler, title, type, typeIv);
    }
    // getResourceName turns the last id tried into its full resource name, a name of the form
    // package:id/type_iv when the type icon is absent, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of handing out a binding with a null field.
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
