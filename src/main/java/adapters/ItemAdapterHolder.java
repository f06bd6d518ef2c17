package adapters;

import android.content.Context;

import com.BriroRa.GirlfriendPhotoFrames.GirlAct;

import java.util.List;

/**
 * The same colour swatches; a tap sets the text's background colour.
 */
public class ItemAdapterHolder extends FrameAdapter {

    public ItemAdapterHolder(Context context, int layout, List<String> colors, GirlAct activity) {
        super(context, layout, colors, activity);
    }

    @Override
    public void onColorPicked(int color) {
        activity.textBackgroundColor = color;
        activity.textInput.setBackgroundColor(color);
    }
}
