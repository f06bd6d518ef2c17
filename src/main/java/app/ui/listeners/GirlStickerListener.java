package app.ui.listeners;

import com.BriroRa.GirlfriendPhotoFrames.GirlAct;
import stickers.StickerView;

/*
 * =====================================================
 *  Activity: GirlAct
 *  Listener: StickerOperationListener
 * -----------------------------------------------------
 *  Purpose  : Handles sticker operations
 *             (remove, select)
 * =====================================================
 */
public class GirlStickerListener implements StickerView.StickerOperationListener {

    /*
     * -----------------------------------------------------
     * Activity Reference
     * -----------------------------------------------------
     * Used to access the outer GirlAct instance whenever
     * sticker edits need to update UI or modify lists.
     */
    public final GirlAct activity;

    /*
     * -----------------------------------------------------
     * Current Sticker Reference
     * -----------------------------------------------------
     * `sticker` stores the specific sticker instance that
     * this listener controls. This ensures sticker-level
     * callback operations target the correct item.
     */
    public final StickerView sticker;


    /*
     * Constructor
     * ------------
     * Assigns sticker + activity references for listener
     * actions.
     */
    public GirlStickerListener(GirlAct activity, StickerView sticker) {
        this.activity = activity;
        this.sticker = sticker;
    }

    @Override

    /*
     * ============================================================
     * Method: onDelete()
     * ------------------------------------------------------------
     * Purpose:
     *   - Removes the current sticker from activity's list.
     *   - Also removes it from parent FrameLayout UI.
     * ============================================================
     */
    public void onDelete() {
        // The sticker is removed from the list first and then from the frame. Both steps are
        // needed to keep stickerViews and the on-screen stickers in step.
        activity.stickerViews.remove(sticker);

        activity.stickerFrame.removeView(sticker);
    }

    @Override
    /*
     * ============================================================
     * Method: onAction()
     * ------------------------------------------------------------
     * No action.
     * ============================================================
     */
    public void onAction(StickerView sticker) {

    }

    @Override
    /*
     * ============================================================
     * Method: onEdit()
     * ------------------------------------------------------------
     * Purpose:
     *   - Marks previous sticker as NOT editable
     *   - Sets this sticker as the active selected item
     *   - Brings sticker to front UI layer
     * ============================================================
     */
    public void onEdit(StickerView sticker) {
        // The previous active sticker leaves edit mode before the switch, so at most one sticker
        // shows edit state. activeSticker must be non-null here.
        activity.activeSticker.setInEdit(false);

        // The parameter shadows the field, so the sticker passed in becomes active, not
        // necessarily the one this listener was built for.
        activity.activeSticker = sticker;

        activity.activeSticker.setInEdit(true);

        // bringToFront moves it to the end of the frame's child order, so it draws above the other
        // stickers.
        activity.activeSticker.bringToFront();
    }
}
