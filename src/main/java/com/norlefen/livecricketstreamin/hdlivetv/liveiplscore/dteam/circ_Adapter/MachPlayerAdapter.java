/*
 * Binds batting scorecard rows for a list of players: name, runs, balls, fours, sixes, dismissal
 * text, strike rate and photo. Not-out batters get a star after the name and blue text; others are
 * shown in white. Strike rate and photo are filled only for rows with dismissal text. The photo
 * address is str_imgURL followed by the player's image name, loaded through Glide into the row's
 * image view.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.circ_Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.GetAllPlayers;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class MachPlayerAdapter extends RecyclerView.Adapter<MachPlayerAdapter.ViewHolder> {

    private ArrayList<GetAllPlayers.Playerslist> player_list;
    private Context ctx;
    /**
     * Prefix placed in front of every player's image name to form the address Glide loads.
     */
    private String str_imgURL;

    public MachPlayerAdapter(Context ctx, ArrayList<GetAllPlayers.Playerslist> player_list, String str_imgURL) {
        this.player_list = player_list;
        this.ctx = ctx;
        this.str_imgURL = str_imgURL;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_player_item, parent, false);
        return new ViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(final @NonNull ViewHolder holder, int position) {
        try {
            GetAllPlayers.Playerslist data = player_list.get(position);
            // Both branches set the name and all five text colours, so a recycled holder never
            // keeps the previous row's colour. Example: a not-out player named N shows as "N*" in
            // blue.
            if ((data.getIsnotout()) == 1) {
                holder.txt_player_name.setText((data.getPlayerName()) + "*");
                holder.txt_player_name.setTextColor(ctx.getResources().getColor(R.color.blue));
                holder.txt_player_score.setTextColor(ctx.getResources().getColor(R.color.blue));
                holder.txt_player_balls.setTextColor(ctx.getResources().getColor(R.color.blue));
                holder.txt_player_fours.setTextColor(ctx.getResources().getColor(R.color.blue));
                holder.txt_player_six.setTextColor(ctx.getResources().getColor(R.color.blue));
            } else {
                holder.txt_player_name.setText((data.getPlayerName()));
                holder.txt_player_name.setTextColor(ctx.getResources().getColor(R.color.colorWhite));
                holder.txt_player_score.setTextColor(ctx.getResources().getColor(R.color.colorWhite));
                holder.txt_player_balls.setTextColor(ctx.getResources().getColor(R.color.colorWhite));
                holder.txt_player_fours.setTextColor(ctx.getResources().getColor(R.color.colorWhite));
                holder.txt_player_six.setTextColor(ctx.getResources().getColor(R.color.colorWhite));
            }

            // Dismissal text counts only if it has non-blank characters. Whitespace-only text
            // hides the line, just as null does.
            if (data.getOutby() != null && data.getOutby().trim().length() > 0) {
                holder.txt_outBy.setText(data.getOutby());
                holder.txt_outBy.setVisibility(View.VISIBLE);
            } else {
                holder.txt_outBy.setVisibility(View.GONE);
            }

            // Concatenating with an empty string turns the numbers into text. Passing an int to
            // setText would make the TextView read it as a resource id.
            holder.txt_player_score.setText("" + data.getRuns());
            holder.txt_player_balls.setText("" + data.getBalls());
            holder.txt_player_fours.setText("" + data.getFour());
            holder.txt_player_six.setText("" + data.getSix());

            // Rows without a dismissal get no strike rate and no image, and a dismissed batter
            // without an image name gets the icon: a recycled holder's rate and photo are cleared
            holder.txt_player_SR.setText("");
            Glide.with(ctx).clear(holder.img_player);
            holder.img_player.setImageResource(R.drawable.erroe_img_icn);
            if (data.getOutby() == null || data.getOutby().trim().length() <= 0) {
                return;
            }

            // Strike rate is runs per hundred balls, with at most one decimal: 37 runs off 29
            // balls gives 127.586…, shown as "127.6", and 50 off 25 shows "200". Zero runs skips
            // the division and shows the fixed text "0.00".
            if (data.getRuns() != 0) {
                double runs = data.getRuns();
                double balls = data.getBalls();
                DecimalFormat decimalFormat = new DecimalFormat("#.#");
                holder.txt_player_SR.setText(decimalFormat.format(((runs / balls) * 100)));
            } else {
                holder.txt_player_SR.setText("0.00");
            }
            // With no image name, the icon set above stays. Otherwise Glide shows that icon as
            // placeholder and on load error, and fits the photo centerInside.
            if (!TextUtils.isEmpty(data.getPlayerImage())) {
                Glide.with(ctx).load(str_imgURL + data.getPlayerImage()).apply(RequestOptions.placeholderOf(R.drawable.erroe_img_icn).centerInside().error(R.drawable.erroe_img_icn)).into(holder.img_player);
            }

        } catch (Exception e) {
        }

    }


    /**
     * Typed as Object, so a caller needs a cast to GetAllPlayers.Playerslist to use the player.
     */
    public Object getItem(int position) {
        return player_list.get(position);
    }

    @Override
    public int getItemCount() {
        return player_list.size();
    }

    /**
     * Holds the row's seven text views and player image, looked up once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_player_name, txt_player_score, txt_player_balls, txt_player_fours, txt_player_six, txt_player_SR, txt_outBy;
        public ImageView img_player;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            txt_player_name = itemLayoutView.findViewById(R.id.txtPlayerName);
            txt_player_score = itemLayoutView.findViewById(R.id.txtPlayerScore);
            txt_player_balls = itemLayoutView.findViewById(R.id.txtPlayerBalls);
            txt_player_fours = itemLayoutView.findViewById(R.id.txtPlayerFours);
            txt_player_six = itemLayoutView.findViewById(R.id.txtPlayerSix);
            txt_player_SR = itemLayoutView.findViewById(R.id.txtPlayerSR);
            txt_outBy = itemLayoutView.findViewById(R.id.outBy);
            img_player = itemLayoutView.findViewById(R.id.img_player);
        }
    }
}
