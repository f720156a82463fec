/*
 * Feeds a RecyclerView with bowling record rows: rank with a trailing dot, player name, wickets,
 * matches and average, with alternate rows shaded. The constructor keeps the given context and
 * list. getItemCount and every bind read that same list, so it must be non-null, and changes to it
 * reach the screen only after the caller notifies the adapter.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.circ_Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.Bowling_Records_Previews_M;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;

import java.util.List;

public class BowlingRecordsAdapter extends RecyclerView.Adapter<BowlingRecordsAdapter.HolderAPP> {

    private Context ctx;
    private List<Bowling_Records_Previews_M> records_previews_ms_list;

    @NonNull
    @Override
    public BowlingRecordsAdapter.HolderAPP onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than parent.getContext(), so row resources
        // resolve against ctx.
        return new BowlingRecordsAdapter.HolderAPP(LayoutInflater.from(ctx).inflate(R.layout.bowling_records_preview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BowlingRecordsAdapter.HolderAPP holder, int position) {

        // Shades every second row. Positions 1, 3, 5… satisfy (position + 1) % 2 == 0, so the
        // second, fourth and sixth rows get the divider colour; the others are reset, as holders
        // are recycled.
        if ((position + 1) % 2 == 0) {
            holder.lay_main.setBackgroundColor(ctx.getResources().getColor(R.color.divider));
        } else {
            holder.lay_main.setBackgroundColor(Color.TRANSPARENT);
        }
        // The record's position gets a dot appended: pos 3 shows "3.".
        holder.txt_top_recorder_pos.setText(records_previews_ms_list.get(position).getPos() + ".");
        holder.txt_top_recorder_name.setText(records_previews_ms_list.get(position).getTopPlayerName());
        // The score column shows the wicket count.
        holder.txt_record_score.setText(records_previews_ms_list.get(position).getWicket());
        holder.record_match.setText(records_previews_ms_list.get(position).getMatch());
        holder.record_avg.setText(records_previews_ms_list.get(position).getAvg());
    }

    @Override
    public int getItemCount() {
        return records_previews_ms_list.size();
    }


    public BowlingRecordsAdapter(Context ctx, List<Bowling_Records_Previews_M> records_previews_ms_list) {

        this.ctx = ctx;
        this.records_previews_ms_list = records_previews_ms_list;
    }


    /**
     * Looks up the five text views and the row container once per inflated row, so each bind
     * reuses them.
     */
    public static class HolderAPP extends RecyclerView.ViewHolder {
        public TextView txt_top_recorder_pos, txt_top_recorder_name, txt_record_score, record_match, record_avg;
        public LinearLayout lay_main;

        public HolderAPP(View v) {
            super(v);
            lay_main = v.findViewById(R.id.llmain);
            txt_top_recorder_pos = v.findViewById(R.id.top_recorderPos);
            txt_top_recorder_name = v.findViewById(R.id.top_recorderName);
            txt_record_score = v.findViewById(R.id.record_score);

            record_match = v.findViewById(R.id.record_match);
            record_avg = v.findViewById(R.id.record_avg);
        }
    }
}
