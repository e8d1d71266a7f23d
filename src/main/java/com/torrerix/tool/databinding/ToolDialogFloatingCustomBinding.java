/*
 * Binds the tool_dialog_floating_custom layout, which holds plain widgets plus six included
 * sub-layouts. bind looks up fourteen children by id in field order. The eight plain views are
 * stored as found. Each numberN view is passed to ToolItemFloatingNumberBinding.bind, so the
 * holder exposes a nested binding rather than a raw view. The first lookup that returns null ends
 * the search, and the resource name of its id goes into a NullPointerException.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolDialogFloatingCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogFloatClose;

  @NonNull
  public final RecyclerView dialogFloatRecyclerBg;

  @NonNull
  public final RecyclerView dialogFloatRecyclerTextColor;

  @NonNull
  public final RoundTextView dialogFloatSave;

  @NonNull
  public final SeekBar dialogFloatSeekbar;

  @NonNull
  public final TextView dialogFloatTransparent;

  @NonNull
  public final ImageView floatingBg;

  /**
   * Typed as plain View, so any widget placed under floating_preview passes the lookup without a
   * type mismatch.
   */
  @NonNull
  public final View floatingPreview;

  /**
   * Nested bindings for the six included rows. Each one wraps the view found under the matching id
   * number1 to number6 in this layout.
   */
  @NonNull
  public final ToolItemFloatingNumberBinding number1;

  @NonNull
  public final ToolItemFloatingNumberBinding number2;

  @NonNull
  public final ToolItemFloatingNumberBinding number3;

  @NonNull
  public final ToolItemFloatingNumberBinding number4;

  @NonNull
  public final ToolItemFloatingNumberBinding number5;

  @NonNull
  public final ToolItemFloatingNumberBinding number6;

  /**
   * The constructor only stores references. It runs after every lookup has succeeded, so no field
   * it sets is null.
   */
  private ToolDialogFloatingCustomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dialogFloatClose, @NonNull RecyclerView dialogFloatRecyclerBg, @NonNull RecyclerView dialogFloatRecyclerTextColor, @NonNull RoundTextView dialogFloatSave, @NonNull SeekBar dialogFloatSeekbar, @NonNull TextView dialogFloatTransparent, @NonNull ImageView floatingBg, @NonNull View floatingPreview, @NonNull ToolItemFloatingNumberBinding number1, @NonNull ToolItemFloatingNumberBinding number2, @NonNull ToolItemFloatingNumberBinding number3, @NonNull ToolItemFloatingNumberBinding number4, @NonNull ToolItemFloatingNumberBinding number5, @NonNull ToolItemFloatingNumberBinding number6) {
    this.rootView = rootView;
    this.dialogFloatClose = dialogFloatClose;
    this.dialogFloatRecyclerBg = dialogFloatRecyclerBg;
    this.dialogFloatRecyclerTextColor = dialogFloatRecyclerTextColor;
    this.dialogFloatSave = dialogFloatSave;
    this.dialogFloatSeekbar = dialogFloatSeekbar;
    this.dialogFloatTransparent = dialogFloatTransparent;
    this.floatingBg = floatingBg;
    this.floatingPreview = floatingPreview;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.number5 = number5;
    this.number6 = number6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogFloatingCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogFloatingCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent provide layout parameters without attaching. The root is added
    // only when attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.tool_dialog_floating_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogFloatingCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the same order as the fields. id is overwritten before each one so that a
      // break leaves it pointing at the view that was missing.
      id = R.id.dialogFloat_close;
      ImageView dialogFloatClose = rootView.findViewById(id);
      if (dialogFloatClose == null) {
        break missingId;
      }

      id = R.id.dialogFloat_recycler_bg;
      RecyclerView dialogFloatRecyclerBg = rootView.findViewById(id);
      if (dialogFloatRecyclerBg == null) {
        break missingId;
      }

      id = R.id.dialogFloat_recycler_text_color;
      RecyclerView dialogFloatRecyclerTextColor = rootView.findViewById(id);
      if (dialogFloatRecyclerTextColor == null) {
        break missingId;
      }

      id = R.id.dialogFloat_save;
      RoundTextView dialogFloatSave = rootView.findViewById(id);
      if (dialogFloatSave == null) {
        break missingId;
      }

      id = R.id.dialogFloat_seekbar;
      SeekBar dialogFloatSeekbar = rootView.findViewById(id);
      if (dialogFloatSeekbar == null) {
        break missingId;
      }

      id = R.id.dialogFloat_transparent;
      TextView dialogFloatTransparent = rootView.findViewById(id);
      if (dialogFloatTransparent == null) {
        break missingId;
      }

      id = R.id.floating_bg;
      ImageView floatingBg = rootView.findViewById(id);
      if (floatingBg == null) {
        break missingId;
      }

      id = R.id.floating_preview;
      View floatingPreview = rootView.findViewById(id);
      if (floatingPreview == null) {
        break missingId;
      }

      id = R.id.number1;
      // The included view is fetched as a plain View and checked for null before it reaches the
      // nested bind. A missing include is therefore reported here under R.id.number1.
      View number1 = rootView.findViewById(id);
      if (number1 == null) {
        break missingId;
      }
      // The nested binding is built right away. If that call throws, its exception propagates
      // before number2 is looked up, and the remaining lookups never run.
      ToolItemFloatingNumberBinding binding_number1 = ToolItemFloatingNumberBinding.bind(number1);

      id = R.id.number2;
      View number2 = rootView.findViewById(id);
      if (number2 == null) {
        break missingId;
      }
      ToolItemFloatingNumberBinding binding_number2 = ToolItemFloatingNumberBinding.bind(number2);

      id = R.id.number3;
      View number3 = rootView.findViewById(id);
      if (number3 == null) {
        break missingId;
      }
      ToolItemFloatingNumberBinding binding_number3 = ToolItemFloatingNumberBinding.bind(number3);

      id = R.id.number4;
      View number4 = rootView.findViewById(id);
      if (number4 == null) {
        break missingId;
      }
      ToolItemFloatingNumberBinding binding_number4 = ToolItemFloatingNumberBinding.bind(number4);

      id = R.id.number5;
      View number5 = rootView.findViewById(id);
      if (number5 == null) {
        break missingId;
      }
      ToolItemFloatingNumberBinding binding_number5 = ToolItemFloatingNumberBinding.bind(number5);

      id = R.id.number6;
      View number6 = rootView.findViewById(id);
      if (number6 == null) {
        break missingId;
      }
      ToolItemFloatingNumberBinding binding_number6 = ToolItemFloatingNumberBinding.bind(number6);

      // Reached only once all fourteen lookups have passed. The root is cast to ConstraintLayout,
      // so a layout with a different root type fails at this point.
      return new ToolDialogFloatingCustomBinding((ConstraintLayout) rootView, dialogFloatClose, dialogFloatRecyclerBg, dialogFloatRecyclerTextColor, dialogFloatSave, dialogFloatSeekbar, dialogFloatTransparent, floatingBg, floatingPreview, binding_number1, binding_number2, binding_number3, binding_number4, binding_number5, binding_number6);
    }
    // id still holds the last value assigned. For example, if the first four views exist and the
    // seekbar does not, id is R.id.dialogFloat_seekbar, and getResourceName turns it into the
    // readable name appended to the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
