/*
 * Gives typed, final references to the views of the tool_activity_gift_moneny_add_or_edit layout
 * so callers can reach them without repeated lookups. Either inflate overload inflates the layout
 * and hands its root to bind. bind resolves all seventeen child ids and only then calls the
 * private constructor, so an instance exists only when every view was found with the expected
 * class. getRoot exposes the top-level ConstraintLayout. A missing id stops binding with a
 * NullPointerException naming that resource.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

/**
 * Every field is final and set once in the constructor. A binding points into the inflated view
 * tree, so holding it keeps that whole tree reachable.
 */
public final class ToolActivityGiftMonenyAddOrEditBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot. It is the same object passed to bind,
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView date;

  @NonNull
  public final RoundEditText extra;

  @NonNull
  public final TextView extraSize;

  @NonNull
  public final RoundTextView fasf;

  @NonNull
  public final RoundEditText name;

  @NonNull
  public final RoundEditText number;

  @NonNull
  public final RoundTextView relation;

  @NonNull
  public final RoundTextView save;

  @NonNull
  public final RoundTextView text1;

  @NonNull
  public final RoundTextView text2;

  @NonNull
  public final RoundTextView text3;

  @NonNull
  public final RoundTextView text4;

  @NonNull
  public final RoundTextView text5;

  @NonNull
  public final RoundTextView text6;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView way;

  private ToolActivityGiftMonenyAddOrEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView date, @NonNull RoundEditText extra,
      @NonNull TextView extraSize, @NonNull RoundTextView fasf, @NonNull RoundEditText name,
      @NonNull RoundEditText number, @NonNull RoundTextView relation, @NonNull RoundTextView save,
      @NonNull RoundTextView text1, @NonNull RoundTextView text2, @NonNull RoundTextView text3,
      @NonNull RoundTextView text4, @NonNull RoundTextView text5, @NonNull RoundTextView text6,
      @NonNull TextView title, @NonNull RoundTextView way) {
    this.rootView = rootView;
    this.back = back;
    this.date = date;
    this.extra = extra;
    this.extraSize = extraSize;
    this.fasf = fasf;
    this.name = name;
    this.number = number;
    this.relation = relation;
    this.save = save;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.title = title;
    this.way = way;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's
   * layout_* attributes are dropped; use the three-argument overload when the view goes into a
   * ViewGroup.
   */
  @NonNull
  public static ToolActivityGiftMonenyAddOrEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityGiftMonenyAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build LayoutParams from
    // the parent without adding the view. Attaching then stays under this method's control, and
    // inflate returns the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.tool_activity_gift_moneny_add_or_edit, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The one-argument
    // overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout that lacks an id throws only after its root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ToolActivityGiftMonenyAddOrEditBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing id is reported.
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the id that was being
    // searched, so the code after the block knows which one failed. Reaching the return inside
    // means every lookup succeeded.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants. If the id belongs to a view of another
      // class, the cast throws ClassCastException, which is not turned into the missing-id error.
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.date;
      RoundTextView date = (RoundTextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.extra;
      RoundEditText extra = (RoundEditText) rootView.findViewById(id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.extra_size;
      TextView extraSize = (TextView) rootView.findViewById(id);
      if (extraSize == null) {
        break missingId;
      }

      id = R.id.fasf;
      RoundTextView fasf = (RoundTextView) rootView.findViewById(id);
      if (fasf == null) {
        break missingId;
      }

      id = R.id.name;
      RoundEditText name = (RoundEditText) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      RoundEditText number = (RoundEditText) rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.relation;
      RoundTextView relation = (RoundTextView) rootView.findViewById(id);
      if (relation == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = (RoundTextView) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.text1;
      RoundTextView text1 = (RoundTextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      RoundTextView text2 = (RoundTextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      RoundTextView text3 = (RoundTextView) rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      RoundTextView text4 = (RoundTextView) rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      RoundTextView text5 = (RoundTextView) rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      RoundTextView text6 = (RoundTextView) rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.way;
      RoundTextView way = (RoundTextView) rootView.findViewById(id);
      if (way == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A different root type fails here
      // with ClassCastException, even after all child lookups have passed.
      return new ToolActivityGiftMonenyAddOrEditBinding((ConstraintLayout) rootView, back, date,
          extra, extraSize, fasf, name, number, relation, save, text1, text2, text3, text4, text5,
          text6, title, way);
    }
    // getResourceName returns the full package:type/entry form. For example, an unfound R.id.way
    // gives a name ending in id/way, so the message shows the id's name rather than its raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringDecoder.huren's result followed by that name. This NullPointerException
    // means the layout does not match this binding, not that an argument was null.
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
