/*
 * Checks BooyahButtonActivity's two buttons and both play screens under Robolectric.
 * assertLoadingThenBanner pauses the main looper and creates a screen, then releases the posted
 * work in two steps. That lets the test tell apart the order of the banner reveal and the
 * two-second dialog dismissal.
 */
package com.androidtoolsllc.uvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.androidtoolsllc.uvideostatus.Activity.BooyahButtonActivity;
import com.androidtoolsllc.uvideostatus.Activity.DownloadPlayActivity;
import com.androidtoolsllc.uvideostatus.Activity.VideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class PlayScreensTest {

    @Test
    public void booyahButtonsOpenTheVideoAndDownloadScreens() {
        BooyahButtonActivity booyah = Robolectric.buildActivity(BooyahButtonActivity.class).setup().get();
        booyah.findViewById(R.id.btnVideo).performClick();
        // Each getNextStartedActivity call takes the next started intent off the queue, so the
        // second check sees only the download intent.
        assertEquals(VideoPlayActivity.class.getName(), shadowOf(booyah).getNextStartedActivity().getComponent().getClassName());
        booyah.findViewById(R.id.btnDownload).performClick();
        assertEquals(DownloadPlayActivity.class.getName(), shadowOf(booyah).getNextStartedActivity().getComponent().getClassName());
    }

    private static <T extends Activity> void assertLoadingThenBanner(Class<T> screen, Function<T, Dialog> loadingDialog) {
        // Pausing first holds back the ad load and the delayed dismissal that onCreate posts, so
        // the state right after create can be checked.
        shadowOf(Looper.getMainLooper()).pause();
        // create alone is enough, because openPlayScreen does all its work in onCreate.
        ActivityController<T> controller = Robolectric.buildActivity(screen).create();
        T activity = controller.get();
        View adContainer = activity.findViewById(R.id.banner_container);
        assertTrue(loadingDialog.apply(activity).isShowing());
        assertEquals(View.GONE, adContainer.getVisibility());

        // idle runs only work that is already due, so the banner appears while the 2000 ms
        // dismissal is still pending.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, adContainer.getVisibility());
        assertTrue(loadingDialog.apply(activity).isShowing());

        // Advancing the clock by two seconds reaches the posted dismissal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(loadingDialog.apply(activity).isShowing());
    }

    @Test
    public void videoScreenShowsItsLoadingDialogUntilTheDelayAndItsBannerOnceLoaded() {
        assertLoadingThenBanner(VideoPlayActivity.class, activity -> activity.loadingDialog);
    }

    @Test
    public void downloadScreenShowsItsLoadingDialogUntilTheDelayAndItsBannerOnceLoaded() {
        assertLoadingThenBanner(DownloadPlayActivity.class, activity -> activity.loadingDialog);
    }
}
