package app.ui.listeners;

import android.view.View;

import com.BriroRa.GirlfriendPhotoFrames.GirlAct;
import com.BriroRa.GirlfriendPhotoFrames.R;
import adapters.FrameAdapter;
import adapters.PhotoItemKind;

/*
 * ============================================================
 * Activity: GirlAct
 * Listener Type: OnClickListener
 * Purpose : Switches the UI to frame/color selection mode.
 *           When clicked, this button hides font and style
 *           panels and shows the frame/color grid using the
 *           FrameAdapter.
 * ============================================================
 */
public class GirlFrameTabClickListener implements View.OnClickListener
{
    // Reference to the main activity
    public final GirlAct activity;

    // Constructor
    public GirlFrameTabClickListener(GirlAct activity)
    {
        // Held to reach the dialog views, the grids and the adapter field on each click.
        this.activity = activity;
    }

    /*
     * ============================================================
     * Method: onClick(View v)
     * Triggered when user taps the frame/color tool button.
     * Updates UI visibility, hides keyboard, loads frame/color options.
     * ============================================================
     */
    @Override
    public void onClick(View v)
    {
        // Reset tab selection UI
        activity.textDialogImage4.setBackgroundResource(R.drawable.textdia9);
        activity.textDialogImage5.setBackgroundResource(R.drawable.textdia9);
        // image6 is this tab and takes the selected background girl_color_8; the other tabs go
        // back to textdia9.
        activity.textDialogImage6.setBackgroundResource(R.color.girl_color_8);
        activity.textDialogImage7.setBackgroundResource(R.drawable.textdia9);
        activity.textDialogImage8.setBackgroundResource(R.drawable.textdia9);
        activity.textDialogImage9.setBackgroundResource(R.drawable.textdia9);

        // Hide keyboard before switching view mode
        GirlAct.hideKeyboard(activity, activity.textInput);

        // Adjust visibilities of panels
        activity.fontGrid.setVisibility(View.GONE);       // Hide font selector
        // Only colorGrid is shown. A fresh FrameAdapter is built on every tap, stored in
        // stickerSettings and attached to this grid.
        activity.colorGrid.setVisibility(View.VISIBLE);   // Show color/frame options
        activity.styleGrid.setVisibility(View.GONE);      // Hide style options
        // textOptionsLayout is hidden here while the style tab shows it, so switching tabs toggles
        // it.
        activity.textOptionsLayout.setVisibility(View.GONE);

        // Load adapter for frame/color options
        activity.stickerSettings =
                new FrameAdapter(activity, R.layout.photo_item9, PhotoItemKind.items, activity);

        // Link GridView with frame adapter
        activity.colorGrid.setAdapter(activity.stickerSettings);
    }
}
