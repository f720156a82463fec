/*
 * Creates a MAX interstitial for the ad unit ID stored under "applovin_interstitial" and starts
 * loading it at once. After the ad is hidden or fails to display it is reloaded, so a fresh ad is
 * usually waiting, and a failed load is retried with exponential backoff. Paid revenue for each
 * impression is forwarded to Adjust. Calling createAd again replaces the held ad along with its
 * listeners.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam;

import android.app.Activity;
import android.os.Handler;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.concurrent.TimeUnit;

public class AdManager_AppLovin {

    private MaxInterstitialAd interstitialAd;
    /**
     * Counts consecutive load failures and drives the backoff; a successful load clears it.
     */
    private int retryAttempt;

    private static AdManager_AppLovin singleton;

    public static AdManager_AppLovin getInstance() {
        if (singleton == null)
            singleton = new AdManager_AppLovin();
        return singleton;
    }

    public void createAd(final Activity activity) {
        interstitialAd = new MaxInterstitialAd(Preferance.get_String_pref_Value(activity, "applovin_interstitial", ""), activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                retryAttempt = 0;
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                interstitialAd.loadAd();
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

                retryAttempt++;
                // Delay is 2^min(6, attempt) seconds, so attempt 1 waits 2 s, attempt 3 waits 8 s,
                // and attempt 6 or later is capped at 64 s.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
                // new Handler() binds to the calling thread's Looper, so the retry runs on that
                // thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reloads whichever ad the field holds when the timer fires, which is a
                        // newer instance if createAd ran in between.
                        interstitialAd.loadAd();
                    }
                }, delayMillis);

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                interstitialAd.loadAd();
            }
        });


        interstitialAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                // Ad revenue
                final AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("applovin_max_sdk");

                // Revenue is always reported in USD.
                adjustAdRevenue.setRevenue(ad.getRevenue(), "USD");
                adjustAdRevenue.setAdRevenueNetwork(ad.getNetworkName());
                adjustAdRevenue.setAdRevenueUnit(ad.getAdUnitId());
                adjustAdRevenue.setAdRevenuePlacement(ad.getPlacement());
                Adjust.trackAdRevenue(adjustAdRevenue);
            }
        });

        interstitialAd.loadAd();
    }

    public MaxInterstitialAd getAd() {
        return interstitialAd;
    }
}
