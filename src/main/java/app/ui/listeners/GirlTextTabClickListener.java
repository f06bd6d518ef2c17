package app.ui.listeners;

import android.view.View;

import com.BriroRa.GirlfriendPhotoFrames.GirlAct;
import com.BriroRa.GirlfriendPhotoFrames.R;
import adapters.ItemListProvider;

/*
 * ============================================================
 * Activity: GirlAct
 * Listener Type: OnClickListener
 * Purpose : Opens the text options panel where user can
 *           select fonts for their text overlay.
 *           Also hides keyboard and resets UI icon states.
 * ============================================================
 */
public class GirlTextTabClickListener implements View.OnClickListener
{
    // Reference to event activity
    public final GirlAct activity;

    // Constructor
    public GirlTextTabClickListener(GirlAct activity)
    {
        // Held to reach the dialog views, grids and font paths on each click.
        this.activity = activity;
    }

    /*
     * ============================================================
     * Method: onClick(View v)
     * Purpose : Shows font selection grid and hides other panels.
     *           Also resets highlight color from bottom selection UI.
     * ============================================================
     */
    @Override
    public void onClick(View v)
    {
        // Reset highlight icons for text options selection
        activity.textDialogImage4.setBackgroundResource(R.drawable.textdia9);
        // image5 marks the font tab. girl_color_8 is the selected background and textdia9 the
        // unselected one, as in the other tab listeners.
        activity.textDialogImage5.setBackgroundResource(R.color.girl_color_8); // Active icon highlight
        activity.textDialogImage6.setBackgroundResource(R.drawable.textdia9);
        activity.textDialogImage7.setBackgroundResource(R.drawable.textdia9);
        activity.textDialogImage8.setBackgroundResource(R.drawable.textdia9);
        activity.textDialogImage9.setBackgroundResource(R.drawable.textdia9);

        // Hide keyboard before switching modes
        GirlAct.hideKeyboard(activity, activity.textInput);

        // UI Changes → display font selection grid only
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.styleGrid.setVisibility(View.GONE);
        // Only fontGrid stays visible; the colour grid, style grid and options layout are all
        // hidden.
        activity.textOptionsLayout.setVisibility(View.GONE);

        // Load font item list into the adapter
        activity.itemListProvider =
                new ItemListProvider(activity, R.layout.photo_item10, activity.fontAssetPaths, activity);
        // A new ItemListProvider over fontAssetPaths is created on each tap, so the list reflects
        // that field's current contents.
        activity.fontGrid.setAdapter(activity.itemListProvider);
    }
}
