/*
 * Builds a record list screen from a string-array resource named after the intent's record name.
 * onCreate sets the content view from layout_id, derives the array id, splits each item on "|" and
 * hands the rows to rows_adapter, whose adapter it sets on the list. Subclasses change the screen
 * by overriding only those two hooks, which run during onCreate.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.live_Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.Records_Previews_M;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.circ_Adapter.RecordsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one batting record ("Record Name" extra) from res/values/records.xml: the array named
 * "record_" + the name in lower case with spaces as "_", each item "pos|player|record".
 */
public class RecordsPreviewsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout_id());

        String name = getIntent().getStringExtra("Record Name");
        ((TextView) findViewById(R.id.txt_title)).setText(name);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // "Most Runs" becomes "record_most_runs"; with no such array getIdentifier gives 0, which
        // getStringArray rejects with Resources.NotFoundException.
        int id = getResources().getIdentifier("record_" + name.toLowerCase().replace(' ', '_'), "array", getPackageName());
        List<String[]> rows = new ArrayList<>();
        for (String item : getResources().getStringArray(id)) {
            // split takes a regex, so the bar is escaped; trailing empty parts are dropped, e.g.
            // "1|A|" yields two parts.
            rows.add(item.split("\\|"));
        }
        RecyclerView recycler_view = findViewById(R.id.records_list);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(rows_adapter(rows));
    }

    protected int layout_id() {
        return R.layout.activity_records_preview;
    }

    protected RecyclerView.Adapter<?> rows_adapter(List<String[]> rows) {
        ArrayList<Records_Previews_M> list = new ArrayList<>();
        for (String[] p : rows) {
            // A batting item needs at least three parts, or p[2] throws.
            list.add(new Records_Previews_M(p[0], p[1], p[2]));
        }
        return new RecordsAdapter(this, list);
    }
}
