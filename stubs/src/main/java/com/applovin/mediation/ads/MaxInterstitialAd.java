// Stand-in for AppLovin MAX (not served here): loadAd loads at once for a non-empty unit id; showAd records the unit in `shown` and reports displayed, one paid impression, then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

import java.util.ArrayList;
import java.util.List;

public class MaxInterstitialAd {
    /** Unit ids of the interstitials shown, in order. */
    public static final List<String> shown = new ArrayList<>();

    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean ready;

    /**
     * The activity is ignored here, while the real SDK uses it to present the ad.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        // Nothing is requested from the network. Any non-empty unit id loads on the next
        // main-looper turn and an empty one fails, while the real SDK can also fail for other
        // reasons.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    if (listener != null) {
                        listener.onAdLoadFailed(adUnitId, StandInMaxAd.LOAD_ERROR);
                    }
                } else {
                    ready = true;
                    if (listener != null) {
                        listener.onAdLoaded(new StandInMaxAd(adUnitId));
                    }
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        shown.add(adUnitId);
        final StandInMaxAd ad = new StandInMaxAd(adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdDisplayed(ad);
                }
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(ad);
                }
                if (listener != null) {
                    listener.onAdHidden(ad);
                }
            }
        });
    }
}
