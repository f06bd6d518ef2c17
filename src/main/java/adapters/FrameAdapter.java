/*
 * Shows each colour string as a swatch inflated from layout, or reuses convertView when the list
 * passes one. A tap hands the parsed colour to onColorPicked. Here that sets the text colour of
 * activity.textInput, and ItemAdapterHolder overrides it to set the background colour instead.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.BriroRa.GirlfriendPhotoFrames.GirlAct;

import java.util.List;

/**
 * Colour swatches; a tap sets the text colour of the text being written.
 */
public class FrameAdapter extends ArrayAdapter<String> {

    public final int layout;
    public final GirlAct activity;

    public FrameAdapter(Context context, int layout, List<String> colors, GirlAct activity) {
        super(context, layout, colors);
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View swatch = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        // Color.parseColor takes strings such as "#F44336", and any string it cannot parse throws.
        final int color = Color.parseColor(getItem(position));
        swatch.setBackgroundColor(color);
        // Set again on every bind, so a recycled swatch uses this position's colour and not the
        // colour of the row it last showed.
        swatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onColorPicked(color);
            }
        });
        return swatch;
    }

    public void onColorPicked(int color) {
        activity.textInput.setTextColor(color);
    }
}
