/*
 * Holds one RecyclerView of odds rows for the second-innings page. MatchOddsFrag fills it by
 * calling updateMatchOddsList with the entries whose isfirstinning flag is not "1".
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

public class InnigsBFrag extends BaseFrag
{
    private OddsMatchAdapter mathch_oddsAdapter;
    private RecyclerView recyclerview_TeamA;

    /**
     * Builds a fresh OddsMatchAdapter over the given list on every call rather than updating the
     * previous one. recyclerview_TeamA is assigned only in onCreateView, so this must be called
     * after the view has been created.
     */
    public void updateMatchOddsList(ArrayList<MatchOddsModel.Matchst> matchSt_list_exp)
    {
        mathch_oddsAdapter = new OddsMatchAdapter(getActivity(), matchSt_list_exp);
        recyclerview_TeamA.setAdapter(mathch_oddsAdapter);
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
