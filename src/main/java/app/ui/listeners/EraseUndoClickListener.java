package app.ui.listeners;

import android.graphics.PorterDuff;
import android.view.View;

import com.BriroRa.GirlfriendPhotoFrames.EraseAct;

/*
 * ============================================================
 * Activity: EraseAct
 * Listener Type: OnClickListener (Undo Button)
 * Purpose : Handles the "Undo" action during the erase/restore
 *           editing process.
 *           - Restores the previous state from the undo stack
 *           - Updates the visible canvas
 *           - Reapplies the processing for the current mode
 *           - Refreshes the undo button state
 * ============================================================
 */
public class EraseUndoClickListener implements View.OnClickListener {

    // Reference to the main Activity (EraseAct)
    public final EraseAct activity;

    // Constructor → dependency injection of activity instance
    public EraseUndoClickListener(EraseAct activity)
    {
        // The activity owns the undo and redo stacks; this listener only moves the top entry from
        // one to the other.
        this.activity = activity;
    }

    /*
     * ============================================================
     * Method: onClick()
     * Purpose : Handles the undo operation when user clicks the
     *           undo button.
     *           This removes the latest modification from the stack,
     *           restores previous bitmap, and updates mode behavior.
     * ============================================================
     */
    @Override
    public void onClick(View v)
    {
        // Check if at least one action exists on the undo stack
        if (activity.undoStack.size() > 0)
        {
            // Clear current drawing layer and prepare to re-draw
            activity.editCanvas.drawColor(0, PorterDuff.Mode.CLEAR);

            // Move last action from undo stack → redo stack
            activity.redoStack.push(activity.undoStack.pop());

            // If undo stack is now empty → restore the original unedited image
            if (activity.undoStack.empty())
            {
                // With no saved states left, the canvas is repainted from sourceBitmap, so that
                // bitmap must still be usable after edits.
                activity.editCanvas.drawBitmap(activity.sourceBitmap, 0, 0, null);
            }
            else
            {
                // Otherwise, load the top state from undo stack
                activity.editCanvas.drawBitmap(activity.undoStack.peek(), 0, 0, null);
            }
        }

        // Re-apply editing logic depending on current mode
        if (activity.currentMode == activity.restoreMode)
        {
            // This re-apply runs even when the undo stack was empty and nothing was popped, so the
            // preview refreshes on every click.
            activity.restoreTransparentPixels();
        }
        else
        {
            // Any mode other than MODE_RESTORE, including MODE_FILL and 0, takes the threshold
            // path.
            activity.applyThresholdToMain();
        }

        // Update undo/redo button UI
        activity.updateUndoRedoButtons();
    }
}
