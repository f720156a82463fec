/*
 * Shows a list of record entries in a RecyclerView, one row per Records_Previews_M, with its
 * position followed by a dot, then the player name and the record value. The constructor keeps the
 * given context and the caller's list by reference. The context inflates rows and looks up the
 * shade colour, and getItemCount reads the list size on each call, so the list must not be null
 * and later changes to it need a notify call on the adapter.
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

import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.Records_Previews_M;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;

import java.util.List;

public class RecordsAdapter extends RecyclerView.Adapter<RecordsAdapter.HolderAPP> {

    private Context ctx;
    private List<Records_Previews_M> records_previews_ms_list;

    /**
     * Looks up the row's background layout and its three text views once per inflated row, so
     * binding does no view lookups.
     */
    public static class HolderAPP extends RecyclerView.ViewHolder {
        public LinearLayout lay_main;
        public TextView txt_top_recorder_pos,txt_top_recorder_name,txt_record_score;

        public HolderAPP(View itemView) {
            super(itemView);
            lay_main = itemView.findViewById(R.id.llmain);
            txt_top_recorder_pos =  itemView.findViewById(R.id.top_recorderPos);
            txt_top_recorder_name =  itemView.findViewById(R.id.top_recorderName);
            txt_record_score =  itemView.findViewById(R.id.record_score);
        }
    }

    @NonNull
    @Override
    public HolderAPP onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params,
        // while RecyclerView adds the row itself.
        return new HolderAPP(LayoutInflater.from(ctx).inflate(R.layout.records_preview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HolderAPP holder, int position) {

        // Only rows at odd positions (the 2nd, 4th, 6th row and so on) get the divider colour as
        // background; the others are reset, as holders are recycled.
        if ((position + 1) % 2 == 0) {
            holder.lay_main.setBackgroundColor(ctx.getResources().getColor(R.color.divider));
        } else {
            holder.lay_main.setBackgroundColor(Color.TRANSPARENT);
        }
        // The position is joined with a dot, so a position of 3 shows as "3.".
        holder.txt_top_recorder_pos.setText(records_previews_ms_list.get(position).getPos()+".");
        holder.txt_top_recorder_name.setText(records_previews_ms_list.get(position).getTopPlayerName());
        holder.txt_record_score.setText(records_previews_ms_list.get(position).getTopRecords());

    }

    @Override
    public int getItemCount() {
        return records_previews_ms_list.size();
    }

    public RecordsAdapter(Context ctx, List<Records_Previews_M> list) {
        this.ctx = ctx;
        this.records_previews_ms_list = list;
    }
}
