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

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

/**
 * Binds the tool_view_audio layout, a ConstraintLayout root holding three ImageViews, a
 * RoundTextView, a nested ConstraintLayout, a HorizontalProgressView and a RecyclerView. inflate
 * hands the fresh root to bind, which finds the seven views by id in declaration order. It builds
 * the binding only when each view is present. getRoot returns the root cast in bind, while the
 * layout field comes from the id lookup.
 */
public final class ToolViewAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioIv;

  @NonNull
  public final RoundTextView bg;

  /**
   * This view is found by R.id.layout under the root. findViewById also checks the root itself, so
   * this is the root whenever the root carries that id.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView pan;

  @NonNull
  public final HorizontalProgressView progress;

  /**
   * Returned as the layout inflated it; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView rotation;

  private ToolViewAudioBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView audioIv,
      @NonNull RoundTextView bg, @NonNull ConstraintLayout layout, @NonNull ImageView pan,
      @NonNull HorizontalProgressView progress, @NonNull RecyclerView recycler,
      @NonNull ImageView rotation) {
    this.rootView = rootView;
    this.audioIv = audioIv;
    this.bg = bg;
    this.layout = layout;
    this.pan = pan;
    this.progress = progress;
    this.recycler = recycler;
    this.rotation = rotation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. When attachToParent is true, the root is
   * then added via addView, which needs a non-null parent.
   */
  @NonNull
  public static ToolViewAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_view_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewAudioBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.audio_iv;
      ImageView audioIv = rootView.findViewById(id);
      if (audioIv == null) {
        break missingId;
      }

      id = R.id.bg;
      RoundTextView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.pan;
      ImageView pan = rootView.findViewById(id);
      if (pan == null) {
        break missingId;
      }

      id = R.id.progress;
      HorizontalProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rotation;
      ImageView rotation = rootView.findViewById(id);
      if (rotation == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ToolViewAudioBinding((ConstraintLayout) rootView, audioIv, bg, layout, pan,
          progress, recycler, rotation);
    }
    // id names the first missing view. For example, a layout without the progress view passes
    // audio_iv, bg, layout and pan, then reports progress, leaving recycler and rotation
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
