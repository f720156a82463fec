/*
 * Shows a Test match's playing eleven as an expandable list of sections, one per team side and
 * inning. onCreateView inflates the layout, and Init_Res binds the views, registers
 * pull-to-refresh and starts the first load. Every refresh calls get_All_Players_data again. That
 * method sends the match id from MatchDetailActivity through a Retrofit call. On a successful
 * reply it rebuilds the public list and map fields from scratch, sorts players into four
 * side-and-inning buckets, and adds a heading, the bucket's rows and a TestHeadView for each
 * section. Progress and toast helpers come from BaseFrag.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.all_Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.GetAllPlayers;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Utility.TeamPlayerHeadingView;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Utility.TestHeadView;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Utility.TestTeamInfoView;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.live_Activity.MatchDetailActivity;
import com.mindorks.placeholderview.ExpandablePlaceHolderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestPlayingXiFragment extends BaseFrag {
    /**
     * Keyed by side and inning, such as "Team A-1". The value is the player whose data fills that
     * section's heading. It is replaced by a LinkedHashMap on each successful reply, so sections
     * follow first-appearance order.
     */
    public HashMap<String, GetAllPlayers.Playerslist> section_heading_map;
    /**
     * Team A and Team B players whose inning is anything other than 1. Rebuilt on every successful
     * reply.
     */
    public ArrayList<GetAllPlayers.Playerslist> players_aInnigs2_list;
    public ArrayList<GetAllPlayers.Playerslist> players_bInnigs2_list;

    /**
     * Team A and Team B players whose inning is exactly 1. Rebuilt on every successful reply.
     */
    public ArrayList<GetAllPlayers.Playerslist> players_aInnigs1_list;
    public ArrayList<GetAllPlayers.Playerslist> players_BInnigs1_list;

    /**
     * Every player in the reply, in reply order, whatever the side.
     */
    public ArrayList<GetAllPlayers.Playerslist> TitleList_list;


    /**
     * Receives every heading, player and trailing view. It is emptied at the start of each
     * successful rebuild.
     */
    public ExpandablePlaceHolderView Expandable_place_View;
    public SwipeRefreshLayout swipe_view;
    public Context ctx;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.test_playing_xi, container, false);
        // Views must be bound before get_All_Players_data runs, because the load uses swipe_view
        // and Expandable_place_View straight away.
        Init_Res(view);
        return view;
    }

    private void Init_Res(View view) {
        // Captured once. The toasts in the network callbacks use this reference.
        ctx = getActivity();
        Expandable_place_View = view.findViewById(R.id.expandableView);
        swipe_view = view.findViewById(R.id.swipeRefreshLayout);
        // Pull-to-refresh repeats the same request. Every callback path, success or failure, hides
        // the progress again.
        swipe_view.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                get_All_Players_data();
            }
        });

        get_All_Players_data();
    }


    public void get_All_Players_data() {

        try {
            // With no host activity the fragment is detached and has no context for the network
            // check, so the request is skipped.
            if (getActivity() == null) {
                return;
            }
            if (!isNetworkAvailable(getActivity())) {
                // Progress is hidden here as well, since a pull gesture may already have shown it.
                hide_progress(swipe_view);
                show_Toast_Msg(ctx, getString(R.string.no_internet));
                return;
            }

            showProgress(swipe_view);
            HashMap<String, String> hashMap = new HashMap<>();

            // Appending an empty string sends the match id as text under the MatchId key.
            hashMap.put("MatchId", MatchDetailActivity.str_matchId + "");

            Call<GetAllPlayers> call = Get_Retro_Object("http://cricpro.example/api/values/").getAllPlayers(hashMap);
            // enqueue returns at once, and Retrofit later delivers onResponse or onFailure. By
            // then the fragment may have left its activity, hence the getActivity checks before
            // getString.
            call.enqueue(new Callback<GetAllPlayers>() {
                @Override
                public void onResponse(Call<GetAllPlayers> call, Response<GetAllPlayers> response) {

                    try {
                        // A null body throws here, and the catch below reports it with the same
                        // API error toast as a false success flag.
                        if (response.body().getSuccess()) {
                            // Clearing first keeps a refresh from appending a second copy of every
                            // section.
                            Expandable_place_View.removeAllViews();
                            TitleList_list = new ArrayList<>();
                            section_heading_map = new LinkedHashMap<>();

                            players_aInnigs1_list = new ArrayList<>();
                            players_aInnigs2_list = new ArrayList<>();

                            players_BInnigs1_list = new ArrayList<>();
                            players_bInnigs2_list = new ArrayList<>();

                            // An empty player list leaves the map empty, so the cleared view stays
                            // blank with no sections.
                            if (response.body().getPlayerslist().size() > 0) {
                                for (int i = 0; i < response.body().getPlayerslist().size(); i++) {
                                    TitleList_list.add(response.body().getPlayerslist().get(i));
                                    // Sides are matched case-insensitively here and in the key
                                    // checks below.
                                    if (response.body().getPlayerslist().get(i).getTeamSide().equalsIgnoreCase("Team A")) {
                                        // Any inning other than 1, such as 2 or 0, lands in the
                                        // inning-2 bucket. A player whose side is neither team
                                        // still enters the title list and the map, but no bucket.
                                        if (response.body().getPlayerslist().get(i).getInning() == 1) {
                                            players_aInnigs1_list.add(response.body().getPlayerslist().get(i));
                                        } else {
                                            players_aInnigs2_list.add(response.body().getPlayerslist().get(i));
                                        }
                                    } else if (response.body().getPlayerslist().get(i).getTeamSide().equalsIgnoreCase("Team B")) {
                                        if (response.body().getPlayerslist().get(i).getInning() == 1) {
                                            players_BInnigs1_list.add(response.body().getPlayerslist().get(i));
                                        } else {
                                            players_bInnigs2_list.add(response.body().getPlayerslist().get(i));
                                        }
                                    }


                                    // One entry per side and inning, kept in the order the keys
                                    // first appear. The last player seen for a key wins and
                                    // supplies that section's heading data. Example: three "Team
                                    // A" players in inning 1 give the single key "Team A-1".
                                    section_heading_map.put(response.body().getPlayerslist().get(i).getTeamSide() + "-" + response.body().getPlayerslist().get(i).getInning(), response.body().getPlayerslist().get(i));
                                }
                            }


                            // Each section is a heading, then that bucket's players, then a
                            // TestHeadView. A key whose inning is not "1" or "2", or whose side is
                            // neither team, still gets the heading and the TestHeadView but no
                            // player rows.
                            for (Map.Entry<String, GetAllPlayers.Playerslist> entry : section_heading_map.entrySet()) {
                                Expandable_place_View.addView(new TeamPlayerHeadingView(getContext(), entry.getValue()));


                                // Example: "Team B-2" splits into "Team B" and "2". The inning
                                // part is compared as text.
                                String[] parts = entry.getKey().split("-");
                                if (parts[1].equals("1") && parts[0].equalsIgnoreCase("Team A")) {
                                    // reverse works in place on the field list, so rows appear
                                    // last-received first: players P1, P2, P3 show as P3, P2, P1.
                                    Collections.reverse(players_aInnigs1_list);
                                    for (GetAllPlayers.Playerslist event : players_aInnigs1_list) {
                                        Expandable_place_View.addView(new TestTeamInfoView(getContext(), event));
                                    }

                                } else if (parts[1].equals("1") && parts[0].equalsIgnoreCase("Team B")) {
                                    Collections.reverse(players_BInnigs1_list);
                                    for (GetAllPlayers.Playerslist event : players_BInnigs1_list) {
                                        Expandable_place_View.addView(new TestTeamInfoView(getContext(), event));
                                    }

                                } else if (parts[1].equals("2") && parts[0].equalsIgnoreCase("Team A")) {
                                    Collections.reverse(players_aInnigs2_list);
                                    for (GetAllPlayers.Playerslist event : players_aInnigs2_list) {
                                        Expandable_place_View.addView(new TestTeamInfoView(getContext(), event));
                                    }

                                } else if (parts[1].equals("2") && parts[0].equalsIgnoreCase("Team B")) {
                                    Collections.reverse(players_bInnigs2_list);
                                    for (GetAllPlayers.Playerslist event : players_bInnigs2_list) {
                                        Expandable_place_View.addView(new TestTeamInfoView(getContext(), event));
                                    }

                                }
                                Expandable_place_View.addView(new TestHeadView(getContext()));
                            }

                            hide_progress(swipe_view);
                        } else {
                            hide_progress(swipe_view);
                            show_Toast_Msg(ctx, getString(R.string.api_error));
                        }


                    } catch (Exception e) {
                        // Reached on any exception while building the sections. The toast is
                        // skipped when detached, because getString needs an attached fragment.
                        hide_progress(swipe_view);
                        if (getActivity() != null) {
                            show_Toast_Msg(ctx, getString(R.string.api_error));
                        }
                    }

                }

                @Override
                public void onFailure(Call<GetAllPlayers> call, Throwable t) {
                    // Called when the request could not complete or its reply could not be
                    // converted. The user sees the weak-connection message instead of the API
                    // error.
                    hide_progress(swipe_view);
                    if (getActivity() != null) {
                        show_Toast_Msg(ctx, getString(R.string.inter_conn_weak));
                    }
                }
            });
        } catch (Exception ee) {
        }

    }


}
