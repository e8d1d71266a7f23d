/*
 * Binds the tool_view_happiness_words layout, rooted in a ConstraintLayout, to fields for a
 * LinearLayout, an empty-state image, a search EditText, its search icon and a title. inflate
 * creates the views unattached, adds them to the parent only on request and delegates to bind.
 * bind finds the five children by id and returns a binding only when none is missing. Otherwise it
 * throws a NullPointerException naming the first missing child's resource.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewHappinessWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView nullIv;

  /**
   * An EditText rather than a plain TextView, so callers can read and change the search input
   * through this field.
   */
  @NonNull
  public final EditText search;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView title;

  private ToolViewHappinessWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layout, @NonNull ImageView nullIv, @NonNull EditText search,
      @NonNull ImageView searchIv, @NonNull TextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.nullIv = nullIv;
    this.search = search;
    this.searchIv = searchIv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewHappinessWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater still uses the parent for layout params; adding to the parent
    // is the separate step below.
    View root = inflater.inflate(R.layout.tool_view_happiness_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewHappinessWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewHappinessWordsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of lookups fixes which id is reported: if both search and title were missing,
      // only search would be named, since the block is left at the first failure.
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIv = rootView.findViewById(id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All children were found; the cast requires the bound view to be a ConstraintLayout.
      return new ToolViewHappinessWordsBinding((ConstraintLayout) rootView, layout, nullIv, search,
          searchIv, title);
    }
    // Runs only after a break, turning the stored id into its resource name for the thrown
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
