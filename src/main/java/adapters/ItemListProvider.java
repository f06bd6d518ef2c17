/*
 * Lists asset font paths. Each row is a TextView, inflated from layout or taken from the recycled
 * convertView, and drawn in its own font. A tap puts that same typeface on activity.textInput.
 */
package adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.BriroRa.GirlfriendPhotoFrames.GirlAct;

import java.util.List;

/**
 * A sample in each font under assets; a tap sets that font on the text being written.
 */
public class ItemListProvider extends ArrayAdapter<String> {

    public final int layout;
    public final GirlAct activity;

    public ItemListProvider(Context context, int layout, List<String> fontPaths, GirlAct activity) {
        super(context, layout, fontPaths);
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root view of layout must be a TextView, or this cast throws ClassCastException.
        TextView sample = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layout, parent, false));
        // Paths are relative to the assets folder, like the "fonts/name" entries GirlAct builds.
        // The typeface is created again on each bind, and the preview and the click handler share
        // that one instance.
        final Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), getItem(position));
        sample.setTypeface(typeface);
        sample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.textInput.setTypeface(typeface);
            }
        });
        return sample;
    }
}
