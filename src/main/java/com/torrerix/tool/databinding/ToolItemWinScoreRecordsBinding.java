/*
 * Gives typed access to the tool_item_win_score_records layout, whose root is a SlideLayout
 * holding nine TextViews and two ImageViews. Both inflate methods end in bind, which checks ten
 * child ids from date to win_score_records_cancel in order and throws on the first one missing.
 * The binding then exposes the root twice, as the private rootView returned by getRoot and as the
 * public winScoreRecordsSlide field.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemWinScoreRecordsBinding implements ViewBinding {
  /**
   * The root is a SlideLayout from the d.lib slidelayout library rather than a ConstraintLayout,
   * so getRoot returns that type.
   */
  @NonNull
  private final SlideLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView score1;

  @NonNull
  public final TextView score2;

  @NonNull
  public final TextView score3;

  @NonNull
  public final TextView score4;

  @NonNull
  public final TextView team1;

  @NonNull
  public final TextView team2;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ImageView winScoreRecordsCancel;

  /**
   * This is the same object as rootView, set from the root in bind rather than found by a lookup,
   * so it can never be the reason bind throws.
   */
  @NonNull
  public final SlideLayout winScoreRecordsSlide;

  private ToolItemWinScoreRecordsBinding(@NonNull SlideLayout rootView, @NonNull TextView date,
      @NonNull ImageView img, @NonNull TextView score1, @NonNull TextView score2,
      @NonNull TextView score3, @NonNull TextView score4, @NonNull TextView team1,
      @NonNull TextView team2, @NonNull TextView tip, @NonNull ImageView winScoreRecordsCancel,
      @NonNull SlideLayout winScoreRecordsSlide) {
    this.rootView = rootView;
    this.date = date;
    this.img = img;
    this.score1 = score1;
    this.score2 = score2;
    this.score3 = score3;
    this.score4 = score4;
    this.team1 = team1;
    this.team2 = team2;
    this.tip = tip;
    this.winScoreRecordsCancel = winScoreRecordsCancel;
    this.winScoreRecordsSlide = winScoreRecordsSlide;
  }

  @Override
  @NonNull
  public SlideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemWinScoreRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemWinScoreRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is returned because attachToRoot is false; parent must be
    // non-null if attachToParent is true, as the next line adds the view to it.
    View root = inflater.inflate(R.layout.tool_item_win_score_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ten child ids and, for the slide field, reuses the root instead of searching for it.
   * rootView must be a SlideLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ToolItemWinScoreRecordsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.score1;
      TextView score1 = rootView.findViewById(id);
      if (score1 == null) {
        break missingId;
      }

      id = R.id.score2;
      TextView score2 = rootView.findViewById(id);
      if (score2 == null) {
        break missingId;
      }

      id = R.id.score3;
      TextView score3 = rootView.findViewById(id);
      if (score3 == null) {
        break missingId;
      }

      id = R.id.score4;
      TextView score4 = rootView.findViewById(id);
      if (score4 == null) {
        break missingId;
      }

      id = R.id.team1;
      TextView team1 = rootView.findViewById(id);
      if (team1 == null) {
        break missingId;
      }

      id = R.id.team2;
      TextView team2 = rootView.findViewById(id);
      if (team2 == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.win_score_records_cancel;
      ImageView winScoreRecordsCancel = rootView.findViewById(id);
      if (winScoreRecordsCancel == null) {
        break missingId;
      }

      // The root itself stands in for win_score_records_slide, since findViewById on a view would
      // also return that view when the ids match, but no search is needed here.
      SlideLayout winScoreRecordsSlide = (SlideLayout) rootView;

      return new ToolItemWinScoreRecordsBinding((SlideLayout) rootView, date, img, score1, score2,
          score3, score4, team1, team2, tip, winScoreRecordsCancel, winScoreRecordsSlide);
    }
    // The message names the first id that failed, for example package:id/score3 when date through
    // score2 were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
