package app.ui.listeners;

import android.view.Gravity;
import android.view.View;

import com.BriroRa.GirlfriendPhotoFrames.GirlAct;
import com.BriroRa.GirlfriendPhotoFrames.R;

/*
 * ============================================================
 * Activity: GirlAct
 * Listener Type: OnClickListener
 * Purpose : Toggles text alignment inside the EditText box
 *           between LEFT → RIGHT → CENTER cycle.
 *           Also updates alignment icon in UI.
 * ============================================================
 */
public class GirlAlignClickListener implements View.OnClickListener {

	// Reference to the main activity for accessing UI + alignment state
	public final GirlAct activity;

	// Constructor
	public GirlAlignClickListener(GirlAct act)
	{
		// Alignment state lives in activity.alignment, so it persists between clicks.
		this.activity = act;
	}

	/*
	 * ============================================================
	 * Method: onClick(View v)
	 * Purpose : Cycles alignment between 3 modes:
	 *           1 → Center
	 *           2 → Left
	 *           3 → Right
	 *           Also resets UI highlight colors and updates alignment icon.
	 * ============================================================
	 */
	@Override
	public void onClick(View v)
	{
		// Reset tab highlight colors before applying new selection
		activity.textDialogImage4.setBackgroundResource(R.drawable.textdia9);
		activity.textDialogImage5.setBackgroundResource(R.drawable.textdia9);
		activity.textDialogImage6.setBackgroundResource(R.drawable.textdia9);
		activity.textDialogImage7.setBackgroundResource(R.drawable.textdia9);
		// image8 is the alignment tab and gets the selected background girl_color_8.
		activity.textDialogImage8.setBackgroundResource(R.color.girl_color_8);
		activity.textDialogImage9.setBackgroundResource(R.drawable.textdia9);

		// Cycle text alignment depending on current state
		if (activity.alignment == 1) // Center → move to Left
		{
			// The cycle runs 1 centre, 2 left, 3 right, then back to 1. Any other value matches no
			// branch, so neither gravity nor icon changes and the cycle never starts.
			activity.alignment = 2;
			activity.textInput.setGravity(Gravity.LEFT);
			// The icon goes on the same image8 view whose background marks the selected tab.
			activity.textDialogImage8.setImageResource(R.drawable.textdia4); // Left icon
		}
		else if (activity.alignment == 2) // Left → move to Right
		{
			activity.alignment = 3;
			activity.textInput.setGravity(Gravity.RIGHT);
			activity.textDialogImage8.setImageResource(R.drawable.textdia3); // Right icon
		}
		else if (activity.alignment == 3) // Right → back to Center
		{
			activity.alignment = 1;
			activity.textInput.setGravity(Gravity.CENTER);
			activity.textDialogImage8.setImageResource(R.drawable.textdia2); // Center icon
		}
	}
}
