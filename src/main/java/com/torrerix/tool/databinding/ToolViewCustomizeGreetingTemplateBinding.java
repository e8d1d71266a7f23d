/*
 * Gives typed access to the single RecyclerView of the tool_view_customize_greeting_template
 * layout, whose root must be a RoundConstraintLayout. Both inflate methods end in bind, which
 * looks up the recycler by id and either builds the binding or throws a NullPointerException
 * naming the missing id.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewCustomizeGreetingTemplateBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  private ToolViewCustomizeGreetingTemplateBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewCustomizeGreetingTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and without parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewCustomizeGreetingTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent here only supplies layout params; the root joins it through addView, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_view_customize_greeting_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewCustomizeGreetingTemplateBinding bind(@NonNull View rootView) {
    // The lookup leaves its id behind, so a missing view is named in the error below.
    int id;
    missingId: {
      id = R.id.recycler;
      // A view of another type under this id throws ClassCastException here; only an absent view
      // reaches the break.
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RoundConstraintLayout.
      return new ToolViewCustomizeGreetingTemplateBinding((RoundConstraintLayout) rootView,
          recycler);
    }
    // Names the absent id by resource name so the message shows which entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
