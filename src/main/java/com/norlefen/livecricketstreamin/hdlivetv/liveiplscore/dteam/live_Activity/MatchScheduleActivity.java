/*
 * Loads the match schedule from a web endpoint as JSON, turns each entry of its adsData array into
 * a MatchDetail and hands the rows to MatchShedualAdapter in a vertical list. onCreate sets up the
 * list and starts the load at once, and a blocking progress dialog stays up until the Volley
 * request succeeds or fails. When either ad network flag is on, null entries are spread through
 * the rows before they reach the adapter. Leaving the screen, by system back or the back image,
 * runs the same shared back-press counter and interstitial logic as the match detail screen.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.live_Activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.AdManager;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.AdManager_AppLovin;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.HelperClass;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.MatchDetail;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Preferance;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.circ_Adapter.MatchShedualAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchScheduleActivity extends Activity {

    /**
     * Replaced by a new list on each response, so nothing from an earlier load is kept.
     */
    ArrayList<MatchDetail> match_details_new_list = new ArrayList<>();
    RecyclerView recycler_view;
    /**
     * Holds the request returned by add(), not a queue. Each load creates a new Volley queue,
     * stopped once the request is answered.
     */
    private Request<String> mRequest;
    Dialog dg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);
        new Dialog(MatchScheduleActivity.this, R.style.Custom).requestWindowFeature(Window.FEATURE_NO_TITLE);
        recycler_view = findViewById(R.id.list_video);
        recycler_view.setLayoutManager(new LinearLayoutManager(MatchScheduleActivity.this, LinearLayoutManager.VERTICAL, false));
        Match_Data();

        ImageView img_back = findViewById(R.id.img_back);
        // The back image goes through onBackPressed, so it counts toward the interstitial turn
        // just like a system back press.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Only starts the schedule request; calling it again starts another request with its own
     * dialog and queue, and mRequest then points at the newest one.
     */
    public void Match_Data() {
        get_Match_Schedule();
    }

    private void get_Match_Schedule() {

        ProgressDialog progressDg = new ProgressDialog(MatchScheduleActivity.this, R.style.progress);
        progressDg.setMessage("Please wait..");
        progressDg.setCancelable(false);
        progressDg.show();
        // The dialog is non-cancelable, and both the success and the error listener dismiss it and
        // stop the queue.
        RequestQueue queue = Volley.newRequestQueue(MatchScheduleActivity.this);
        // Volley delivers both listeners on the main thread, which is why they can touch the
        // dialog and the RecyclerView directly.
        mRequest = queue.add(new StringRequest(
                Request.Method.GET,
                "https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Stopped first, since this queue serves one request and the response is
                        // already in hand.
                        queue.stop();
                        // Rebuilt on every response. Each entry needs all seven keys, because
                        // getString throws on a missing key and aborts the whole parse, so no
                        // adapter is set, the rows parsed so far are dropped and a message shows.
                        match_details_new_list = new ArrayList<>();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // The schedule sits under adsData; a missing key or a non-object entry
                            // lands in the catch below.
                            JSONArray jsonarray = jsonObject.getJSONArray("adsData");
                            for (int i = 0; i < jsonarray.length(); i++) {
                                JSONObject match_detailsObject = jsonarray.getJSONObject(i);

                                String matchdate = match_detailsObject.getString("Matchdate");
                                String matchtime = match_detailsObject.getString("MatchTime");
                                String matchvenue = match_detailsObject.getString("matchvenue");
                                String matchesteam = match_detailsObject.getString("MatchesTeam");
                                String forcasting = match_detailsObject.getString("Forcasting");
                                String matchwinner = match_detailsObject.getString("matchwinner");
                                String active = match_detailsObject.getString("Active");

                                MatchDetail matchDetails = new MatchDetail(matchdate, matchtime, matchvenue, matchesteam, forcasting, matchwinner, active);
                                match_details_new_list.add(matchDetails);
                            }

                            // An empty array sets no adapter and shows no message; the dialog
                            // still closes.
                            if (match_details_new_list.size() > 0) {
                                ArrayList<MatchDetail> tempList = match_details_new_list;

                                // With either ad flag on, a null is inserted before each even
                                // index from 2 on: five matches M0 to M4 become M0, M1, null, M2,
                                // M3, null, M4, seven rows in all. Otherwise tempList is the
                                // parsed list itself, not a copy.
                                if (Preferance.get_Boolean_pref_Value(MatchScheduleActivity.this, "google_ad", false) ||
                                        Preferance.get_Boolean_pref_Value(MatchScheduleActivity.this, "applovin_ad", false)) {

                                    tempList = new ArrayList<>();

                                    for (int k = 0; k < match_details_new_list.size(); k++) {
                                        if (k > 1 && k % 2 == 0) {
                                            tempList.add(null);
                                        }
                                        tempList.add(match_details_new_list.get(k));
                                    }
                                }
                                // Each non-empty load sets a new adapter, replacing any previous
                                // one.
                                recycler_view.setAdapter(new MatchShedualAdapter(MatchScheduleActivity.this, tempList));
                            }
                            progressDg.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDg.dismiss();
                            Toast.makeText(MatchScheduleActivity.this, getString(R.string.api_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            // A network or HTTP failure only closes the dialog: no message is shown, and the list
            // keeps whatever adapter it had, none on a first load.
            @Override
            public void onErrorResponse(VolleyError error) {
                queue.stop();
                progressDg.dismiss();
            }
        }));
    }

    /**
     * Same turn logic as MatchDetailActivity: the shared counter grows by one per press, only the
     * press that equals ad_click takes the ad path, and every other press finishes at once. Google
     * is tried before AppLovin.
     */
    @Override
    public void onBackPressed() {
        HelperClass.on_ad_show++;
        if (HelperClass.on_ad_show == Preferance.get_int_pref_Value(getApplicationContext(), "ad_click", 0)) {
            // The turn restarts the count, whether or not an ad shows.
            HelperClass.on_ad_show = 0;
            if (Preferance.get_Boolean_pref_Value(MatchScheduleActivity.this, "interstitial_ads", false)) {
                if (Preferance.get_Boolean_pref_Value(MatchScheduleActivity.this, "google_ad", false)){
                    ProgressDialog progressDg = new ProgressDialog(MatchScheduleActivity.this, R.style.progress);
                    progressDg.setMessage("Ads Showing..");
                    progressDg.setCancelable(false);
                    progressDg.show();
                    AdManager mManager = AdManager.getInstance();
                    mManager.createAd(MatchScheduleActivity.this);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // finish runs before the ad is shown, and the dialog closes on every
                            // outcome of the show attempt, including no network or an empty
                            // g_intertitial id.
                            finish();
                            if (isConnected() && Preferance.get_String_pref_Value(MatchScheduleActivity.this, "g_intertitial", "").length() != 0) {
                                InterstitialAd mInterstitialAd = mManager.getAd();
                                try {
                                    if (mInterstitialAd != null) {
                                        mInterstitialAd.show(MatchScheduleActivity.this);
                                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                super.onAdDismissedFullScreenContent();
                                                HelperClass.on_ad_show = 0;
                                                progressDg.dismiss();
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                                super.onAdFailedToShowFullScreenContent(adError);
                                                progressDg.dismiss();
                                            }
                                        });

                                    } else {
                                        progressDg.dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    progressDg.dismiss();
                                }
                            } else {
                                progressDg.dismiss();
                            }
                        }
                    }, HelperClass.Interstitial_ad_time);
                }
                else if (Preferance.get_Boolean_pref_Value(MatchScheduleActivity.this, "applovin_ad", false)){
                    ProgressDialog progressDg = new ProgressDialog(MatchScheduleActivity.this, R.style.progress);
                    progressDg.setMessage("Ads Showing..");
                    progressDg.setCancelable(false);
                    progressDg.show();
                    final AdManager_AppLovin mManager = AdManager_AppLovin.getInstance();
                    mManager.createAd(MatchScheduleActivity.this);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            finish();
                            MaxInterstitialAd mAd = mManager.getAd();
                            // Both outcomes reset the counter and close the dialog; showAd runs
                            // only when the ad reports ready.
                            if (mAd.isReady()) {
                                mAd.showAd();
                                HelperClass.on_ad_show = 0;
                                progressDg.dismiss();
                            } else {
                                HelperClass.on_ad_show = 0;
                                progressDg.dismiss();
                            }
                        }
                    }, HelperClass.Interstitial_ad_time);
                }
                else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * False when no active network exists, when it is not available or not connected, or when
     * asking throws.
     */
    public boolean isConnected() {
        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            connected = nInfo != null && nInfo.isAvailable() && nInfo.isConnected();
            return connected;
        } catch (Exception e) {
        }
        return connected;
    }

}
