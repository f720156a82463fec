/*
 * Lists match odds rows in a RecyclerView: the two session values, the batting team, the two
 * rates, overs, score, and a time cut out of each entry's subdate text. The constructor keeps the
 * given list, and getItemCount and every bind read it, so it must be non-null. Each bind copies
 * the getters' text into the holder's views inside one try block. An exception ends that row's
 * bind with no further updates.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.circ_Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.MatchOddsModel;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;

import java.util.ArrayList;

public class OddsMatchAdapter extends RecyclerView.Adapter<OddsMatchAdapter.ViewHolder> {


    /**
     * Package-visible; read by position in every bind and in getItem.
     */
    ArrayList<MatchOddsModel.Matchst> odd_match_list;
    private Context ctx;

    public OddsMatchAdapter(Context ctx, ArrayList<MatchOddsModel.Matchst> odd_match_list) {
        this.odd_match_list = odd_match_list;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_match_odds, parent, false);
        return new ViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(final @NonNull ViewHolder holder, int position) {
        try {
            MatchOddsModel.Matchst data = odd_match_list.get(position);
            holder.txt_SessionA.setText(data.getSessionA());
            holder.txt_SessionB.setText(data.getSessionB());
            holder.txt_batting_team.setText(data.getBattingteam());
            holder.txt_mrateA.setText(data.getMrateA());
            holder.txt_MrateB.setText(data.getMrateB());
            holder.txt_overs.setText(data.getOvers());
            holder.txt_Score.setText(data.getScore());
            // Cleared first, so a recycled row shows no old time when the cut below throws.
            holder.txt_time.setText("");

            // contains with an empty string is true for any non-null string, so the cut runs
            // whenever subdate is set, and a null subdate throws into the catch. Example: "X
            // 14:35:20" gives indexOf(" ") 1 and lastIndexOf(":") 7, so the text is " 14:35",
            // which keeps the leading space and drops the seconds.
            if (data.getSubdate().contains("")) {
                // If subdate has no space or no colon, substring throws. The catch below swallows
                // it, and the time text stays blank.
                holder.txt_time.setText(data.getSubdate().substring(data.getSubdate().indexOf(" "), data.getSubdate().lastIndexOf(":")));
            }
        } catch (Exception e) {
        }
    }


    /**
     * Typed as Object, so a caller needs a cast to MatchOddsModel.Matchst to use the entry.
     */
    public Object getItem(int position) {
        return odd_match_list.get(position);
    }

    @Override
    public int getItemCount() {
        return odd_match_list.size();
    }

    /**
     * Holds the row's eight text views, looked up once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_SessionA, txt_SessionB, txt_batting_team, txt_mrateA, txt_MrateB, txt_overs, txt_Score, txt_time;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);

            txt_SessionA = itemLayoutView.findViewById(R.id.SessionA_txt);
            txt_SessionB = itemLayoutView.findViewById(R.id.SessionB_txt);
            txt_batting_team = itemLayoutView.findViewById(R.id.batting_team_txt);
            txt_mrateA = itemLayoutView.findViewById(R.id.MrateA_txt);
            txt_MrateB = itemLayoutView.findViewById(R.id.MrateB_txt);
            txt_overs = itemLayoutView.findViewById(R.id.oversions_txt);
            txt_Score = itemLayoutView.findViewById(R.id.Score_txt);
            txt_time = itemLayoutView.findViewById(R.id.time_txt);

        }
    }
}
