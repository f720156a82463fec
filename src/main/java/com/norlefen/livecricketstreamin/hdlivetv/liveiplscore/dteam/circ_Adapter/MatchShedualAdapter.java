/*
 * Binds scheduled matches to a RecyclerView and defines the ad-slot row that the other list
 * adapters in this package reuse. A null list entry becomes an ad slot, any other entry becomes a
 * text-only row built from MatchDetail fields. The package-visible TYPE_ROW, TYPE_AD and
 * AdSlotHolder let AllMatchesResultAdapter and RecylematchAdapter use the same view types and ad
 * row. Which ad network fills a slot is read from the stored preferences each time a slot holder
 * is created.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.circ_Adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.MatchDetail;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Preferance;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;

import java.util.ArrayList;

/**
 * One row per scheduled match. A null entry is an ad slot (see MatchScheduleActivity).
 */
public class MatchShedualAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * RecyclerView keeps a separate holder pool per code, so an ad holder is never handed back for
     * a match row; the other adapters return these same codes.
     */
    static final int TYPE_ROW = 0;
    static final int TYPE_AD = 1;

    private Context ctx;
    private ArrayList<MatchDetail> match_list;

    public MatchShedualAdapter(Context ctx, ArrayList<MatchDetail> list) {
        this.ctx = ctx;
        this.match_list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // onBindViewHolder relies on this same null test.
        return match_list.get(position) == null ? TYPE_AD : TYPE_ROW;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            return new AdSlotHolder(parent);
        }
        return new RowHolder(LayoutInflater.from(ctx).inflate(R.layout.match_schedule_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MatchDetail match = match_list.get(position);
        if (match == null) {
            // Returning before the cast avoids a ClassCastException on an AdSlotHolder.
            return;
        }
        RowHolder row = (RowHolder) holder;
        row.txt_team.setText(match.matchesTeam);
        // Date and time are joined with two spaces, e.g. "12 Apr" and "7:30 PM" give "12 Apr  7:30
        // PM"; a null field shows as "null" through string concatenation.
        row.txt_date.setText(match.matchDate + "  " + match.matchTime);
        row.txt_venue.setText(match.matchVenue);
        row.txt_forcasting.setText("Forecast: " + match.forcasting);
        row.txt_winner.setText("Winner: " + match.matchwinner);
        // Unlike forecast and winner, this text is shown without a label.
        row.txt_active.setText(match.active);
    }

    @Override
    public int getItemCount() {
        return match_list.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        TextView txt_team, txt_date, txt_venue, txt_forcasting, txt_winner, txt_active;

        RowHolder(View v) {
            super(v);
            txt_team = v.findViewById(R.id.txt_team);
            txt_date = v.findViewById(R.id.txt_date);
            txt_venue = v.findViewById(R.id.txt_venue);
            txt_forcasting = v.findViewById(R.id.txt_forcasting);
            txt_winner = v.findViewById(R.id.txt_winner);
            txt_active = v.findViewById(R.id.txt_active);
        }
    }

    /**
     * The ad slot row of the list adapters: loads the stored native unit into its frame, through
     * Google when "google_ad" is on, else through AppLovin.
     */
    static class AdSlotHolder extends RecyclerView.ViewHolder {

        /**
         * The ad is requested once, here, when the holder is made; binding does nothing for slots,
         * so a reused AdSlotHolder keeps the ad it already loaded.
         */
        AdSlotHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_slot_item, parent, false));
            Context ctx = parent.getContext();
            FrameLayout frame = itemView.findViewById(R.id.ad_frame);
            // The flag is read per holder, so a changed preference only affects slots created
            // afterwards; false or absent sends the slot to AppLovin.
            if (Preferance.get_Boolean_pref_Value(ctx, "google_ad", false)) {
                AdView adView = new AdView(ctx);
                // An empty unit id is passed when no "g_native" value is stored.
                adView.setAdUnitId(Preferance.get_String_pref_Value(ctx, "g_native", ""));
                DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
                // The adaptive size takes width in dp: e.g. 1080 px at density 2.625 gives 411.43,
                // cut to 411 by the int cast.
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ctx, (int) (metrics.widthPixels / metrics.density)));
                frame.addView(adView);
                adView.loadAd(new AdRequest.Builder().build());
            } else {
                // The unit id comes from "applovin_native", empty if unset.
                MaxAdView adView = new MaxAdView(Preferance.get_String_pref_Value(ctx, "applovin_native", ""), ctx);
                frame.addView(adView);
                adView.loadAd();
            }
        }
    }
}
