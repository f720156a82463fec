/*
 * Checks MatchDetailActivity, opened with match id, title, type and format extras. open builds the
 * activity through a kept controller, select switches the bottom navigation, tabs waits for two
 * titled tabs, and listOfPage reaches the player or odds list on a pager page. The tests cover the
 * live line board with its polling, blink and speech, and the Test match layout. They also cover
 * the Playing XI, odds and stats tabs, and error answers that must stop the SwipeRefreshLayout
 * spinner and show a toast, plus rebinding a recycled player row. Many tests edit data and call
 * writeData before or while the screen runs, and stopPolling ends the activity after each test.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.live_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.AppTestBase;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.all_Fragment.LivelineFragment;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.all_Fragment.TestPlayingXiFragment;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.circ_Adapter.MachPlayerAdapter;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public class MatchDetailTest extends AppTestBase {

    /**
     * Kept so stopPolling can run the rest of the lifecycle on the same activity; every test here
     * calls open, which sets it.
     */
    private ActivityController<MatchDetailActivity> controller;
    private MatchDetailActivity detail;

    /** Opens the match screen with the extras MultipleAllMatchAdapter sends. */
    private void open(String matchId, String matchType, String matchT) {
        // The Match extra ends in a space that the title view drops, as
        // liveLineShowsTheScoreBoardFromTheData checks.
        Intent intent = new Intent(app(), MatchDetailActivity.class).putExtra("MatchId", matchId)
                .putExtra("Match", "Lions vs Tigers ").putExtra("MatchType", matchType).putExtra("MatchT", matchT);
        controller = Robolectric.buildActivity(MatchDetailActivity.class, intent).setup();
        detail = controller.get();
    }

    @After
    public void stopPolling() {
        // The calls follow lifecycle order: pause, then stop, then destroy.
        controller.pause().stop().destroy();
    }

    private String text(int id) {
        // The cast throws ClassCastException if id does not name a TextView.
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    private void select(int itemId) {
        ((BottomNavigationView) detail.findViewById(R.id.btm_navigation)).setSelectedItemId(itemId);
        // idle runs the fragment change the selection starts, so the new tab's views exist before
        // the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TabLayout tabs(int id) throws InterruptedException {
        TabLayout tabs = detail.findViewById(id);
        // Tab titles arrive with the data, so a tab can exist while its text is still null; the
        // wait needs both checks.
        idleUntil(() -> tabs.getTabCount() == 2 && tabs.getTabAt(0).getText() != null);
        return tabs;
    }

    private SwipeRefreshLayout spinner() {
        return detail.findViewById(R.id.swipeRefreshLayout);
    }

    private RecyclerView listOfPage(int page) {
        ViewPager pager = detail.findViewById(R.id.pager);
        // instantiateItem returns the fragment of that page, and its view must already exist for
        // findViewById to work. The player pages and the odds pages both use recyclerTeamA.
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, page);
        return fragment.getView().findViewById(R.id.recyclerTeamA);
    }

    @Test
    public void liveLineShowsTheScoreBoardFromTheData() throws Exception {
        open("201", "Live", "T20");
        // target is filled only once the data is bound, so a non-empty text marks the end of
        // loading.
        idleUntil(() -> text(R.id.target).length() > 0);

        assertEquals("Lions vs Tigers", text(R.id.title));
        assertEquals(Arrays.asList("4", "Lions", "Tigers", "150/3", "180/5", "Overs (15.2)"), Arrays.asList(text(R.id.textView99),
                text(R.id.teama), text(R.id.teamb), text(R.id.score), text(R.id.scoreb_txt), text(R.id.overs_txt)));
        // Strike rate is runs over balls times 100: 45/30 gives 150.0, and 10/8 gives 125, which
        // is shown without a decimal.
        assertEquals(Arrays.asList("Striker Sam", "45", "30", "150.0", "Other Ollie", "10", "8", "125"), Arrays.asList(
                text(R.id.strikerbatsman), text(R.id.strikerruns), text(R.id.strikerballs), text(R.id.srStriker),
                text(R.id.batsman), text(R.id.nonstrikerruns), text(R.id.nonstrikerballs), text(R.id.srOther)));
        assertEquals(Arrays.asList("5", "2", "1", "0"), Arrays.asList(text(R.id.striker4s), text(R.id.strikerSix),
                text(R.id.nonstriker4s), text(R.id.nonstrikerSix)));
        assertEquals(Arrays.asList("1", "4", "0", "w", "2", "6"), Arrays.asList(text(R.id.textFirstballScore),
                text(R.id.textSecondballScore), text(R.id.textThirdballScore), text(R.id.textFourthballScore),
                text(R.id.textFifthballScore), text(R.id.textSixthballScore)));
        // The figures match 180 + 1 - 150 = 31 runs needed and 120 - (15 × 6 + 2) = 28 balls left
        // in a T20.
        assertEquals("Lions needs 31 runs in 28 balls to win", text(R.id.target));
        assertEquals(Arrays.asList("C.RR(9.78)", "RR(2.07)", "45", "47", "160", "162", "20", "Lions", "Bowler Bob"),
                Arrays.asList(text(R.id.ccRR), text(R.id.RRR), text(R.id.rateA), text(R.id.rateB), text(R.id.session),
                        text(R.id.sessionb), text(R.id.sessionover), text(R.id.fav), text(R.id.bowlerstatus)));
        // A T20 shows llODI and hides llTest; aTestMatchShowsTheTestBlock... checks the reverse.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llODI).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.llTest).getVisibility());
    }

    @Test
    public void aChangedScoreBlinksAndIsSpokenWhenTheSpeakerIsOn() throws Exception {
        open("201", "Live", "T20");
        // Waits for the first score so that speech is turned on only after the board is filled.
        idleUntil(() -> text(R.id.textView99).equals("4"));
        // This click turns speech on, which the final check on ttsEngine needs.
        detail.findViewById(R.id.Speaker).performClick();
        // The fragment is found by its tag so that its score_flag and ttsEngine fields can be
        // read.
        LivelineFragment live = (LivelineFragment) detail.getSupportFragmentManager().findFragmentByTag("LivelineFragment");

        // an unchanged score on the next poll stops the blink
        idleUntil(() -> !live.score_flag);
        // jsondata is a JSON string held inside the data, so the score of match 201 is changed
        // from 4 to 6 by a text replace.
        data.getAsJsonObject("LiveLine").getAsJsonArray("201").get(0).getAsJsonObject().addProperty("jsondata",
                data.getAsJsonObject("LiveLine").getAsJsonArray("201").get(0).getAsJsonObject().get("jsondata").getAsString()
                        .replace("\"score\": \"4\"", "\"score\": \"6\""));
        writeData();
        // The new score arrives on a later poll, so the test waits for it instead of idling once.
        idleUntil(() -> text(R.id.textView99).equals("6"));
        assertTrue(live.score_flag);
        // The shadow of ttsEngine keeps the last text that was spoken.
        assertEquals("6", shadowOf(live.ttsEngine).getLastSpokenText());
    }

    @Test
    public void aTestMatchShowsTheTestBlockAndNoRequiredRateWithoutOneInTheTitle() throws Exception {
        open("204", "Live", "Test");
        idleUntil(() -> text(R.id.ccRR).length() > 0);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llTest).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.llODI).getVisibility());
        assertEquals(Arrays.asList("Lions", "Tigers", "60", "62", "70", "72", "80", "82"), Arrays.asList(text(R.id.TestTeamA),
                text(R.id.TestTeamB), text(R.id.TestTeamARate1), text(R.id.TestTeamARate2), text(R.id.TestTeamBRate1),
                text(R.id.TestTeamBRate2), text(R.id.drawRateA), text(R.id.drawRateB)));
        assertEquals("C.RR(3.10)", text(R.id.ccRR));
        // The title holds no required rate, so RRR shows 0.0.
        assertEquals("RR(0.0)", text(R.id.RRR));
    }

    @Test
    public void aMatchThatIsNotLiveOpensOnThePlayingXiWithTeamTabsAndRows() throws Exception {
        open("201", "Result", "T20");
        BottomNavigationView navigation = detail.findViewById(R.id.btm_navigation);
        // A match that is not Live has no navigation_home item, so the screen opens on the Playing
        // XI.
        assertNull(navigation.getMenu().findItem(R.id.navigation_home));

        TabLayout tabs = tabs(R.id.tabLayout);
        // Each tab title is the team name followed by its score in brackets, with a trailing
        // space.
        assertEquals("Lions (90/1) ", tabs.getTabAt(0).getText().toString());
        assertEquals("Tigers (180/5) ", tabs.getTabAt(1).getText().toString());
        RecyclerView teamA = listOfPage(0);
        idleUntil(() -> teamA.getChildCount() == 3);
        TextView notOut = teamA.getChildAt(0).findViewById(R.id.txtPlayerName);
        // The asterisk marks a batter who is not out, also drawn in blue.
        assertEquals("Amy Ace*", notOut.getText().toString());
        assertEquals(ContextCompat.getColor(app(), R.color.blue), notOut.getCurrentTextColor());
        List<String> dismissed = texts(teamA.getChildAt(1));
        // 37 runs off 29 balls is 127.586..., shown to one decimal as 127.6.
        assertTrue(dismissed.toString(), dismissed.containsAll(Arrays.asList("Ann Bee", "c Cat b Dee", "37", "29", "127.6")));
        assertEquals(1, listOfPage(1).getAdapter().getItemCount());
    }

    @Test
    public void theOddsTabSplitsRowsByInnings() throws Exception {
        open("201", "Result", "T20");
        select(R.id.navigation_odds);
        TabLayout tabs = tabs(R.id.tabLayout);
        assertEquals("1st Innings ", tabs.getTabAt(0).getText().toString());
        assertEquals("2nd Innings", tabs.getTabAt(1).getText().toString());
        // Two odds rows belong to the 1st innings and one to the 2nd.
        assertEquals(2, listOfPage(0).getAdapter().getItemCount());
        assertEquals(1, listOfPage(1).getAdapter().getItemCount());
    }

    @Test
    public void aTestMatchPlayingXiShowsASectionPerTeamAndInnings() throws Exception {
        open("201", "Result", "Test");
        select(R.id.navigation_playing11);
        RecyclerView sections = detail.findViewById(R.id.expandableView);
        // A Test match's Playing XI lists one heading per team and innings, three here.
        idleUntil(() -> sections.getChildCount() == 3);
        for (int i = 0; i < 3; i++) {
            View heading = sections.getChildAt(i);
            List<String> texts = texts(heading);
            // The click opens the heading's rows below it; the second click at the end of the pass
            // closes them, so the next heading is still at child index i.
            heading.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Team B and Inning 2 sections hold one player and the other sections two, so a
            // two-player section gives 3 + 2 + 1 = 6 items.
            int rows = texts.contains("Team B") ? 1 : texts.contains("Inning 2") ? 1 : 2;
            // heading, its player rows and the closing row
            assertEquals(texts.toString(), 3 + rows + 1, sections.getAdapter().getItemCount());
            // Child i + 1 is the first player row under the opened heading.
            String player = texts(sections.getChildAt(i + 1)).get(0);
            assertTrue(player, Arrays.asList("Amy Ace", "Ann Bee", "Tom Tee", "Abe Cole").contains(player));
            heading.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void statsShowTheMatchNameAndOneTabPerNamedStat() throws Exception {
        // The stat carries inline HTML with a color, so the check shows that the markup reaches
        // the page unchanged.
        String stat = "<p style=\"color:#c00\">Won 60% of 10</p>";
        data.getAsJsonObject("Stats").getAsJsonObject("201").getAsJsonArray("matchst").get(0).getAsJsonObject()
                .addProperty("stat1descr", stat);
        writeData();
        open("201", "Result", "T20");
        select(R.id.navigation_stats);
        TabLayout tabs = tabs(R.id.sliding_tabs);
        // This name differs from the Match extra, so it comes from the loaded stats.
        assertEquals("Lions vs Tigers, 2nd T20", text(R.id.matchDetail));
        assertEquals("Head to Head", tabs.getTabAt(0).getText().toString());
        assertEquals("Venue", tabs.getTabAt(1).getText().toString());

        ViewPager pager = detail.findViewById(R.id.viewPager);
        // Page 0 is the Head to Head tab, whose stat1descr was edited above.
        WebView web = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.webViewStats);
        ShadowWebView.LoadData load = shadowOf(web).getLastLoadData();
        // a WebView reads data that is not base64 as a URL, which ends at the first '#'
        String page = load.encoding.equals("base64")
                ? new String(Base64.decode(load.data, Base64.DEFAULT), StandardCharsets.UTF_8) : load.data.split("#")[0];
        assertTrue(page, page.contains(stat));
    }

    @Test
    public void aRefusedOrFailedAnswerStopsTheSpinnerOfThePlayersAndOddsTabs() throws Exception {
        // success false marks both answers as refused even though they still carry a body.
        data.getAsJsonObject("Players").getAsJsonObject("201").addProperty("success", false);
        data.getAsJsonObject("Odds").getAsJsonObject("201").addProperty("success", false);
        writeData();
        open("201", "Result", "Test");
        // A Result match opens on the Playing XI, so this first wait covers the refused players
        // answer.
        idleUntil(() -> !spinner().isRefreshing());
        select(R.id.navigation_odds);
        idleUntil(() -> !spinner().isRefreshing());
        assertEquals(app().getString(R.string.api_error), ShadowToast.getTextOfLatestToast());
        select(R.id.navigation_playing11);
        idleUntil(() -> !spinner().isRefreshing());
        // After players, then odds, then players again, the toast count must be exactly two.
        assertEquals(2, ShadowToast.shownToastCount());

        // an error status has no body
        data.getAsJsonObject("Players").remove("201");
        writeData();
        ((TestPlayingXiFragment) detail.getSupportFragmentManager().findFragmentByTag("TestPlayingXiFragment")).get_All_Players_data();
        // The spinner turns on as the request starts, before the looper runs.
        assertTrue(spinner().isRefreshing());
        idleUntil(() -> !spinner().isRefreshing());
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(app().getString(R.string.api_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTestPlayingXiRequestThatFailsAfterTheTabWasLeftStopsItsSpinner() throws Exception {
        // A plain string where the players object is expected makes the answer fail.
        data.getAsJsonObject("Players").addProperty("201", "no players");
        writeData();
        open("201", "Result", "Test");
        BottomNavigationView navigation = detail.findViewById(R.id.btm_navigation);
        // There is no idle here: executePendingTransactions commits the switch at once, so the
        // spinner is read while the request is still pending.
        navigation.setSelectedItemId(R.id.navigation_playing11);
        detail.getSupportFragmentManager().executePendingTransactions();
        // Held in a local so that the wait below keeps checking the Playing XI spinner after the
        // stats tab takes over.
        SwipeRefreshLayout xiSpinner = spinner();
        assertTrue(xiSpinner.isRefreshing());
        // Leaves the tab before the failed answer is handled.
        navigation.setSelectedItemId(R.id.navigation_stats);
        detail.getSupportFragmentManager().executePendingTransactions();
        idleUntil(() -> !xiSpinner.isRefreshing());
    }

    @Test
    public void aLiveLineErrorStatusOnAPullStopsTheSpinnerAndSaysSoOnce() throws Exception {
        open("201", "Live", "T20");
        idleUntil(() -> text(R.id.textView99).equals("4"));
        // With match 201 removed from LiveLine, the next fetch gets an error status.
        data.getAsJsonObject("LiveLine").remove("201");
        writeData();
        LivelineFragment live = (LivelineFragment) detail.getSupportFragmentManager().findFragmentByTag("LivelineFragment");
        // what a pull-to-refresh does
        live.swipeView.setRefreshing(true);
        live.mGetLiveLineData();
        idleUntil(() -> !live.swipeView.isRefreshing());
        // Waits 2500 ms of wall-clock time so later polls can run; any that also fail must not add
        // toasts.
        long polled = System.currentTimeMillis() + 2500;
        idleUntil(() -> System.currentTimeMillis() > polled);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(app().getString(R.string.api_error), ShadowToast.getTextOfLatestToast());
    }

    // Playing XI rows (MachPlayerAdapter)
    @Test
    public void aRecycledPlayingXiRowKeepsNoStrikeRateOrPhotoOfTheBatterItShowedBefore() throws Exception {
        // Gives the second player, Ann Bee, a photo name.
        data.getAsJsonObject("Players").getAsJsonObject("201").getAsJsonArray("playerslist").get(1).getAsJsonObject()
                .addProperty("playerImage", "india.png");
        writeData();
        open("201", "Result", "T20");
        tabs(R.id.tabLayout);
        RecyclerView teamA = listOfPage(0);
        idleUntil(() -> teamA.getChildCount() == 3);
        // Child 1 is Ann Bee's row; its holder is rebound by hand below, as recycling would rebind
        // it.
        MachPlayerAdapter.ViewHolder row = (MachPlayerAdapter.ViewHolder) teamA.getChildViewHolder(teamA.getChildAt(1));
        // Ann Bee's row (dismissed, with a photo) bound to Abe Cole (dismissed, no image name)
        idleUntil(() -> !showsIcon(row.img_player));
        // Position 2 has no image name, so the row must go back to the icon and not keep Ann Bee's
        // photo.
        teamA.getAdapter().onBindViewHolder(row, 2);
        assertTrue(showsIcon(row.img_player));
        // back to Ann Bee, then bound to Amy Ace (not out)
        teamA.getAdapter().onBindViewHolder(row, 1);
        idleUntil(() -> !showsIcon(row.img_player));
        teamA.getAdapter().onBindViewHolder(row, 0);
        assertEquals("Amy Ace*", row.txt_player_name.getText().toString());
        // The batter is not out, so no strike rate is shown, and none may be left over from the
        // dismissed batter.
        assertEquals("", row.txt_player_SR.getText().toString());
        assertTrue(showsIcon(row.img_player));
    }

    private static boolean showsIcon(ImageView view) {
        // getCreatedFromResId tells which resource the drawable was made from; erroe_img_icn is
        // the icon.
        return shadowOf(view.getDrawable()).getCreatedFromResId() == R.drawable.erroe_img_icn;
    }
}
