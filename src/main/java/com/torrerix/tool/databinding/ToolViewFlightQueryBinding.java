/*
 * Gives typed, non-null access to twenty-one views of the tool_view_flight_query layout. Both
 * inflate methods end in bind, and bind can also take a root inflated elsewhere. bind looks each
 * view up by id in a fixed order and passes them to the private constructor once all are found.
 * The first absent one stops the lookups and is named in a NullPointerException. The root is cast
 * to ConstraintLayout, so the layout must have one at its top.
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

public final class ToolViewFlightQueryBinding implements ViewBinding {
  /**
   * The top-level view of the layout, exposed only through getRoot as the ConstraintLayout bind
   * was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RoundTextView backFrom;

  /**
   * Held as a plain View, as is border, so only View methods are reachable without a further cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final View border;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView endArrow;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final ImageView exchange;

  /**
   * An EditText, as is secondCity, so these two fields accept typed input, while fromCity and
   * goCity are plain TextViews.
   */
  @NonNull
  public final EditText firstCity;

  @NonNull
  public final TextView fromCity;

  @NonNull
  public final RoundConstraintLayout fromLayout;

  @NonNull
  public final RoundTextView fromTv;

  @NonNull
  public final TextView goCity;

  @NonNull
  public final RoundConstraintLayout goLayout;

  @NonNull
  public final RoundTextView goTv;

  /**
   * Unlike the ScrollView the greeting cards binding reads under the same id, this layout's view
   * is a RoundConstraintLayout.
   */
  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final RoundTextView query;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText secondCity;

  @NonNull
  public final RoundTextView single;

  @NonNull
  public final TextView statement;

  /**
   * Private, so instances exist only through bind, which has checked every argument for null
   * first.
   */
  private ToolViewFlightQueryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull RoundTextView backFrom, @NonNull View bg, @NonNull View border,
      @NonNull TextView date, @NonNull ImageView endArrow, @NonNull TextView endDate,
      @NonNull ImageView exchange, @NonNull EditText firstCity, @NonNull TextView fromCity,
      @NonNull RoundConstraintLayout fromLayout, @NonNull RoundTextView fromTv,
      @NonNull TextView goCity, @NonNull RoundConstraintLayout goLayout, @NonNull RoundTextView goTv,
      @NonNull RoundConstraintLayout layout, @NonNull RoundTextView query,
      @NonNull RecyclerView recycler, @NonNull EditText secondCity, @NonNull RoundTextView single,
      @NonNull TextView statement) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.backFrom = backFrom;
    this.bg = bg;
    this.border = border;
    this.date = date;
    this.endArrow = endArrow;
    this.endDate = endDate;
    this.exchange = exchange;
    this.firstCity = firstCity;
    this.fromCity = fromCity;
    this.fromLayout = fromLayout;
    this.fromTv = fromTv;
    this.goCity = goCity;
    this.goLayout = goLayout;
    this.goTv = goTv;
    this.layout = layout;
    this.query = query;
    this.recycler = recycler;
    this.secondCity = secondCity;
    this.single = single;
    this.statement = statement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewFlightQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewFlightQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here; attaching is done by addView, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_view_flight_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewFlightQueryBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id behind, so a missing view is named in the error below.
    int id;
    // Control leaves this labeled block normally only through a break, since the success path
    // returns from inside it, so the code after it handles a missing view.
    missingId: {
      id = R.id.arrow;
      // The generic findViewById casts at this assignment, so a view of another type throws
      // ClassCastException; only absence makes the null check fail.
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.back_from;
      RoundTextView backFrom = rootView.findViewById(id);
      if (backFrom == null) {
        break missingId;
      }

      id = R.id.bg;
      // Any view type under this id passes, because the target type is plain View; the same holds
      // for border.
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.border;
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.end_arrow;
      ImageView endArrow = rootView.findViewById(id);
      if (endArrow == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.exchange;
      ImageView exchange = rootView.findViewById(id);
      if (exchange == null) {
        break missingId;
      }

      // If first_city were absent, id would hold R.id.first_city at the break, the lookups from
      // from_city onward would be skipped, and the error would name first_city.
      id = R.id.first_city;
      EditText firstCity = rootView.findViewById(id);
      if (firstCity == null) {
        break missingId;
      }

      id = R.id.from_city;
      TextView fromCity = rootView.findViewById(id);
      if (fromCity == null) {
        break missingId;
      }

      id = R.id.from_layout;
      RoundConstraintLayout fromLayout = rootView.findViewById(id);
      if (fromLayout == null) {
        break missingId;
      }

      id = R.id.from_tv;
      RoundTextView fromTv = rootView.findViewById(id);
      if (fromTv == null) {
        break missingId;
      }

      id = R.id.go_city;
      TextView goCity = rootView.findViewById(id);
      if (goCity == null) {
        break missingId;
      }

      id = R.id.go_layout;
      RoundConstraintLayout goLayout = rootView.findViewById(id);
      if (goLayout == null) {
        break missingId;
      }

      id = R.id.go_tv;
      RoundTextView goTv = rootView.findViewById(id);
      if (goTv == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.query;
      RoundTextView query = rootView.findViewById(id);
      if (query == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.second_city;
      EditText secondCity = rootView.findViewById(id);
      if (secondCity == null) {
        break missingId;
      }

      id = R.id.single;
      RoundTextView single = rootView.findViewById(id);
      if (single == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ToolViewFlightQueryBinding((ConstraintLayout) rootView, arrow, backFrom, bg,
          border, date, endArrow, endDate, exchange, firstCity, fromCity, fromLayout, fromTv,
          goCity, goLayout, goTv, layout, query, recycler, secondCity, single, statement);
    }
    // Resolves the first missing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Appends that name to what StringDecoder.huren returns and throws, so no binding with a null
    // field is ever returned.
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
