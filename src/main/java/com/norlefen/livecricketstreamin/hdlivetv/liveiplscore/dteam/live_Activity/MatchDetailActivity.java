/*
 * Shows one match in a screen whose body is swapped among tab fragments chosen from a bottom
 * navigation bar, with a banner strip at the bottom and an interstitial attempt on back. onCreate
 * decides banner visibility from stored flags and ad unit ids, reads the match extras from the
 * launching intent, then Init_res picks the first fragment from the match type. Tab taps and the
 * first load both go through load_match_frag, which replaces the content of one container. Back
 * presses increment a counter held in HelperClass that MatchScheduleActivity also uses, and only a
 * press that brings it to the stored ad_click value tries an interstitial before the screen
 * closes.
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
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.AdManager;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.AdManager_AppLovin;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.HelperClass;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Preferance;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.all_Fragment.LivelineFragment;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.all_Fragment.MatchOddsFrag;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.all_Fragment.MatchStatsFrag;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.all_Fragment.PlayingXiFragment;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.all_Fragment.TestPlayingXiFragment;

import java.util.concurrent.ScheduledExecutorService;

public class MatchDetailActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    private BottomNavigationView bottom_navi_view;
    private ScheduledExecutorService sch_executor_service;
    /**
     * Static, so it outlives this instance; every new onCreate overwrites it with the MatchId
     * extra, which is null if the launching intent omits it.
     */
    public static String str_matchId;
    /**
     * str_match_type decides the first tab ("Live" or anything else) and str_matcht decides which
     * playing XI fragment the third tab builds ("Test" or anything else); both must be non-null
     * because equals is called on them.
     */
    private String str_title, str_match_type, str_matcht;
    /**
     * Holds the menu item id of the selected tab, not a position.
     */
    public int current_tab_Id = 0;
    private AdView adView;
    private com.applovin.mediation.ads.MaxAdView adView_max;
    private FrameLayout banner_frame;
    private RelativeLayout ad_layoyt_space;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_detail);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        banner_frame = findViewById(R.id.banner_frame);
        ad_layoyt_space = findViewById(R.id.ad_layoyt_space);

        // Hides the ad strip unless both google_ad and applovin_ad are on, and the two checks
        // below can show it again. The last enabled check wins: with both flags on, a google
        // banner id and no applovin_banner id, the first check shows the strip and the second
        // hides it.
        if (!Preferance.get_Boolean_pref_Value(MatchDetailActivity.this, "google_ad", false) ||
                !Preferance.get_Boolean_pref_Value(MatchDetailActivity.this, "applovin_ad", false)) {
            ad_layoyt_space.setVisibility(View.GONE);
        }

        if (Preferance.get_Boolean_pref_Value(MatchDetailActivity.this, "google_ad", false)){
            // Needs a live network and a non-empty stored banner unit id; otherwise the strip
            // stays collapsed so no blank space is left.
            if (isConnected() && Preferance.get_String_pref_Value(MatchDetailActivity.this, "g_banner", "").length() != 0) {
                ad_layoyt_space.setVisibility(View.VISIBLE);
                load_Banner();
            } else {
                ad_layoyt_space.setVisibility(View.GONE);
            }
        }

        if (Preferance.get_Boolean_pref_Value(MatchDetailActivity.this, "applovin_ad", false)){
            if (isConnected() && Preferance.get_String_pref_Value(MatchDetailActivity.this, "applovin_banner", "").length() != 0) {
                ad_layoyt_space.setVisibility(View.VISIBLE);
                load_Banner_Max();
            } else {
                ad_layoyt_space.setVisibility(View.GONE);
            }
        }

        // Read after the banner setup but before Init_res, which uses str_title and
        // str_match_type; a missing Match or MatchType extra makes trim or equals throw a
        // NullPointerException there.
        str_matchId = getIntent().getStringExtra("MatchId");
        str_title = getIntent().getStringExtra("Match");
        str_match_type = getIntent().getStringExtra("MatchType");
        str_matcht = getIntent().getStringExtra("MatchT");
        Init_res();
    }

    private void Init_res() {

        TextView txt_title = findViewById(R.id.title);
        txt_title.setText(str_title.trim());
        bottom_navi_view = findViewById(R.id.btm_navigation);
        bottom_navi_view.setOnNavigationItemSelectedListener(this);

        // Any type other than exactly "Live" removes the live-line tab from the menu, so only the
        // remaining tabs can be chosen and the first screen is the playing XI list.
        if (str_match_type.equals("Live")) {
            Fragment fm = new LivelineFragment();
            load_match_frag(fm, "LivelineFragment");
        }else {
            bottom_navi_view.getMenu().removeItem(R.id.navigation_home);
            Fragment fm = new PlayingXiFragment();
            load_match_frag(fm, "PlayingXiFragment");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (sch_executor_service != null) {
            sch_executor_service = null;
        }
    }

    /**
     * Every tap builds a new fragment instance, so fragment state is not kept between tab
     * switches. An id matching no case leaves fm null, so false is returned and the bar does not
     * mark the item selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fm = null;
        String tag = null;
        switch (item.getItemId()) {
            case R.id.navigation_home:
                current_tab_Id = item.getItemId();
                fm = new LivelineFragment();
                tag = "LivelineFragment";
                break;

            case R.id.navigation_odds:
                current_tab_Id = item.getItemId();
                fm = new MatchOddsFrag();
                tag = "OddsFragment";
                break;

            case R.id.navigation_playing11:
                current_tab_Id = item.getItemId();
                // Only a MatchT extra of exactly "Test" picks the Test layout; a null extra throws
                // here.
                if (str_matcht.equals("Test")) {
                    fm = new TestPlayingXiFragment();
                    tag = "TestPlayingXiFragment";
                } else {
                    fm = new PlayingXiFragment();
                    tag = "PlayingXiFragment";
                }
                break;

            case R.id.navigation_stats:
                current_tab_Id = item.getItemId();
                fm = new MatchStatsFrag();
                tag = "StatFragment";
                break;
        }
        return load_match_frag(fm, tag);
    }

    /**
     * Replaces whatever sits in main_container_lay, tagged so the fragment can be found by name.
     * Returning true is what tells the bottom bar to mark the tapped item as selected.
     */
    private boolean load_match_frag(Fragment fm, String stag) {

        if (fm == null)
            return false;
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_container_lay, fm, stag).commit();
        return true;
    }

    /**
     * Counts back presses in the shared HelperClass.on_ad_show. With ad_click set to 3 and the
     * counter at 0, the first two presses (counter 1 and 2) just close the screen, and the third
     * matches, resets the counter and goes to the ad path.
     */
    @Override
    public void onBackPressed() {
        HelperClass.on_ad_show++;
        if (HelperClass.on_ad_show == Preferance.get_int_pref_Value(getApplicationContext(), "ad_click", 0)) {
            // The turn restarts the count, whether or not an ad shows.
            HelperClass.on_ad_show = 0;
            if (Preferance.get_Boolean_pref_Value(MatchDetailActivity.this, "interstitial_ads", false)) {
                // Google takes priority: when google_ad is on, the AppLovin branch is skipped even
                // if applovin_ad is also on.
                if (Preferance.get_Boolean_pref_Value(MatchDetailActivity.this, "google_ad", false)){
                    // A non-cancelable dialog covers a wait of HelperClass.Interstitial_ad_time
                    // milliseconds, so the ad request started by createAd has time to load before
                    // getAd is read.
                    ProgressDialog progressDg = new ProgressDialog(MatchDetailActivity.this, R.style.progress);
                    progressDg.setMessage("Ads Showing..");
                    progressDg.setCancelable(false);
                    progressDg.show();
                    AdManager mManager = AdManager.getInstance();
                    mManager.createAd(MatchDetailActivity.this);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // finish runs first, so the ad is shown over a finishing activity and
                            // no screen remains when it closes. The dialog is dismissed on every
                            // outcome: dismissed ad, failed show, no ad loaded, thrown exception,
                            // no network or empty g_intertitial id.
                            finish();
                            if (isConnected() && Preferance.get_String_pref_Value(MatchDetailActivity.this, "g_intertitial", "").length() != 0) {
                                InterstitialAd mInterstitialAd = mManager.getAd();
                                try {
                                    if (mInterstitialAd != null) {
                                        mInterstitialAd.show(MatchDetailActivity.this);
                                        // The callback is attached after show; dismissal resets
                                        // the counter again, while a failed show only closes the
                                        // dialog.
                                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                super.onAdDismissedFullScreenContent();
                                                HelperClass.on_ad_show = 0;
                                                progressDg.dismiss();
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                                super.onAdFailedToShowFullScreenContent(adError);
                                                progressDg.dismiss();
                                            }
                                        });

                                    } else {
                                        progressDg.dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    progressDg.dismiss();
                                }
                            } else {
                                progressDg.dismiss();
                            }
                        }
                    }, HelperClass.Interstitial_ad_time);
                }
                else if (Preferance.get_Boolean_pref_Value(MatchDetailActivity.this, "applovin_ad", false)){
                    ProgressDialog progressDg = new ProgressDialog(MatchDetailActivity.this, R.style.progress);
                    progressDg.setMessage("Ads Showing..");
                    progressDg.setCancelable(false);
                    progressDg.show();
                    final AdManager_AppLovin mManager = AdManager_AppLovin.getInstance();
                    mManager.createAd(MatchDetailActivity.this);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            finish();
                            MaxInterstitialAd mAd = mManager.getAd();
                            // Both branches reset the counter and dismiss the dialog; the only
                            // difference is whether showAd is called.
                            if (mAd.isReady()) {
                                mAd.showAd();
                                HelperClass.on_ad_show = 0;
                                progressDg.dismiss();
                            } else {
                                HelperClass.on_ad_show = 0;
                                progressDg.dismiss();
                            }
                        }
                    }, HelperClass.Interstitial_ad_time);
                }
                else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * True only when an active network exists and reports itself both available and connected; any
     * exception while asking leaves the result false.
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

    private void load_Banner() {

        // removeAllViews clears any earlier banner from the frame. The unit id and size are set
        // before loadAd, since an AdView needs both before it can load.
        adView = new AdView(this);
        adView.setAdUnitId(Preferance.get_String_pref_Value(MatchDetailActivity.this, "g_banner", ""));
        banner_frame.removeAllViews();
        banner_frame.addView(adView);
        adView.setAdSize(get_AdSize());
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Computes an anchored adaptive banner size from the frame width in dp. During onCreate the
     * frame is not yet measured, so its width reads 0 and the full screen width is used instead:
     * 1080 px at density 2.625 gives 1080 / 2.625 = 411.4, cast down to 411 dp.
     */
    private AdSize get_AdSize() {

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // This holds the screen density, so dividing by it converts pixels to
        // dp.
        float density = outMetrics.density;
        float adWidthPixels = banner_frame.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    public void load_Banner_Max() {
        // AppLovin Mediation Banner AD
        adView_max = new com.applovin.mediation.ads.MaxAdView(Preferance.get_String_pref_Value(MatchDetailActivity.this, "applovin_banner", ""), this);
        // Every listener callback is empty, so load failures, clicks and expansions leave the
        // layout as it is.
        adView_max.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }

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
        });
        // Each paid impression is reported to Adjust under the applovin_max_sdk source, with its
        // revenue in USD plus network name, unit id and placement.
        adView_max.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(@NonNull MaxAd ad) {
                AdjustAdRevenue adRevenue = new AdjustAdRevenue("applovin_max_sdk");
                adRevenue.setRevenue(ad.getRevenue(), "USD");
                adRevenue.setAdRevenueNetwork(ad.getNetworkName());
                adRevenue.setAdRevenueUnit(ad.getAdUnitId());
                adRevenue.setAdRevenuePlacement(ad.getPlacement());
                Adjust.trackAdRevenue(adRevenue);
            }
        });
        // You may choose MATCH_PARENT if you wish
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 50 dp on phones and 90 dp on tablets, converted to pixels: 50 dp at density 2.0 is 100
        // px.
        int heightPx = AppLovinSdkUtils.dpToPx(this, AppLovinSdkUtils.isTablet(this) ? 90 : 50);
        adView_max.setLayoutParams(new RelativeLayout.LayoutParams(width, heightPx));
        // Added without clearing the frame first, unlike load_Banner, so when both ad flags pass
        // their checks the frame holds the Google view followed by this one.
        banner_frame.addView(adView_max);
        adView_max.loadAd();
    }
}
