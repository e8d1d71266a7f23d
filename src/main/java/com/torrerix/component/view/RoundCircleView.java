package com.torrerix.component.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.annotation.Nullable;

/** A circle outline in the stroke colour. */
public class RoundCircleView extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int strokeColor = Color.GRAY;

  public RoundCircleView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
  }

  public int getStrokeColor() {
    return strokeColor;
  }

  public void setStrokeColor(int strokeColor) {
    this.strokeColor = strokeColor;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    paint.setColor(strokeColor);
    float r = (Math.min(getWidth(), getHeight()) - paint.getStrokeWidth()) / 2;
    canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
  }
}
