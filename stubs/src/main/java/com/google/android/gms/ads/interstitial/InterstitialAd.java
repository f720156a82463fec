// Stand-in for Google Mobile Ads (not served here): loads at once for a non-empty unit id; show() records the unit in `shown` and reports shown, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenStandIn;

import java.util.ArrayList;
import java.util.List;

public class InterstitialAd extends FullScreenStandIn {
    /** Unit ids of the interstitials shown, in order. */
    public static final List<String> shown = new ArrayList<>();

    private InterstitialAd(String adUnitId) {
        super(adUnitId, shown);
    }

    public static void load(Context context, final String adUnitId, AdRequest adRequest, final InterstitialAdLoadCallback loadCallback) {
        answerLoad(adUnitId, new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        }, loadCallback::onAdFailedToLoad);
    }
}
