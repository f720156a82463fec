package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.circ_Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages over the fragments it is given, in their order. getItem returns those same instances, so
 * callers can cast them back. There is one page per fragment; the tab count passed in is not used
 * for paging, since the callers add their tabs only after the first response.
 */
public class PagerFrag extends FragmentStatePagerAdapter {
    private final List<Fragment> fragment_list;

    public PagerFrag(FragmentManager fragmentManager, int tabCount, List<Fragment> fragment_list) {
        super(fragmentManager);
        this.fragment_list = fragment_list;
    }

    @Override
    public Fragment getItem(int i) {
        return fragment_list.get(i);
    }

    @Override
    public int getCount() {
        return fragment_list.size();
    }
}
