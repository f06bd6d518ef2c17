/*
 * Shows a native ad and sends a picked image through the editing flow. The start button opens the
 * system picker for any image, and onActivityResult copies the chosen content into one cache file.
 * Its path goes to EraseAct in the "path" extra, and GirlAct starts only if EraseAct returns
 * RESULT_OK. The two request codes tie each result to the step that asked for it, and Back
 * replaces this screen with AdsAct.
 */
package com.BriroRa.GirlfriendPhotoFrames;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ui.listeners.SlashAdCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Home screen: a native ad and the start button, which picks a photo for EraseAct; the cut-out
 * it saves goes on to GirlAct. Back leads to the exit screen, AdsAct.
 */
public class SlashAct extends Activity {

    /**
     * Request code for the picker; onActivityResult copies its result to the cache.
     */
    public static final int PICK_IMAGE = 1;
    /**
     * Request code for EraseAct; an OK result from it starts GirlAct.
     */
    public static final int ERASE_IMAGE = 2;
    /**
     * The most recently loaded ad; each load replaces it.
     */
    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android accepts window features only before content is set, so this must stay ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.slash_activity);
        loadNativeAd();
        findViewById(R.id.startBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any app that offers image content can answer, and the chosen item comes back as
                // a content Uri in data.getData().
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_IMAGE);
            }
        });
    }

    /**
     * Shows the ad's headline and media; an ad with video gets SlashAdCallback.
     */
    public void loadNativeAd() {
        // The ad unit id comes from the str_native string resource.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.str_native));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                nativeAd = ad;
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_275, null);
                ((TextView) adView.findViewById(R.id.ad_headline)).setText(ad.getHeadline());
                ((MediaView) adView.findViewById(R.id.ad_media)).setMediaContent(ad.getMediaContent());
                adView.setNativeAd(ad);
                VideoController videoController = ad.getMediaContent().getVideoController();
                if (videoController.hasVideoContent()) {
                    // Video lifecycle callbacks are attached only when the media really has video.
                    videoController.setVideoLifecycleCallbacks(new SlashAdCallback(SlashAct.this));
                }
                FrameLayout holder = findViewById(R.id.slashAdHolder);
                // Clearing the holder first makes a later load replace the shown ad instead of
                // stacking a second one.
                holder.removeAllViews();
                holder.addView(adView);
            }
        });
        builder.build().loadAd(new AdRequest(new AdRequest.Builder()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a cancelled EraseAct ends here, so nothing further starts.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PICK_IMAGE && data != null && data.getData() != null) {
            // The name is fixed, so each pick overwrites the previous copy.
            File file = new File(getCacheDir(), "picked_image");
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at end of stream, which stops the loop; each pass writes only
                // the n bytes just read.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException | RuntimeException e) {
                // Read failures and runtime errors from the provider both land here, and the early
                // return keeps EraseAct from opening a partial copy.
                Toast.makeText(this, "Image could not be read", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(this, EraseAct.class);
            // EraseAct reads this absolute path from the "path" extra.
            intent.putExtra("path", file.getAbsolutePath());
            startActivityForResult(intent, ERASE_IMAGE);
        } else if (requestCode == ERASE_IMAGE) {
            // No extras go to GirlAct.
            startActivity(new Intent(this, GirlAct.class));
        }
    }

    @Override
    public void onBackPressed() {
        // Finishing drops this screen from the back stack; AdsAct's app button starts a fresh
        // SlashAct.
        startActivity(new Intent(this, AdsAct.class));
        finish();
    }
}
