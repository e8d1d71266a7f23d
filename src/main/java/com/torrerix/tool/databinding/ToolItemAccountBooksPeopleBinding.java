/*
 * Binds the three views of the tool_item_account_books_people layout, a ConstraintLayout root
 * holding a RoundTextView and two TextViews, to final fields. inflate creates the tree without
 * attaching it and hands it to bind. bind finds each child by id, stops at the first one that is
 * absent and throws with that id's resource name, so a holder exists only when all three are
 * present.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

/**
 * 参与人
 */
public final class ToolItemAccountBooksPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView firstName;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  private ToolItemAccountBooksPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView firstName, @NonNull TextView money, @NonNull TextView name) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.money = money;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemAccountBooksPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemAccountBooksPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view equal to the item root, which bind
    // needs to cast; parent still supplies layout params.
    View root = inflater.inflate(R.layout.tool_item_account_books_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemAccountBooksPeopleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so on a break it names the view that was not found.
    missingId: {
      id = R.id.first_name;
      RoundTextView firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ToolItemAccountBooksPeopleBinding((ConstraintLayout) rootView, firstName, money,
          name);
    }
    // The message joins a prefix from StringDecoder with the resource name of the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
