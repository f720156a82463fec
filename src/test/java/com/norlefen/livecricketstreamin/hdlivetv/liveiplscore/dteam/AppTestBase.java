/*
 * Shared Robolectric setup for the app tests: one stub score server per test class answers from a
 * temp JSON file, and before each test that file is rewritten from the bundled test_scores.json
 * while the static app flags and the recorded ad lists are reset. Helpers store preferences the
 * way the app reads them, wait on asynchronous network answers while running the main looper, and
 * collect visible texts for assertions. Because data and the HelperClass flags are static,
 * resetState is what keeps one test's changes from reaching the next.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adjust.sdk.Adjust;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import scorestub.StubScoreServer;

/**
 * Runs each test class against the stub score server, answering from test_scores.json (a copy in a
 * temp file that a test may change through {@link #data} and {@link #writeData()}).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Parsed afresh before each test; edits reach the server only after writeData.
     */
    protected static JsonObject data;
    private static Path dataFile;
    private static StubScoreServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The file is empty until resetState first writes it.
        dataFile = Files.createTempFile("scores", ".json");
        server = StubScoreServer.start(dataFile);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
        Files.deleteIfExists(dataFile);
    }

    @Before
    public void resetState() throws Exception {
        // Reloading from the resource discards any edits an earlier test made to data.
        try (InputStream in = AppTestBase.class.getResourceAsStream("/test_scores.json")) {
            data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        writeData();
        // These static flags outlive a test, so each is set to what the tests assume: live scores
        // on, no update dialog, a 1000 ms ad delay.
        HelperClass.on_ad_show = 0;
        HelperClass.Live_score = true;
        HelperClass.Update_dg = false;
        HelperClass.Interstitial_ad_time = 1000;
        // Clearing the recorded ads keeps earlier tests' entries out of this test's assertions.
        InterstitialAd.shown.clear();
        AppOpenAd.shown.clear();
        MaxInterstitialAd.shown.clear();
        Adjust.trackedAdRevenues.clear();
    }

    protected static void writeData() throws Exception {
        Files.write(dataFile, data.toString().getBytes(StandardCharsets.UTF_8));
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores preferences as SplashActivity does: key, value pairs of String, Boolean or Integer. */
    protected static void prefs(Object... keyValues) {
        // Arguments go in key/value pairs, e.g. prefs("ad_click", 2, "google_ad", true) stores an
        // int and a boolean; an odd count makes keyValues[i + 1] throw, and any value that is
        // neither Boolean nor Integer must be a String or the cast fails.
        for (int i = 0; i < keyValues.length; i += 2) {
            String key = (String) keyValues[i];
            Object value = keyValues[i + 1];
            if (value instanceof Boolean) {
                Preferance.set_Boolean_pref_Value(app(), key, (Boolean) value);
            } else if (value instanceof Integer) {
                Preferance.set_int_pref_Value(app(), key, (Integer) value);
            } else {
                Preferance.set_String_pref_Value(app(), key, (String) value);
            }
        }
    }

    /** Runs the main looper, letting network threads answer, until the condition holds (10 s at most). */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of a 50 ms sleep, about 10 s: each round sleeps first so network
        // threads can post their results, then idles the looper to run them.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more so a timeout fails with a message instead of passing silently.
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** The visible texts under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden view, whether GONE or INVISIBLE, hides its whole subtree, so its children are
        // not visited.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty texts are skipped; TextView subclasses such as Button count as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        // Children are visited depth first in index order, so a parent's text comes before its
        // children's.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
