/*
 * Shows one team's players in a vertical list. onCreateView inflates the layout and sets the
 * list's layout manager and animator. updatePlayerList then gives the list a new MachPlayerAdapter
 * over the passed players and the image base URL held by CameraApplication.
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

public class TeamAFrag extends BaseFrag {
    private RecyclerView recycler_TeamA;
    // Adapter
    private MachPlayerAdapter player_adapter;

    /**
     * This may only run after onCreateView, because recycler_TeamA is null until then. Each call
     * replaces the adapter instead of updating the old one.
     */
    public void updatePlayerList(ArrayList<GetAllPlayers.Playerslist> list) {
        player_adapter = new MachPlayerAdapter(getActivity(), list, CameraApplication.image_url);
        recycler_TeamA.setAdapter(player_adapter);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_cricliveline_team, container, false);
        recycler_TeamA = rootView.findViewById(R.id.recyclerTeamA);
        // The application context is used to build the layout manager.
        recycler_TeamA.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recycler_TeamA.setItemAnimator(new DefaultItemAnimator());
        return rootView;
    }
}
