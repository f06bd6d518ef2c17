package com.act.restoreitem;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The brush cursor over the image: a circle of the brush's radius, offset above the finger,
 * hidden in mode 0. It takes no touches, so they reach the image below.
 */
public class BrushImageView extends View {

    public float offset;
    public float centerX;
    public float centerY;
    public float radius;
    public int mode;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BrushImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3.0f);
        paint.setColor(0xFFFF0000);
    }

    public void setMODE(int mode) {
        this.mode = mode;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mode != 0) {
            canvas.drawCircle(centerX, centerY - offset, radius, paint);
        }
    }
}
