/*
 * Robolectric tests of ad behavior across screens: interstitials shown on back presses and list
 * taps behind a progress dialog and a delay, the "ad_click" count that decides which action shows
 * one, AppLovin revenue reporting, and banner placement. Each test sets preferences through prefs,
 * drives the main looper by hand to reach the delayed ad task, and then checks the lists the ad
 * classes record into (InterstitialAd.shown, MaxInterstitialAd.shown, Adjust.trackedAdRevenues),
 * which AppTestBase clears before each test.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.live_Activity.CricketRecordActivity;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.live_Activity.MatchDetailActivity;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.live_Activity.MatchScheduleActivity;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.live_Activity.MatchVenuesActivity;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.live_Activity.RecentMatchMainActivity;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.live_Activity.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

public class AdsTest extends AppTestBase {

    /** Opens a screen and presses its back button. */
    private static <T extends Activity> T pressBack(Class<T> screen) {
        // setup drives the activity to the resumed state; idling afterwards runs what the click
        // posted for now, but not the delayed ad task.
        T activity = Robolectric.buildActivity(screen).setup().get();
        activity.findViewById(R.id.img_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The latest dialog, checked to be the showing, non-cancelable "Ads Showing.." one. */
    private static ProgressDialog adsDialog() {
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Ads Showing..", shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    /** Runs the looper up to the delayed ad task and runs that task alone. */
    private static void runAdTask() {
        // With the 1000 ms delay set in AppTestBase, idling 999 ms leaves the ad task pending;
        // runOneTask then advances to it, so assertions see the state before anything that task
        // posts has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HelperClass.Interstitial_ad_time - 1));
        shadowOf(Looper.getMainLooper()).runOneTask();
    }

    @Test
    public void googleInterstitialOnTheAdClickBackPressShowsAfterTheDelayAndRestartsTheCount() {
        // With ad_click 2, the first back press only counts: the screen finishes at once and no
        // dialog appears.
        prefs("ad_click", 2, "interstitial_ads", true, "google_ad", true, "g_intertitial", "unit-int");
        assertTrue(pressBack(MatchVenuesActivity.class).isFinishing());
        assertNull(ShadowDialog.getLatestDialog());

        // A fresh instance, yet the count carries over between instances, so this press is the
        // second and shows the ad.
        MatchVenuesActivity second = pressBack(MatchVenuesActivity.class);
        ProgressDialog dialog = adsDialog();
        // The screen stays open while the dialog shows and only finishes in the delayed task.
        assertFalse(second.isFinishing());
        runAdTask();
        assertTrue(second.isFinishing());
        assertEquals(Collections.singletonList("unit-int"), InterstitialAd.shown);
        // The count is back at 0 as soon as the ad is shown.
        assertEquals(0, HelperClass.on_ad_show);
        // For Google the dialog is still up after the ad task and only closes on the next idle,
        // unlike the AppLovin case below.
        assertTrue(dialog.isShowing());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, HelperClass.on_ad_show);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void appLovinInterstitialResetsAtOnceAndReportsItsRevenueToAdjust() {
        // The same two-press flow through AppLovin, where the dialog is already closed when the ad
        // task ends.
        prefs("ad_click", 2, "interstitial_ads", true, "applovin_ad", true, "applovin_interstitial", "unit-max");
        assertTrue(pressBack(CricketRecordActivity.class).isFinishing());
        assertNull(ShadowDialog.getLatestDialog());

        CricketRecordActivity second = pressBack(CricketRecordActivity.class);
        ProgressDialog dialog = adsDialog();
        runAdTask();
        assertTrue(second.isFinishing());
        assertEquals(Collections.singletonList("unit-max"), MaxInterstitialAd.shown);
        assertEquals(0, HelperClass.on_ad_show);
        assertFalse(dialog.isShowing());

        shadowOf(Looper.getMainLooper()).idle();
        // One revenue event is expected for the one ad shown, carrying the AppLovin source and
        // network, USD and the unit id from the preferences.
        assertEquals(1, Adjust.trackedAdRevenues.size());
        AdjustAdRevenue revenue = Adjust.trackedAdRevenues.get(0);
        assertEquals("applovin_max_sdk", revenue.source);
        assertEquals("AppLovin", revenue.adRevenueNetwork);
        assertEquals("unit-max", revenue.adRevenueUnit);
        assertEquals("stand-in", revenue.adRevenuePlacement);
        assertEquals("USD", revenue.currency);
    }

    @Test
    public void googleTurnWithoutAnAdClosesItsDialogAndTheNextTurnTriesAgain() {
        // With ad_click 1 every back press is an ad turn, and the empty Google unit id leaves the
        // first three screens' turns without an ad.
        prefs("ad_click", 1, "interstitial_ads", true, "google_ad", true, "g_intertitial", "");
        for (Class<? extends Activity> screen : Arrays.asList(MatchVenuesActivity.class, RecentMatchMainActivity.class,
                MatchScheduleActivity.class, CricketRecordActivity.class, MatchVenuesActivity.class)) {
            // From the fourth screen on a unit id is set but the network is removed, so these
            // turns end without an ad too; each must still finish its screen and close its dialog.
            if (screen == CricketRecordActivity.class) {
                prefs("g_intertitial", "unit-int");
                shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            }
            Activity activity = pressBack(screen);
            ProgressDialog dialog = adsDialog();
            // Idling the full delay runs the ad task and anything it posts for now.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HelperClass.Interstitial_ad_time));
            assertTrue(activity.isFinishing());
            assertFalse(screen.getSimpleName(), dialog.isShowing());
        }
        // None of the five turns showed a Google interstitial.
        assertTrue(InterstitialAd.shown.isEmpty());
    }

    /**
     * Opens match 201 as a finished T20 result, a screen that places a banner.
     */
    private static MatchDetailActivity openResult() {
        Intent intent = new Intent(app(), MatchDetailActivity.class)
                .putExtra("MatchId", "201").putExtra("Match", "Lions vs Tigers").putExtra("MatchType", "Result")
                .putExtra("MatchT", "T20");
        return Robolectric.buildActivity(MatchDetailActivity.class, intent).setup().get();
    }

    @Test
    public void bannerIsAddedForTheEnabledNetworkAndItsSpaceHiddenWithoutAUnit() {
        // Each opening reads the preferences anew, so one test can check the Google, AppLovin and
        // no-unit cases in turn.
        prefs("google_ad", true, "g_banner", "unit-banner");
        MatchDetailActivity google = openResult();
        FrameLayout frame = google.findViewById(R.id.banner_frame);
        assertTrue(frame.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, google.findViewById(R.id.ad_layoyt_space).getVisibility());

        // Turning google_ad off makes the AppLovin banner preferences apply.
        prefs("google_ad", false, "applovin_ad", true, "applovin_banner", "unit-max-banner");
        MatchDetailActivity appLovin = openResult();
        frame = appLovin.findViewById(R.id.banner_frame);
        assertTrue(frame.getChildAt(0) instanceof MaxAdView);
        assertEquals(View.VISIBLE, appLovin.findViewById(R.id.ad_layoyt_space).getVisibility());

        // With both unit ids empty no banner view is added and the space reserved for it is
        // hidden.
        prefs("google_ad", true, "g_banner", "", "applovin_banner", "");
        MatchDetailActivity none = openResult();
        assertEquals(0, ((FrameLayout) none.findViewById(R.id.banner_frame)).getChildCount());
        assertEquals(View.GONE, none.findViewById(R.id.ad_layoyt_space).getVisibility());
    }

    @Test
    public void homeRowTapOnTheAdClickOpensTheMatchAfterTheDelayWithTheInterstitial() throws Exception {
        prefs("ad_click", 1, "interstitial_ads", true, "google_ad", true, "g_intertitial", "unit-int");
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recycler_matches_view);
        // The home list is filled from the stub server asynchronously, so the test waits for three
        // child views before tapping the second one.
        idleUntil(() -> list.getChildCount() == 3);

        list.getChildAt(1).findViewById(R.id.lay_click_live).performClick();
        ProgressDialog dialog = adsDialog();
        // Nothing is started before the delay passes; the tap only shows the dialog.
        assertNull(shadowOf(home).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HelperClass.Interstitial_ad_time));
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(MatchDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped row opens the detail screen as a finished result.
        assertEquals("Result", detail.getStringExtra("MatchType"));
        assertEquals(Collections.singletonList("unit-int"), InterstitialAd.shown);
        assertEquals(0, HelperClass.on_ad_show);
        assertFalse(dialog.isShowing());
    }
}
