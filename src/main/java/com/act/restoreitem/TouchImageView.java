package com.act.restoreitem;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * ImageView drawn through imageMatrix. Two fingers zoom and pan; one finger pans only while pan
 * is on. getCurrentZoom and getTransForm let callers map view points to bitmap pixels.
 */
public class TouchImageView extends ImageView {

    public final Matrix imageMatrix = new Matrix();
    public final float[] values = new float[9];
    public boolean pan;
    public double zoom = 1.0d;
    public float focusX = 0.5f;
    public float focusY = 0.5f;
    public float lastX;
    public float lastY;
    public float lastSpan;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * View pixels per bitmap pixel.
     */
    public float getCurrentZoom() {
        imageMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Where the bitmap's origin lies in the view.
     */
    public PointF getTransForm() {
        imageMatrix.getValues(values);
        return new PointF(values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]);
    }

    public void setPan(boolean pan) {
        this.pan = pan;
    }

    /**
     * Shows the image at zoom times its fitted size with the point (focusX, focusY), in fractions
     * of the image, at the view's centre; applied again when the view's size changes.
     */
    public void setZoom(double zoom, float focusX, float focusY, boolean redraw) {
        this.zoom = zoom;
        this.focusX = focusX;
        this.focusY = focusY;
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = (float) (Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
                (float) getHeight() / drawable.getIntrinsicHeight()) * zoom);
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(getWidth() / 2f - drawable.getIntrinsicWidth() * scale * focusX,
                getHeight() / 2f - drawable.getIntrinsicHeight() * scale * focusY);
        setImageMatrix(imageMatrix);
        if (redraw) {
            invalidate();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setZoom(zoom, focusX, focusY, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = event.getPointerCount();
        float x = count > 1 ? (event.getX(0) + event.getX(1)) / 2 : event.getX();
        float y = count > 1 ? (event.getY(0) + event.getY(1)) / 2 : event.getY();
        float span = count > 1 ? (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)) : 0;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && (count > 1 || pan)) {
            if (count > 1 && lastSpan > 0) {
                imageMatrix.postScale(span / lastSpan, span / lastSpan, x, y);
            }
            imageMatrix.postTranslate(x - lastX, y - lastY);
            setImageMatrix(imageMatrix);
            invalidate();
        }
        lastX = x;
        lastY = y;
        lastSpan = span;
        return true;
    }
}
