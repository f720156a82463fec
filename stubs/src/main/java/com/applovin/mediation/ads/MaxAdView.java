// Stand-in for AppLovin MAX (not served here): a banner frame; loadAd with a non-empty unit id shows a plain "Ad" placeholder and reports loaded, displayed and one paid impression.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    if (listener != null) {
                        listener.onAdLoadFailed(adUnitId, StandInMaxAd.LOAD_ERROR);
                    }
                    return;
                }
                StandInMaxAd ad = new StandInMaxAd(adUnitId);
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
                TextView placeholder = new TextView(getContext());
                placeholder.setText("Ad");
                placeholder.setTextColor(Color.BLACK);
                placeholder.setGravity(Gravity.CENTER);
                placeholder.setBackgroundColor(Color.rgb(255, 214, 102));
                removeAllViews();
                addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT,
                        (int) (50 * getResources().getDisplayMetrics().density)));
                if (listener != null) {
                    listener.onAdDisplayed(ad);
                }
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(ad);
                }
            }
        });
    }
}
