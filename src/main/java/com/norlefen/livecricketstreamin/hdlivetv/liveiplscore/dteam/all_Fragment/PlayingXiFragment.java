/*
 * Shows the players of a match as two lists, one per team, in a pager whose page changes on tab
 * selection. Init_Res hooks pull-to-refresh to the same fetch and starts it. It then builds the
 * pager over fragments_list, with a TeamAFrag at index 0 and a TeamBFrag at index 1. The Retrofit
 * callback splits the players by team side into list_playersA and list_playersB. It names the tabs
 * through refresh_Tabs_lay and hands each list to its pager fragment with updatePlayerList. The
 * swipe layout's spinner marks a load in progress and is hidden on every outcome.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.all_Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.GetAllPlayers;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Utility.NonSwipeableViewPager;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.circ_Adapter.PagerFrag;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.live_Activity.MatchDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayingXiFragment extends BaseFrag {

    public SwipeRefreshLayout lay_swipeView;
    public NonSwipeableViewPager non_swipe_viewPager;
    public PagerFrag pager_adapter;
    /**
     * The order is significant: the callback casts position 0 to TeamAFrag and position 1 to
     * TeamBFrag.
     */
    public List<Fragment> fragments_list = new Vector<Fragment>();
    /**
     * The players whose team side is "Team A", rebuilt on each successful load.
     */
    public ArrayList<GetAllPlayers.Playerslist> list_playersA;
    /**
     * Every other player, whatever side value it has, ends up here.
     */
    public ArrayList<GetAllPlayers.Playerslist> list_playersB;
    //Class Element
    public Context ctx;
    public LinearLayout lay_mainLL, lay_noDataLy;
    private TabLayout tabLayout_data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_playing_xi, container, false);
        Init_Res(rootView);
        return rootView;
    }

    private void Init_Res(View mainView) {
        ctx = getActivity();
        lay_mainLL = mainView.findViewById(R.id.mainLL);
        lay_noDataLy = mainView.findViewById(R.id.noDataLy);
        tabLayout_data = mainView.findViewById(R.id.tabLayout);
        non_swipe_viewPager = mainView.findViewById(R.id.pager);
        lay_swipeView = mainView.findViewById(R.id.swipeRefreshLayout);
        lay_swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull repeats the full fetch, replacing both lists and the tab titles.
                get_AllPlayers_list();
            }
        });
        lay_swipeView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
        //Fetch Data List
        get_AllPlayers_list();
        //tabs_data
        fragments_list.clear();
        //Added fragments to tabs
        TeamAFrag teamafrag = new TeamAFrag();
        fragments_list.add(teamafrag);
        TeamBFrag teambfrag = new TeamBFrag();
        fragments_list.add(teambfrag);

        // The fetch above is asynchronous, so its callback runs later and finds pager_adapter
        // already assigned here.
        pager_adapter = new PagerFrag(getActivity().getSupportFragmentManager(), tabLayout_data.getTabCount(), fragments_list);
        non_swipe_viewPager.setAdapter(pager_adapter);
        //TabsSelectionListener
        tabLayout_data.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                non_swipe_viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    //Method to Refresh Tabs name for team A &B
    public void refresh_Tabs_lay(String teamA, String teamB) {
        try {
            // The first call creates both tabs. Later calls only rename tabs 0 and 1, so
            // refreshing never adds more tabs.
            if (tabLayout_data.getTabCount() == 0) {
                tabLayout_data.addTab(tabLayout_data.newTab().setText(teamA));
                tabLayout_data.addTab(tabLayout_data.newTab().setText(teamB));
            } else {
                if (tabLayout_data.getTabCount() >= 0) {
                    TabLayout.Tab team_1 = tabLayout_data.getTabAt(0);
                    if (team_1 != null)
                        team_1.setText(teamA);
                    TabLayout.Tab team_2 = tabLayout_data.getTabAt(1);
                    if (team_2 != null)
                        team_2.setText(teamB);
                }
            }
        } catch (Exception ignored) {
        }
        // Gravity is set even when the tab update above threw.
        tabLayout_data.setTabGravity(TabLayout.GRAVITY_FILL);
    }


    //    Fetch all players Data
    public void get_AllPlayers_list() {
        try {
            // A detached fragment has no activity for the network check or the request, so nothing
            // happens.
            if (getActivity() == null)
                return;
            if (isNetworkAvailable(getActivity())) {
                // The spinner is shown on the swipe layout, which is also the one hidden by every
                // branch of the callback.
                showProgress(lay_swipeView);
                HashMap postParam = new HashMap<>();
                postParam.put("MatchId", "" + MatchDetailActivity.str_matchId);
                //Setup Retrofit Call
                Get_Retro_Object("http://scores-backend.example/api/values/").getAllPlayers(postParam)
                        .enqueue(new Callback<GetAllPlayers>() {
                    @Override
                    public void onResponse(Call<GetAllPlayers> call, Response<GetAllPlayers> response) {
                        try {
                            // A null body or a null player list throws. The catch below then only
                            // hides the spinner.
                            if (response.body().getSuccess()) {
                                lay_swipeView.setVisibility(View.VISIBLE);
                                lay_mainLL.setVisibility(View.VISIBLE);
                                lay_noDataLy.setVisibility(View.GONE);
                                list_playersA = new ArrayList<>();
                                list_playersB = new ArrayList<>();

                                int size = response.body().getPlayerslist().size();
                                if (size > 0) {
                                    // The last player on each side sets that tab's title, so a
                                    // side with no players leaves its title null.
                                    String tab_A = null, tab_B = null;
                                    for (int i = 0; i < size; i++) {
                                        // The side is compared ignoring case, so "team a" goes to
                                        // A, while any other value, such as "Team C", goes to B. A
                                        // null side throws and ends in the catch.
                                        if (response.body().getPlayerslist().get(i).getTeamSide().equalsIgnoreCase("Team A")) {
                                            // For example, team name Kings with runs 172/4 gives
                                            // the title "Kings (172/4) ", with a trailing space.
                                            tab_A = response.body().getPlayerslist().get(i).getTeamName() + " " + "(" + response.body().getPlayerslist().get(i).getTeamRuns() + ")" + " ";
                                            list_playersA.add(response.body().getPlayerslist().get(i));
                                        } else {
                                            tab_B = response.body().getPlayerslist().get(i).getTeamName() + " " + "(" + response.body().getPlayerslist().get(i).getTeamRuns() + ")" + " ";
                                            list_playersB.add(response.body().getPlayerslist().get(i));
                                        }
                                    }

                                    //Refresh Tabs layout Data
                                    refresh_Tabs_lay(tab_A, tab_B);
                                    //Setup Recycler view Team A Players
                                    TeamAFrag frag_A = (TeamAFrag) pager_adapter.getItem(0);
                                    // The team fragments must already have views, since
                                    // updatePlayerList sets the adapter on their RecyclerView. Any
                                    // exception lands in the catch and only hides the spinner.
                                    frag_A.updatePlayerList(list_playersA);
                                    //Setup Recycler view Team B Players
                                    TeamBFrag frag_B = (TeamBFrag) pager_adapter.getItem(1);
                                    frag_B.updatePlayerList(list_playersB);
                                    hide_progress(lay_swipeView);
                                } else {
                                    // An empty list hides the whole swipe area and shows the
                                    // no-data layout instead.
                                    hide_progress(lay_swipeView);
                                    lay_noDataLy.setVisibility(View.VISIBLE);
                                    lay_mainLL.setVisibility(View.GONE);
                                    lay_swipeView.setVisibility(View.GONE);
                                }
                            } else {
                                // When success is false, only the spinner is hidden. The layouts
                                // and the lists from the last load are kept, and no message is
                                // shown.
                                hide_progress(lay_swipeView);
                            }
                        } catch (Exception e) {
                            hide_progress(lay_swipeView);
                        }
                    }

                    @Override
                    public void onFailure(Call<GetAllPlayers> call, Throwable t) {
                        hide_progress(lay_swipeView);
                        if (getActivity() != null)
                            show_Toast_Msg(ctx, getString(R.string.inter_conn_weak));
                    }
                });
            } else {
                // The spinner may already be showing from a pull gesture, so it is hidden even
                // though no request starts.
                hide_progress(lay_swipeView);
                show_Toast_Msg(ctx, getString(R.string.no_internet));
            }
        } catch (Exception ignored) {
        }
    }


}
