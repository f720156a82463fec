package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Utility;

import android.content.Context;

import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.GetAllPlayers;

/**
 * Holds a context and one players-list entry to be shown as a heading row.
 */
public class TeamPlayerHeadingView {

    public GetAllPlayers.Playerslist mHeading;
    public Context mContext;

    public TeamPlayerHeadingView(Context mContext, GetAllPlayers.Playerslist mHeading) {
        this.mContext = mContext;
        this.mHeading = mHeading;

    }
}
