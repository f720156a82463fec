/*
 * Checks StartActivity, the home screen. openHome builds it and waits until its match list shows
 * three rows: a live match, a result and an upcoming match. Tests then read row texts, tap rows or
 * entry views, and read the next started intent from the shadow. Some tests edit data and call
 * writeData, or set HelperClass fields, before openHome so the screen sees the change when it
 * opens.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.live_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.AppTestBase;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.HelperClass;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class HomeTest extends AppTestBase {

    /**
     * Both fields are set by openHome and used by tapRow, so tapRow needs openHome first.
     */
    private StartActivity home;
    private RecyclerView list;

    private void openHome() throws Exception {
        home = Robolectric.buildActivity(StartActivity.class).setup().get();
        list = home.findViewById(R.id.recycler_matches_view);
        // The list fills after setup returns, so the test waits for the three rows instead of
        // reading them at once.
        idleUntil(() -> list.getChildCount() == 3);
    }

    /**
     * position is a child index; it equals the adapter position only while every row is on screen,
     * as with these three rows.
     */
    private Intent tapRow(int position) {
        // The click goes to lay_click_live inside the row, not to the row view itself.
        list.getChildAt(position).findViewById(R.id.lay_click_live).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void homeListShowsLiveResultAndUpcomingRows() throws Exception {
        openHome();
        List<String> live = texts(list.getChildAt(0));
        assertTrue(live.toString(), live.containsAll(List.of("Live", "Lions", "Tigers", "150/3", "180/5", "45", "47")));
        List<String> result = texts(list.getChildAt(1));
        assertTrue(result.toString(), result.containsAll(List.of("Result", "Lions won by 5 runs")));
        assertTrue(texts(list.getChildAt(2)).contains("Upcoming"));
    }

    @Test
    public void tappingARowOpensMatchDetailWithTheExtrasTheAdapterComputes() throws Exception {
        openHome();
        Intent live = tapRow(0);
        assertEquals(MatchDetailActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("201", live.getStringExtra("MatchId"));
        // The live title "Lions vs Tigers, 2nd T20 Match C.RR: ..." is cut before "Match", which
        // keeps the trailing space.
        assertEquals("Lions vs Tigers, 2nd T20 ", live.getStringExtra("Match"));
        assertEquals("Live", live.getStringExtra("MatchType"));
        assertEquals("T20", live.getStringExtra("MatchT"));

        Intent result = tapRow(1);
        assertEquals("Result", result.getStringExtra("MatchType"));
        // The result row's title keeps "Match" and is not cut.
        assertEquals("Lions vs Tigers, 1st T20 Match", result.getStringExtra("Match"));
    }

    @Test
    public void aLiveTitleWithoutMatchOrPipeOpensTheMatchWithTheWholeTitle() throws Exception {
        JsonObject row = data.getAsJsonArray("AllMatches").get(0).getAsJsonObject();
        // After this replacement the title holds neither "Match" nor "|", so the whole title
        // becomes the Match extra, with no trailing space.
        row.addProperty("jsondata", row.get("jsondata").getAsString().replace("2nd T20 Match C.RR: 9.78 R.RR: 2.07 | Town Ground", "2nd T20"));
        // The edit is written before openHome so the list is built from it.
        writeData();
        openHome();
        Intent live = tapRow(0);
        assertEquals("201", live.getStringExtra("MatchId"));
        assertEquals("Lions vs Tigers, 2nd T20", live.getStringExtra("Match"));
        assertEquals("Live", live.getStringExtra("MatchType"));
    }

    @Test
    public void entriesOpenScheduleVenuesRecordsAndResults() throws Exception {
        openHome();
        // entries and screens are parallel arrays: a click on entries[i] must open screens[i].
        int[] entries = {R.id.txt_schedule, R.id.txt_venues, R.id.txt_records, R.id.txt_results};
        Class<?>[] screens = {MatchScheduleActivity.class, MatchVenuesActivity.class, CricketRecordActivity.class, RecentMatchMainActivity.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            // Each getNextStartedActivity removes the intent it returns, so each pass sees only
            // the intent from its own click.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void updatePromptOpensTheStorePageOfTheNewPackage() throws Exception {
        // The fields are set before openHome because the dialog is checked right after the screen
        // opens.
        HelperClass.Update_dg = true;
        HelperClass.Update_title = "New version";
        HelperClass.Update_msg1 = "Faster scores";
        HelperClass.Update_pkg = "com.example.newer";
        openHome();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle runs what the button click posted before the store intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the end of the URI is checked, and it must name Update_pkg.
        assertTrue(store.getDataString().endsWith("id=com.example.newer"));
    }

    @Test
    public void liveScoresOffShowsTheNoResultText() {
        // There is no idleUntil here: with live scores off the list stays hidden and no rows are
        // awaited.
        HelperClass.Live_score = false;
        home = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.txt_no_result).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.recycler_matches_view).getVisibility());
    }
}
