/*
 * Wraps the tool_item_red_packet_template layout, whose ConstraintLayout root contains a single
 * RoundImageView exposed as iv. Both inflate overloads end in bind, which looks up that one id and
 * either builds the binding or throws.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemRedPacketTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView iv;

  private ToolItemRedPacketTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemRedPacketTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemRedPacketTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is left to addView
    // so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.tool_item_red_packet_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemRedPacketTemplateBinding bind(@NonNull View rootView) {
    // With one view to find, a missing iv is reported directly in the if below rather than through
    // a labeled block. The message is the StringDecoder.huren result followed by the id's full
    // resource name.
    int id = R.id.iv;
      RoundImageView iv = rootView.findViewById(id);
      if (iv == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException(StringDecoder.huren("").concat(missingId));
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though iv was found.
      return new ToolItemRedPacketTemplateBinding((ConstraintLayout) rootView, iv);
  }
}
