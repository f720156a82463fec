// Stand-in for Google Mobile Ads (not served here): what the InterstitialAd and AppOpenAd stand-ins share. A load
// answers on the main looper; show() records the unit in the subclass's `shown` list and reports shown, then dismissed.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public abstract class FullScreenStandIn {
    private final String adUnitId;
    private final List<String> shown;
    private FullScreenContentCallback fullScreenContentCallback;

    protected FullScreenStandIn(String adUnitId, List<String> shown) {
        this.adUnitId = adUnitId;
        this.shown = shown;
    }

    /** Runs the load's answer on the main looper, or reports the failure when the unit id is empty. */
    protected static void answerLoad(final String adUnitId, final Runnable loaded, final LoadFailure failed) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    failed.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id", "com.google.android.gms.ads"));
                } else {
                    loaded.run();
                }
            }
        });
    }

    protected interface LoadFailure {
        void onAdFailedToLoad(LoadAdError loadAdError);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    /** Each report goes to the callback set when it runs, since the app sets it right after show(). */
    public void show(Activity activity) {
        shown.add(adUnitId);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdShowedFullScreenContent();
                }
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
