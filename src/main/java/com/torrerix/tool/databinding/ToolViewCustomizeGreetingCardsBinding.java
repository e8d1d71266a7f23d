/*
 * Gives typed, non-null access to the views of the tool_view_customize_greeting_cards layout so
 * callers need no lookups of their own. Both inflate methods end in bind, and a caller holding an
 * already inflated root can call bind directly. bind looks up twenty views by id in a fixed order
 * and calls the private constructor, which only stores them, once every one is found. The first
 * absent id stops the lookups and is reported by resource name in a NullPointerException. The root
 * must be a ConstraintLayout, because bind casts it to one.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.EditTvAttrView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;
import com.torrerix.tool.view.TextMutableLineView;

import unnamed.StringDecoder;

public final class ToolViewCustomizeGreetingCardsBinding implements ViewBinding {
  /**
   * The top-level view of the layout, reachable only through getRoot; it is the same view bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView activityDownLoad;

  /**
   * A ConstraintLayout Group, so its visibility is applied to the views it references, as is that
   * of viewGroup below.
   */
  @NonNull
  public final Group activityGroup;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundConstraintLayout colorLayout;

  @NonNull
  public final EditTvAttrView contentEdit;

  @NonNull
  public final EditTvAttrView dateEdit;

  @NonNull
  public final TextMutableLineView dateLine;

  @NonNull
  public final RoundTextView downLoad;

  @NonNull
  public final RoundConstraintLayout editLayout;

  @NonNull
  public final ScrollView layout;

  @NonNull
  public final TextMutableLineView line;

  @NonNull
  public final ImageView lineIv;

  @NonNull
  public final TextMutableLineView nameLine;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditTvAttrView signEdit;

  @NonNull
  public final TextView titleBg;

  @NonNull
  public final EditTvAttrView titleEdit;

  @NonNull
  public final TextMutableLineView titleLine;

  @NonNull
  public final ImageView up;

  @NonNull
  public final Group viewGroup;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null; the arguments follow the field order.
   */
  private ToolViewCustomizeGreetingCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView activityDownLoad, @NonNull Group activityGroup,
      @NonNull ImageView back, @NonNull RoundConstraintLayout colorLayout,
      @NonNull EditTvAttrView contentEdit, @NonNull EditTvAttrView dateEdit,
      @NonNull TextMutableLineView dateLine, @NonNull RoundTextView downLoad,
      @NonNull RoundConstraintLayout editLayout, @NonNull ScrollView layout,
      @NonNull TextMutableLineView line, @NonNull ImageView lineIv,
      @NonNull TextMutableLineView nameLine, @NonNull RecyclerView recycler,
      @NonNull EditTvAttrView signEdit, @NonNull TextView titleBg,
      @NonNull EditTvAttrView titleEdit, @NonNull TextMutableLineView titleLine,
      @NonNull ImageView up, @NonNull Group viewGroup) {
    this.rootView = rootView;
    this.activityDownLoad = activityDownLoad;
    this.activityGroup = activityGroup;
    this.back = back;
    this.colorLayout = colorLayout;
    this.contentEdit = contentEdit;
    this.dateEdit = dateEdit;
    this.dateLine = dateLine;
    this.downLoad = downLoad;
    this.editLayout = editLayout;
    this.layout = layout;
    this.line = line;
    this.lineIv = lineIv;
    this.nameLine = nameLine;
    this.recycler = recycler;
    this.signEdit = signEdit;
    this.titleBg = titleBg;
    this.titleEdit = titleEdit;
    this.titleLine = titleLine;
    this.up = up;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated layout root, never the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ToolViewCustomizeGreetingCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one and stays detached, so the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewCustomizeGreetingCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets parent build layout params from the root's layout
    // attributes; attaching is left to addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tool_view_customize_greeting_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built the same way whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ToolViewCustomizeGreetingCardsBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id behind, so a missing view is named in the error below.
    int id;
    // Every successful path returns from inside this labeled block, so the code after it runs only
    // after a break on a missing view.
    missingId: {
      id = R.id.activity_downLoad;
      // findViewById is generic, so a view of another type under this id fails with
      // ClassCastException at this assignment rather than yielding null; only absence reaches the
      // break.
      RoundTextView activityDownLoad = rootView.findViewById(id);
      if (activityDownLoad == null) {
        break missingId;
      }

      id = R.id.activity_group;
      Group activityGroup = rootView.findViewById(id);
      if (activityGroup == null) {
        break missingId;
      }

      // If, say, back were absent, id would still hold R.id.back at the break, the remaining
      // lookups would be skipped, and the error would name that resource.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.color_layout;
      RoundConstraintLayout colorLayout = rootView.findViewById(id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.content_edit;
      EditTvAttrView contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.date_edit;
      EditTvAttrView dateEdit = rootView.findViewById(id);
      if (dateEdit == null) {
        break missingId;
      }

      id = R.id.date_line;
      TextMutableLineView dateLine = rootView.findViewById(id);
      if (dateLine == null) {
        break missingId;
      }

      id = R.id.downLoad;
      RoundTextView downLoad = rootView.findViewById(id);
      if (downLoad == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      RoundConstraintLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      // R.id.layout is a ScrollView here, while the flight query binding reads the same id as a
      // RoundConstraintLayout, because each binding reads it from its own layout.
      ScrollView layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line;
      TextMutableLineView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_iv;
      ImageView lineIv = rootView.findViewById(id);
      if (lineIv == null) {
        break missingId;
      }

      id = R.id.name_line;
      TextMutableLineView nameLine = rootView.findViewById(id);
      if (nameLine == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sign_edit;
      EditTvAttrView signEdit = rootView.findViewById(id);
      if (signEdit == null) {
        break missingId;
      }

      id = R.id.title_bg;
      TextView titleBg = rootView.findViewById(id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.title_edit;
      EditTvAttrView titleEdit = rootView.findViewById(id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.title_line;
      TextMutableLineView titleLine = rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      id = R.id.view_group;
      Group viewGroup = rootView.findViewById(id);
      if (viewGroup == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast still throws ClassCastException
      // if the root given to bind is not a ConstraintLayout.
      return new ToolViewCustomizeGreetingCardsBinding((ConstraintLayout) rootView,
          activityDownLoad, activityGroup, back, colorLayout, contentEdit, dateEdit, dateLine,
          downLoad, editLayout, layout, line, lineIv, nameLine, recycler, signEdit, titleBg,
          titleEdit, titleLine, up, viewGroup);
    }
    // Turns the id of the first missing view into its full resource name, in the
    // package:type/entry form, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to what StringDecoder.huren returns, and the exception replaces any
    // binding that would have a null field.
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
