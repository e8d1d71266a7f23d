/*
 * Binds the tool_view_win_score_records layout, a FrameLayout root holding a RecyclerView and a
 * TextView with id tip. inflate creates the tree and passes it to bind. bind checks recycler and
 * then tip, builds the object only if both exist, and otherwise throws a NullPointerException
 * naming the first absent id.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringDecoder;

/**
 * Unlike most of the bindings here, getRoot is typed FrameLayout, matching this layout's root.
 */
public final class ToolViewWinScoreRecordsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tip;

  private ToolViewWinScoreRecordsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView tip) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tip = tip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewWinScoreRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewWinScoreRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the call returns this layout's root for bind; attaching to a
    // non-null parent happens just below.
    View root = inflater.inflate(R.layout.tool_view_win_score_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewWinScoreRecordsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        // With both views absent, this break fires first, so the error names recycler rather than
        // tip.
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ToolViewWinScoreRecordsBinding((FrameLayout) rootView, recycler, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
