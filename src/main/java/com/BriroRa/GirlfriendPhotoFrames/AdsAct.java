/*
 * Shows a full-screen page with a native ad, a grid of app icons read from a JSON list, an exit
 * button and a button that restarts SlashAct. When the device is online, onCreate initialises the
 * mobile ads SDK, calls loadNativeAd and starts AdsLoadTask. That task fills the shared AdConfig
 * icon and package lists off the main thread, then sets a PhotoAdapter on the grid. The activity
 * is the adapter's ClickCallback, so onItemClick receives a URL and opens it with an ACTION_VIEW
 * intent. The loaded ad is kept in nativeAd and is destroyed when replaced and in onDestroy.
 */
package com.BriroRa.GirlfriendPhotoFrames;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.act.background.ScrollableGridView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.config.AdConfig;
import app.crypto.StringDecoder;
import app.moreapps.ClickCallback;
import app.moreapps.JsonAssetLoader;
import app.moreapps.PhotoAdapter;
import app.ui.listeners.AdVideoCallbacks;
import app.util.EditorPaths;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import t4.jf;
import t4.qh;

public class AdsAct extends Activity implements ClickCallback{

    public TextView exitTxt,appTxt;
    /**
     * The native ad now on screen, or null before the first one loads.
     */
    public NativeAd nativeAd;
    public PhotoAdapter adapter;
    public ScrollableGridView adGrid;
    public TextView slashMsg;

    @Override
    public void onItemClick(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "You don't have Google Play installed",
                        Toast.LENGTH_LONG).show();
            }
        }catch (Exception e){}
    }

    public final void loadNativeAd() {
        // The ad unit id comes from the str_native string resource.
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.str_native));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // A result arriving while the activity is finishing, destroyed or being recreated
                // is not shown; it is destroyed and not kept.
                if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                    unifiedNativeAd.destroy();
                    return;
                }
                // Only one ad is held at a time; the previous one is destroyed, as in onDestroy,
                // before it is replaced.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = unifiedNativeAd;
                FrameLayout frameLayout =
                        AdsAct.this.findViewById(R.id.fl_adplaceholder);
                // A new ad layout is inflated for each loaded ad. It is attached to the
                // placeholder only at the end, after every asset view is filled.
                NativeAdView adView =
                        (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_275, null);

                // Each asset view is registered with the NativeAdView before setNativeAd is
                // called, so the ad is bound to views that already hold its content.
                adView.setMediaView((MediaView)adView.findViewById(R.id.ad_media));

                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));


                ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
                adView.getMediaView().setMediaContent(unifiedNativeAd.getMediaContent());


                // A missing text asset is made INVISIBLE, which keeps its space in the layout,
                // while a missing icon below is made GONE and frees its space.
                if (unifiedNativeAd.getBody() == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
                }

                if (unifiedNativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
                }

                if (unifiedNativeAd.getIcon() == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(
                            unifiedNativeAd.getIcon().getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }

                if (unifiedNativeAd.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
                }

                if (unifiedNativeAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
                }

                if (unifiedNativeAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) adView.getStarRatingView())
                            .setRating(unifiedNativeAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (unifiedNativeAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }

                adView.setNativeAd(unifiedNativeAd);

                VideoController videoController = unifiedNativeAd.getMediaContent().getVideoController();

                // Video lifecycle callbacks are attached only when the media content has video.
                if (videoController.hasVideoContent()) {
                    videoController.setVideoLifecycleCallbacks(new AdVideoCallbacks(AdsAct.this));
                }

                // Clearing the placeholder first means it holds at most one ad view when a later
                // ad arrives.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        });

        VideoOptions.Builder builder1 = new VideoOptions.Builder();
        // Video in the ad starts muted.
        builder1.startMuted = true;
        VideoOptions videoOptions = new VideoOptions(builder1);

        // A RemoteException from passing these options is caught and logged, and loading carries
        // on.
        try {
            builder.b.f1(new qh(4, false, -1, false, 1,
                    new jf(videoOptions), false, 0));
        } catch (RemoteException e) {
            x3.i0_2.k("Failed to specify native ad options", e);
        }
        AdListener adListener = new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // The toast reads as "Failed to load native ad: domain: …, code: …, message: …"
                // with the error's three fields filled in.
                String error = String.format("domain: %s, code: %d, message: %s", adError.getDomain(), adError.getCode(), adError.getMessage());
                Toast.makeText(AdsAct.this, "Failed to load native ad: " + error, Toast.LENGTH_SHORT).show();
            }
        };
        builder.withAdListener(adListener);

        AdLoader adLoader = builder.build();

        AdRequest.Builder requestBuilder = new AdRequest.Builder();

        requestBuilder.testDevices.add("YOUR_TEST_DEVICE_ID");

        AdRequest adRequest = new AdRequest(requestBuilder);

        adLoader.loadAd(adRequest);
    }

    /**
     * doInBackground fills the lists on a worker thread, and onPostExecute, which runs on the main
     * thread, hands them to the grid.
     */
    public class AdsLoadTask extends AsyncTask {
        /**
         * Holds the parsed Applications array after a successful load; it stays null if the loader
         * returns null or fails before the array is read.
         */
        public JSONArray jsonArray = null;

        @Override
        public void onPreExecute() {
        }
        @Override
        public Object doInBackground(Object... arg) {
            try {
                JsonAssetLoader jsonLoader = new JsonAssetLoader();
                // The asset path is a decoded prefix followed by the relative name of the JSON
                // file.
                JSONObject obj = jsonLoader.load(StringDecoder.decode("bCuR51hn/t7ZmqLUDiPDQBJ8aja6Gl+EJ/2HFj8EgIaL0rkzC4liYg==")
                        + "json_ads/ads_txt1.json");
                // New lists are created on every run, so entries from an earlier run are not kept.
                // If the loader returns null, they stay empty.
                AdConfig.iconList = new ArrayList<String>();
                AdConfig.packageList = new ArrayList<String>();

                if (obj != null) {
                    jsonArray = obj.getJSONArray("Applications");

                    // Each application adds its Icon, then its Package. A missing key throws
                    // JSONException, which ends the loop with only the entries read so far.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        AdConfig.iconList.add(object.getString("Icon"));
                        AdConfig.packageList.add(object.getString("Package"));
                    }
                }
            }catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }
        @Override
        public void onPostExecute(Object result) {
            // The adapter shows AdConfig.iconList and sends clicks back to this activity; any
            // exception here is caught and dropped.
            try {
                adapter = new PhotoAdapter(AdsAct.this,
                        R.layout.photo_item11, AdConfig.iconList, AdsAct.this);
                adGrid.setAdapter(adapter);

            }catch (Exception e){}
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so the title is removed and
        // full screen is set first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ads_activity);

        try {
            // The SDK is initialised and the ad requested only when online. The completion
            // callback is empty, so loadNativeAd does not wait for it.
            if (EditorPaths.isOnline(getApplicationContext())) {
                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                    }
                });
                loadNativeAd();
            }
        }catch (Exception e){}

        exitTxt = (TextView) findViewById(R.id.exitTxt);
        appTxt = (TextView) findViewById(R.id.appTxt);

        exitTxt.setOnClickListener(new View.OnClickListener() {

            public void onClick(final View v) {
                AdsAct.this.finish();
            }
        });

        // Returns to SlashAct with task-clearing flags, then finishes this screen.
        appTxt.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("InlinedApi")
            public void onClick(final View v) {
                Intent intent = new Intent(AdsAct.this, SlashAct.class) ;
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent) ;
                AdsAct.this.finish() ;
            }
        });
        try {
            slashMsg = (TextView) findViewById(R.id.slashMsg);
            adGrid = (ScrollableGridView) findViewById(R.id.recyAdnetwork);
            // When online, the message is shown and the list is loaded. When offline, the grid and
            // message are collapsed by setting their heights to 0.
            if(EditorPaths.isOnline(getApplicationContext())){
                slashMsg.setVisibility(View.VISIBLE);
                new AdsLoadTask().execute();
            }else{
                adGrid.getLayoutParams().height = 0;
                slashMsg.getLayoutParams().height = 0;
            }
        }catch (Exception e){}
    }

    @Override
    public void onDestroy() {
        // The same destroy that is used when an ad is replaced.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
