/*
 * Loads stats for the match whose id MatchDetailActivity holds and shows them as tabs, one per
 * named stat slot. Init_Res finds the views, links the tabs to the pager and starts the request.
 * The Retrofit callback keeps the first returned entry in stats_list, shows its match name and
 * calls setup_view_pager, which reads that entry. Each tab is a CommonFragViewPager whose
 * arguments carry the slot's description under "webViewData". Whether stats_list is empty decides
 * if the main layout or the no-data layout shows, and errors end in a toast.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.all_Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.MatchStatsModel;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.circ_Adapter.SectionsMatchPagerAdapter;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.live_Activity.MatchDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchStatsFrag extends BaseFrag {

    /**
     * Holds at most one entry, the first one returned. It is replaced on each successful response.
     */
    public ArrayList<MatchStatsModel.Entry> stats_list;
    /**
     * Shows the match name of the first returned entry.
     */
    public TextView txt_match_detail;
    //Class Elements
    public Context ctx;
    /**
     * Only one of these is visible after a successful response: main_lay when stats exist,
     * lay_no_dataLy when none do.
     */
    public LinearLayout main_lay, lay_no_dataLy;
    private TabLayout tab_layout;
    private ViewPager view_pager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_match_stats, container, false);
        Init_Res(rootView);
        return rootView;
    }

    private void Init_Res(View mainView) {
        ctx = getActivity();
        main_lay = mainView.findViewById(R.id.mainLy);
        lay_no_dataLy = mainView.findViewById(R.id.noDataLy);
        tab_layout = mainView.findViewById(R.id.sliding_tabs);
        view_pager = mainView.findViewById(R.id.viewPager);
        // This is linked before any adapter exists, so the tabs are filled only when
        // setup_view_pager later sets the pager's adapter.
        tab_layout.setupWithViewPager(view_pager);

        txt_match_detail = mainView.findViewById(R.id.matchDetail);

        //Fetch Data here
        get_MatchStats_data();
    }

    /**
     * Adds one tab per stat slot whose name is non-null and non-empty, checked in slot order 1, 2,
     * 3. Skipped slots leave no gap: with stat1 empty and stats 2 and 3 set, there are two tabs.
     * stats_list must hold at least one entry.
     */
    public void setup_view_pager() {

        // A new adapter is built on each call, so calling again replaces the pages instead of
        // adding to them.
        SectionsMatchPagerAdapter menuPagerAdapter = new SectionsMatchPagerAdapter(getActivity().getSupportFragmentManager());
        if (stats_list.get(0).getStat1name() != null && stats_list.get(0).getStat1name().length() > 0) {
            CommonFragViewPager playing_XI_tab = new CommonFragViewPager();
            Bundle bundle = new Bundle();
            // The tab's page receives the description as its "webViewData" argument.
            bundle.putSerializable("webViewData", stats_list.get(0).getStat1descr());
            playing_XI_tab.setArguments(bundle);
            menuPagerAdapter.addFragment(playing_XI_tab, stats_list.get(0).getStat1name(), stats_list.get(0).getStat1descr());
        }
        if (stats_list.get(0).getStat2name() != null && stats_list.get(0).getStat2name().length() > 0) {
            CommonFragViewPager playing_XI_tab = new CommonFragViewPager();
            Bundle bundle = new Bundle();
            bundle.putSerializable("webViewData", stats_list.get(0).getStat2descr());
            playing_XI_tab.setArguments(bundle);
            menuPagerAdapter.addFragment(playing_XI_tab, stats_list.get(0).getStat2name(), stats_list.get(0).getStat2descr());
        }
        if (stats_list.get(0).getStat3name() != null && stats_list.get(0).getStat3name().length() > 0) {
            CommonFragViewPager playing_XI_tab = new CommonFragViewPager();
            Bundle bundle = new Bundle();
            bundle.putSerializable("webViewData", stats_list.get(0).getStat3descr());
            playing_XI_tab.setArguments(bundle);
            menuPagerAdapter.addFragment(playing_XI_tab, stats_list.get(0).getStat3name(), stats_list.get(0).getStat3descr());
        }
        view_pager.setAdapter(menuPagerAdapter);
    }

    //Fetch MatchStats data
    public void get_MatchStats_data() {
        // This stops the fetch when the fragment has no activity, because the request and its
        // messages need one.
        if (getActivity() == null)
            return;
        get_AllMatch_Stats_data();
    }

    private void get_AllMatch_Stats_data() {
        try {
            if (isNetworkAvailable(getActivity())) {
                // The progress started here is closed on every path of the callback: success,
                // success false, an exception, and failure.
                start_progress("Loading..");
                HashMap postParam = new HashMap<>();
                // The request body is a map holding one key, MatchId, with the id sent as a
                // string.
                postParam.put("MatchId", "" + MatchDetailActivity.str_matchId);
                //Setup Retrofit Call
                Get_Retro_Object("http://scores-backend.example/api/values/").getMatchStats(postParam)
                        .enqueue(new Callback<MatchStatsModel>() {
                    @Override
                    public void onResponse(Call<MatchStatsModel> call, Response<MatchStatsModel> response) {
                        try {
                            // A null body throws here. Like any exception in this handler, it
                            // closes the progress and shows the same message as success false.
                            if (response.body().getSuccess()) {
                                // A fresh list per response means entries from earlier loads never
                                // pile up.
                                stats_list = new ArrayList<>();
                                // An empty list leaves stats_list empty, so the check below
                                // shows the no-data layout.
                                if (response.body().getMatchst().size() > 0) {
                                    txt_match_detail.setText(response.body().getMatchst().get(0).getMatchname());
                                    // Only the first entry is kept. Any later entries in the
                                    // response are ignored.
                                    stats_list.add(response.body().getMatchst().get(0));
                                    // This must run after the add above, since setup_view_pager
                                    // reads stats_list.get(0).
                                    setup_view_pager();
                                }

                                if (stats_list.size() > 0) {
                                    main_lay.setVisibility(View.VISIBLE);
                                    lay_no_dataLy.setVisibility(View.GONE);
                                } else {
                                    main_lay.setVisibility(View.GONE);
                                    lay_no_dataLy.setVisibility(View.VISIBLE);
                                }
                                // Progress closes only after the layouts are switched.
                                progress_close();
                            } else {
                                show_Toast_Msg(ctx, getString(R.string.api_error));
                                progress_close();
                            }
                        } catch (Exception e) {
                            progress_close();
                            // getString needs the fragment to be attached, so the toast is skipped
                            // once it is gone.
                            if (getActivity() != null)
                                show_Toast_Msg(ctx, getString(R.string.api_error));
                        }
                    }

                    @Override
                    public void onFailure(Call<MatchStatsModel> call, Throwable t) {
                        // A transport failure gives a different message from a bad response.
                        progress_close();
                        if (getActivity() != null)
                            show_Toast_Msg(ctx, getString(R.string.inter_conn_weak));
                    }
                });
            } else {
                // When there is no network, no request is made and no progress is shown.
                show_Toast_Msg(ctx, getString(R.string.no_internet));
            }
        } catch (Exception ignored) {
        }
    }
}
