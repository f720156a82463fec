/*
 * Holds one RecyclerView of odds rows for the first-innings page. MatchOddsFrag fills it through
 * updateMatchOddsList with the entries whose isfirstinning flag is "1".
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.all_Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.MatchOddsModel;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.circ_Adapter.OddsMatchAdapter;

import java.util.ArrayList;

public class InningsAFrag extends BaseFrag
{
    private OddsMatchAdapter match_oddsAdapter;
    private RecyclerView recyclerview_TeamA;

    /**
     * Replaces the adapter on each call with a new one over the given list. It relies on
     * onCreateView having already run, because that is the only place recyclerview_TeamA is set.
     */
    public void updateMatchOddsList(ArrayList<MatchOddsModel.Matchst> matchOdd_list)
    {
        match_oddsAdapter = new OddsMatchAdapter(getActivity(), matchOdd_list);
        recyclerview_TeamA.setAdapter(match_oddsAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_cricliveline_team, container, false);
        recyclerview_TeamA = view.findViewById(R.id.recyclerTeamA);
        recyclerview_TeamA.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerview_TeamA.setItemAnimator(new DefaultItemAnimator());
        return view;
    }
}
