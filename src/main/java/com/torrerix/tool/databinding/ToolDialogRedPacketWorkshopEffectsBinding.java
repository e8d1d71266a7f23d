/*
 * Binds a dialog layout with a ConstraintLayout root to two ImageViews and a RecyclerView. Both
 * inflate overloads produce the root view and pass it to bind. bind resolves click, close and
 * recycler in that order and either returns a binding holding all three or throws
 * NullPointerException naming the first id it could not find. A returned binding therefore has
 * every public field set.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolDialogRedPacketWorkshopEffectsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView click;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recycler;

  private ToolDialogRedPacketWorkshopEffectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView click, @NonNull ImageView close, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.click = click;
    this.close = close;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogRedPacketWorkshopEffectsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflater applies none of the root's layout attributes; they take
    // effect only once some caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogRedPacketWorkshopEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps root as the dialog view for bind. If
    // attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.tool_dialog_red_packet_workshop_effects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogRedPacketWorkshopEffectsBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.click;
      ImageView click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      // If click resolves but close does not, id is R.id.close at the break, so the exception
      // names close and recycler is not looked up.
      if (close == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Succeeds only if the layout's root element is a ConstraintLayout; otherwise the cast
      // throws ClassCastException.
      return new ToolDialogRedPacketWorkshopEffectsBinding((ConstraintLayout) rootView, click,
          close, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
