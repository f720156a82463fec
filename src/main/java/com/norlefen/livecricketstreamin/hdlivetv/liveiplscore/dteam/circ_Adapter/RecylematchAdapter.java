/*
 * Binds venues to a RecyclerView, mixing venue rows and ad slots by the same null-entry rule, type
 * codes and ad holder as MatchShedualAdapter. Each venue row shows an image from the app's
 * resources and labelled text fields, while null entries are left unbound because their ad loads
 * when the slot holder is created.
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

import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.VenuesModel;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;

import java.util.List;

/**
 * One row per venue with its image. A null entry is an ad slot (see MatchVenuesActivity).
 */
public class RecylematchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context ctx;
    private List<VenuesModel> venues_list;

    public RecylematchAdapter(Context ctx, List<VenuesModel> list) {
        this.ctx = ctx;
        this.venues_list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses MatchShedualAdapter's codes, so a null entry here maps to the same shared ad row as
        // in the other lists.
        return venues_list.get(position) == null ? MatchShedualAdapter.TYPE_AD : MatchShedualAdapter.TYPE_ROW;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == MatchShedualAdapter.TYPE_AD) {
            return new MatchShedualAdapter.AdSlotHolder(parent);
        }
        return new RowHolder(LayoutInflater.from(ctx).inflate(R.layout.venue_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VenuesModel venue = venues_list.get(position);
        if (venue == null) {
            // Ad slots need no binding; returning early also keeps an AdSlotHolder from reaching
            // the RowHolder cast.
            return;
        }
        RowHolder row = (RowHolder) holder;
        // getImage is used as a resource id, so the picture comes from the app's drawables instead
        // of being loaded over the network as in the result list.
        row.img_venue.setImageResource(venue.getImage());
        row.txt_name.setText(venue.getName());
        // Each text gets a fixed label, e.g. a capacity of 50000 shows as "Capacity: 50000".
        row.txt_team.setText("Home: " + venue.getTeam());
        row.txt_country.setText("Country: " + venue.getCountry());
        row.txt_opened.setText("Opened: " + venue.getOpened());
        row.txt_capacity.setText("Capacity: " + venue.getCapacity());
    }

    @Override
    public int getItemCount() {
        // Includes the null ad entries.
        return venues_list.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        ImageView img_venue;
        TextView txt_name, txt_team, txt_country, txt_opened, txt_capacity;

        RowHolder(View v) {
            super(v);
            img_venue = v.findViewById(R.id.img_venue);
            txt_name = v.findViewById(R.id.txt_name);
            txt_team = v.findViewById(R.id.txt_team);
            txt_country = v.findViewById(R.id.txt_country);
            txt_opened = v.findViewById(R.id.txt_opened);
            txt_capacity = v.findViewById(R.id.txt_capacity);
        }
    }
}
