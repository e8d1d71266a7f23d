/*
 * Binds a dialog layout with a ConstraintLayout root to thirteen child views: image views,
 * RoundTextViews, a CustomSeekBar, a RecyclerView and a TextView. inflate loads the layout and
 * hands the root to bind. bind resolves every child by id in a fixed order and builds the binding
 * only once all of them are found. Callers use the public fields directly instead of repeating
 * findViewById calls.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;
import com.torrerix.tool.view.CustomSeekBar;

import unnamed.StringDecoder;

public final class ToolDialogRedPacketWorkShopDrawBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type is narrowed to ConstraintLayout
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView click;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RoundTextView eraser;

  @NonNull
  public final ImageView eraserIv;

  @NonNull
  public final RoundTextView paint;

  @NonNull
  public final ImageView paintIv;

  @NonNull
  public final CustomSeekBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView selectEraser;

  @NonNull
  public final RoundTextView selectEraserBg;

  @NonNull
  public final RoundTextView selectPaint;

  @NonNull
  public final RoundTextView selectPaintBg;

  @NonNull
  public final TextView sizeTv;

  private ToolDialogRedPacketWorkShopDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView click, @NonNull ImageView close, @NonNull RoundTextView eraser,
      @NonNull ImageView eraserIv, @NonNull RoundTextView paint, @NonNull ImageView paintIv,
      @NonNull CustomSeekBar progress, @NonNull RecyclerView recycler,
      @NonNull RoundTextView selectEraser, @NonNull RoundTextView selectEraserBg,
      @NonNull RoundTextView selectPaint, @NonNull RoundTextView selectPaintBg,
      @NonNull TextView sizeTv) {
    this.rootView = rootView;
    this.click = click;
    this.close = close;
    this.eraser = eraser;
    this.eraserIv = eraserIv;
    this.paint = paint;
    this.paintIv = paintIv;
    this.progress = progress;
    this.recycler = recycler;
    this.selectEraser = selectEraser;
    this.selectEraserBg = selectEraserBg;
    this.selectPaint = selectPaint;
    this.selectPaintBg = selectPaintBg;
    this.sizeTv = sizeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogRedPacketWorkShopDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout attributes are not applied
    // at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogRedPacketWorkShopDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately from inflation so that root stays the inflated view and not
    // the parent. When attachToParent is true, a non-null parent is required, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.tool_dialog_red_packet_work_shop_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogRedPacketWorkShopDrawBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.click;
      // findViewById is generic, so the assignment casts the result. A view with this id but an
      // unrelated type throws ClassCastException here rather than taking the missing-view path.
      ImageView click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.eraser;
      RoundTextView eraser = rootView.findViewById(id);
      if (eraser == null) {
        break missingId;
      }

      id = R.id.eraser_iv;
      ImageView eraserIv = rootView.findViewById(id);
      if (eraserIv == null) {
        break missingId;
      }

      id = R.id.paint;
      RoundTextView paint = rootView.findViewById(id);
      if (paint == null) {
        break missingId;
      }

      id = R.id.paint_iv;
      ImageView paintIv = rootView.findViewById(id);
      if (paintIv == null) {
        break missingId;
      }

      id = R.id.progress;
      // The lookup target is the project's CustomSeekBar type, so the view with id progress in the
      // layout must be that class or a subclass of it.
      CustomSeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Lookups run in the order of the constructor's parameters. If select_eraser is absent, the
      // eight earlier views have already been found, the four after it are never searched, and id
      // names select_eraser in the exception.
      id = R.id.select_eraser;
      RoundTextView selectEraser = rootView.findViewById(id);
      if (selectEraser == null) {
        break missingId;
      }

      id = R.id.select_eraser_bg;
      RoundTextView selectEraserBg = rootView.findViewById(id);
      if (selectEraserBg == null) {
        break missingId;
      }

      id = R.id.select_paint;
      RoundTextView selectPaint = rootView.findViewById(id);
      if (selectPaint == null) {
        break missingId;
      }

      id = R.id.select_paint_bg;
      RoundTextView selectPaintBg = rootView.findViewById(id);
      if (selectPaintBg == null) {
        break missingId;
      }

      id = R.id.size_tv;
      TextView sizeTv = rootView.findViewById(id);
      if (sizeTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. The arguments must
      // stay in the constructor's parameter order, since several neighbouring parameters share the
      // RoundTextView or ImageView type and a swap would still compile.
      return new ToolDialogRedPacketWorkShopDrawBinding((ConstraintLayout) rootView, click, close,
          eraser, eraserIv, paint, paintIv, progress, recycler, selectEraser, selectEraserBg,
          selectPaint, selectPaintBg, sizeTv);
    }
    // getResourceName turns the numeric id held at the moment of the break back into its
    // package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
