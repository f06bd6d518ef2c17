package imaging;

import android.graphics.BitmapFactory;

/**
 * Width and height of an image file, read from its bounds alone; -1 when it can't be read.
 */
public class ImageSize {

    public final BitmapFactory.Options options = new BitmapFactory.Options();

    public ImageSize(String path) {
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
    }

    public int getWidth() {
        return options.outWidth;
    }

    public int getHeight() {
        return options.outHeight;
    }
}
