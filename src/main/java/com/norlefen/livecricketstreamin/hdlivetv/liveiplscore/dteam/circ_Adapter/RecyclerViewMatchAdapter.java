/*
 * Shows a list of names in a RecyclerView, one data_item row per entry. The list is typed as
 * Object, but binding casts each entry to RecordClass, so every item must be a RecordClass or
 * binding throws ClassCastException. The list field is public and held by reference, so the item
 * count follows whatever the caller puts in it.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.circ_Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.RecordClass;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;

import java.util.List;

public class RecyclerViewMatchAdapter extends RecyclerView.Adapter<RecyclerViewMatchAdapter.ItemViewHolder> {

    Context ctx;
    public List<Object> recycler_Items_list;

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout menu_item_card;
        TextView txt_itemName;

        public ItemViewHolder(View itemView) {
            super(itemView);
            menu_item_card = itemView.findViewById(R.id.menu_item_card_view);
            txt_itemName = itemView.findViewById(R.id.itemname);
        }
    }

    @Override
    public int getItemCount() {
        return recycler_Items_list.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored ctx.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.data_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // trim() strips surrounding spaces before display, so each RecordClass needs a non-null
        // name or binding throws.
        holder.txt_itemName.setText((((RecordClass) recycler_Items_list.get(position)).getName()).trim());
    }

    public RecyclerViewMatchAdapter(Context ctx, List<Object> list) {
        this.recycler_Items_list = list;
        this.ctx = ctx;
    }
}
