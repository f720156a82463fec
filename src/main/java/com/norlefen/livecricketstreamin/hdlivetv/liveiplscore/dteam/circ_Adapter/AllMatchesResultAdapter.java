/*
 * Binds finished-match results to a RecyclerView, mixing result rows with ad slots.
 * getItemViewType picks the type from whether a list entry is null, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder fills only non-null entries, so the null test in these
 * three methods must stay in step. The ad holder and the type codes come from MatchShedualAdapter.
 * The list is kept by reference, so later changes to it show after a notify call.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.circ_Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.MatchResultModel;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;

import java.util.ArrayList;

/**
 * One row per finished match, team images loaded from teamUrl + image name. A null entry is an ad
 * slot (see RecentMatchMainActivity).
 */
public class AllMatchesResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context ctx;
    private ArrayList<MatchResultModel.AllMatch> result_list;
    /**
     * Joined as is with each team's image name, with no separator added, e.g. a prefix ending in
     * "/" plus "a.png".
     */
    private String teamUrl;

    public AllMatchesResultAdapter(Context ctx, ArrayList<MatchResultModel.AllMatch> list, String teamUrl) {
        this.ctx = ctx;
        this.result_list = list;
        this.teamUrl = teamUrl;
    }

    @Override
    public int getItemViewType(int position) {
        // Nullness alone decides the type, so a null entry at position 3 yields TYPE_AD and gets
        // an AdSlotHolder, never a RowHolder.
        return result_list.get(position) == null ? MatchShedualAdapter.TYPE_AD : MatchShedualAdapter.TYPE_ROW;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == MatchShedualAdapter.TYPE_AD) {
            return new MatchShedualAdapter.AdSlotHolder(parent);
        }
        return new RowHolder(LayoutInflater.from(ctx).inflate(R.layout.match_result_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MatchResultModel.AllMatch match = result_list.get(position);
        if (match == null) {
            // Ad slots load their ad when the holder is built, so there is nothing to bind;
            // returning here also keeps the RowHolder cast below off an AdSlotHolder.
            return;
        }
        RowHolder row = (RowHolder) holder;
        row.txt_title.setText(match.getTitle());
        row.txt_date.setText(match.getMatchdate());
        row.txt_teama.setText(match.getTeama());
        row.txt_teamb.setText(match.getTeamb());
        row.txt_result.setText(match.getResult());
        // The same icon serves as placeholder while loading and as the image when loading fails,
        // such as for a missing image name.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.erroe_img_icn).centerInside().error(R.drawable.erroe_img_icn);
        // Glide ties each request to its ImageView, so a recycled row's older request for that
        // view is replaced rather than finishing into the wrong row.
        Glide.with(ctx).load(teamUrl + match.getTeamaimage()).apply(options).into(row.img_teama);
        Glide.with(ctx).load(teamUrl + match.getTeambimage()).apply(options).into(row.img_teamb);
    }

    @Override
    public int getItemCount() {
        // Counts the null ad entries too, since they share this list.
        return result_list.size();
    }

    /**
     * Finds the row's views once per holder, so binding does not search the layout again.
     */
    static class RowHolder extends RecyclerView.ViewHolder {
        TextView txt_title, txt_date, txt_teama, txt_teamb, txt_result;
        ImageView img_teama, img_teamb;

        RowHolder(View v) {
            super(v);
            txt_title = v.findViewById(R.id.txt_title);
            txt_date = v.findViewById(R.id.txt_date);
            txt_teama = v.findViewById(R.id.txt_teama);
            txt_teamb = v.findViewById(R.id.txt_teamb);
            txt_result = v.findViewById(R.id.txt_result);
            img_teama = v.findViewById(R.id.img_teama);
            img_teamb = v.findViewById(R.id.img_teamb);
        }
    }
}
