// Stand-in for Google Mobile Ads (not served here): the app-open ad; loads at once for a non-empty unit id; show() records the unit in `shown` and reports shown, then dismissed.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenStandIn;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.List;

public class AppOpenAd extends FullScreenStandIn {
    /** Unit ids of the app-open ads shown, in order. */
    public static final List<String> shown = new ArrayList<>();

    private AppOpenAd(String adUnitId) {
        super(adUnitId, shown);
    }

    public static void load(Context context, final String adUnitId, AdRequest adRequest, final AppOpenAdLoadCallback loadCallback) {
        answerLoad(adUnitId, new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdLoaded(new AppOpenAd(adUnitId));
            }
        }, loadCallback::onAdFailedToLoad);
    }

    public abstract static class AppOpenAdLoadCallback {

        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
