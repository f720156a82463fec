package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Utility;

import android.content.Context;

import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.GetAllPlayers;

/**
 * Pairs a context with one players-list entry shown as a team info row.
 */
public class TestTeamInfoView {
    public GetAllPlayers.Playerslist mInfo;
    public Context mContext;


    public TestTeamInfoView(Context mContext, GetAllPlayers.Playerslist mInfo) {
        this.mContext = mContext;
        this.mInfo = mInfo;
    }
}
