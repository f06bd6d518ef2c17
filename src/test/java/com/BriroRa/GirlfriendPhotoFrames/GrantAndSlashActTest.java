/*
 * Robolectric tests for the app's first two screens. GrantAct asks for storage write permission
 * with request code 123 when its message is tapped, answers a denial with a dialog whose buttons
 * close it or finish the activity, and goes straight to SlashAct once the permission is held.
 * SlashAct shows a native ad taken from AdLoader.queued, passes a copy of a picked image to
 * EraseAct and then opens GirlAct, and its back press leads to AdsAct. The shared ad queue is
 * cleared after each test.
 */
package com.BriroRa.GirlfriendPhotoFrames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.ui.listeners.SlashAdCallback;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GrantAndSlashActTest {

    @After
    public void clearAds() {
        AdLoader.queued.clear();
    }

    private GrantAct tapMessage() {
        // Built fresh on each call; tapping grantMessage is what starts the permission check.
        GrantAct activity = Robolectric.buildActivity(GrantAct.class).setup().get();
        activity.findViewById(R.id.grantMessage).performClick();
        return activity;
    }

    private void deny(GrantAct activity) {
        // Robolectric records permission requests but never answers them, so the system's reply is
        // delivered by hand with the same code 123.
        activity.onRequestPermissionsResult(123, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void notGrantedRequestsStorageWithCode123() {
        GrantAct activity = tapMessage();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deniedShowsDialogWhoseContinueAsksAgainAndExitFinishes() {
        GrantAct activity = tapMessage();
        deny(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the dialog is up, colorBgView is shown behind it; the continue button hides both
        // without finishing.
        assertEquals(View.VISIBLE, activity.colorBgView.getVisibility());

        dialog.findViewById(R.id.diaPermission6).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, activity.colorBgView.getVisibility());
        assertFalse(activity.isFinishing());

        deny(activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.diaPermission7).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantedGoesOnToSlashAct() {
        // Granted before the activity is built, so the check made on the tap finds it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GrantAct activity = tapMessage();
        assertEquals(SlashAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void slashShowsNativeAdAndHandsVideoCallback() {
        // No image, but hasVideo is true, so SlashAct's video branch runs and is expected to set a
        // SlashAdCallback on the controller.
        MediaContent media = new MediaContent(null, true);
        AdLoader.queued.add(new NativeAd("Headline", null, null, null, null, null, null, null, media));
        // The ad must be queued before setup, since it is loaded while the activity is created.
        SlashAct activity = Robolectric.buildActivity(SlashAct.class).setup().get();
        assertEquals("Headline", ((TextView) activity.findViewById(R.id.ad_headline)).getText().toString());
        assertTrue(media.getVideoController().callbacks instanceof SlashAdCallback);
    }

    @Test
    public void pickedImageGoesToEraseActThenGirlAct() throws Exception {
        SlashAct activity = Robolectric.buildActivity(SlashAct.class).setup().get();
        activity.findViewById(R.id.startBtn).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        // Five bytes that form no valid image, so the later check proves a byte-for-byte copy
        // rather than a decode.
        File photo = File.createTempFile("photo", ".png");
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(photo.toPath(), bytes);
        // receiveResult needs the very intent that was started so the result reaches the matching
        // request.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent erase = shadowOf(activity).getNextStartedActivity();
        assertEquals(EraseAct.class.getName(), erase.getComponent().getClassName());
        assertArrayEquals(bytes, Files.readAllBytes(new File(erase.getStringExtra("path")).toPath()));

        shadowOf(activity).receiveResult(erase, Activity.RESULT_OK, new Intent());
        assertEquals(GirlAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void slashBackGoesToExitScreen() {
        SlashAct activity = Robolectric.buildActivity(SlashAct.class).setup().get();
        activity.onBackPressed();
        // Runs anything the back press posted before the started intent is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdsAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
