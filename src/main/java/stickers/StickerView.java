/*
 * Draws one bitmap through a matrix and lets the user drag it. setImageBitmap and onSizeChanged
 * both call place, which resets the matrix, so a bitmap set before layout gets placed once the
 * view has a size. A size change also undoes any drag. Touch handling needs both a bitmap and a
 * listener. A press on the delete handle calls onDelete; a press inside the sticker calls onEdit
 * and starts a drag, and the release calls onAction. The listener decides what delete and edit
 * mean, because this view neither removes itself nor changes inEdit.
 */
package stickers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * One sticker over the editor: its bitmap, centred at first and moved by dragging. In edit mode
 * it shows a frame and a delete handle at the frame's top-left corner. Touches outside the
 * sticker are not taken, so they reach the stickers below.
 */
public class StickerView extends View {

    /**
     * Null until setImageBitmap; getStickerRect assumes it is set, so draw and touch check it
     * first.
     */
    public Bitmap bitmap;
    /**
     * Maps bitmap pixels to view coordinates: place sets a scale and centring, and each drag step
     * adds a translation.
     */
    public final Matrix matrix = new Matrix();
    public boolean inEdit;
    /**
     * Set only by a press inside the sticker, so a gesture that started on the delete handle never
     * moves it.
     */
    public boolean dragging;
    /**
     * Updated after every handled event, so each move translates by the distance since the
     * previous event.
     */
    public float lastX;
    public float lastY;
    /**
     * The same radius is used to draw the handle and to hit-test it; at density 2 it is 32 px.
     */
    public final float handleRadius;
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public StickerOperationListener operationListener;

    /**
     * onEdit fires when a drag begins and onAction when it ends; onDelete gets no sticker
     * argument.
     */
    public interface StickerOperationListener {
        void onDelete();

        void onEdit(StickerView sticker);

        void onAction(StickerView sticker);
    }

    public StickerView(Context context) {
        super(context);
        handleRadius = 16 * context.getResources().getDisplayMetrics().density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        framePaint.setColor(0xFFFFFFFF);
        handlePaint.setColor(0xFFE53935);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // place does nothing until the view has a size, and onSizeChanged calls it again later.
        place();
    }

    public void setOperationListener(StickerOperationListener listener) {
        this.operationListener = listener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    /**
     * The sticker's rectangle in this view.
     */
    public RectF getStickerRect() {
        // Maps the bitmap bounds through the matrix: a 200x100 bitmap at scale 0.5 moved by (100,
        // 50) gives (100, 50, 200, 100).
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);
        return rect;
    }

    /**
     * Centres the bitmap, shrunk to fit within 80% of the view when it is larger.
     */
    public void place() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Never enlarges: a 2000x500 bitmap in a 1000x800 view gets min(1, 0.8 * min(0.5, 1.6)) =
        // 0.4, and a 100x100 bitmap gets min(1, 6.4) = 1.
        float scale = Math.min(1.0f, 0.8f * Math.min((float) getWidth() / bitmap.getWidth(),
                (float) getHeight() / bitmap.getHeight()));
        matrix.setScale(scale, scale);
        // For the 0.4 example the bitmap shows 800x200, so it moves by (100, 300).
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2,
                (getHeight() - bitmap.getHeight() * scale) / 2);
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs place again, which discards any position set by dragging.
        place();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, null);
        if (inEdit) {
            RectF rect = getStickerRect();
            canvas.drawRect(rect, framePaint);
            // Drawn at the frame's top-left corner, which is the point onTouchEvent measures from.
            canvas.drawCircle(rect.left, rect.top, handleRadius, handlePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on the press means this view gets no further events from that gesture.
        if (bitmap == null || operationListener == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                RectF rect = getStickerRect();
                // Checked before the rectangle because three quarters of the handle lie outside
                // the sticker; outside edit mode the handle is ignored.
                if (inEdit && Math.hypot(x - rect.left, y - rect.top) <= handleRadius) {
                    operationListener.onDelete();
                    return true;
                }
                // lastX and lastY are not updated here, since no later events of this gesture
                // arrive.
                if (!rect.contains(x, y)) {
                    return false;
                }
                operationListener.onEdit(this);
                dragging = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Moves by the finger's travel since the last event.
                    matrix.postTranslate(x - lastX, y - lastY);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel also ends a drag, so onAction fires once for each drag that began.
                if (dragging) {
                    dragging = false;
                    operationListener.onAction(this);
                }
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
