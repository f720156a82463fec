/*
 * Wraps a fixed layout as one PlaceHolderView item; it binds no views and keeps only the context.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Utility;

import android.content.Context;

import com.mindorks.placeholderview.annotations.Layout;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;

@Layout(R.layout.test_head_view)
public class TestHeadView {

    public Context mContext;


    public TestHeadView(Context mContext) {
        this.mContext = mContext;
    }

}
