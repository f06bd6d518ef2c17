package app.ui.listeners;

import android.view.View;

import com.BriroRa.GirlfriendPhotoFrames.EraseAct;
import com.BriroRa.GirlfriendPhotoFrames.R;

/*
 * ============================================================
 * Activity: EraseAct
 * Listener Type: OnClickListener (Erase Last)
 * Purpose : Switches the active tool mode to 0.
 *           Updates UI tint colors, changes mode flag,
 *           shows the bottom layout and refreshes preview.
 * ============================================================
 */
public class EraseLastClickListener implements View.OnClickListener {

    // Reference to main Activity
    public final EraseAct activity;

    // Constructor - Injects the Activity dependency for UI/state control
    public EraseLastClickListener(EraseAct act)
    {
        // Held for every click; the view fields read in onClick must already be assigned when the
        // listener fires.
        this.activity = act;
    }

    /*
     * ============================================================
     * Method: onClick()
     * Purpose : Activates mode 0 when button is clicked.
     * ============================================================
     */
    @Override
    public void onClick(View v)
    {
        // Update icon and label colors; only the erase-last tool is highlighted
        activity.eraseIcon.setColorFilter(activity.getResources().getColor(R.color.girl_color_4));
        activity.eraseLabel.setTextColor(activity.getResources().getColor(R.color.girl_color_4));

        activity.restoreIcon.setColorFilter(activity.getResources().getColor(R.color.girl_color_4));
        activity.restoreLabel.setTextColor(activity.getResources().getColor(R.color.girl_color_4));

        activity.zoomIcon.setColorFilter(activity.getResources().getColor(R.color.girl_color_4));
        activity.zoomLabel.setTextColor(activity.getResources().getColor(R.color.girl_color_4));

        // Only the erase-last pair gets colour 7; the other three pairs go back to colour 4, so
        // one tool stays highlighted.
        activity.eraseLastIcon.setColorFilter(activity.getResources().getColor(R.color.girl_color_7));
        activity.eraseLastLabel.setTextColor(activity.getResources().getColor(R.color.girl_color_7));

        // Configure BrushImageView to MODE 0
        activity.brushView.setMODE(0);

        // Save mode 0 internally
        activity.currentMode = 0;

        // Reset brush-related UI
        activity.sizeText.setText("Brush size");

        // Show bottom panel, hide compare button
        activity.bottomLayout.setVisibility(View.VISIBLE);
        // Unlike the zoom listener, this mode keeps the bottom panel visible. The compare button
        // is hidden in both, and the mode is stored as the literal 0 passed to setMODE.
        activity.compareButton.setVisibility(View.INVISIBLE);

        // Refresh preview
        activity.applyThresholdToMain();
    }
}
