/*
 * Loads one Google interstitial through a process-wide singleton, using the ad unit ID stored in
 * preferences under "g_intertitial". Callers poll getAd to see whether an ad is ready. The load
 * callback stores the ad and attaches full-screen callbacks. Every outcome clears the stored ad
 * and sets HelperClass.on_ad_show back to 0, so each loaded ad is shown at most once and createAd
 * must run again to get another.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Holds at most one loaded AdMob interstitial. getAd returns null until a load succeeds, and null
 * again once that ad is shown, dismissed or fails to show.
 */
public class AdManager {
    private InterstitialAd mInterstitialAd;
    /**
     * Only the dismissal callback writes this, resetting it to 0; nothing in this class increments
     * it.
     */
    public static int count = 0;
    public static String interstitialAdID;

    private static AdManager singleton;

    /**
     * Builds the shared instance on the first call; every later call returns that same object.
     */
    public static AdManager getInstance() {
        if (singleton == null)
            singleton = new AdManager();
        return singleton;
    }

    public void createAd(final Context context) {
        // The ID is also kept in a static field so other code can read the last unit requested.
        interstitialAdID = Preferance.get_String_pref_Value(context, "g_intertitial", "");
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous, so getAd still returns the earlier value, usually null, right
        // after createAd returns.
        InterstitialAd.load(context, interstitialAdID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Dismissal is the only outcome that also resets count.
                                count = 0;
                                HelperClass.on_ad_show=0;
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                HelperClass.on_ad_show=0;
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                HelperClass.on_ad_show=0;
                                mInterstitialAd = null;
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                        // Resetting the flag on a failed load keeps it from staying set when no ad
                        // will appear.
                        HelperClass.on_ad_show=0;
                    }
                });
    }

    public InterstitialAd getAd() {
        return mInterstitialAd;
    }
}
