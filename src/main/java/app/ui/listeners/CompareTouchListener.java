package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.BriroRa.GirlfriendPhotoFrames.EraseAct;

/*
 * ============================================================
 * Activity: EraseAct
 * Listener Type: OnTouchListener (Compare Button)
 * Purpose : While the button is held the original photo shows;
 *           on release the edited bitmap shows again.
 * ============================================================
 */
public class CompareTouchListener implements View.OnTouchListener
{
    // Reference to the main Activity
    public final EraseAct activity;

    // Constructor
    public CompareTouchListener(EraseAct activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            activity.touchImageView.setImageBitmap(activity.restoreSourceBitmap);
        }
        else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
        {
            activity.touchImageView.setImageBitmap(activity.editBitmap);
        }
        return true;
    }
}
