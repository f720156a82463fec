/*
 * Screen with Batting and Bowling tabs over a ViewPager, a banner ad strip, and a back action that
 * sometimes shows an interstitial before leaving. onCreate reads ad flags and unit ids from
 * Preferance, decides whether the ad space shows, and loads a Google or AppLovin banner into
 * banner_frame. It then links the tabs and pager in both directions. onBackPressed advances a
 * counter held in HelperClass. On the turn set by the ad_click preference it shows an interstitial
 * from AdManager or AdManager_AppLovin after a delay, and on every other press it just finishes.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.live_Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.tabs.TabLayout;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.AdManager;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.AdManager_AppLovin;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.HelperClass;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Preferance;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.circ_Adapter.TabLayoutAdapter;

public class CricketRecordActivity extends AppCompatActivity {
    ViewPager viewPager;
    TabLayout tabLayout;

    private AdView adView;
    private MaxAdView adView_max;
    private FrameLayout banner_frame;
    private RelativeLayout ad_layoyt_space;

    ImageView img_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cricket_record);

        banner_frame = findViewById(R.id.banner_frame);
        ad_layoyt_space = findViewById(R.id.ad_layoyt_space);

        // The ad space starts hidden unless the google_ad and applovin_ad flags are both true. The
        // blocks below may set it visible again for a network whose flag is on, when the device is
        // online and that network has a unit id.
        if (!(Preferance.get_Boolean_pref_Value(CricketRecordActivity.this, "google_ad", false)) ||
                !(Preferance.get_Boolean_pref_Value(CricketRecordActivity.this, "applovin_ad", false))) {
            ad_layoyt_space.setVisibility(View.GONE);
        }
        // banner
        if ((Preferance.get_Boolean_pref_Value(CricketRecordActivity.this, "google_ad", false))) {
            if (isConnected()) {
                if ((Preferance.get_String_pref_Value(CricketRecordActivity.this, "g_banner", "")).length() != 0) {
                    ad_layoyt_space.setVisibility(View.VISIBLE);
                    load_Banner();
                } else {
                    ad_layoyt_space.setVisibility(View.GONE);
                }
            } else {
                ad_layoyt_space.setVisibility(View.GONE);
            }
        }
        // This block runs after the Google one, so when both flags are on its visibility choice
        // wins: a Google banner that loaded is still hidden if the applovin_banner id is empty.
        // When both banners load, the AppLovin view is added beside the Google one, because
        // load_Banner_Max does not clear banner_frame first.
        if ((Preferance.get_Boolean_pref_Value(CricketRecordActivity.this, "applovin_ad", false))) {
            if (isConnected()) {
                if ((Preferance.get_String_pref_Value(CricketRecordActivity.this, "applovin_banner", "")).length() != 0) {
                    ad_layoyt_space.setVisibility(View.VISIBLE);
                    load_Banner_Max();
                } else {
                    ad_layoyt_space.setVisibility(View.GONE);
                }
            } else {
                ad_layoyt_space.setVisibility(View.GONE);
            }
        }

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewPager);


        tabLayout.addTab(tabLayout.newTab().setText("Batting"));
        tabLayout.addTab(tabLayout.newTab().setText("Bowling"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The page count comes from the two tabs just added, which matches the two fragments
        // TabLayoutAdapter can build.
        final TabLayoutAdapter adapter = new TabLayoutAdapter(this, getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Swipes select the matching tab here, and the tab listener below moves the pager when a
        // tab is tapped; both are needed to keep the two in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // on_ad_show is a static field, so its count outlives this activity. With ad_click set to
        // 3, the first two presses just finish and the third takes the ad path.
        HelperClass.on_ad_show++;
        if (HelperClass.on_ad_show == Preferance.get_int_pref_Value(getApplicationContext(), "ad_click", 0)) {
            // The turn restarts the count, whether or not an ad shows.
            HelperClass.on_ad_show = 0;
            // The ad path needs the interstitial_ads flag. Google is tried before AppLovin when
            // both network flags are on.
            if (Preferance.get_Boolean_pref_Value(CricketRecordActivity.this, "interstitial_ads", false)) {
                if (Preferance.get_Boolean_pref_Value(CricketRecordActivity.this, "google_ad", false)) {
                    // A non-cancelable dialog covers the wait, and each branch below dismisses it.
                    final ProgressDialog progressDg = new ProgressDialog(CricketRecordActivity.this, R.style.progress);
                    progressDg.setMessage("Ads Showing..");
                    progressDg.setCancelable(false);
                    progressDg.show();
                    final AdManager adManager = AdManager.getInstance();
                    // createAd is called before the delay and getAd only after
                    // HelperClass.Interstitial_ad_time has passed.
                    adManager.createAd(CricketRecordActivity.this);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // finish() runs before the ad is shown, in both networks' paths, so
                            // leaving does not wait for the ad.
                            finish();
                            if (isConnected()) {
                                if ((Preferance.get_String_pref_Value(CricketRecordActivity.this, "g_intertitial", "")).length() != 0) {
                                    final InterstitialAd ad = adManager.getAd();
                                    try {
                                        // When getAd returns null, no ad is shown and the dialog
                                        // is simply dismissed.
                                        if (ad != null) {
                                            ad.show(CricketRecordActivity.this);
                                            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    super.onAdDismissedFullScreenContent();
                                                    // Closing the ad resets the counter again and only
                                                    // then dismisses the dialog, so the dialog stays up
                                                    // while the ad is on screen.
                                                    HelperClass.on_ad_show = 0;
                                                    progressDg.dismiss();
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                    super.onAdFailedToShowFullScreenContent(adError);
                                                    progressDg.dismiss();
                                                }
                                            });
                                        } else
                                            progressDg.dismiss();
                                    } catch (Exception e) {
                                        // A failing show is printed and still clears the dialog.
                                        e.printStackTrace();
                                        progressDg.dismiss();
                                    }
                                } else
                                    progressDg.dismiss();
                            } else
                                progressDg.dismiss();
                        }
                    }, HelperClass.Interstitial_ad_time);

                } else if (Preferance.get_Boolean_pref_Value(CricketRecordActivity.this, "applovin_ad", false)) {
                    final ProgressDialog progressDg = new ProgressDialog(CricketRecordActivity.this, R.style.progress);
                    progressDg.setMessage("Ads Showing..");
                    progressDg.setCancelable(false);
                    progressDg.show();
                    final AdManager_AppLovin adManager_appLovin = AdManager_AppLovin.getInstance();
                    adManager_appLovin.createAd(CricketRecordActivity.this);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            finish();
                            // Whether or not the AppLovin ad is ready, the counter is reset and
                            // the dialog dismissed; only a ready ad is shown.
                            MaxInterstitialAd ad = adManager_appLovin.getAd();

                            if (ad.isReady()) {
                                ad.showAd();
                                HelperClass.on_ad_show = 0;
                                progressDg.dismiss();
                            } else {
                                HelperClass.on_ad_show = 0;
                                progressDg.dismiss();
                            }
                        }
                    }, HelperClass.Interstitial_ad_time);
                } else
                    finish();
            } else
                finish();
        } else
            finish();
    }

    /**
     * Returns true only when an active network exists and is both available and connected. No
     * active network, or any exception, gives false.
     */
    public boolean isConnected() {
        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            connected = nInfo != null && nInfo.isAvailable() && nInfo.isConnected();
            return connected;
        } catch (Exception e) {
        }
        return connected;
    }

    /**
     * Makes a new Google AdView on each call with the g_banner id, and clears banner_frame before
     * adding it, so any earlier views in the frame are dropped.
     */
    private void load_Banner() {
        adView = new AdView(this);
        adView.setAdUnitId(Preferance.get_String_pref_Value(CricketRecordActivity.this, "g_banner", ""));

        banner_frame.removeAllViews();
        banner_frame.addView(adView);

        // The size is set once the view is in the frame. Called from onCreate, the frame has not
        // been laid out yet and has width 0, so get_AdSize falls back to the screen width.
        adView.setAdSize(get_AdSize());
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Converts the banner width from pixels to dp for an anchored adaptive banner, using the
     * frame's width, or the full screen width when the frame has none yet. For example, 1080
     * pixels at density 2.75 gives 392 dp, because the cast drops the fraction.
     */
    private AdSize get_AdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = banner_frame.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    // banner applovin
    public void load_Banner_Max() {
        // The AppLovin banner uses the applovin_banner unit id. Its event listener methods are
        // empty, so load, display and click events change nothing here.
        adView_max = new MaxAdView(Preferance.get_String_pref_Value(CricketRecordActivity.this, "applovin_banner", ""), CricketRecordActivity.this);

        adView_max.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }

            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }
        });
        // Report paid ad revenue to Adjust
        adView_max.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(final MaxAd ad) {
                // Each paid impression is sent with its revenue in USD and the network, ad unit
                // and placement it came from.
                AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("applovin_max_sdk");
                adjustAdRevenue.setRevenue(ad.getRevenue(), "USD");
                adjustAdRevenue.setAdRevenueNetwork(ad.getNetworkName());
                adjustAdRevenue.setAdRevenueUnit(ad.getAdUnitId());
                adjustAdRevenue.setAdRevenuePlacement(ad.getPlacement());
                Adjust.trackAdRevenue(adjustAdRevenue);
            }
        });

        // Banner height on phones and tablets is 50 and 90, respectively
        int heightPx = AppLovinSdkUtils.dpToPx(CricketRecordActivity.this, AppLovinSdkUtils.isTablet(CricketRecordActivity.this) ? 90 : 50);
        // The banner fills the parent's width, and its height is the dp value above converted to
        // pixels for this screen.
        adView_max.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));

        banner_frame.addView(adView_max);

        // Loading starts only after the view has its listeners and size and sits in banner_frame.
        adView_max.loadAd();
    }
}
