/*
 * Checks CricketRecordActivity, which shows Batting and Bowling tabs, each a fragment whose root
 * view is a list of record categories. categories finds that list by fragment type, rowTexts
 * gathers its row texts, and tap sends a touch to a row and returns the intent it starts. Each
 * test then builds the target screen from that intent and checks its title, its row count and the
 * row contents, such as numbered positions and shaded even rows.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.live_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.AppTestBase;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.all_Fragment.BattingRecodeFragmet;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.all_Fragment.BowlingRecodeFragmet;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.circ_Adapter.RecordsAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class RecordsTest extends AppTestBase {

    /**
     * Set by openRecords and read by the helpers, so each test opens the screen first.
     */
    private CricketRecordActivity records;

    private RecyclerView categories(Class<? extends Fragment> type) {
        // Searches only the fragments the manager holds right now, so the Bowling fragment must be
        // added by selecting its tab first.
        for (Fragment fragment : records.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                // The cast assumes the fragment's root view is the list itself.
                return (RecyclerView) fragment.getView();
            }
        }
        // Throwing instead of returning null makes a missing fragment fail with its class name.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static List<String> rowTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Texts are added one row after another in child order, which keeps the on-screen
            // order.
            out.addAll(texts(list.getChildAt(i)));
        }
        return out;
    }

    /** Taps the row showing name with a real down/up pair sent to the list, and returns the started intent. */
    private Intent tap(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(name)) {
                // getLeft and getTop are relative to the list, which is the frame the list's touch
                // events use, so x and y are the row's center in list coordinates.
                float x = row.getLeft() + row.getWidth() / 2f;
                float y = row.getTop() + row.getHeight() / 2f;
                long t = SystemClock.uptimeMillis();
                // A down at time t and an up 50 ms later at the same point make a short tap the
                // list treats as a click.
                list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                // idle runs the work the tap posted, so the started intent is there to read.
                shadowOf(Looper.getMainLooper()).idle();
                return shadowOf(records).getNextStartedActivity();
            }
        }
        // Only rows that are laid out now are searched.
        throw new AssertionError(name + " not shown");
    }

    private void openRecords() {
        records = Robolectric.buildActivity(CricketRecordActivity.class).setup().get();
        // idle lets the tab fragments attach and fill their lists.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsShowAndMostSixesOpensItsBattingRecord() {
        openRecords();
        TabLayout tabs = records.findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Batting", tabs.getTabAt(0).getText());
        assertEquals("Bowling", tabs.getTabAt(1).getText());
        RecyclerView batting = categories(BattingRecodeFragmet.class);
        // Nine batting categories, in this order.
        assertEquals(List.of("Most Run", "Most Sixes", "Highest Scores", "Best Batting Strike Rate", "Most Fifties",
                "Most Centuries", "Fastest Fifties", "Fastest Centuries", "Best Batting Average"), rowTexts(batting));

        Intent intent = tap(batting, "Most Sixes");
        assertEquals(RecordsPreviewsActivity.class.getName(), intent.getComponent().getClassName());
        // The category name is passed in the "Record Name" extra.
        assertEquals("Most Sixes", intent.getStringExtra("Record Name"));

        // Building the preview from the returned intent hands it that extra.
        RecordsPreviewsActivity preview = Robolectric.buildActivity(RecordsPreviewsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(preview.findViewById(R.id.txt_title)).contains("Most Sixes"));
        RecyclerView list = preview.findViewById(R.id.records_list);
        assertTrue(list.getAdapter() instanceof RecordsAdapter);
        assertEquals(5, list.getChildCount());
        // Each row starts with its position followed by a dot.
        assertEquals(List.of("1.", "Chris Gayle", "357"), texts(list.getChildAt(0)));
    }

    @Test
    public void hatTricksOpensItsBowlingRecordWithDottedPositionsAndEvenRowsShaded() {
        openRecords();
        TabLayout tabs = records.findViewById(R.id.tablayout);
        // Selecting the Bowling tab and idling adds the Bowling fragment that categories looks
        // for.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = tap(categories(BowlingRecodeFragmet.class), "Hat Tricks");
        // Bowling categories open BowlingRecordsActivity rather than RecordsPreviewsActivity.
        assertEquals(BowlingRecordsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Hat Tricks", intent.getStringExtra("Record Name"));

        BowlingRecordsActivity bowling = Robolectric.buildActivity(BowlingRecordsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(bowling.findViewById(R.id.txt_title)).contains("Hat Tricks"));
        RecyclerView list = bowling.findViewById(R.id.records_list);
        assertEquals(5, list.getChildCount());
        assertEquals(List.of("1.", "Amit Mishra", "161", "173", "23.82"), texts(list.getChildAt(0)));
        int divider = bowling.getResources().getColor(R.color.divider);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The first text is the position with a dot, so index 0 gives "1.".
            assertEquals((i + 1) + ".", texts(list.getChildAt(i)).get(0));
            Drawable background = list.getChildAt(i).getBackground();
            // A row counts as shaded only if its background is a ColorDrawable in the divider
            // color; any other background counts as plain.
            boolean shaded = background instanceof ColorDrawable && ((ColorDrawable) background).getColor() == divider;
            // Odd indices, which are rows 2 and 4, must be shaded and the others plain.
            assertEquals("row " + (i + 1), i % 2 == 1, shaded);
        }
    }
}
