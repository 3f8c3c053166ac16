/*
 * Checks HomeActivity under Robolectric. Ad loads finish as posted main-looper work, which is why
 * the tests drain the looper. startHome builds, starts and resumes the activity and then idles, so
 * the tests see loaded ads. setNetwork swaps the active network that onCreate's check reads. The
 * tests click views, call listeners directly or advance the looper clock to drive delayed work,
 * then read the results from public fields and started intents.
 */
package com.androidtoolsllc.uvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidtoolsllc.uvideostatus.Activity.BackActivity;
import com.androidtoolsllc.uvideostatus.Activity.BooyahButtonActivity;
import com.androidtoolsllc.uvideostatus.Activity.HomeActivity;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeBannerAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ui.NativeAdInflateListener;
import app.ui.NativeAdsLoadListener;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    static HomeActivity startHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Without this idle, the posted ad loads would not have run and the ad views would still
        // be empty.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static void setNetwork(NetworkInfo networkInfo) {
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // This must run before startHome, because HomeActivity checks the network only in
        // onCreate; null means no network.
        shadowOf(connectivityManager).setActiveNetworkInfo(networkInfo);
    }

    @Test
    public void launcherIntentOpensHomeWithItsLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // This also proves that the manifest's launcher is HomeActivity, so AppStart starts this
        // screen.
        assertEquals(HomeActivity.class.getName(), launchIntent.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launchIntent).setup().get();
        // isShown needs the view and every ancestor to be visible and attached, which setup
        // ensures.
        assertTrue(home.findViewById(R.id.btnStart).isShown());
        assertTrue(home.findViewById(R.id.native_ad_containerbanner).isShown());
    }

    @Test
    public void nativeBannerIsFilledFromTheLoadedAd() {
        HomeActivity home = startHome();
        NativeBannerAd ad = home.nativeAd;
        // Compares against the ad's own getters, so the check holds whatever content the loaded ad
        // returns.
        assertEquals(ad.getAdvertiserName(), ((TextView) home.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals(ad.getAdSocialContext(), ((TextView) home.findViewById(R.id.native_ad_social_context)).getText().toString());
        assertEquals(ad.getSponsoredTranslation(), ((TextView) home.findViewById(R.id.native_ad_sponsored_label)).getText().toString());
        TextView callToAction = home.findViewById(R.id.native_ad_call_to_action);
        assertEquals(ad.getAdCallToAction(), callToAction.getText().toString());
        assertEquals(View.VISIBLE, callToAction.getVisibility());

        // A second load does not stack ad-options views.
        ad.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.ad_choices_container)).getChildCount());
    }

    @Test
    public void callToActionIsInvisibleForAnAdWithoutOneAndOtherAdsAreIgnored() {
        HomeActivity home = startHome();
        ViewGroup container = home.findViewById(R.id.native_ad_containerbanner);
        // A fresh listener reaches the same activity, so it sees home.nativeAd and the same
        // container.
        NativeAdInflateListener listener = new NativeAdInflateListener(home);

        // An ad other than home.nativeAd leaves only the single child inflated at startup.
        listener.onAdLoaded(new NativeBannerAd(home, "other"));
        assertEquals(1, container.getChildCount());

        // This is assigned to home.nativeAd first, because the listener ignores any other ad.
        home.nativeAd = new NativeBannerAd(home, "no call to action") {
            @Override
            public boolean hasCallToAction() {
                return false;
            }
        };
        listener.onAdLoaded(home.nativeAd);
        // The view from this load is read as the last child.
        View newest = container.getChildAt(container.getChildCount() - 1);
        assertEquals(View.INVISIBLE, newest.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    @Test
    public void adsManagerAdLandsInThePlaceholderOnce() {
        HomeActivity home = startHome();
        ViewGroup placeholder = home.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, placeholder.getChildCount());
        assertNotNull(home.managedNativeAd);

        // The manager has handed out its only ad: nextNativeAd gives null and nothing is added.
        new NativeAdsLoadListener(home).onAdsLoaded();
        assertNull(home.managedNativeAd);
        assertEquals(1, placeholder.getChildCount());
    }

    @Test
    public void offlineStartShowsTheInternetDialogUntilOnline() {
        setNetwork(null);
        HomeActivity home = startHome();
        Dialog dialog = HomeActivity.internetDialog;
        // The offline dialog must be the latest one shown, so no other dialog opened after it
        // during startup.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());

        View retry = dialog.findViewById(R.id.btnRetry);
        retry.performClick();
        assertEquals("Please Connect Internet Connection", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // The arguments are detailed state, type, subtype 0, available and state. CONNECTED makes
        // isConnected true, so isNetworkAvailable now passes.
        setNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        retry.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void startButtonShowsTheInterstitialThenOpensBooyah() {
        HomeActivity home = startHome();
        InterstitialAd firstAd = home.interstitialAd;
        home.findViewById(R.id.btnStart).performClick();
        // The click acts at once: pendingAction is set and the progress dialog is shown, but
        // nothing starts until the posted runnable's 1000 ms have passed.
        assertEquals(100, home.pendingAction);
        assertTrue(home.adLoadingDialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());

        // idleFor advances the clock one second so that InterstitialShowRunnable runs; the
        // following idle drains any work that run posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.adLoadingDialog.isShowing());
        assertEquals(BooyahButtonActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        // A new InterstitialAd after the dismissal shows that the listener loaded another one.
        assertNotSame(firstAd, home.interstitialAd);
    }

    @Test
    public void interstitialDismissedWithAnotherPendingActionStaysHome() {
        HomeActivity home = startHome();
        InterstitialAd firstAd = home.interstitialAd;
        // The ad is shown directly, with pendingAction still at its default of 0.
        assertTrue(firstAd.show());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
        // The ad is replaced even when nothing is started, so the reload does not depend on
        // pendingAction.
        assertNotSame(firstAd, home.interstitialAd);

        // The reloaded ad still leads on when the start button shows it.
        home.findViewById(R.id.btnStart).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BooyahButtonActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void backButtonOpensBackActivityInAClearedTask() {
        HomeActivity home = startHome();
        home.findViewById(R.id.btnBack).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BackActivity.class.getName(), intent.getComponent().getClassName());
        // assertEquals on the whole flag set means no other flags may be added.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        assertTrue(home.isFinishing());
    }
}
