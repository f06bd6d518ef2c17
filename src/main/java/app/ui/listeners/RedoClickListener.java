package app.ui.listeners;

import android.graphics.PorterDuff;
import android.view.View;

import com.BriroRa.GirlfriendPhotoFrames.EraseAct;

/*
 * ============================================================
 * Activity: EraseAct
 * Listener Type: OnClickListener (Redo Button)
 * Purpose : Mirror of the undo button: moves the latest undone
 *           state back onto the undo stack and shows it.
 * ============================================================
 */
public class RedoClickListener implements View.OnClickListener
{
    // Reference to the main Activity (EraseAct)
    public final EraseAct activity;

    // Constructor → dependency injection of activity instance
    public RedoClickListener(EraseAct activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Check if at least one action exists on the redo stack
        if (activity.redoStack.size() > 0)
        {
            // Move last undone action from redo stack → undo stack, and draw it
            activity.undoStack.push(activity.redoStack.pop());
            activity.editCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            activity.editCanvas.drawBitmap(activity.undoStack.peek(), 0, 0, null);
        }

        // Re-apply editing logic depending on current mode
        if (activity.currentMode == activity.restoreMode)
        {
            activity.restoreTransparentPixels();
        }
        else
        {
            activity.applyThresholdToMain();
        }

        // Update undo/redo button UI
        activity.updateUndoRedoButtons();
    }
}
