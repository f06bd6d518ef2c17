package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.BriroRa.GirlfriendPhotoFrames.GirlAct;

/*
 * ============================================================
 * Activity: GirlAct
 * Listener Type: View.OnFocusChangeListener
 * Purpose : Requests the keyboard whenever the focus of the
 *           text input changes.
 * ============================================================
 */
public class GirlFocusListener implements View.OnFocusChangeListener
{
    // Reference to the activity for accessing text input & InputMethodManager
    public final GirlAct activity;

    // Constructor
    public GirlFocusListener(GirlAct activity)
    {
        // Held to reach both textInput and the input method service from the posted runnable.
        this.activity = activity;
    }

    /*
     * ============================================================
     * Method: onFocusChange(View v, boolean hasFocus)
     * Triggered whenever the focus state changes for the EditText.
     * Requests the keyboard for the text input.
     * ============================================================
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        // Runs whether focus is gained or lost, since hasFocus is never checked. The request is
        // posted to the text input's queue, so it runs on a later UI pass rather than inside the
        // focus callback.
        activity.textInput.post(new Runnable() {
            @Override
            public void run() {

                // Manager responsible for showing/hiding keyboard
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

                // Show keyboard for user typing
                imm.showSoftInput(activity.textInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }
}
