package app.moreapps;

import app.config.AdConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONObject;

/**
 * Reads a JSON object from a path resolved against the more-apps address in AdConfig.
 */
public class JsonAssetLoader {

    /**
     * Null when the address can't be read or its text is not a JSON object.
     */
    public JSONObject load(String path) {
        try (InputStream in = new URL(new URL(AdConfig.moreAppsAddress), path).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(out.toString("UTF-8"));
        } catch (Exception e) {
            return null;
        }
    }
}
