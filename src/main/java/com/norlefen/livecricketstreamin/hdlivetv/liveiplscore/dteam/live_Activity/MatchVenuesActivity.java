/*
 * Shows a fixed list of five stadium entries in a RecyclerView and may show an interstitial ad
 * when back is pressed, before closing. onCreate builds the list and spreads null placeholders
 * through it when either ad network flag is set. It then hands the result to RecylematchAdapter.
 * onBackPressed counts presses in the static HelperClass.on_ad_show, which any other screen using
 * that field also changes. When the count reaches the stored "ad_click" value, it shows a
 * non-cancelable progress dialog, asks the chosen ad manager to load an ad, and after
 * HelperClass.Interstitial_ad_time finishes the screen and shows the ad if one is ready.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.live_Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.AdManager;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.AdManager_AppLovin;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.HelperClass;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.VenuesModel;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Preferance;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.circ_Adapter.RecylematchAdapter;

import java.util.ArrayList;
import java.util.List;

public class MatchVenuesActivity extends AppCompatActivity {

    /**
     * Built once in onCreate over the list that may hold ad placeholders.
     */
    RecylematchAdapter recyle_match_adapter;

    RecyclerView recycler_v;

    /**
     * Source rows, filled in onCreate; each VenuesModel takes a drawable id followed by five
     * strings.
     */
    List<VenuesModel> venues_models_new_list = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venues);

        ImageView img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Hard-coded rows whose order is the display order, so a placeholder lands after the
        // second and after the fourth venue.
        venues_models_new_list.add(new VenuesModel(R.drawable.stadium1_chinnaswamy_icn, "Dubai Cricket Stadium", "Royal Challengers Bangalore", "UAE", "2009", "30,000"));
        venues_models_new_list.add(new VenuesModel(R.drawable.stadium2_wankhe_icn, "Sheikh Zayed Cricket Stadium", "Mumbai Indians", "UAE", "2004", "20,000"));
        venues_models_new_list.add(new VenuesModel(R.drawable.stadium3_ma_icn, "Sharjah Cricket Stadium", "Chennai Super Kings", "UAE", "1982", "17,000"));
        venues_models_new_list.add(new VenuesModel(R.drawable.stadium4_firozshah_icn, "ICC Academy Cricket Grounds 1", "Delhi Capitals", "UAE", "2012", "35,000"));
        venues_models_new_list.add(new VenuesModel(R.drawable.stadium5_rajibgrande_icn, "ICC Academy Cricket Grounds 2", "Sunrisers Hyderabad", "UAE", "2018", "25,000"));


        recycler_v = findViewById(R.id.veneus_recylerView);

        List<VenuesModel> originalList = venues_models_new_list;
        List<VenuesModel> modifiedList = new ArrayList<>();

        boolean showAd = Preferance.get_Boolean_pref_Value(this, "google_ad", false)
                || Preferance.get_Boolean_pref_Value(this, "applovin_ad", false);

        if (showAd) {
            // null entries mark the slots where the adapter shows an ad
            for (int i = 0; i < originalList.size(); i++) {
                // Puts a null before every even index from 2 up. With the five venues (indices 0
                // to 4) the result is v0, v1, null, v2, v3, null, v4, which is seven entries.
                if (i > 1 && i % 2 == 0) {
                    modifiedList.add(null);
                }
                modifiedList.add(originalList.get(i));
            }
        } else {
            // Same list object, not a copy, so the adapter and the field share it.
            modifiedList = originalList;
        }


        recyle_match_adapter = new RecylematchAdapter(MatchVenuesActivity.this, modifiedList);
        recycler_v.setLayoutManager(new LinearLayoutManager(MatchVenuesActivity.this));
        recycler_v.setAdapter(recyle_match_adapter);
    }

    /**
     * True only when an active network exists and reports itself both available and connected; any
     * exception, such as a missing service, gives false.
     */
    public boolean isConnected() {
        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            connected = nInfo != null && nInfo.isAvailable() && nInfo.isConnected();
            return connected;
        } catch (Exception e) {
            return false;
        }

    }

    @Override
    public void onBackPressed() {
        HelperClass.on_ad_show++;
        if (HelperClass.on_ad_show == Preferance.get_int_pref_Value(getApplicationContext(), "ad_click", 0)) {
            // The turn restarts the count, whether or not an ad shows.
            HelperClass.on_ad_show = 0;
            // With interstitials off, or with neither network flag set, the screen closes right
            // away.
            if (Preferance.get_Boolean_pref_Value(this, "interstitial_ads", false)) {
                if (Preferance.get_Boolean_pref_Value(this, "google_ad", false)) {
                    // Non-cancelable, so the user cannot dismiss it while the delayed runnable is
                    // pending; every branch of that runnable dismisses it.
                    ProgressDialog progressDg = new ProgressDialog(this, R.style.progress);
                    progressDg.setMessage("Ads Showing..");
                    progressDg.setCancelable(false);
                    progressDg.show();
                    AdManager adManager = AdManager.getInstance();
                    // Loading starts now, and the ad is only read back after the delay, which
                    // gives it time to arrive.
                    adManager.createAd(MatchVenuesActivity.this);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The screen is finished first; each branch below still dismisses the
                            // dialog.
                            finish();
                            if (isConnected()) {
                                // The ad is shown only when connected and "g_intertitial" is
                                // non-empty. Otherwise the dialog is dismissed.
                                if (Preferance.get_String_pref_Value(MatchVenuesActivity.this, "g_intertitial", "").length() != 0) {
                                    InterstitialAd ad = adManager.getAd();
                                    try {
                                        if (ad != null) {

                                            ad.show(MatchVenuesActivity.this);
                                            // The callback is set right after show. Dismissal
                                            // resets the shared counter again, while a failure to
                                            // show only closes the dialog.
                                            ad.setFullScreenContentCallback(new FullScreenContentCallback() {

                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    super.onAdDismissedFullScreenContent();
                                                    HelperClass.on_ad_show = 0;
                                                    progressDg.dismiss();
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                    super.onAdFailedToShowFullScreenContent(adError);
                                                    progressDg.dismiss();
                                                }
                                            });

                                        } else {
                                            progressDg.dismiss();
                                        }

                                    } catch (Exception e) {
                                        // Any exception while showing is printed, and the dialog
                                        // is closed so it does not stay up.
                                        e.printStackTrace();
                                        progressDg.dismiss();
                                    }
                                } else {
                                    progressDg.dismiss();
                                }
                            } else {
                                progressDg.dismiss();
                            }
                        }
                    }, HelperClass.Interstitial_ad_time);

                } else if (Preferance.get_Boolean_pref_Value(this, "applovin_ad", false)) {

                    ProgressDialog progressDg = new ProgressDialog(this, R.style.progress);
                    progressDg.setMessage("Ads Showing..");
                    progressDg.setCancelable(false);
                    progressDg.show();

                    AdManager_AppLovin adManager_applovin = AdManager_AppLovin.getInstance();
                    adManager_applovin.createAd(this);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            // This path does no connection check, and it resets the counter
                            // whether or not the ad is ready.
                            MaxInterstitialAd ad = adManager_applovin.getAd();
                            if (ad.isReady()) {
                                ad.showAd();
                                HelperClass.on_ad_show = 0;
                                progressDg.dismiss();
                            } else {
                                HelperClass.on_ad_show = 0;
                                progressDg.dismiss();
                            }
                        }
                    }, HelperClass.Interstitial_ad_time);
                } else {
                    finish();
                }

            } else {
                finish();
            }
        } else {
            finish();
        }
    }
}
