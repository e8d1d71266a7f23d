/*
 * Binds a layout whose root view is itself a NoiseDetectRecordView, so no child lookup is needed.
 * Both inflate overloads go to bind. bind only rejects a null view, then uses the same object for
 * the root and for recordView.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;
import com.torrerix.tool.view.NoiseDetectRecordView;

import unnamed.StringDecoder;

public final class ToolItemNoiseDetectRecordBinding implements ViewBinding {
  @NonNull
  private final NoiseDetectRecordView rootView;

  /**
   * Same object as rootView, so getRoot() and recordView are interchangeable.
   */
  @NonNull
  public final NoiseDetectRecordView recordView;

  private ToolItemNoiseDetectRecordBinding(@NonNull NoiseDetectRecordView rootView,
      @NonNull NoiseDetectRecordView recordView) {
    this.rootView = rootView;
    this.recordView = recordView;
  }

  @Override
  @NonNull
  public NoiseDetectRecordView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemNoiseDetectRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemNoiseDetectRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_noise_detect_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemNoiseDetectRecordBinding bind(@NonNull View rootView) {
    // This explicit null check is one failure path; the other is the cast below, which throws
    // ClassCastException if the root is another view type.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }

    return new ToolItemNoiseDetectRecordBinding((NoiseDetectRecordView) rootView,
        (NoiseDetectRecordView) rootView);
  }
}
