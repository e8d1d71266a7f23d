/*
 * Binds the views of the tool_view_win_score_coin layout into final typed fields. inflate inflates
 * the layout detached, attaches it when requested, and calls bind. bind resolves each id in field
 * order, from aaa through title, and passes the results to the private constructor. If any view is
 * missing it throws a NullPointerException with that id's resource name, so a constructed binding
 * has all twelve child views set. The view with id card is typed as the component library's
 * DoubleSidedCard.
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

import com.torrerix.component.view.DoubleSidedCard;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewWinScoreCoinBinding implements ViewBinding {
  /**
   * Layout root; bind casts the given view to ConstraintLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aaa;

  @NonNull
  public final RoundTextView asd1;

  @NonNull
  public final RoundTextView asd2;

  @NonNull
  public final RoundTextView asd3;

  @NonNull
  public final RoundTextView asd4;

  @NonNull
  public final RoundTextView btn;

  /**
   * Typed as DoubleSidedCard, so the view with id card must be of that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DoubleSidedCard card;

  @NonNull
  public final TextView ccc;

  @NonNull
  public final TextView fuck;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView title;

  /**
   * Private; instances are created only by bind once every view has been found.
   */
  private ToolViewWinScoreCoinBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aaa,
      @NonNull RoundTextView asd1, @NonNull RoundTextView asd2, @NonNull RoundTextView asd3,
      @NonNull RoundTextView asd4, @NonNull RoundTextView btn, @NonNull DoubleSidedCard card,
      @NonNull TextView ccc, @NonNull TextView fuck, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull TextView title) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.asd1 = asd1;
    this.asd2 = asd2;
    this.asd3 = asd3;
    this.asd4 = asd4;
    this.btn = btn;
    this.card = card;
    this.ccc = ccc;
    this.fuck = fuck;
    this.img1 = img1;
    this.img2 = img2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewWinScoreCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewWinScoreCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root rather than parent.
    // That root is what bind must search.
    View root = inflater.inflate(R.layout.tool_view_win_score_coin, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewWinScoreCoinBinding bind(@NonNull View rootView) {
    // id keeps the id of the current lookup, so a break out of the labeled block leaves the
    // missing view's id behind for the error. Only the first missing view is reported: if asd2 and
    // img1 were both absent, the message names asd2.
    int id;
    missingId: {
      id = R.id.aaa;
      TextView aaa = rootView.findViewById(id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.asd1;
      RoundTextView asd1 = rootView.findViewById(id);
      if (asd1 == null) {
        break missingId;
      }

      id = R.id.asd2;
      RoundTextView asd2 = rootView.findViewById(id);
      if (asd2 == null) {
        break missingId;
      }

      id = R.id.asd3;
      RoundTextView asd3 = rootView.findViewById(id);
      if (asd3 == null) {
        break missingId;
      }

      id = R.id.asd4;
      RoundTextView asd4 = rootView.findViewById(id);
      if (asd4 == null) {
        break missingId;
      }

      id = R.id.btn;
      RoundTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.card;
      // findViewById's generic result is cast to DoubleSidedCard at this assignment.
      DoubleSidedCard card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ccc;
      TextView ccc = rootView.findViewById(id);
      if (ccc == null) {
        break missingId;
      }

      id = R.id.fuck;
      TextView fuck = rootView.findViewById(id);
      if (fuck == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed.
      return new ToolViewWinScoreCoinBinding((ConstraintLayout) rootView, aaa, asd1, asd2, asd3,
          asd4, btn, card, ccc, fuck, img1, img2, title);
    }
    // Runs only after a break, turning the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix from StringDecoder.huren joined with that name.
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
