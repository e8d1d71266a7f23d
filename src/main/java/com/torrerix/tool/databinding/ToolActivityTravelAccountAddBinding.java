/*
 * Binds the travel-ledger add layout to typed fields for its two lists and its amount text.
 * inflate goes through bind, which returns a binding only when all four views are found, so no
 * field is ever null.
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

import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolActivityTravelAccountAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView inputMoney;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerInput;

  private ToolActivityTravelAccountAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull TextView inputMoney, @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerInput) {
    this.rootView = rootView;
    this.back = back;
    this.inputMoney = inputMoney;
    this.recycler = recycler;
    this.recyclerInput = recyclerInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityTravelAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityTravelAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater, so a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.tool_activity_travel_account_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityTravelAccountAddBinding bind(@NonNull View rootView) {
    // Each step records the id it is looking up before it can break out, so after a failed lookup
    // id names that view. When all four views are found, the return below leaves the method
    // instead.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.input_money;
      TextView inputMoney = rootView.findViewById(id);
      if (inputMoney == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_input;
      RecyclerView recyclerInput = rootView.findViewById(id);
      if (recyclerInput == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ToolActivityTravelAccountAddBinding((ConstraintLayout) rootView, back, inputMoney, recycler, recyclerInput);
    }
    // Turns the id of the first missing view into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
