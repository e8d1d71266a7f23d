/*
 * Holds the views of the tool_item_travel_account layout, a RoundConstraintLayout root with a
 * LinearLayout container, a date text, an inner RoundConstraintLayout and a money text. inflate
 * hands the inflated root to bind, which resolves container, date, layout and money in order and
 * throws a NullPointerException on the first one missing, so a returned binding has all four
 * fields set.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemTravelAccountBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView date;

  /**
   * Found with findViewById, which checks the view it is called on before its descendants, so if
   * the root itself carried R.id.layout this field would be the same object as rootView.
   */
  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final TextView money;

  private ToolItemTravelAccountBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView date, @NonNull RoundConstraintLayout layout,
      @NonNull TextView money) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.layout = layout;
    this.money = money;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemTravelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemTravelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; with attachToRoot false the inflated root is
    // returned for bind, and addView attaches it if asked.
    View root = inflater.inflate(R.layout.tool_item_travel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemTravelAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it naming the missing view. With container
    // and date found but layout absent, id ends as R.id.layout and money is not looked up.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      // The cast requires the root to be a RoundConstraintLayout and throws ClassCastException
      // otherwise, after all lookups have succeeded.
      return new ToolItemTravelAccountBinding((RoundConstraintLayout) rootView, container, date,
          layout, money);
    }
    // The missing id's package:type/entry resource name is appended to the StringDecoder.huren
    // result for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
