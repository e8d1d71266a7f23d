/*
 * Holds typed references to the ten child views of the tool_dialog_account_books_record layout,
 * among them a name EditText, a RecyclerView and several TextViews and ImageViews. inflate builds
 * the view tree without attaching it, attaches it only on request, and passes the root to bind.
 * bind looks the children up one by one in field order and stops at the first missing id, turning
 * it into a NullPointerException whose message ends with that id's resource name. The root is cast
 * to ConstraintLayout, so the layout's top element must be one.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ToolDialogAccountBooksRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addRecord;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView dateIv;

  @NonNull
  public final TextView dateSelect;

  @NonNull
  public final TextView inputMoney;

  @NonNull
  public final TextView limitName;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private ToolDialogAccountBooksRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addRecord, @NonNull ImageView arrow, @NonNull ImageView close,
      @NonNull ImageView dateIv, @NonNull TextView dateSelect, @NonNull TextView inputMoney,
      @NonNull TextView limitName, @NonNull EditText nameEt, @NonNull RecyclerView recycler,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addRecord = addRecord;
    this.arrow = arrow;
    this.close = close;
    this.dateIv = dateIv;
    this.dateSelect = dateSelect;
    this.inputMoney = inputMoney;
    this.limitName = limitName;
    this.nameEt = nameEt;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogAccountBooksRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): with no container, the returned root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogAccountBooksRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; parent affects only how the root's layout params are
    // created. Attaching is a separate step below, so both overloads share one path into bind.
    View root = inflater.inflate(R.layout.tool_dialog_account_books_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogAccountBooksRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor and jump straight to the error
    // path with id still set. With ten lookups, a missing recycler means the eight lookups before
    // it succeeded, and id equals R.id.recycler when the block is left.
    missingId: {
      id = R.id.add_record;
      RoundTextView addRecord = rootView.findViewById(id);
      if (addRecord == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.date_iv;
      ImageView dateIv = rootView.findViewById(id);
      if (dateIv == null) {
        break missingId;
      }

      id = R.id.date_select;
      TextView dateSelect = rootView.findViewById(id);
      if (dateSelect == null) {
        break missingId;
      }

      id = R.id.input_money;
      TextView inputMoney = rootView.findViewById(id);
      if (inputMoney == null) {
        break missingId;
      }

      id = R.id.limit_name;
      TextView limitName = rootView.findViewById(id);
      if (limitName == null) {
        break missingId;
      }

      id = R.id.name_et;
      // An EditText is expected under name_et. Assigning the generic findViewById result casts it,
      // so a different view type under this id throws ClassCastException.
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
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

      return new ToolDialogAccountBooksRecordBinding((ConstraintLayout) rootView, addRecord, arrow,
          close, dateIv, dateSelect, inputMoney, limitName, nameEt, recycler, title);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. It throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
