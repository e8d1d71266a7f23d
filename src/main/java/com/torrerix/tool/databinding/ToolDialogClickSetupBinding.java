/*
 * Binds the tool_dialog_click_setup layout to typed fields: two RoundEditTexts (edTimes and
 * edMillions), two RoundConstraintLayout groups (timesRoot and intervalRoot), a start
 * RoundTextView, the clickView and moveView Views, and several TextViews. inflate creates the
 * tree, optionally attaches it to parent, and passes the root to bind. bind resolves thirteen
 * child ids in a fixed order and stops at the first missing one with a NullPointerException that
 * names it. dialogRoot is not looked up at all: it is the root itself, so dialogRoot and getRoot
 * return the same object.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolDialogClickSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clickSetup;

  @NonNull
  public final View clickView;

  /**
   * Same object as rootView, but public, whereas rootView is reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final RoundEditText edMillions;

  @NonNull
  public final RoundEditText edTimes;

  @NonNull
  public final RoundConstraintLayout intervalRoot;

  @NonNull
  public final TextView intervalTv;

  @NonNull
  public final TextView moveSetup;

  @NonNull
  public final View moveView;

  @NonNull
  public final RoundTextView start;

  @NonNull
  public final RoundConstraintLayout timesRoot;

  @NonNull
  public final TextView timesTv;

  @NonNull
  public final TextView tvMillions;

  @NonNull
  public final TextView tvTimes;

  private ToolDialogClickSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clickSetup, @NonNull View clickView,
      @NonNull ConstraintLayout dialogRoot, @NonNull RoundEditText edMillions,
      @NonNull RoundEditText edTimes, @NonNull RoundConstraintLayout intervalRoot,
      @NonNull TextView intervalTv, @NonNull TextView moveSetup, @NonNull View moveView,
      @NonNull RoundTextView start, @NonNull RoundConstraintLayout timesRoot,
      @NonNull TextView timesTv, @NonNull TextView tvMillions, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.clickSetup = clickSetup;
    this.clickView = clickView;
    this.dialogRoot = dialogRoot;
    this.edMillions = edMillions;
    this.edTimes = edTimes;
    this.intervalRoot = intervalRoot;
    this.intervalTv = intervalTv;
    this.moveSetup = moveSetup;
    this.moveView = moveView;
    this.start = start;
    this.timesRoot = timesRoot;
    this.timesTv = timesTv;
    this.tvMillions = tvMillions;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogClickSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogClickSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always created detached; attaching, if requested, happens in the branch below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.tool_dialog_click_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogClickSetupBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in order, each setting id first. For example, if timesRoot is absent,
    // the nine lookups before it have succeeded, id equals R.id.timesRoot, and the thrown message
    // names timesRoot.
    missingId: {
      id = R.id.clickSetup;
      TextView clickSetup = rootView.findViewById(id);
      if (clickSetup == null) {
        break missingId;
      }

      id = R.id.clickView;
      View clickView = rootView.findViewById(id);
      if (clickView == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly, so this step can fail only with
      // ClassCastException, never by breaking out, and id still holds R.id.clickView here.
      ConstraintLayout dialogRoot = (ConstraintLayout) rootView;

      id = R.id.edMillions;
      // A RoundEditText is expected here; a view of another type under edMillions throws
      // ClassCastException on this assignment instead of reaching the missing-id path.
      RoundEditText edMillions = rootView.findViewById(id);
      if (edMillions == null) {
        break missingId;
      }

      id = R.id.edTimes;
      RoundEditText edTimes = rootView.findViewById(id);
      if (edTimes == null) {
        break missingId;
      }

      id = R.id.intervalRoot;
      RoundConstraintLayout intervalRoot = rootView.findViewById(id);
      if (intervalRoot == null) {
        break missingId;
      }

      id = R.id.intervalTv;
      TextView intervalTv = rootView.findViewById(id);
      if (intervalTv == null) {
        break missingId;
      }

      id = R.id.moveSetup;
      TextView moveSetup = rootView.findViewById(id);
      if (moveSetup == null) {
        break missingId;
      }

      id = R.id.moveView;
      View moveView = rootView.findViewById(id);
      if (moveView == null) {
        break missingId;
      }

      id = R.id.start;
      RoundTextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.timesRoot;
      RoundConstraintLayout timesRoot = rootView.findViewById(id);
      if (timesRoot == null) {
        break missingId;
      }

      id = R.id.timesTv;
      TextView timesTv = rootView.findViewById(id);
      if (timesTv == null) {
        break missingId;
      }

      id = R.id.tvMillions;
      TextView tvMillions = rootView.findViewById(id);
      if (tvMillions == null) {
        break missingId;
      }

      id = R.id.tvTimes;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      // Casts rootView a second time for the private root field; both casts yield the same
      // reference as dialogRoot.
      return new ToolDialogClickSetupBinding((ConstraintLayout) rootView, clickSetup, clickView,
          dialogRoot, edMillions, edTimes, intervalRoot, intervalTv, moveSetup, moveView, start,
          timesRoot, timesTv, tvMillions, tvTimes);
    }
    // Reached only through a break, so id is the first of the thirteen ids that was not found
    // under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
