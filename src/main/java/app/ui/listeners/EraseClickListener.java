package app.ui.listeners;

import android.view.View;

import com.BriroRa.GirlfriendPhotoFrames.EraseAct;
import com.BriroRa.GirlfriendPhotoFrames.R;

/*
 * ============================================================
 * Activity: EraseAct
 * Listener Type: OnClickListener (Erase Mode)
 * Purpose : Highlights the erase tool, switches the active
 *           mode to erase and refreshes the preview.
 * ============================================================
 */
public class EraseClickListener implements View.OnClickListener
{
    // Reference to the main Activity
    public final EraseAct activity;

    // Constructor – Injects required dependency (Activity reference)
    public EraseClickListener(EraseAct activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Only the erase pair gets colour 7; the other three go back to colour 4
        activity.eraseIcon.setColorFilter(activity.getResources().getColor(R.color.girl_color_7));
        activity.eraseLabel.setTextColor(activity.getResources().getColor(R.color.girl_color_7));
        activity.restoreIcon.setColorFilter(activity.getResources().getColor(R.color.girl_color_4));
        activity.restoreLabel.setTextColor(activity.getResources().getColor(R.color.girl_color_4));
        activity.zoomIcon.setColorFilter(activity.getResources().getColor(R.color.girl_color_4));
        activity.zoomLabel.setTextColor(activity.getResources().getColor(R.color.girl_color_4));
        activity.eraseLastIcon.setColorFilter(activity.getResources().getColor(R.color.girl_color_4));
        activity.eraseLastLabel.setTextColor(activity.getResources().getColor(R.color.girl_color_4));

        // Hide bottom layout
        activity.bottomLayout.setVisibility(View.GONE);
        activity.sizeText.setText("Brush size");

        // Brush and app internal mode go to erase
        activity.brushView.setMODE(activity.eraseMode);
        activity.currentMode = activity.eraseMode;

        // Reapply the brush size for erase mode
        activity.setBrushSize(activity.brushProgress);
        activity.sizeSeekBar.setProgress(activity.brushProgress);

        // Refresh preview and show the compare button
        activity.applyThresholdToMain();
        activity.compareButton.setVisibility(View.VISIBLE);
    }
}
