package app.ui.listeners;

import android.view.View;

import com.BriroRa.GirlfriendPhotoFrames.GirlAct;
import com.BriroRa.GirlfriendPhotoFrames.R;
import adapters.ItemAdapterHolder;
import adapters.PhotoItemKind;

/*
 * ============================================================
 * Activity: GirlAct
 * Listener Type: OnClickListener
 * Purpose : Opens the style selection panel for the
 *           text overlay editor.
 *           Highlights selected tab visually.
 *           Loads the items into the grid.
 * ============================================================
 */
public class GirlPhotoTabClickListener implements View.OnClickListener
{
    // Reference to main activity
    public final GirlAct activity;

    // Constructor – Injects activity for UI updates
    public GirlPhotoTabClickListener(GirlAct act)
    {
        this.activity = act;
    }

    /*
     * ============================================================
     * Method: onClick(View v)
     * Purpose : Resets tab highlight colors, hides keyboard,
     *           shows the style grid and options layout,
     *           loads the item adapter.
     * ============================================================
     */
    @Override
    public void onClick(View v)
    {
        // Reset visual highlighting for all tab selectors
        activity.textDialogImage4.setBackgroundResource(R.drawable.textdia9);
        activity.textDialogImage5.setBackgroundResource(R.drawable.textdia9);
        activity.textDialogImage6.setBackgroundResource(R.drawable.textdia9);
        // image7 is this tab and gets girl_color_8, the selected background; the other tabs go
        // back to textdia9.
        activity.textDialogImage7.setBackgroundResource(R.color.girl_color_8);
        activity.textDialogImage8.setBackgroundResource(R.drawable.textdia9);
        activity.textDialogImage9.setBackgroundResource(R.drawable.textdia9);

        // Hide keyboard before switching views
        GirlAct.hideKeyboard(activity, activity.textInput);

        // Show style grid in UI
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        // Only the style grid and the options layout are visible in this tab; the font and colour
        // grids are hidden.
        activity.styleGrid.setVisibility(View.VISIBLE);
        activity.textOptionsLayout.setVisibility(View.VISIBLE);

        // Load items into grid adapter
        activity.itemAdapter = new ItemAdapterHolder(activity, R.layout.photo_item9, PhotoItemKind.items, activity);
        // A new ItemAdapterHolder is built on every tap and replaces the one in itemAdapter. The
        // activity is passed twice, once as context and once as a later argument.
        activity.styleGrid.setAdapter(activity.itemAdapter);
    }
}
