/*
 * Supplies the record pages for a ViewPager: position 0 is batting records and position 1 is
 * bowling records, with a new fragment made on each getItem call. The page count is whatever the
 * constructor receives, and only positions 0 and 1 yield a fragment, so the count has to stay at
 * two.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.circ_Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.all_Fragment.BattingRecodeFragmet;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.all_Fragment.BowlingRecodeFragmet;

public class TabLayoutAdapter  extends FragmentPagerAdapter {
    Context mContext;
    int mTotalTabs;

    public TabLayoutAdapter(Context context, FragmentManager fragmentManager, int totalTabs) {
        super(fragmentManager);
        mContext = context;
        mTotalTabs = totalTabs;
    }


    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0:
                return new BattingRecodeFragmet();
            case 1:
                return new BowlingRecodeFragmet();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mTotalTabs;
    }
}
