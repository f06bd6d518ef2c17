/*
 * Gives a RecyclerView one square, plain View per entry of colors, each filled with that colour.
 * The views are built in code, not inflated from a layout. getItemCount returns the array length,
 * so every bind position is a valid index into colors.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Background swatches shown under the erase editor's image.
 */
public class BgAdapter extends RecyclerView.Adapter<BgAdapter.SwatchHolder> {

    public static final int[] colors = {0xFFFFFFFF, 0xFF000000, 0xFF9E9E9E, 0xFF2196F3, 0xFF4CAF50, 0xFFFFC107};

    public final Context context;
    public OperationCallback itemClickListener;

    /**
     * Callback for the swatch operations; it declares none of its own.
     */
    public interface OperationCallback {
    }

    public static class SwatchHolder extends RecyclerView.ViewHolder {
        public SwatchHolder(View view) {
            super(view);
        }
    }

    public BgAdapter(Context context) {
        this.context = context;
    }

    @Override
    public SwatchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Converts 48 dp to pixels, and the cast truncates: a density of 2.0 gives a 96 by 96
        // swatch, and 1.5 gives 72 by 72.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        View swatch = new View(context);
        swatch.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new SwatchHolder(swatch);
    }

    @Override
    public void onBindViewHolder(SwatchHolder holder, int position) {
        // Position runs from 0 to colors.length - 1, as getItemCount reports.
        holder.itemView.setBackgroundColor(colors[position]);
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }
}
