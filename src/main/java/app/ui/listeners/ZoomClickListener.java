package app.ui.listeners;

import android.view.View;

import com.BriroRa.GirlfriendPhotoFrames.EraseAct;
import com.BriroRa.GirlfriendPhotoFrames.R;

/*
 * ============================================================
 * Activity: EraseAct
 * Listener Type: OnClickListener (Zoom Mode)
 * Purpose : Highlights the zoom tool, switches the active mode
 *           to zoomMode and refreshes the preview.
 * ============================================================
 */
public class ZoomClickListener implements View.OnClickListener
{
    // Reference to the main Activity
    public final EraseAct activity;

    // Constructor – Injects required dependency (Activity reference)
    public ZoomClickListener(EraseAct activity)
    {
        // The activity is held for this listener's lifetime, and every field that onClick reads
        // must already be assigned when a click arrives.
        this.activity = activity;
    }

    /*
     * ============================================================
     * Method: onClick
     * Purpose : Handles the tool button click.
     *           Updates UI state and mode configuration,
     *           then refreshes the preview.
     * ============================================================
     */
    @Override
    public void onClick(View v)
    {
        // Update icon and label colors; only the zoom tool is highlighted
        activity.eraseIcon.setColorFilter(activity.getResources().getColor(R.color.girl_color_4));
        activity.eraseLabel.setTextColor(activity.getResources().getColor(R.color.girl_color_4));

        // Erase, restore and erase-last are reset to colour 4, so a highlight left by another
        // tool's listener does not stay on screen.
        activity.restoreIcon.setColorFilter(activity.getResources().getColor(R.color.girl_color_4));
        activity.restoreLabel.setTextColor(activity.getResources().getColor(R.color.girl_color_4));

        // Colour 7 marks the selected tool and colour 4 the others. Here only the zoom pair gets
        // colour 7, so exactly one icon and label pair stays highlighted.
        activity.zoomIcon.setColorFilter(activity.getResources().getColor(R.color.girl_color_7));
        activity.zoomLabel.setTextColor(activity.getResources().getColor(R.color.girl_color_7));

        activity.eraseLastIcon.setColorFilter(activity.getResources().getColor(R.color.girl_color_4));
        activity.eraseLastLabel.setTextColor(activity.getResources().getColor(R.color.girl_color_4));

        // Set BrushImageView to MODE 0
        activity.brushView.setMODE(0);

        // Set app internal mode to FILL
        activity.currentMode = activity.zoomMode;

        // Update label to indicate Brush size
        activity.sizeText.setText("Brush size");

        // Refresh preview
        activity.applyThresholdToMain();

        // Hide compare button in this mode
        activity.compareButton.setVisibility(View.INVISIBLE);

        // Hide bottom layout
        activity.bottomLayout.setVisibility(View.GONE);
    }
}
