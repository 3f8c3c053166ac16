/*
 * Drives HomeActivity's back-press dialogs under Robolectric: each test starts the home screen,
 * presses back and acts on the dialog that appears. The helpers take that dialog as the latest one
 * shown, touch stars by number and check that the banner took the loading label's place. Submits
 * that end the process run inside assertExits, which turns System.exit into an exception so the
 * test can keep asserting afterwards.
 */
package com.androidtoolsllc.uvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.androidtoolsllc.uvideostatus.Activity.BackActivity;
import com.androidtoolsllc.uvideostatus.Activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class BackPressTest {

    /**
     * Index star - 1 holds the view id of a star numbered 1 to 5; star 0 or 6 would go out of
     * bounds.
     */
    private static final int[] STARS = {R.id.ivStar1, R.id.ivStar2, R.id.ivStar3, R.id.ivStar4, R.id.ivStar5};

    private static Dialog pressBack(HomeActivity home) {
        home.onBackPressed();
        // Runs the posted ad load before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void touchStar(Dialog dialog, int star) {
        // Sends only an ACTION_DOWN at (0, 0) with zero times and no meta state; the fill test
        // shows that the star listeners act on that event alone.
        dialog.findViewById(STARS[star - 1]).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    private static void assertBannerReplacedLoadingLabel(Dialog dialog) {
        assertEquals(View.GONE, dialog.findViewById(R.id.tvLoadingAds).getVisibility());
        assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.fl_adplaceholder)).getChildCount());
    }

    /** Runs the action, which must end the process; System.exit is stopped before it does. */
    @SuppressWarnings("removal")
    private static void assertExits(Runnable action) {
        // The previous manager is restored in finally, so later tests are not left with exits
        // blocked.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // Both checkPermission overrides do nothing, so every other check passes and only
            // checkExit stops anything.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkPermission(Permission permission, Object context) {
            }
        });
        try {
            action.run();
            // fail throws AssertionError, which the SecurityException catch does not take, so a
            // missing exit fails the test.
            fail("System.exit was not called");
        } catch (SecurityException expected) {
            // The message carries the exit status, so this check also requires status 0.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
    }

    @Test
    public void touchingAStarFillsThatManyStars() {
        Dialog dialog = pressBack(HomeActivityTest.startHome());
        assertBannerReplacedLoadingLabel(dialog);
        // For example, after star 3 is touched, stars 1 to 3 must show star_fill and stars 4 and 5
        // must show star_empty.
        for (int touched = 1; touched <= 5; touched++) {
            touchStar(dialog, touched);
            for (int star = 1; star <= 5; star++) {
                ImageView image = dialog.findViewById(STARS[star - 1]);
                int expected = star <= touched ? R.drawable.star_fill : R.drawable.star_empty;
                // getCreatedFromResId tells which drawable resource the ImageView now shows.
                assertEquals("touched " + touched + ", star " + star, expected, shadowOf(image.getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void submitWithoutAStarAsksForOneAndStays() {
        Dialog dialog = pressBack(HomeActivityTest.startHome());
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please Select Your Review Star", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void lowRatingThanksAndExitsWithoutRecordingIt() {
        HomeActivity home = HomeActivityTest.startHome();
        Dialog dialog = pressBack(home);
        touchStar(dialog, 2);
        // The toast and dialog checks after this still run, because assertExits catches the
        // stopped exit.
        assertExits(() -> dialog.findViewById(R.id.btnSubmit).performClick());
        assertEquals("Thank You!", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // Using contains rather than getBoolean also rules out a stored false.
        assertFalse(home.preferenceHelper.preferences.contains("pref_key_rate"));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void highRatingRecordsItOpensTheStorePageAndExits() {
        HomeActivity home = HomeActivityTest.startHome();
        Dialog dialog = pressBack(home);
        touchStar(dialog, 5);
        assertExits(() -> dialog.findViewById(R.id.btnSubmit).performClick());
        assertTrue(home.preferenceHelper.preferences.getBoolean("pref_key_rate", false));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.androidtoolsllc.uvideostatus", intent.getDataString());
    }

    @Test
    public void onceRatedBackShowsTheExitDialog() {
        HomeActivity home = HomeActivityTest.startHome();
        // commit writes synchronously, so the flag is set before onBackPressed reads it.
        home.preferenceHelper.preferences.edit().putBoolean("pref_key_rate", true).commit();
        Dialog dialog = pressBack(home);
        assertBannerReplacedLoadingLabel(dialog);

        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());

        // The No button dismissed the first dialog, so this press makes a fresh exit dialog, which
        // getLatestDialog returns.
        dialog = pressBack(home);
        dialog.findViewById(R.id.btnYes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(BackActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
