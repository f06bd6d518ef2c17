package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * State shared between the editor screens: erasedBitmap is the cut-out EraseAct saves and
 * GirlAct places as a sticker.
 */
public class EditorPaths {

    public static Bitmap erasedBitmap;

    /**
     * True when there is an active network and it is connected.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
