/*
 * Fetches odds for the current match over Retrofit and shows them in two tabbed pages, one per
 * innings. Init_Res wires the views, starts the first request and builds a pager holding an
 * InningsAFrag and an InnigsBFrag, and a swipe-to-refresh gesture repeats the request.
 * get_Match_Odds sends the match id from MatchDetailActivity.str_matchId and splits the returned
 * entries by their isfirstinning flag. It then relabels the tabs, hands each list to its page, and
 * shows either the main layout or the no-data layout.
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
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.MatchOddsModel;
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

public class MatchOddsFrag extends BaseFrag
{
    /**
     * Both lists are rebuilt on each successful response: innigsA_list gets the first-innings
     * entries and innigsB_list all the rest.
     */
    public ArrayList<MatchOddsModel.Matchst> innigsB_list;
    public ArrayList<MatchOddsModel.Matchst> innigsA_list;
    public NonSwipeableViewPager noview_pager;
    public LinearLayout lay,lay_DataLy;
    private TabLayout tab_layout;
    public PagerFrag pageradapter;
    public List<Fragment> fragment_list = new Vector<>();
    public SwipeRefreshLayout swipe_view;
    public Context ctx;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.layout_match_odds, container, false);
        Init_Res(view);
        return view;
    }

    private void Init_Res(View view)
    {
        ctx = getActivity();
        lay = view.findViewById(R.id.mainLy);
        lay_DataLy = view.findViewById(R.id.noDataLy);
        tab_layout = view.findViewById(R.id.tabLayout);
        noview_pager = view.findViewById(R.id.pager);
        swipe_view = view.findViewById(R.id.swipeRefreshLayout);
        swipe_view.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            public void onRefresh()
            {
                // A refresh reruns the same request, and that request's callbacks call
                // hide_progress to stop the spinner.
                get_Match_Odds();
            }
        });
        swipe_view.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
        // The request starts before pageradapter is assigned below. This works because enqueue
        // returns at once and the response callback, which reads pageradapter, is delivered later
        // on the main thread, after Init_Res has finished.
        get_Match_Odds();
        // Cleared first because the list is a field that survives view recreation. Index 0 must
        // stay InningsAFrag and index 1 InnigsBFrag, since get_Match_Odds casts getItem(0) and
        // getItem(1) to these types.
        fragment_list.clear();
        fragment_list.add(new InningsAFrag());
        fragment_list.add(new InnigsBFrag());
        pageradapter = new PagerFrag(getActivity().getSupportFragmentManager(), tab_layout.getTabCount(), fragment_list);
        noview_pager.setAdapter(pageradapter);
        // Selecting a tab is how the page changes here: the pager is moved to the selected tab's
        // index.
        tab_layout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                noview_pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {

            }
        });
    }

    /**
     * Sets the two tab labels. With no tabs yet it adds two; otherwise it renames the tabs at
     * positions 0 and 1 if they exist, so repeated refreshes never add duplicates. Example: the
     * first response adds "1st Innings " and "2nd Innings", and a later refresh only sets the same
     * texts again. Exceptions are swallowed, and fill gravity is applied afterwards.
     */
    public void refresh_Tabs_lay(String str_TeamA, String str_TeamB)
    {
        try
        {
            if (tab_layout.getTabCount() == 0)
            {
                tab_layout.addTab(tab_layout.newTab().setText(str_TeamA));
                tab_layout.addTab(tab_layout.newTab().setText(str_TeamB));
            }
            else if (tab_layout.getTabCount() >= 0)
            {
                TabLayout.Tab tab = tab_layout.getTabAt(0);
                if(tab != null)
                    tab.setText(str_TeamA);
                TabLayout.Tab tab_team = tab_layout.getTabAt(1);
                if(tab_team != null)
                    tab_team.setText(str_TeamB);
            }
        }
        catch (Exception e)
        {
        }
        tab_layout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    public void get_Match_Odds()
    {
        try
        {
            // Returns early when the fragment is detached, since getString needs an attached
            // fragment.
            if (getActivity() == null)
            {
                return;
            }
            if (isNetworkAvailable(getActivity()))
            {
                showProgress(swipe_view);
                HashMap map = new HashMap<>();
                // String concatenation turns the id into text; a null id is sent as "null".
                map.put("MatchId", "" + MatchDetailActivity.str_matchId);
                Get_Retro_Object("http://odds-api.example/api/values/").getMatchOdds(map).enqueue(new Callback<MatchOddsModel>()
                {
                    public void onResponse(Call<MatchOddsModel> call, Response<MatchOddsModel> response)
                    {
                        try
                        {
                            // A null body throws here and lands in the catch below, which reports
                            // api_error in the same way as an unsuccessful response.
                            if (response.body().getSuccess())
                            {
                                innigsA_list = new ArrayList<>();
                                innigsB_list = new ArrayList<>();
                                int size = response.body().getPlayerslist().size();
                                if (size > 0)
                                {
                                    for (int i = 0; i < size; i++)
                                    {
                                        // Entries flagged "1" go to the first innings, and every
                                        // other value goes to the second. Example: flags "1", "0",
                                        // "1" give two entries in innigsA_list and one in
                                        // innigsB_list.
                                        if (response.body().getPlayerslist().get(i).getIsfirstinning().equalsIgnoreCase("1"))
                                        {
                                            innigsA_list.add(response.body().getPlayerslist().get(i));
                                        }
                                        else
                                        {
                                            innigsB_list.add(response.body().getPlayerslist().get(i));
                                        }
                                    }
                                    // Tabs are relabelled and both pages updated only when at
                                    // least one entry came back; an empty list leaves the earlier
                                    // tabs and rows untouched.
                                    refresh_Tabs_lay("1st Innings ", "2nd Innings");
                                    ((InningsAFrag) pageradapter.getItem(0)).updateMatchOddsList(innigsA_list);
                                    ((InnigsBFrag) pageradapter.getItem(1)).updateMatchOddsList(innigsB_list);
                                }
                                if (size > 0)
                                {
                                    lay.setVisibility(View.VISIBLE);
                                    lay_DataLy.setVisibility(View.GONE);
                                }
                                else
                                {
                                    lay.setVisibility(View.GONE);
                                    lay_DataLy.setVisibility(View.VISIBLE);
                                }
                                hide_progress(swipe_view);
                            }
                            else
                            {
                                hide_progress(swipe_view);
                                show_Toast_Msg(ctx, getString(R.string.api_error));
                            }
                        }
                        catch (Exception e)
                        {
                            hide_progress(swipe_view);
                            if (getActivity() != null)
                            {
                                show_Toast_Msg(ctx, getString(R.string.api_error));
                            }
                        }
                    }

                    // Called when the request cannot complete, for example on a network error. The
                    // toast is skipped if the fragment has been detached by then.
                    public void onFailure(Call<MatchOddsModel> call, Throwable th)
                    {
                        hide_progress(swipe_view);
                        if (getActivity() != null)
                        {
                            show_Toast_Msg(ctx, getString(R.string.inter_conn_weak));
                        }
                    }
                });
            }
            else
            {
                // When offline, the spinner is still stopped, which matters when this call came
                // from a swipe refresh, and a no-internet toast is shown.
                hide_progress(swipe_view);
                show_Toast_Msg(ctx, getString(R.string.no_internet));
            }
        }
        catch (Exception e)
        {
        }
    }
}
