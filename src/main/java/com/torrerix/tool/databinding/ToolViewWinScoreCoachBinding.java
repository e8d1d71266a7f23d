/*
 * Gives typed access to the ten child views of the tool_view_win_score_coach layout plus its
 * ConstraintLayout root. inflate builds the view tree without attaching it, adds it to the parent
 * if asked, and then calls bind. bind finds each id in a fixed order and passes the results to the
 * private constructor. The first id that is not found ends binding with a NullPointerException
 * naming that resource. Unlike the score bindings, no nested bindings are made here.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewWinScoreCoachBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the given root to be a ConstraintLayout because of its
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView container;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final RoundTextView team1Color;

  @NonNull
  public final TextView team1Plus;

  @NonNull
  public final RoundTextView team2Color;

  @NonNull
  public final TextView team2Plus;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller, and every argument reaching it has already been
   * null-checked.
   */
  private ToolViewWinScoreCoachBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull TextView container, @NonNull ImageView download,
      @NonNull ImageView img, @NonNull ImageView refresh, @NonNull RoundTextView team1Color,
      @NonNull TextView team1Plus, @NonNull RoundTextView team2Color, @NonNull TextView team2Plus,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.container = container;
    this.download = download;
    this.img = img;
    this.refresh = refresh;
    this.team1Color = team1Color;
    this.team1Plus = team1Plus;
    this.team2Color = team2Color;
    this.team2Plus = team2Plus;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewWinScoreCoachBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewWinScoreCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own root, not parent. The parent is
    // still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.tool_view_win_score_coach, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewWinScoreCoachBinding bind(@NonNull View rootView) {
    // id records which lookup is in progress. After any break it identifies the missing view.
    // Checking runs from cancel to title and stops at the first null.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container;
      TextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.team1_color;
      RoundTextView team1Color = rootView.findViewById(id);
      if (team1Color == null) {
        break missingId;
      }

      id = R.id.team1_plus;
      TextView team1Plus = rootView.findViewById(id);
      if (team1Plus == null) {
        break missingId;
      }

      id = R.id.team2_color;
      RoundTextView team2Color = rootView.findViewById(id);
      if (team2Color == null) {
        break missingId;
      }

      id = R.id.team2_plus;
      TextView team2Plus = rootView.findViewById(id);
      if (team2Plus == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned views.
      return new ToolViewWinScoreCoachBinding((ConstraintLayout) rootView, cancel, container,
          download, img, refresh, team1Color, team1Plus, team2Color, team2Plus, title);
    }
    // The resource name, not the raw integer, goes into the message after a prefix from
    // StringDecoder.huren.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
