package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.circ_Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps fragments and titles in two parallel lists, so index i in both describes the same page.
 */
public class SectionsMatchPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> Fragment_list = new ArrayList<>();
    private final List<String> fragment_title_list = new ArrayList<>();
    private String str_stat_descr;

    public SectionsMatchPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int i) {
        return Fragment_list.get(i);
    }

    @Override
    public int getCount() {
        return Fragment_list.size();
    }

    /**
     * Adds the fragment and its title together, which keeps the two lists the same length.
     * str_stat_descr keeps only the value from the last call.
     */
    public void addFragment(Fragment fragment, String title, String str_stat_descr) {
        Fragment_list.add(fragment);
        fragment_title_list.add(title);
        this.str_stat_descr = str_stat_descr;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return fragment_title_list.get(i);
    }
}
