package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.live_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.AppTestBase;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.HelperClass;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class ScheduleVenuesResultsTest extends AppTestBase {

    /** Every row of the list's adapter, created and bound by the adapter itself. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static List<View> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return rows;
    }

    /** A row's first text, or for an ad slot the ad view's class and what it shows once loaded. */
    private static List<String> describe(List<View> rows) {
        List<String> out = new ArrayList<>();
        for (View row : rows) {
            ViewGroup ad = row.findViewById(R.id.ad_frame);
            out.add(ad != null ? ad.getChildAt(0).getClass().getSimpleName() + texts(ad) : texts(row).get(0));
        }
        return out;
    }

    private static RecyclerView openSchedule() throws Exception {
        RecyclerView list = Robolectric.buildActivity(MatchScheduleActivity.class).setup().get().findViewById(R.id.list_video);
        idleUntil(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void scheduleShowsOneRowPerEntryAndAdSlotsWhenAnAdNetworkIsOn() throws Exception {
        assertEquals(List.of("Game 1", "Game 2", "Game 3", "Game 4", "Game 5"), describe(rows(openSchedule())));

        prefs("google_ad", true, "g_native", "g-native-unit");
        assertEquals(List.of("Game 1", "Game 2", "AdView[Ad]", "Game 3", "Game 4", "AdView[Ad]", "Game 5"),
                describe(rows(openSchedule())));
    }

    @Test
    public void scheduleEntryMissingAKeySetsNoAdapterAndDismissesTheDialog() throws Exception {
        data.getAsJsonObject("Schedule").getAsJsonArray("adsData").get(3).getAsJsonObject().remove("Active");
        writeData();
        RecyclerView list = Robolectric.buildActivity(MatchScheduleActivity.class).setup().get().findViewById(R.id.list_video);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Please wait.."));
        idleUntil(() -> !dialog.isShowing());
        assertNull(list.getAdapter());
    }

    @Test
    public void venuesShowFiveRowsAndSevenWithAnAdNetworkOn() {
        RecyclerView list = Robolectric.buildActivity(MatchVenuesActivity.class).setup().get().findViewById(R.id.veneus_recylerView);
        List<View> rows = rows(list);
        assertEquals(List.of("Dubai Cricket Stadium", "Sheikh Zayed Cricket Stadium", "Sharjah Cricket Stadium",
                "ICC Academy Cricket Grounds 1", "ICC Academy Cricket Grounds 2"), describe(rows));
        ImageView image = rows.get(0).findViewById(R.id.img_venue);
        assertEquals(R.drawable.stadium1_chinnaswamy_icn, shadowOf(image.getDrawable()).getCreatedFromResId());

        prefs("applovin_ad", true, "applovin_native", "max-native-unit");
        list = Robolectric.buildActivity(MatchVenuesActivity.class).setup().get().findViewById(R.id.veneus_recylerView);
        rows = rows(list);
        assertEquals(List.of("Dubai Cricket Stadium", "Sheikh Zayed Cricket Stadium", "MaxAdView[Ad]", "Sharjah Cricket Stadium",
                "ICC Academy Cricket Grounds 1", "MaxAdView[Ad]", "ICC Academy Cricket Grounds 2"), describe(rows));
        image = rows.get(6).findViewById(R.id.img_venue);
        assertEquals(R.drawable.stadium5_rajibgrande_icn, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void recentResultsShowTheFirstPageWithAdSlotsAndTheNoResultTextWithLiveScoresOff() throws Exception {
        prefs("google_ad", true, "g_native", "g-native-unit");
        RecentMatchMainActivity results = Robolectric.buildActivity(RecentMatchMainActivity.class).setup().get();
        idleUntil(() -> results.recycler_view.getAdapter() != null);
        List<String> expected = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            if (i > 2 && i % 2 == 1) {
                expected.add("AdView[Ad]");
            }
            expected.add("Result " + i);
        }
        assertEquals(14, expected.size());
        assertEquals(expected, describe(rows(results.recycler_view)));
        assertTrue(texts(rows(results.recycler_view).get(0)).contains("Lions won match 1"));

        HelperClass.Live_score = false;
        RecentMatchMainActivity off = Robolectric.buildActivity(RecentMatchMainActivity.class).setup().get();
        assertEquals(View.VISIBLE, off.findViewById(R.id.txt_no_result).getVisibility());
        assertEquals(View.GONE, off.recycler_view.getVisibility());
    }
}
