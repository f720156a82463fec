/*
 * Fills a heading row of an expandable PlaceHolderView list with one team's innings summary. The
 * library inflates the layout named in @Layout, injects the @View fields from it and then calls
 * the @Resolve method, which copies team name, side, inning and runs from the Playerslist given to
 * the constructor.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Utility;

import android.content.Context;
import android.widget.TextView;

import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;
import com.mindorks.placeholderview.annotations.expand.Parent;
import com.mindorks.placeholderview.annotations.expand.SingleTop;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.GetAllPlayers;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;

@Parent
@SingleTop
@Layout(R.layout.team_player_heading_view)
public class TeamPlayerHeadingView {

    public GetAllPlayers.Playerslist mHeading;
    public Context mContext;

    @View(R.id.txtHeadingTeamName)
    TextView txt_team_name;

    @View(R.id.txtHeadingTeamSide)
    TextView txt_team_side;

    @View(R.id.txtHeadingInning)
    TextView txt_inning;

    @View(R.id.txtHeadingTeamRuns)
    TextView txt_team_runs;

    public TeamPlayerHeadingView(Context mContext, GetAllPlayers.Playerslist mHeading) {
        this.mContext = mContext;
        this.mHeading = mHeading;

    }

    /**
     * Runs after view injection, so the TextView fields are set by then; the text "Inning " is put
     * before the inning value.
     */
    @Resolve
    void onResolved() {
        txt_team_name.setText(mHeading.getTeamName());
        txt_team_side.setText(mHeading.getTeamSide());
        txt_inning.setText("Inning " + mHeading.getInning());
        txt_team_runs.setText(mHeading.getTeamRuns());
    }
}
