package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.live_Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.Bowling_Records_Previews_M;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.circ_Adapter.BowlingRecordsAdapter;

import java.util.ArrayList;

/**
 * Shows one bowling record ("Record Name" extra) from res/values/records.xml: the array named
 * "record_" + the name in lower case with spaces as "_", each item "pos|player|matches|wickets|avg".
 */
public class BowlingRecordsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bowling_records);

        String name = getIntent().getStringExtra("Record Name");
        ((TextView) findViewById(R.id.txt_title)).setText(name);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        int id = getResources().getIdentifier("record_" + name.toLowerCase().replace(' ', '_'), "array", getPackageName());
        ArrayList<Bowling_Records_Previews_M> list = new ArrayList<>();
        for (String item : getResources().getStringArray(id)) {
            String[] p = item.split("\\|");
            list.add(new Bowling_Records_Previews_M(p[0], p[1], p[2], p[3], p[4]));
        }
        RecyclerView recycler_view = findViewById(R.id.records_list);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(new BowlingRecordsAdapter(this, list));
    }
}
