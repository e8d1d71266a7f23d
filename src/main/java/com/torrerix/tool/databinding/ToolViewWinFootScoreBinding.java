/*
 * Gives typed, non-null access to the views of the tool_view_win_foot_score layout. inflate builds
 * the tree and passes its root to bind. bind looks up the ids in order, binds the included score
 * and time layouts through their own binding classes, and only then constructs the instance. A
 * missing id stops the search and throws a NullPointerException carrying that resource's name.
 * Compared with the basket binding, this one has a single min view and a single plus view per
 * team, a restart image, and no next, container1 or mistakes views.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewWinFootScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView restart;

  @NonNull
  public final RoundTextView save;

  /**
   * Nested binding for the included score layout; its texts are reached through it, not through
   * fields of this class.
   */
  @NonNull
  public final ToolViewWinScoreScoreBinding score;

  @NonNull
  public final RoundTextView start;

  @NonNull
  public final EditText team1;

  @NonNull
  public final TextView team1Min;

  @NonNull
  public final TextView team1Plus;

  @NonNull
  public final EditText team2;

  @NonNull
  public final TextView team2Min;

  @NonNull
  public final TextView team2Plus;

  @NonNull
  public final ToolViewWinScoreTimeBinding time;

  @NonNull
  public final TextView title;

  /**
   * Private and called only from bind; the arguments there must follow this parameter order,
   * because several neighbouring parameters share the types TextView or ImageView.
   */
  private ToolViewWinFootScoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView edit, @NonNull ImageView restart, @NonNull RoundTextView save,
      @NonNull ToolViewWinScoreScoreBinding score, @NonNull RoundTextView start,
      @NonNull EditText team1, @NonNull TextView team1Min, @NonNull TextView team1Plus,
      @NonNull EditText team2, @NonNull TextView team2Min, @NonNull TextView team2Plus,
      @NonNull ToolViewWinScoreTimeBinding time, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.edit = edit;
    this.restart = restart;
    this.save = save;
    this.score = score;
    this.start = start;
    this.team1 = team1;
    this.team1Min = team1Min;
    this.team1Plus = team1Plus;
    this.team2 = team2;
    this.team2Min = team2Min;
    this.team2Plus = team2Plus;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewWinFootScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewWinFootScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root, not parent; when
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.tool_view_win_foot_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewWinFootScoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.restart;
      ImageView restart = rootView.findViewById(id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // The include id locates the included root as a plain View, and the nested bind then
      // validates its children. A missing child there throws before start and the later ids are
      // checked.
      id = R.id.score;
      View score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }
      ToolViewWinScoreScoreBinding binding_score = ToolViewWinScoreScoreBinding.bind(score);

      id = R.id.start;
      RoundTextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.team1;
      EditText team1 = rootView.findViewById(id);
      if (team1 == null) {
        break missingId;
      }

      id = R.id.team1_min;
      TextView team1Min = rootView.findViewById(id);
      if (team1Min == null) {
        break missingId;
      }

      id = R.id.team1_plus;
      TextView team1Plus = rootView.findViewById(id);
      if (team1Plus == null) {
        break missingId;
      }

      id = R.id.team2;
      EditText team2 = rootView.findViewById(id);
      if (team2 == null) {
        break missingId;
      }

      id = R.id.team2_min;
      TextView team2Min = rootView.findViewById(id);
      if (team2Min == null) {
        break missingId;
      }

      id = R.id.team2_plus;
      TextView team2Plus = rootView.findViewById(id);
      if (team2Plus == null) {
        break missingId;
      }

      id = R.id.time;
      View time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }
      ToolViewWinScoreTimeBinding binding_time = ToolViewWinScoreTimeBinding.bind(time);

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a ConstraintLayout; the cast is the only
      // type check made on the root.
      return new ToolViewWinFootScoreBinding((ConstraintLayout) rootView, cancel, edit, restart,
          save, binding_score, start, team1, team1Min, team1Plus, team2, team2Min, team2Plus,
          binding_time, title);
    }
    // At this point id is the first id that was not found. Resolving its name gives a readable
    // message rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
