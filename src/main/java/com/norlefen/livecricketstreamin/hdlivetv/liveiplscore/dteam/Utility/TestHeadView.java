package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Utility;

import android.content.Context;

/**
 * Carries only a context and holds no data of its own.
 */
public class TestHeadView {

    public Context mContext;


    public TestHeadView(Context mContext) {
        this.mContext = mContext;
    }

}
