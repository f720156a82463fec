/*
 * Checks the launch flow of SplashActivity under Robolectric. launch writes key=value pairs to a
 * temporary properties file, points the firebase.remoteconfig.file system property at it and
 * builds the activity; idleThenNext then moves the main looper clock forward and reads the next
 * started activity. The tests time the hop to StartActivity: about five seconds online or after a
 * failed fetch, two seconds offline. They also check the values copied into HelperClass fields and
 * Preferance, and the ad units recorded in InterstitialAd.shown and AppOpenAd.shown.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.live_Activity.MatchVenuesActivity;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.live_Activity.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Collections;

public class LaunchTest extends AppTestBase {

    /** Writes the Remote Config "server" values (key, value pairs) and starts the launcher. */
    private SplashActivity launch(String... keyValues) throws Exception {
        StringBuilder properties = new StringBuilder();
        // Arguments are read two at a time, so keyValues needs an even length; an odd count throws
        // ArrayIndexOutOfBoundsException at i + 1. For example ("ad_click", "2") becomes the line
        // ad_click=2.
        for (int i = 0; i < keyValues.length; i += 2) {
            properties.append(keyValues[i]).append('=').append(keyValues[i + 1]).append('\n');
        }
        Path config = Files.createTempFile("remote_config", ".properties");
        // deleteOnExit removes the file only when the test JVM ends, so each call leaves a new
        // file behind until then.
        config.toFile().deleteOnExit();
        Files.write(config, properties.toString().getBytes(StandardCharsets.UTF_8));
        // The property is set before the activity is built, because setup() drives it through
        // create, start and resume at once.
        System.setProperty("firebase.remoteconfig.file", config.toString());
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static Intent idleThenNext(SplashActivity splash, long millis) {
        // idleFor advances the main looper clock by millis and runs each task due by then; calls
        // add up, so 4900 then 200 reaches 5100 ms after setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // getNextStartedActivity returns and removes the oldest intent not yet read, or null, so
        // one call does not hide a later start from the next.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void onlineLaunchCopiesRemoteConfigAndOpensStartAfterFiveSeconds() throws Exception {
        SplashActivity splash = launch("live_score", "false", "google_ad", "true", "g_intertitial", "unit-int",
                "ad_click", "2", "interstitial_ad_time", "1500", "update_dg", "true", "update_title", "New version");

        // At 4900 ms nothing has started yet, but the values must already be in HelperClass; keys
        // absent from the file come out as false (AppLovin_ad) or as an empty string
        // (Admob_Banner).
        assertNull(idleThenNext(splash, 4900));
        assertFalse(HelperClass.Live_score);
        assertTrue(HelperClass.Google_ad);
        assertFalse(HelperClass.AppLovin_ad);
        assertEquals("unit-int", HelperClass.ADMob_Int);
        assertEquals("", HelperClass.Admob_Banner);
        assertEquals(2, HelperClass.ad_click);
        assertEquals(1500, HelperClass.Interstitial_ad_time);
        assertTrue(HelperClass.Update_dg);
        assertEquals("New version", HelperClass.Update_title);
        // The same values are also stored in preferences under their config keys.
        assertEquals("unit-int", Preferance.get_String_pref_Value(splash, "g_intertitial", null));
        assertEquals(2, Preferance.get_int_pref_Value(splash, "ad_click", 0));
        assertTrue(Preferance.get_Boolean_pref_Value(splash, "google_ad", false));

        // 200 ms more makes 5100 ms, just past the five-second mark.
        Intent next = idleThenNext(splash, 200);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        // interstitial_ads was not set, so no interstitial may be shown.
        assertTrue(InterstitialAd.shown.isEmpty());
    }

    @Test
    public void offlineLaunchSkipsRemoteConfigAndOpensStartAfterTwoSeconds() throws Exception {
        // A null active network makes the device look offline.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = launch("live_score", "false");

        assertNull(idleThenNext(splash, 1900));
        Intent next = idleThenNext(splash, 200);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        // Live_score is true even though the file says false, showing that the offline path never
        // read the file.
        assertTrue(HelperClass.Live_score);
    }

    @Test
    public void failedRemoteConfigFetchStillOpensStartAfterFiveSeconds() {
        // A path that does not exist makes the fetch fail; the activity is built directly, since
        // launch would write a real file.
        System.setProperty("firebase.remoteconfig.file", "missing-remote-config.properties");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertNull(idleThenNext(splash, 4900));
        assertEquals(StartActivity.class.getName(), idleThenNext(splash, 200).getComponent().getClassName());
    }

    @Test
    public void splashShowsTheInterstitialAfterOpeningStartWhenEnabled() throws Exception {
        SplashActivity splash = launch("google_ad", "true", "g_intertitial", "unit-int", "interstitial_ads", "true");

        // One 5100 ms step covers the whole delay; the shown list must hold the g_intertitial unit
        // exactly once.
        Intent next = idleThenNext(splash, 5100);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Collections.singletonList("unit-int"), InterstitialAd.shown);
    }

    @Test
    public void comingToTheForegroundShowsTheAppOpenAd() {
        // Ad settings come from stored preferences here rather than from a splash launch.
        prefs("google_ad", true, "g_open", "unit-open");
        // Setting up this provider starts ProcessLifecycleOwner, so the process lifecycle sees the
        // activity come to the foreground.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Robolectric.buildActivity(MatchVenuesActivity.class).setup();
        // idle runs what the lifecycle change posted to the main looper before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppOpenAd.shown.contains("unit-open"));
    }
}
