/*
 * Holds typed, non-null references to the views of the tool_view_win_basket_score layout, so
 * callers can set text and listeners without searching the tree each time. inflate builds the
 * layout and passes its root to bind. bind looks up each id in a fixed order, wraps the included
 * score and time subtrees in their own binding classes, and builds the object only after every
 * lookup has succeeded. The first id that is not found ends the search and is thrown as a
 * NullPointerException naming that resource, so no instance ever holds a null field.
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

/**
 * Every field is final and is set only by the private constructor, which only bind calls, after it
 * has checked every view for null.
 */
public final class ToolViewWinBasketScoreBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final RoundTextView next;

  @NonNull
  public final RoundTextView save;

  /**
   * This field is not a view but a nested binding over the included score layout, so its four
   * texts are reached as score.text1 to score.text4.
   */
  @NonNull
  public final ToolViewWinScoreScoreBinding score;

  @NonNull
  public final RoundTextView start;

  /**
   * Typed as EditText, unlike the neighbouring TextViews, so its content can be edited by the user
   * and read back.
   */
  @NonNull
  public final EditText team1;

  /**
   * team1Min to team1Min3 and team1Plus to team1Plus3 are eight separate TextViews, each with its
   * own id, and team2 repeats the same set under matching ids.
   */
  @NonNull
  public final TextView team1Min;

  @NonNull
  public final TextView team1Min1;

  @NonNull
  public final TextView team1Min2;

  @NonNull
  public final TextView team1Min3;

  /**
   * Stored as the component module's RoundTextView rather than TextView, so that class's own
   * methods can be called without a cast.
   */
  @NonNull
  public final RoundTextView team1Mistakes1;

  @NonNull
  public final RoundTextView team1Mistakes2;

  @NonNull
  public final TextView team1Plus;

  @NonNull
  public final TextView team1Plus1;

  @NonNull
  public final TextView team1Plus2;

  @NonNull
  public final TextView team1Plus3;

  @NonNull
  public final EditText team2;

  @NonNull
  public final TextView team2Min;

  @NonNull
  public final TextView team2Min1;

  @NonNull
  public final TextView team2Min2;

  @NonNull
  public final TextView team2Min3;

  @NonNull
  public final RoundTextView team2Mistakes1;

  @NonNull
  public final RoundTextView team2Mistakes2;

  @NonNull
  public final TextView team2Plus;

  @NonNull
  public final TextView team2Plus1;

  @NonNull
  public final TextView team2Plus2;

  @NonNull
  public final TextView team2Plus3;

  /**
   * This is a nested binding over the included time layout, so its views are reached as time.img1
   * to time.img4 and time.text1 to time.text4.
   */
  @NonNull
  public final ToolViewWinScoreTimeBinding time;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind can create an instance. The parameter order must match the argument
   * order in bind's return statement: many parameters share the type TextView, so swapping two of
   * them would still compile but bind the wrong views.
   */
  private ToolViewWinBasketScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull RoundTextView container1, @NonNull ImageView edit,
      @NonNull RoundTextView next, @NonNull RoundTextView save,
      @NonNull ToolViewWinScoreScoreBinding score, @NonNull RoundTextView start,
      @NonNull EditText team1, @NonNull TextView team1Min, @NonNull TextView team1Min1,
      @NonNull TextView team1Min2, @NonNull TextView team1Min3,
      @NonNull RoundTextView team1Mistakes1, @NonNull RoundTextView team1Mistakes2,
      @NonNull TextView team1Plus, @NonNull TextView team1Plus1, @NonNull TextView team1Plus2,
      @NonNull TextView team1Plus3, @NonNull EditText team2, @NonNull TextView team2Min,
      @NonNull TextView team2Min1, @NonNull TextView team2Min2, @NonNull TextView team2Min3,
      @NonNull RoundTextView team2Mistakes1, @NonNull RoundTextView team2Mistakes2,
      @NonNull TextView team2Plus, @NonNull TextView team2Plus1, @NonNull TextView team2Plus2,
      @NonNull TextView team2Plus3, @NonNull ToolViewWinScoreTimeBinding time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.container1 = container1;
    this.edit = edit;
    this.next = next;
    this.save = save;
    this.score = score;
    this.start = start;
    this.team1 = team1;
    this.team1Min = team1Min;
    this.team1Min1 = team1Min1;
    this.team1Min2 = team1Min2;
    this.team1Min3 = team1Min3;
    this.team1Mistakes1 = team1Mistakes1;
    this.team1Mistakes2 = team1Mistakes2;
    this.team1Plus = team1Plus;
    this.team1Plus1 = team1Plus1;
    this.team1Plus2 = team1Plus2;
    this.team1Plus3 = team1Plus3;
    this.team2 = team2;
    this.team2Min = team2Min;
    this.team2Min1 = team2Min1;
    this.team2Min2 = team2Min2;
    this.team2Min3 = team2Min3;
    this.team2Mistakes1 = team2Mistakes1;
    this.team2Mistakes2 = team2Mistakes2;
    this.team2Plus = team2Plus;
    this.team2Plus1 = team2Plus1;
    this.team2Plus2 = team2Plus2;
    this.team2Plus3 = team2Plus3;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewWinBasketScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewWinBasketScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so that inflate returns the layout's root instead of parent, which is
    // what bind expects. Attaching is done just below.
    View root = inflater.inflate(R.layout.tool_view_win_basket_score, parent, false);
    // attachToParent may only be true when parent is non-null, because the new root is added to it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches the whole tree below rootView, not only its direct children, so
   * views nested in inner layouts are found as well.
   */
  @NonNull
  public static ToolViewWinBasketScoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Ids are checked in the order below, and only the first missing one is reported. For
      // example, if both cancel and title are absent, the error names cancel.
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.score;
      // The include is looked up as a plain View under its own id and then given to
      // ToolViewWinScoreScoreBinding.bind, which checks text1 to text4 itself.
      View score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }
      // If a child of the score layout is missing, the nested bind throws with that child's id
      // before later top-level ids such as start are checked.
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

      id = R.id.team1_min1;
      TextView team1Min1 = rootView.findViewById(id);
      if (team1Min1 == null) {
        break missingId;
      }

      id = R.id.team1_min2;
      TextView team1Min2 = rootView.findViewById(id);
      if (team1Min2 == null) {
        break missingId;
      }

      id = R.id.team1_min3;
      TextView team1Min3 = rootView.findViewById(id);
      if (team1Min3 == null) {
        break missingId;
      }

      id = R.id.team1_mistakes1;
      RoundTextView team1Mistakes1 = rootView.findViewById(id);
      if (team1Mistakes1 == null) {
        break missingId;
      }

      id = R.id.team1_mistakes2;
      RoundTextView team1Mistakes2 = rootView.findViewById(id);
      if (team1Mistakes2 == null) {
        break missingId;
      }

      id = R.id.team1_plus;
      TextView team1Plus = rootView.findViewById(id);
      if (team1Plus == null) {
        break missingId;
      }

      id = R.id.team1_plus1;
      TextView team1Plus1 = rootView.findViewById(id);
      if (team1Plus1 == null) {
        break missingId;
      }

      id = R.id.team1_plus2;
      TextView team1Plus2 = rootView.findViewById(id);
      if (team1Plus2 == null) {
        break missingId;
      }

      id = R.id.team1_plus3;
      TextView team1Plus3 = rootView.findViewById(id);
      if (team1Plus3 == null) {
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

      id = R.id.team2_min1;
      TextView team2Min1 = rootView.findViewById(id);
      if (team2Min1 == null) {
        break missingId;
      }

      id = R.id.team2_min2;
      TextView team2Min2 = rootView.findViewById(id);
      if (team2Min2 == null) {
        break missingId;
      }

      id = R.id.team2_min3;
      TextView team2Min3 = rootView.findViewById(id);
      if (team2Min3 == null) {
        break missingId;
      }

      id = R.id.team2_mistakes1;
      RoundTextView team2Mistakes1 = rootView.findViewById(id);
      if (team2Mistakes1 == null) {
        break missingId;
      }

      id = R.id.team2_mistakes2;
      RoundTextView team2Mistakes2 = rootView.findViewById(id);
      if (team2Mistakes2 == null) {
        break missingId;
      }

      id = R.id.team2_plus;
      TextView team2Plus = rootView.findViewById(id);
      if (team2Plus == null) {
        break missingId;
      }

      id = R.id.team2_plus1;
      TextView team2Plus1 = rootView.findViewById(id);
      if (team2Plus1 == null) {
        break missingId;
      }

      id = R.id.team2_plus2;
      TextView team2Plus2 = rootView.findViewById(id);
      if (team2Plus2 == null) {
        break missingId;
      }

      id = R.id.team2_plus3;
      TextView team2Plus3 = rootView.findViewById(id);
      if (team2Plus3 == null) {
        break missingId;
      }

      id = R.id.time;
      // As with score, the include is found as a plain View, and ToolViewWinScoreTimeBinding.bind
      // then checks its eight children, throwing before title is looked up if one is absent.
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout; the null checks
      // above do not guard against that.
      return new ToolViewWinBasketScoreBinding((ConstraintLayout) rootView, cancel, container1,
          edit, next, save, binding_score, start, team1, team1Min, team1Min1, team1Min2, team1Min3,
          team1Mistakes1, team1Mistakes2, team1Plus, team1Plus1, team1Plus2, team1Plus3, team2,
          team2Min, team2Min1, team2Min2, team2Min3, team2Mistakes1, team2Mistakes2, team2Plus,
          team2Plus1, team2Plus2, team2Plus3, binding_time, title);
    }
    // getResourceName turns the integer id into a package:type/name string, so the message names
    // the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, so a crash log shows which id the layout lacks.
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
