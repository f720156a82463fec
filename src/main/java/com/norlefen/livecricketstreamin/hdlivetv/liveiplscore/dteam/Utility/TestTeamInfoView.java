/*
 * Shows one player's batting line as a PlaceHolderView row. The library inflates the @Layout,
 * injects the @View TextViews and then calls onResolved. That method fills in name, runs, balls,
 * fours, sixes and dismissal from the Playerslist passed to the constructor.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Utility;

import android.content.Context;
import android.widget.TextView;

import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.GetAllPlayers;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;

@Layout(R.layout.test_team_info_view)
public class TestTeamInfoView {
    public GetAllPlayers.Playerslist mInfo;
    public Context mContext;

    @View(R.id.txtInfoPlayerName)
    TextView txt_player_name;

    @View(R.id.txtInfoRuns)
    TextView txt_runs;

    @View(R.id.txtInfoBalls)
    TextView txt_balls;

    @View(R.id.txtInfoFours)
    TextView txt_fours;

    @View(R.id.txtInfoSixes)
    TextView txt_sixes;

    @View(R.id.txtInfoOutBy)
    TextView txt_out_by;


    public TestTeamInfoView(Context mContext, GetAllPlayers.Playerslist mInfo) {
        this.mContext = mContext;
        this.mInfo = mInfo;
    }

    @Resolve
    void onResolved() {
        txt_player_name.setText(mInfo.getPlayerName());
        // Joining each value to "" turns it into text, so setText receives a String for these four
        // fields.
        txt_runs.setText("" + mInfo.getRuns());
        txt_balls.setText("" + mInfo.getBalls());
        txt_fours.setText("" + mInfo.getFour());
        txt_sixes.setText("" + mInfo.getSix());
        txt_out_by.setText(mInfo.getOutby());
    }
}
