/*
 * Runs Robolectric tests on AdsAct, covering its native ad, its more-apps grid and its two
 * buttons. Each test queues NativeAd objects in AdLoader.queued before opening the activity, or
 * queues none to see the failure path. It also points AdConfig.moreAppsAddress at a temporary
 * directory holding the JSON list. Both are static, so @After clears the queue and restores the
 * address. open() creates and resumes the activity, then idles the main looper so posted callbacks
 * have run before any assertion.
 */
package com.BriroRa.GirlfriendPhotoFrames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.config.AdConfig;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsActTest {

    /**
     * Captured when the test instance is created, before serveApps can overwrite the shared static
     * value.
     */
    private final String savedAddress = AdConfig.moreAppsAddress;

    @Before
    public void runTasksInline() {
        // Any AsyncTask the activity starts then runs on the calling thread, so its result is
        // ready by the time open() idles the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void restore() {
        // Without this, an ad queued by one test would be delivered in the next.
        AdLoader.queued.clear();
        AdConfig.moreAppsAddress = savedAddress;
    }

    private AdsAct open() {
        AdsAct activity = Robolectric.buildActivity(AdsAct.class).setup().get();
        // Runs work posted to the main thread during creation, such as ad and list callbacks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String text(AdsAct activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void nativeAdFillsEveryAssetView() {
        // Arguments fill the headline, body, call to action, advertiser, price, store, star
        // rating, icon and media, in the order the assertions below read them.
        AdLoader.queued.add(new NativeAd("Headline", "Body", "Install", "Maker", "Free", "Store", 4.5,
                new ColorDrawable(0xFF00FF00), new MediaContent(null, false)));
        AdsAct activity = open();
        assertEquals("Headline", text(activity, R.id.ad_headline));
        assertEquals("Body", text(activity, R.id.ad_body));
        assertEquals("Install", ((Button) activity.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertEquals("Maker", text(activity, R.id.ad_advertiser));
        assertEquals("Free", text(activity, R.id.ad_price));
        assertEquals("Store", text(activity, R.id.ad_store));
        // The rating is given as a double 4.5 and read back as a float, hence the tolerance.
        assertEquals(4.5f, ((RatingBar) activity.findViewById(R.id.ad_stars)).getRating(), 0.01f);
        assertNotNull(((ImageView) activity.findViewById(R.id.ad_app_icon)).getDrawable());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_app_icon).getVisibility());
    }

    @Test
    public void missingAssetsAreHiddenAndIconCollapsed() {
        // Only the headline and call to action are given; all the other assets are null.
        AdLoader.queued.add(new NativeAd("Headline", null, "Install", null, null, null, null, null, new MediaContent(null, false)));
        AdsAct activity = open();
        for (int id : new int[]{R.id.ad_body, R.id.ad_price, R.id.ad_store, R.id.ad_stars, R.id.ad_advertiser}) {
            // Missing text and rating assets become INVISIBLE, so they keep their space, while the
            // missing icon becomes GONE.
            assertEquals(View.INVISIBLE, activity.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.ad_app_icon).getVisibility());
    }

    @Test
    public void noAdToastsTheFailure() {
        open();
        // Only the prefix is checked, since the rest of the message is the load error.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to load native ad: "));
    }

    private void serveApps(String applications) throws Exception {
        File dir = Files.createTempDirectory("moreapps").toFile();
        new File(dir, "json_ads").mkdirs();
        // Writes the list at json_ads/ads_txt1.json under the served directory, as an object with
        // an "Applications" array of Icon and Package entries.
        Files.write(new File(dir, "json_ads/ads_txt1.json").toPath(),
                ("{\"Applications\":[" + applications + "]}").getBytes("UTF-8"));
        // A directory's file URI ends in a slash.
        AdConfig.moreAppsAddress = dir.toURI().toString();
    }

    @Test
    public void moreAppsGridOpensStoreLinkOrToastsWithoutStore() throws Exception {
        serveApps("{\"Icon\":\"file:///a.png\",\"Package\":\"com.example.a\"},"
                + "{\"Icon\":\"file:///b.png\",\"Package\":\"com.example.b\"}");
        AdsAct activity = open();
        assertEquals(2, activity.adGrid.getAdapter().getCount());

        // Position 1 is the second entry, so the store link must carry com.example.b.
        activity.adGrid.getAdapter().getView(1, null, activity.adGrid).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.b", store.getDataString());

        // With activity checking on, an intent that no installed activity handles fails, and the
        // activity answers with the toast checked below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.adGrid.getAdapter().getView(0, null, activity.adGrid).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void entryWithoutPackageKeepsTheOnesBefore() throws Exception {
        // The middle entry has no Package.
        serveApps("{\"Icon\":\"file:///a.png\",\"Package\":\"com.example.a\"},"
                + "{\"Icon\":\"file:///b.png\"},{\"Icon\":\"file:///c.png\",\"Package\":\"com.example.c\"}");
        open();
        // Only the entry before the one without a Package survives; com.example.c after it is
        // dropped as well.
        assertEquals(Arrays.asList("com.example.a"), AdConfig.packageList);
    }

    @Test
    public void offlineCollapsesGridAndMessage() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the activity treat the device as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        AdsAct activity = open();
        assertEquals(0, activity.adGrid.getLayoutParams().height);
        assertEquals(0, activity.slashMsg.getLayoutParams().height);
    }

    @Test
    public void exitFinishesAndAppGoesBackHome() {
        AdsAct activity = open();
        activity.appTxt.performClick();
        assertEquals(SlashAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A second instance checks the exit button, so the first activity's state doesn't affect
        // it.
        AdsAct other = open();
        other.exitTxt.performClick();
        assertTrue(other.isFinishing());
    }
}
