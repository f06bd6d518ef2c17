package app.ui.listeners;

import com.BriroRa.GirlfriendPhotoFrames.EraseAct;

/*
 * ============================================================
 * Activity: EraseAct
 * Listener Type: OperationCallback
 * Purpose : Operation callback holding a reference to EraseAct.
 * ============================================================
 */
public class EraseOperationListener implements adapters.BgAdapter.OperationCallback
{
    // Reference to main activity
    public final EraseAct activity;

    // Constructor – Injects parent activity reference
    public EraseOperationListener (EraseAct act)
    {
        // This class declares no methods of its own; the activity is only stored in the public
        // field.
        this.activity = act;
    }
}
