/*
 * Runs the first screen: onCreate shows a non-cancelable retry dialog when offline, then always
 * starts loading an interstitial, a native banner and one managed native ad. Each ad gets an
 * app.ui listener that receives this activity and works through its public fields. The start
 * button shows a progress dialog and posts InterstitialShowRunnable a second later. onBackPressed
 * never calls super; it shows a rating or an exit dialog, chosen by the "pref_key_rate" flag.
 */
package com.androidtoolsllc.uvideostatus.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.androidtoolsllc.uvideostatus.PreferenceHelper;
import com.androidtoolsllc.uvideostatus.R;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdsManager;
import com.facebook.ads.NativeBannerAd;

import app.ui.BackClickListener;
import app.ui.DialogBackClickListener;
import app.ui.DialogBannerAdListener;
import app.ui.DismissClickListener;
import app.ui.FiveStarTouchListener;
import app.ui.FourStarTouchListener;
import app.ui.HomeBannerAdListener;
import app.ui.HomeInterstitialListener;
import app.ui.InternetCheckClickListener;
import app.ui.InterstitialShowRunnable;
import app.ui.NativeAdInflateListener;
import app.ui.NativeAdsLoadListener;
import app.ui.OneStarTouchListener;
import app.ui.RateSubmitListener;
import app.ui.ThreeStarTouchListener;
import app.ui.TwoStarTouchListener;

/**
 * The app's start: loads its ads, checks the network, and joins the start and back buttons and
 * the back press to the listeners in app.ui.
 */
public class HomeActivity extends Activity {

    /**
     * Static, so the retry listener and the tests can reach it without an instance. It is assigned
     * only on an offline start, so an online start leaves any earlier dialog, or null, in place.
     */
    public static Dialog internetDialog;

    public Context context;
    public PreferenceHelper preferenceHelper;
    /**
     * The start button sets this to 100. HomeActivityTest shows that an interstitial dismissed
     * with 100 set opens BooyahButtonActivity, while one dismissed with the default 0 stays here.
     */
    public int pendingAction;
    public InterstitialAd interstitialAd;
    public Dialog adLoadingDialog;
    public NativeBannerAd nativeAd;
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adView;
    public NativeAd managedNativeAd;
    public NativeAdsManager nativeAdsManager;

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // When there is no active network the result is null, which counts as offline; a network
        // that is present but not connected also counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        context = this;
        preferenceHelper = new PreferenceHelper(this);

        if (!isNetworkAvailable(this)) {
            internetDialog = new Dialog(this);
            internetDialog.setContentView(R.layout.dialog_internet);
            // Back presses and outside touches cannot close the dialog, which leaves that to the
            // retry listener. The ad loads below run whether or not the dialog appears.
            internetDialog.setCancelable(false);
            internetDialog.findViewById(R.id.btnRetry).setOnClickListener(new InternetCheckClickListener(this));
            internetDialog.show();
        }

        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new HomeInterstitialListener(this));
        interstitialAd.loadAd();

        nativeAd = new NativeBannerAd(this, getString(R.string.fb_native_banner));
        nativeAd.setAdListener(new NativeAdInflateListener(this));
        nativeAd.loadAd();

        // Requests one ad. HomeActivityTest shows that a second onAdsLoaded then finds none left
        // and sets managedNativeAd to null.
        nativeAdsManager = new NativeAdsManager(this, getString(R.string.fb_native), 1);
        nativeAdsManager.setListener(new NativeAdsLoadListener(this));
        nativeAdsManager.loadAds();

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Ads...");
        adLoadingDialog = progressDialog;

        findViewById(R.id.btnStart).setOnClickListener(view -> {
            pendingAction = 100;
            adLoadingDialog.show();
            new Handler(Looper.getMainLooper()).postDelayed(new InterstitialShowRunnable(this), 1000);
        });
        findViewById(R.id.btnBack).setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Each press makes a new dialog and a new nativeBannerAd, replacing the previous ad.
        Dialog dialog = new Dialog(this);
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_native_banner));
        // A missing key reads as false, so the rating dialog shows until true is stored.
        // BackPressTest shows that a five-star submit stores it.
        if (!preferenceHelper.preferences.getBoolean("pref_key_rate", false)) {
            dialog.setContentView(R.layout.dialog_rate);
            ImageView star1 = dialog.findViewById(R.id.ivStar1);
            ImageView star2 = dialog.findViewById(R.id.ivStar2);
            ImageView star3 = dialog.findViewById(R.id.ivStar3);
            ImageView star4 = dialog.findViewById(R.id.ivStar4);
            ImageView star5 = dialog.findViewById(R.id.ivStar5);
            // One array is shared by all five star listeners and the submit listener, so the
            // submit listener sees the star touches. With no star touched, submit only shows a
            // toast and keeps the dialog open.
            boolean[] ratingState = new boolean[2];
            star1.setOnTouchListener(new OneStarTouchListener(this, star1, star2, star3, star4, star5, ratingState));
            star2.setOnTouchListener(new TwoStarTouchListener(this, star1, star2, star3, star4, star5, ratingState));
            star3.setOnTouchListener(new ThreeStarTouchListener(this, star1, star2, star3, star4, star5, ratingState));
            star4.setOnTouchListener(new FourStarTouchListener(this, star1, star2, star3, star4, star5, ratingState));
            star5.setOnTouchListener(new FiveStarTouchListener(this, star1, star2, star3, star4, star5, ratingState));
            dialog.findViewById(R.id.btnSubmit).setOnClickListener(new RateSubmitListener(this, ratingState, dialog));
            // Both branches give the banner listener the dialog; the listener fills its
            // fl_adplaceholder and hides its tvLoadingAds, so both layouts need those views.
            nativeBannerAd.setAdListener(new HomeBannerAdListener(this, dialog));
        } else {
            dialog.setContentView(R.layout.dialog_exit);
            dialog.findViewById(R.id.btnYes).setOnClickListener(new DialogBackClickListener(this, dialog));
            dialog.findViewById(R.id.btnNo).setOnClickListener(new DismissClickListener(this, dialog));
            nativeBannerAd.setAdListener(new DialogBannerAdListener(this, dialog));
        }
        nativeBannerAd.loadAd();
        dialog.show();
    }
}
