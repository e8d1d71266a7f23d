/*
 * Holds typed references to the views of the tool_activity_goods_checklist layout: editable
 * fields, labelled text rows, a RecyclerView and a rounded container. Either inflate overload
 * inflates the layout and passes its root to bind. bind finds twenty-four child ids in a fixed
 * order and only then calls the private constructor, so an instance exists only when all of them
 * were found with the expected classes. getRoot exposes the top-level ConstraintLayout. The first
 * missing id ends binding with a NullPointerException naming that resource.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

/**
 * Fields are final and set only through the private constructor. Holding a binding keeps the whole
 * inflated view tree reachable.
 */
public final class ToolActivityGoodsChecklistBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot. It is the view given to bind, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addChecklist;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView checkDetail;

  @NonNull
  public final TextView checkListTv;

  @NonNull
  public final RoundTextView createDate;

  /**
   * Typed as TextView, so only the TextView API is available through this field. informationEt,
   * title and totalBudgetEt are typed as EditText instead.
   */
  @NonNull
  public final TextView dateEt;

  @NonNull
  public final RoundTextView information;

  @NonNull
  public final EditText informationEt;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  /**
   * Bound to R.id.layout, not to an id called layout2. Renaming the XML id changes which constant
   * bind must look up.
   */
  @NonNull
  public final RoundConstraintLayout layout2;

  @NonNull
  public final RoundTextView payoutOut;

  /**
   * Looked up as TextView, unlike totalBudgetEt, which is typed as EditText.
   */
  @NonNull
  public final TextView payoutOutEt;

  @NonNull
  public final TextView payoutOutUnit;

  @NonNull
  public final RoundTextView progress;

  @NonNull
  public final TextView progressEt;

  /**
   * Nothing here sets an adapter or layout manager on this RecyclerView; it shows items only after
   * other code configures it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView save;

  /**
   * An EditText here, so text typed into the title can be read from this field.
   */
  @NonNull
  public final EditText title;

  @NonNull
  public final RoundTextView totalBudget;

  @NonNull
  public final EditText totalBudgetEt;

  @NonNull
  public final TextView totalBudgetUnit;

  @NonNull
  public final TextView unit;

  /**
   * Private, so bind is the only way to create an instance. bind calls it only after all
   * twenty-four lookups return non-null views.
   */
  private ToolActivityGoodsChecklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addChecklist, @NonNull ImageView back,
      @NonNull TextView checkDetail, @NonNull TextView checkListTv,
      @NonNull RoundTextView createDate, @NonNull TextView dateEt,
      @NonNull RoundTextView information, @NonNull EditText informationEt, @NonNull TextView item1,
      @NonNull TextView item2, @NonNull TextView item3, @NonNull RoundConstraintLayout layout2,
      @NonNull RoundTextView payoutOut, @NonNull TextView payoutOutEt,
      @NonNull TextView payoutOutUnit, @NonNull RoundTextView progress,
      @NonNull TextView progressEt, @NonNull RecyclerView recycler, @NonNull RoundTextView save,
      @NonNull EditText title, @NonNull RoundTextView totalBudget, @NonNull EditText totalBudgetEt,
      @NonNull TextView totalBudgetUnit, @NonNull TextView unit) {
    this.rootView = rootView;
    this.addChecklist = addChecklist;
    this.back = back;
    this.checkDetail = checkDetail;
    this.checkListTv = checkListTv;
    this.createDate = createDate;
    this.dateEt = dateEt;
    this.information = information;
    this.informationEt = informationEt;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.layout2 = layout2;
    this.payoutOut = payoutOut;
    this.payoutOutEt = payoutOutEt;
    this.payoutOutUnit = payoutOutUnit;
    this.progress = progress;
    this.progressEt = progressEt;
    this.recycler = recycler;
    this.save = save;
    this.title = title;
    this.totalBudget = totalBudget;
    this.totalBudgetEt = totalBudgetEt;
    this.totalBudgetUnit = totalBudgetUnit;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityGoodsChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityGoodsChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams; attachToRoot stays false so
    // the returned view is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.tool_activity_goods_checklist, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a mismatched layout throws only once the root is already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ToolActivityGoodsChecklistBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labeled block, leaving id set to the id being searched.
    // The return inside runs only when every lookup succeeds.
    missingId: {
      id = R.id.add_checklist;
      // findViewById searches rootView and its children. A view of a different class under this id
      // makes the cast throw ClassCastException rather than the missing-id error.
      RoundTextView addChecklist = (RoundTextView) rootView.findViewById(id);
      if (addChecklist == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.check_detail;
      TextView checkDetail = (TextView) rootView.findViewById(id);
      if (checkDetail == null) {
        break missingId;
      }

      id = R.id.check_list_tv;
      TextView checkListTv = (TextView) rootView.findViewById(id);
      if (checkListTv == null) {
        break missingId;
      }

      id = R.id.create_date;
      RoundTextView createDate = (RoundTextView) rootView.findViewById(id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.date_et;
      TextView dateEt = (TextView) rootView.findViewById(id);
      if (dateEt == null) {
        break missingId;
      }

      id = R.id.information;
      RoundTextView information = (RoundTextView) rootView.findViewById(id);
      if (information == null) {
        break missingId;
      }

      id = R.id.information_et;
      EditText informationEt = (EditText) rootView.findViewById(id);
      if (informationEt == null) {
        break missingId;
      }

      id = R.id.item1;
      TextView item1 = (TextView) rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = (TextView) rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      TextView item3 = (TextView) rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      // The error for this lookup reports a name ending in id/layout, not layout2, because the id
      // constant is R.id.layout.
      id = R.id.layout;
      RoundConstraintLayout layout2 = (RoundConstraintLayout) rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.payout_out;
      RoundTextView payoutOut = (RoundTextView) rootView.findViewById(id);
      if (payoutOut == null) {
        break missingId;
      }

      // If the XML declares an EditText under this id it still binds, since EditText extends
      // TextView, but the field exposes only TextView methods.
      id = R.id.payout_out_et;
      TextView payoutOutEt = (TextView) rootView.findViewById(id);
      if (payoutOutEt == null) {
        break missingId;
      }

      id = R.id.payout_out_unit;
      TextView payoutOutUnit = (TextView) rootView.findViewById(id);
      if (payoutOutUnit == null) {
        break missingId;
      }

      id = R.id.progress;
      RoundTextView progress = (RoundTextView) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_et;
      TextView progressEt = (TextView) rootView.findViewById(id);
      if (progressEt == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = (RoundTextView) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      // Cast to EditText, so a plain TextView with this id throws ClassCastException here.
      EditText title = (EditText) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_budget;
      RoundTextView totalBudget = (RoundTextView) rootView.findViewById(id);
      if (totalBudget == null) {
        break missingId;
      }

      id = R.id.total_budget_et;
      EditText totalBudgetEt = (EditText) rootView.findViewById(id);
      if (totalBudgetEt == null) {
        break missingId;
      }

      id = R.id.total_budget_unit;
      TextView totalBudgetUnit = (TextView) rootView.findViewById(id);
      if (totalBudgetUnit == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = (TextView) rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. The field layout2 gets the
      // RoundConstraintLayout found by R.id.layout, in that argument position.
      return new ToolActivityGoodsChecklistBinding((ConstraintLayout) rootView, addChecklist, back,
          checkDetail, checkListTv, createDate, dateEt, information, informationEt, item1, item2,
          item3, layout2, payoutOut, payoutOutEt, payoutOutUnit, progress, progressEt, recycler,
          save, title, totalBudget, totalBudgetEt, totalBudgetUnit, unit);
    }
    // getResourceName yields the package:type/entry form. For example, a missing R.id.unit
    // produces a name ending in id/unit, which points at the layout that lacks it.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringDecoder.huren's result followed by that name. This NullPointerException
    // means the inflated layout does not match this binding.
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
