/*
 * Shows the second team's players in a vertical list, built like TeamAFrag. onCreateView prepares
 * the list, and updatePlayerList sets a new MachPlayerAdapter over the given players and
 * CameraApplication's image base URL.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.all_Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.CameraApplication;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.GetAllPlayers;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.circ_Adapter.MachPlayerAdapter;

import java.util.ArrayList;

public class TeamBFrag extends BaseFrag {
    private RecyclerView recycler_viewTeamB;
    // Adapter
    private MachPlayerAdapter player_adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_cricliveline_team, container, false);
        // This uses the same layout and view id as TeamAFrag, so both team pages share one list
        // layout.
        recycler_viewTeamB = rootView.findViewById(R.id.recyclerTeamA);
        recycler_viewTeamB.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recycler_viewTeamB.setItemAnimator(new DefaultItemAnimator());
        return rootView;
    }

    /**
     * This requires onCreateView to have run, since the list view is assigned there. Each call
     * swaps in a fresh adapter for the given list.
     */
    public void updatePlayerList(ArrayList<GetAllPlayers.Playerslist> list) {
        player_adapter = new MachPlayerAdapter(getActivity(), list, CameraApplication.image_url);
        recycler_viewTeamB.setAdapter(player_adapter);
    }
}
