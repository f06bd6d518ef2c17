/*
 * Builds an HSV colour picker dialog with a hue strip, a saturation/brightness square and, when
 * enabled, an alpha strip. The chosen colour is kept in the shared hsv array and alpha field. Each
 * touch listener turns a touch position into one component, moves the matching cursor, and
 * repaints the new-colour swatch through toArgb and updateOverlay. Cursor positions depend on
 * measured view sizes, so a one-shot global layout listener places them once layout has run. The
 * constructor creates the dialog but does not show it; OK reports toArgb to the listener, while
 * Cancel and dismissal report onCancelled.
 */
package app.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.BriroRa.GirlfriendPhotoFrames.R;

import yuku.ambilwarna.AmbilWarnaSquare;
import yuku.ambilwarna.AmbilWarnaSquareHue;

public class ColorPicker {

    public final AlertDialog dialog;
    public final View overlayView;
    public final ViewGroup viewContainer;
    public final View oldColorView;
    public final View newColorView;
    public final View hueView;
    public final ImageView alphaCursor;
    public final ImageView alphaCheckeredView;
    public final ImageView hueCursor;
    public final ImageView targetView;
    public final AmbilWarnaSquare satBriView;
    /**
     * Current colour as hue in degrees (0 up to but not including 360), then saturation and value,
     * each 0 to 1. The touch listeners write it; toArgb, updateOverlay and the cursor methods read
     * it.
     */
    public final float[] hsv = new float[3];

    public final ColorPickerListener listener;
    /**
     * Alpha from 0 to 255, merged with hsv by toArgb. It stays 255 when alpha is not supported,
     * because the constructor forces the colour opaque.
     */
    public int alpha;

    /**
     * Callbacks from the dialog buttons; the picker passes itself so the receiver can reach its
     * fields.
     */
    public interface ColorPickerListener {
        void onCancelled(ColorPicker dialog);
        void onColorConfirmed(ColorPicker dialog, int color);
    }

    public ColorPicker(Context context, int color, boolean supportsAlpha, ColorPickerListener listener) {
        this.listener = listener;

        // Set initial color
        if (!supportsAlpha) {
            // Setting the top byte to 0xFF makes the colour opaque, so alpha below reads as 255
            // and the hidden alpha strip never changes it.
            color |= 0xFF000000;
        }
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);

        // Inflate layout
        View view = LayoutInflater.from(context).inflate(R.layout.ambilwarna_dialog, null);
        hueView = view.findViewById(R.id.ambilwarna_viewHue);
        satBriView = view.findViewById(R.id.ambilwarna_viewSatBri);
        hueCursor = view.findViewById(R.id.ambilwarna_cursor);
        oldColorView = view.findViewById(R.id.ambilwarna_oldColor);
        newColorView = view.findViewById(R.id.ambilwarna_newColor);
        targetView = view.findViewById(R.id.ambilwarna_target);
        viewContainer = view.findViewById(R.id.ambilwarna_viewContainer);
        overlayView = view.findViewById(R.id.ambilwarna_overlay);
        alphaCursor = view.findViewById(R.id.ambilwarna_alphaCursor);
        alphaCheckeredView = view.findViewById(R.id.ambilwarna_alphaCheckered);

        // Setup views
        overlayView.setVisibility(supportsAlpha ? View.VISIBLE : View.GONE);
        alphaCursor.setVisibility(supportsAlpha ? View.VISIBLE : View.GONE);
        alphaCheckeredView.setVisibility(supportsAlpha ? View.VISIBLE : View.GONE);
        // The square gets the starting hue so its gradient matches before any touch.
        AmbilWarnaSquareHue.setHue(satBriView, getHue());
        // Both swatches start with the same colour, but only newColorView is repainted while
        // dragging, so oldColorView keeps the colour the picker opened with.
        oldColorView.setBackgroundColor(color);
        newColorView.setBackgroundColor(color);

        // Hue touch listener
        hueView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Down, move and up all update the hue, so a single tap sets it as well as a drag;
                // other actions are not consumed.
                if (event.getAction() == MotionEvent.ACTION_MOVE ||
                        event.getAction() == MotionEvent.ACTION_DOWN ||
                        event.getAction() == MotionEvent.ACTION_UP) {
                    float y = event.getY();
                    if (y < 0.f) y = 0.f;
                    // Clamping to just under the height keeps the hue slightly above 0 at the
                    // bottom. A y exactly equal to the height is not clamped and gives 0.
                    if (y > hueView.getMeasuredHeight()) y = hueView.getMeasuredHeight() - 0.001f;
                    // The top maps to 360 and the bottom to 0. With a height of 300 and y of 75,
                    // hue is 360 - 1.2 × 75 = 270.
                    float hue = 360.f - 360.f / hueView.getMeasuredHeight() * y;
                    // Hue 360 and 0 are the same colour; storing 0 keeps hsv[0] below 360.
                    if (hue == 360.f) hue = 0.f;
                    hsv[0] = hue;
                    AmbilWarnaSquareHue.setHue(satBriView, getHue());
                    updateHueCursor();
                    int currentColor = toArgb(ColorPicker.this);
                    newColorView.setBackgroundColor(currentColor);
                    // The overlay gradient starts at the current colour, so it is refreshed along
                    // with the swatch.
                    updateOverlay(ColorPicker.this);
                    return true;
                }
                return false;
            }
        });

        // Alpha touch listener (only if alpha is supported)
        if (supportsAlpha) {
            alphaCheckeredView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_MOVE ||
                            event.getAction() == MotionEvent.ACTION_DOWN ||
                            event.getAction() == MotionEvent.ACTION_UP) {

                        float y = event.getY();
                        if (y < 0.f) y = 0.f;
                        if (y > alphaCheckeredView.getMeasuredHeight()) {
                            y = alphaCheckeredView.getMeasuredHeight() - 0.001f;
                        }

                        // The top maps to 255 and the bottom to 0. With a height of 200 and y of
                        // 100, 255 - 1.275 × 100 = 127.5, which rounds to 128.
                        int newAlpha = Math.round(255 - 255.f / alphaCheckeredView.getMeasuredHeight() * y);
                        alpha = newAlpha;
                        updateAlphaCursor();

                        int currentColor = toArgb(ColorPicker.this);
                        // This gives the same value as toArgb, since alpha was already set to
                        // newAlpha above.
                        int updatedArgb = (newAlpha << 24) | (currentColor & 0x00FFFFFF);
                        newColorView.setBackgroundColor(updatedArgb);
                        return true;
                    }
                    return false;
                }
            });
        }

        // Sat-Bri touch listener
        satBriView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE ||
                        event.getAction() == MotionEvent.ACTION_DOWN ||
                        event.getAction() == MotionEvent.ACTION_UP) {

                    float x = event.getX();
                    float y = event.getY();

                    if (x < 0.f) x = 0.f;
                    // Unlike on the hue and alpha strips, x and y may reach the full width and
                    // height, so saturation can be exactly 1 and brightness exactly 0.
                    if (x > satBriView.getMeasuredWidth()) x = satBriView.getMeasuredWidth();
                    if (y < 0.f) y = 0.f;
                    if (y > satBriView.getMeasuredHeight()) y = satBriView.getMeasuredHeight();

                    // Saturation grows from left to right and brightness falls from top to bottom.
                    // On a 200 by 200 square, x 50 and y 150 give saturation 0.25 and brightness
                    // 0.25.
                    hsv[1] = 1.f / satBriView.getMeasuredWidth() * x;
                    hsv[2] = 1.f - 1.f / satBriView.getMeasuredHeight() * y;

                    updateSatBriCursor();
                    newColorView.setBackgroundColor(toArgb(ColorPicker.this));
                    // The alpha strip's gradient shows the current colour too.
                    updateOverlay(ColorPicker.this);
                    return true;
                }
                return false;
            }
        });

        // Dialog builder
        dialog = new AlertDialog.Builder(context)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            // The reported colour is built from hsv and alpha at the moment OK is
                            // pressed, not read from the swatch.
                            listener.onColorConfirmed(ColorPicker.this, toArgb(ColorPicker.this));
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onCancelled(ColorPicker.this);
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (listener != null) {
                            listener.onCancelled(ColorPicker.this);
                        }
                    }
                })
                .create();
        // Zero spacing on all four sides places the layout without extra padding inside the
        // dialog.
        dialog.setView(view, 0, 0, 0, 0);

        ViewTreeObserver observer = view.getViewTreeObserver();
        // Measured sizes and positions are zero before layout, so the cursors are placed only
        // after the first layout pass. The listener then removes itself so later layouts do not
        // reposition them.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                updateHueCursor();
                updateAlphaCursor();
                updateSatBriCursor();
                updateOverlay(ColorPicker.this);
                ViewTreeObserver vto = view.getViewTreeObserver();
                vto.removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * HSVToColor gives an opaque RGB colour, and its top byte is replaced with alpha. Pure red
     * with alpha 128 gives 0x80FF0000.
     */
    public static int toArgb(ColorPicker picker) {
        int color = Color.HSVToColor(picker.hsv);
        return (picker.alpha << 24) | (color & 0x00FFFFFF);
    }

    /**
     * Paints a top-to-bottom gradient from the current colour at full opacity to fully
     * transparent. This matches the alpha strip, where the top is 255 and the bottom 0.
     */
    public static void updateOverlay(ColorPicker picker) {
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.HSVToColor(picker.hsv), 0x00000000});
        picker.overlayView.setBackgroundDrawable(gd);
    }

    public final float getHue() {
        return hsv[0];
    }

    /**
     * alphaY runs from 0 at alpha 255 to the full height at alpha 0, the inverse of the alpha
     * touch mapping. With a height of 200 and alpha 128, alphaY is about 99.6.
     */
    public void updateAlphaCursor() {
        float alphaY = alphaCheckeredView.getMeasuredHeight()
                - (alpha * alphaCheckeredView.getMeasuredHeight() / 255f);

        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) alphaCursor.getLayoutParams();
        // Margins are relative to the container's content area, so its padding is subtracted. Half
        // the cursor size is subtracted so the cursor is centred on the strip's left edge and on
        // alphaY.
        layoutParams.leftMargin = (int) (alphaCheckeredView.getLeft()
                - Math.floor(alphaCursor.getMeasuredWidth() / 2)
                - viewContainer.getPaddingLeft());
        layoutParams.topMargin = (int) (alphaCheckeredView.getTop() + alphaY
                - Math.floor(alphaCursor.getMeasuredHeight() / 2)
                - viewContainer.getPaddingTop());

        alphaCursor.setLayoutParams(layoutParams);
    }

    public void updateHueCursor() {
        // This is the inverse of the hue touch mapping: with a height of 300 and hue 270, hueY is
        // 300 - 225 = 75.
        float hueY = hueView.getMeasuredHeight()
                - (getHue() * hueView.getMeasuredHeight() / 360.f);
        // Hue 0 would land at the bottom; resetting hueY to 0 puts it at the top, where the touch
        // listener also places hue 0 after wrapping 360.
        if (hueY == hueView.getMeasuredHeight()) hueY = 0.f;

        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) hueCursor.getLayoutParams();
        layoutParams.leftMargin = (int) (hueView.getLeft()
                - Math.floor(hueCursor.getMeasuredWidth() / 2)
                - viewContainer.getPaddingLeft());
        layoutParams.topMargin = (int) (hueView.getTop() + hueY
                - Math.floor(hueCursor.getMeasuredHeight() / 2)
                - viewContainer.getPaddingTop());

        hueCursor.setLayoutParams(layoutParams);
    }

    public void updateSatBriCursor() {
        // Saturation is the fraction of the width from the left and brightness the fraction of the
        // height from the bottom, so the target sits over the touched point.
        float satX = hsv[1] * satBriView.getMeasuredWidth();
        float briY = (1.f - hsv[2]) * satBriView.getMeasuredHeight();

        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) targetView.getLayoutParams();
        // Unlike the strip cursors, the target is also offset by satX, since it moves both across
        // and down.
        layoutParams.leftMargin = (int) (satBriView.getLeft() + satX
                - Math.floor(targetView.getMeasuredWidth() / 2)
                - viewContainer.getPaddingLeft());
        layoutParams.topMargin = (int) (satBriView.getTop() + briY
                - Math.floor(targetView.getMeasuredHeight() / 2)
                - viewContainer.getPaddingTop());

        targetView.setLayoutParams(layoutParams);
    }
}
