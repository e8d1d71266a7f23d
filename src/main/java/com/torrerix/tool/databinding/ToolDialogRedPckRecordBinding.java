/*
 * Binds a dialog layout whose root is a LinearLayout to twelve child views: image views,
 * RoundTextViews, TextViews and one EditText. inflate loads the layout and passes the root to
 * bind. bind resolves each child by id in a fixed order and returns a binding only when every
 * lookup succeeds. Otherwise it throws NullPointerException naming the first missing id. Unlike
 * the other bindings in this package, the root here is a LinearLayout, so getRoot and the cast in
 * bind use that type.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolDialogRedPckRecordBinding implements ViewBinding {
  /**
   * Stored with the layout's root type so getRoot can return a LinearLayout without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aliPay;

  @NonNull
  public final RoundTextView aliSelect;

  @NonNull
  public final RoundTextView dialogCancel;

  @NonNull
  public final RoundTextView dialogCertain;

  @NonNull
  public final TextView dialogDate;

  @NonNull
  public final EditText dialogMoney;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView otherPay;

  @NonNull
  public final RoundTextView otherSelect;

  @NonNull
  public final TextView topBg;

  @NonNull
  public final ImageView weixinPay;

  @NonNull
  public final RoundTextView weixinSelect;

  private ToolDialogRedPckRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView aliPay,
      @NonNull RoundTextView aliSelect, @NonNull RoundTextView dialogCancel,
      @NonNull RoundTextView dialogCertain, @NonNull TextView dialogDate,
      @NonNull EditText dialogMoney, @NonNull TextView dialogTitle, @NonNull ImageView otherPay,
      @NonNull RoundTextView otherSelect, @NonNull TextView topBg, @NonNull ImageView weixinPay,
      @NonNull RoundTextView weixinSelect) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.aliSelect = aliSelect;
    this.dialogCancel = dialogCancel;
    this.dialogCertain = dialogCertain;
    this.dialogDate = dialogDate;
    this.dialogMoney = dialogMoney;
    this.dialogTitle = dialogTitle;
    this.otherPay = otherPay;
    this.otherSelect = otherSelect;
    this.topBg = topBg;
    this.weixinPay = weixinPay;
    this.weixinSelect = weixinSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogRedPckRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes are not applied
    // until a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogRedPckRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done
    // separately, so root remains the inflated view bind expects. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.tool_dialog_red_pck_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogRedPckRecordBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ali_pay;
      ImageView aliPay = rootView.findViewById(id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.ali_select;
      RoundTextView aliSelect = rootView.findViewById(id);
      if (aliSelect == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      RoundTextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_certain;
      RoundTextView dialogCertain = rootView.findViewById(id);
      if (dialogCertain == null) {
        break missingId;
      }

      id = R.id.dialog_date;
      TextView dialogDate = rootView.findViewById(id);
      if (dialogDate == null) {
        break missingId;
      }

      id = R.id.dialog_money;
      // The generic findViewById call casts to EditText at this assignment. A view with id
      // dialog_money of another type throws ClassCastException instead of reaching the
      // missing-view path.
      EditText dialogMoney = rootView.findViewById(id);
      if (dialogMoney == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.other_pay;
      ImageView otherPay = rootView.findViewById(id);
      if (otherPay == null) {
        break missingId;
      }

      id = R.id.other_select;
      RoundTextView otherSelect = rootView.findViewById(id);
      if (otherSelect == null) {
        break missingId;
      }

      // The view with id top_bg is typed as a plain TextView, so a layout that declares it as any
      // TextView subclass still binds.
      id = R.id.top_bg;
      TextView topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.weixin_pay;
      ImageView weixinPay = rootView.findViewById(id);
      if (weixinPay == null) {
        break missingId;
      }

      // This is the last of the twelve lookups. For example, if only weixin_select is missing, the
      // eleven earlier views are found, and then the break leaves id at weixin_select for the
      // exception.
      id = R.id.weixin_select;
      RoundTextView weixinSelect = rootView.findViewById(id);
      if (weixinSelect == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Arguments must follow
      // the constructor's order, because several adjacent parameters share a type and a swap would
      // still compile.
      return new ToolDialogRedPckRecordBinding((LinearLayout) rootView, aliPay, aliSelect,
          dialogCancel, dialogCertain, dialogDate, dialogMoney, dialogTitle, otherPay, otherSelect,
          topBg, weixinPay, weixinSelect);
    }
    // getResourceName maps the id that failed back to its package-qualified name, so the message
    // identifies the view by name and not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
