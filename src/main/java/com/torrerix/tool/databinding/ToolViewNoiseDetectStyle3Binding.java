/*
 * Wraps the view tree of layout tool_view_noise_detect_style3 in an object that holds one typed,
 * non-null reference to each of ten child views plus the FrameLayout root. Both inflate overloads
 * build the tree and pass its root to bind, and bind can also be called on a tree that is already
 * inflated. bind looks up every id in a fixed order and casts each result. It constructs the
 * binding only after all ten lookups succeed, so callers never receive a partly filled instance.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

/**
 * Instances come only from bind, because the constructor is private; every reference is final and
 * set once.
 */
public final class ToolViewNoiseDetectStyle3Binding implements ViewBinding {
  /**
   * The exact view that was passed to bind, narrowed to FrameLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final RoundTextView line;

  /**
   * tvAvgDb and tvAvgDbText are found under the separate ids tv_avg_db and tv_avg_db_text; the max
   * and min pairs below follow the same pattern.
   */
  @NonNull
  public final TextView tvAvgDb;

  @NonNull
  public final TextView tvAvgDbText;

  @NonNull
  public final TextView tvMaxDb;

  @NonNull
  public final TextView tvMaxDbText;

  @NonNull
  public final TextView tvMinDb;

  @NonNull
  public final TextView tvMinDbText;

  @NonNull
  public final TextView tvNoiseLevel;

  /**
   * Receives views that bind has already checked for null, and stores them without checking them
   * again.
   */
  private ToolViewNoiseDetectStyle3Binding(@NonNull FrameLayout rootView,
      @NonNull TextView btnConfirm, @NonNull RoundImageView ivBg, @NonNull RoundTextView line,
      @NonNull TextView tvAvgDb, @NonNull TextView tvAvgDbText, @NonNull TextView tvMaxDb,
      @NonNull TextView tvMaxDbText, @NonNull TextView tvMinDb, @NonNull TextView tvMinDbText,
      @NonNull TextView tvNoiseLevel) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivBg = ivBg;
    this.line = line;
    this.tvAvgDb = tvAvgDb;
    this.tvAvgDbText = tvAvgDbText;
    this.tvMaxDb = tvMaxDb;
    this.tvMaxDbText = tvMaxDbText;
    this.tvMinDb = tvMinDb;
    this.tvMinDbText = tvMinDbText;
    this.tvNoiseLevel = tvNoiseLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewNoiseDetectStyle3Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and success returns
    // from inside it, so code after the block runs only when a view is missing. id is reassigned
    // before each lookup, so after a break it still names the id that failed; if several views are
    // missing, the first one in this order is reported.
    missingId: {
      id = R.id.btn_confirm;
      // findViewById searches rootView and its descendants. A view of another class under this id
      // makes the cast throw ClassCastException instead of taking the missing-id path.
      TextView btnConfirm = (TextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RoundImageView ivBg = (RoundImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.line;
      RoundTextView line = (RoundTextView) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_avg_db;
      TextView tvAvgDb = (TextView) rootView.findViewById(id);
      if (tvAvgDb == null) {
        break missingId;
      }

      id = R.id.tv_avg_db_text;
      TextView tvAvgDbText = (TextView) rootView.findViewById(id);
      if (tvAvgDbText == null) {
        break missingId;
      }

      id = R.id.tv_max_db;
      TextView tvMaxDb = (TextView) rootView.findViewById(id);
      if (tvMaxDb == null) {
        break missingId;
      }

      id = R.id.tv_max_db_text;
      TextView tvMaxDbText = (TextView) rootView.findViewById(id);
      if (tvMaxDbText == null) {
        break missingId;
      }

      id = R.id.tv_min_db;
      TextView tvMinDb = (TextView) rootView.findViewById(id);
      if (tvMinDb == null) {
        break missingId;
      }

      id = R.id.tv_min_db_text;
      TextView tvMinDbText = (TextView) rootView.findViewById(id);
      if (tvMinDbText == null) {
        break missingId;
      }

      id = R.id.tv_noise_level;
      TextView tvNoiseLevel = (TextView) rootView.findViewById(id);
      if (tvNoiseLevel == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws ClassCastException after all
      // the lookups have passed.
      return new ToolViewNoiseDetectStyle3Binding((FrameLayout) rootView, btnConfirm, ivBg, line,
          tvAvgDb, tvAvgDbText, tvMaxDb, tvMaxDbText, tvMinDb, tvMinDbText, tvNoiseLevel);
    }
    // Turns the failed numeric id into its full resource name; the NullPointerException message
    // ends with that name, so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }

  @NonNull
  public static ToolViewNoiseDetectStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewNoiseDetectStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from parent without adding the root to it; the addView below attaches it only when the
    // caller asks.
    View root = inflater.inflate(R.layout.tool_view_noise_detect_style3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so a layout that lacks one of the ids fails at inflate time with
    // the NullPointerException from bind.
    return bind(root);
  }
}
