package app.moreapps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import app.config.AdConfig;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * More-apps grid: one icon per entry, each fetched from its URL on a worker thread. A tap hands
 * the entry's store link to the callback.
 */
public class PhotoAdapter extends ArrayAdapter<String> {

    public final int layout;
    public final ClickCallback callback;

    public PhotoAdapter(Context context, int layout, List<String> icons, ClickCallback callback) {
        super(context, layout, icons);
        this.layout = layout;
        this.callback = callback;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ImageView icon = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layout, parent, false));
        final String url = getItem(position);
        icon.setTag(url);
        icon.setImageDrawable(null);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    icon.post(new Runnable() {
                        @Override
                        public void run() {
                            // A recycled view may show another entry by now.
                            if (url.equals(icon.getTag())) {
                                icon.setImageBitmap(bitmap);
                            }
                        }
                    });
                } catch (Exception ignored) {
                }
            }
        }).start();
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An entry read without its package has no store link.
                if (position < AdConfig.packageList.size()) {
                    callback.onItemClick("market://details?id=" + AdConfig.packageList.get(position));
                }
            }
        });
        return icon;
    }
}
