/*
 * Reuses RecordsPreviewsActivity's array lookup and splitting, overriding only the layout and the
 * mapping of split items to bowling rows.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.live_Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.Bowling_Records_Previews_M;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.circ_Adapter.BowlingRecordsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one bowling record the way RecordsPreviewsActivity shows a batting one, each item of its
 * array being "pos|player|matches|wickets|avg".
 */
public class BowlingRecordsActivity extends RecordsPreviewsActivity {

    @Override
    protected int layout_id() {
        return R.layout.activity_bowling_records;
    }

    @Override
    protected RecyclerView.Adapter<?> rows_adapter(List<String[]> rows) {
        ArrayList<Bowling_Records_Previews_M> list = new ArrayList<>();
        for (String[] p : rows) {
            // Fields map by position, e.g. "1|A|10|25|18.4" gives pos 1, player A, 10 matches, 25
            // wickets, average 18.4; fewer than five parts throws.
            list.add(new Bowling_Records_Previews_M(p[0], p[1], p[2], p[3], p[4]));
        }
        return new BowlingRecordsAdapter(this, list);
    }
}
