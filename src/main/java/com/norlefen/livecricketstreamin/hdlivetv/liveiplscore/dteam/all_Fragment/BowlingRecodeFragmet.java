/*
 * Shows a fixed list of three bowling-record categories and opens BowlingRecordsActivity for the
 * tapped one, passing its label under the "Record Name" extra. Each tap first bumps the static
 * HelperClass.on_ad_show counter. Only when the counter equals the stored "ad_click" preference is
 * an interstitial considered. In that case the "interstitial_ads", "google_ad" and "applovin_ad"
 * flags choose between the Google Mobile Ads path, the AppLovin path and no ad. Both ad paths show
 * a blocking progress dialog and request an ad, then after HelperClass.Interstitial_ad_time
 * milliseconds open the record screen and try to show the ad over it.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.all_Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.AdManager;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.AdManager_AppLovin;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.HelperClass;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.RecordClass;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Preferance;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Utility.RecyclerItemClickListener;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.circ_Adapter.RecyclerViewMatchAdapter;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.live_Activity.BowlingRecordsActivity;

import java.util.ArrayList;

public class BowlingRecodeFragmet extends Fragment
{
    RecyclerViewMatchAdapter recyclerView_adapter;
    RecyclerView recycler_view;
    /**
     * Label of the most recently tapped row. It is kept in a field so the delayed runnables, which
     * run after onItemClick has returned, can still read it when they build the intent.
     */
    public String str_string;
    /**
     * Model list handed to the adapter. Row position N maps to element N here, in the order of the
     * names array, so position 0 is "Most Wicket".
     */
    ArrayList<Object> dataClass_list = new ArrayList<>();

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        // Inflates the fragment_batting layout and uses only its list_view RecyclerView.
        View view = inflater.inflate(R.layout.fragment_batting, container, false);
        recycler_view = view.findViewById(R.id.list_view);

        String[] names = new String[]{"Most Wicket", "Hat Tricks", "Bowling Average"};

        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list is a field that outlives the view. When onCreateView runs again for a recreated
        // view, the three labels would otherwise be appended a second time, giving six rows.
        dataClass_list.clear();
        for (String name : names)
        {
            Add_Data(name);
        }
        recyclerView_adapter = new RecyclerViewMatchAdapter(getActivity(), dataClass_list);
        recycler_view.setAdapter(recyclerView_adapter);
        // Taps are detected by RecyclerItemClickListener rather than by per-row listeners, and the
        // position it reports indexes dataClass_list.
        recycler_view.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recycler_view, new RecyclerItemClickListener.OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                str_string = ((RecordClass) dataClass_list.get(position)).getName();
                // The counter is static, so its count carries across instances of this fragment.
                // Example with ad_click stored as 3 and the counter at 0: the first two taps reach
                // the final else and open the screen directly. The third tap makes the counter 3,
                // which matches, so it resets the counter to 0 and enters the ad branch.
                HelperClass.on_ad_show++;
                if(HelperClass.on_ad_show == Preferance.get_int_pref_Value(getActivity(), "ad_click", 0))
                {
                    HelperClass.on_ad_show = 0;
                    // Ads must be enabled globally; otherwise the tap just opens the screen,
                    // although the counter has already been reset.
                    if(Preferance.get_Boolean_pref_Value(getActivity(), "interstitial_ads", false))
                    {
                        if(Preferance.get_Boolean_pref_Value(getActivity(), "google_ad", false))
                        {
                            // This non-cancelable dialog stays up through the delay. In this
                            // branch it also stays up until the ad is dismissed or fails to show,
                            // which keeps further taps off the list in the meantime.
                            final ProgressDialog progressDg = new ProgressDialog(getActivity(), R.style.progress);
                            progressDg.setMessage("Ads Showing..");
                            progressDg.setCancelable(false);
                            progressDg.show();
                            final AdManager adManager = AdManager.getInstance();
                            // createAd starts loading an ad into the shared AdManager singleton,
                            // and the postDelayed wait gives it time to load before getAd is read.
                            adManager.createAd(getActivity());
                            new Handler().postDelayed(new Runnable()
                            {
                                public void run()
                                {
                                    // If the fragment was detached during the wait, getActivity
                                    // returns null and nothing is launched.
                                    if (getActivity() == null)
                                    {
                                        return;
                                    }
                                    Intent intent = new Intent(getActivity(), BowlingRecordsActivity.class);
                                    intent.putExtra("Record Name", str_string);
                                    // The record screen is started before the ad, so the
                                    // interstitial appears on top of it and closing the ad returns
                                    // to that screen.
                                    startActivity(intent);
                                    // The ad is shown only with a live connection and a non-empty
                                    // stored g_intertitial value. Every other outcome just closes
                                    // the dialog.
                                    if (isConnected())
                                    {
                                        if (Preferance.get_String_pref_Value(getActivity(), "g_intertitial", "").length() != 0)
                                        {
                                            InterstitialAd mInterstitialAd = adManager.getAd();
                                            try
                                            {
                                                if (mInterstitialAd != null)
                                                {
                                                    mInterstitialAd.show(getActivity());
                                                    // When the ad does show, this callback is the only
                                                    // place the dialog gets closed, so it dismisses the
                                                    // dialog on both dismissal and failure to show.
                                                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback()
                                                    {
                                                        @Override
                                                        public void onAdDismissedFullScreenContent()
                                                        {
                                                            super.onAdDismissedFullScreenContent();
                                                            HelperClass.on_ad_show = 0;
                                                            progressDg.dismiss();
                                                        }

                                                        @Override
                                                        public void onAdFailedToShowFullScreenContent(AdError adError)
                                                        {
                                                            super.onAdFailedToShowFullScreenContent(adError);
                                                            progressDg.dismiss();
                                                        }
                                                    });
                                                }
                                                else
                                                {
                                                    progressDg.dismiss();
                                                }
                                            }
                                            catch (Exception e)
                                            {
                                                // Any exception raised while showing the ad still
                                                // closes the dialog, so the screen is not left
                                                // blocked.
                                                e.printStackTrace();
                                                progressDg.dismiss();
                                            }
                                        }
                                        else
                                        {
                                            progressDg.dismiss();
                                        }
                                    }
                                    else
                                    {
                                        progressDg.dismiss();
                                    }
                                }
                            }, HelperClass.Interstitial_ad_time);
                        }
                        else if(Preferance.get_Boolean_pref_Value(getActivity(), "applovin_ad", false))
                        {
                            final ProgressDialog progressDg = new ProgressDialog(getActivity(), R.style.progress);
                            progressDg.setMessage("Ads Showing..");
                            progressDg.setCancelable(false);
                            progressDg.show();
                            // The AppLovin path mirrors the Google one. The difference is that the
                            // dialog is closed and the counter reset right after showAd, instead
                            // of from an ad callback.
                            final AdManager_AppLovin adManager = AdManager_AppLovin.getInstance();
                            adManager.createAd(getActivity());
                            new Handler().postDelayed(new Runnable()
                            {
                                public void run()
                                {
                                    if (getActivity() == null)
                                    {
                                        return;
                                    }
                                    Intent intent = new Intent(getActivity(), BowlingRecordsActivity.class);
                                    intent.putExtra("Record Name", str_string);
                                    startActivity(intent);
                                    MaxInterstitialAd mInterstitialAd = adManager.getAd();
                                    // isReady reports whether the interstitial has finished
                                    // loading; if it has not, no ad is shown this time.
                                    if (mInterstitialAd.isReady())
                                    {
                                        mInterstitialAd.showAd();
                                        HelperClass.on_ad_show = 0;
                                        progressDg.dismiss();
                                    }
                                    else
                                    {
                                        HelperClass.on_ad_show = 0;
                                        progressDg.dismiss();
                                    }
                                }
                            }, HelperClass.Interstitial_ad_time);
                        }
                        else
                        {
                            // Neither ad network is enabled, so the screen opens without a dialog
                            // or delay.
                            Intent intent = new Intent(getActivity(), BowlingRecordsActivity.class);
                            intent.putExtra("Record Name", str_string);
                            startActivity(intent);
                        }
                    }
                    else
                    {
                        Intent intent = new Intent(getActivity(), BowlingRecordsActivity.class);
                        intent.putExtra("Record Name", str_string);
                        startActivity(intent);
                    }
                }
                else
                {
                    // The counter has not reached the threshold, so the screen opens directly.
                    Intent intent = new Intent(getActivity(), BowlingRecordsActivity.class);
                    intent.putExtra("Record Name", str_string);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position)
            {
            }
        }));
        return view;
    }

    /**
     * Wraps one label in a RecordClass and appends it; the order of the calls decides the order of
     * the rows.
     */
    private void Add_Data(String name)
    {
        RecordClass data_class = new RecordClass(name);
        data_class.setName(name);
        dataClass_list.add(data_class);
    }

    /**
     * Returns true only when there is an active network that reports itself both available and
     * connected. Any exception yields false, such as the one thrown when getActivity returns null
     * after detach.
     */
    public boolean isConnected()
    {
        boolean connected = false;
        try
        {
            ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            connected = nInfo != null && nInfo.isAvailable() && nInfo.isConnected();
            return connected;
        }
        catch (Exception e)
        {
            return connected;
        }
    }
}
