/*
 * Loads recent match results from a remote API with Retrofit and lists them in a RecyclerView,
 * with optional ad placeholders; back presses may first show an interstitial ad. When
 * HelperClass.Live_score is set, onCreate prepares the list and view and then requests the first
 * page with start 1 and end 10; otherwise it shows the no-result text. The asynchronous callback
 * appends returned matches to allMatch_list and builds a display list with null placeholders when
 * an ad network flag is set. It then installs a fresh AllMatchesResultAdapter. onBackPressed
 * counts presses in the static HelperClass.on_ad_show and, at the stored "ad_click" count, shows
 * an interstitial after HelperClass.Interstitial_ad_time.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.live_Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.AdManager;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.AdManager_AppLovin;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.CameraApplication;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.HelperClass;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.MatchResultModel;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Preferance;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Utility.ApiCall;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.circ_Adapter.AllMatchesResultAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RecentMatchMainActivity extends AppCompatActivity {
    public RecyclerView recycler_view;

    /**
     * Grows with every successful response; nothing in this class clears it after Init_Res creates
     * it.
     */
    public ArrayList<MatchResultModel.AllMatch> allMatch_list;
    public AllMatchesResultAdapter match_resultAdapter;

    TextView txt_no_result;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_recent_match);

        recycler_view = findViewById(R.id.recycler_matches_view);
        txt_no_result=findViewById(R.id.txt_no_result);
        if(HelperClass.Live_score) {
            // Must run before the request, because the response callback appends to the list
            // created here.
            Init_Res();
            get_All_Matches_Result(1, 10);
            // The list becomes visible at once, before any data arrives; if no network is found it
            // stays visible and empty.
            txt_no_result.setVisibility(View.GONE);
            recycler_view.setVisibility(View.VISIBLE);
        }
        else
        {
            // With live scores off, no request is made and allMatch_list stays null.
            txt_no_result.setVisibility(View.VISIBLE);
            recycler_view.setVisibility(View.GONE);

        }

        ImageView img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    private void Init_Res() {
        allMatch_list = new ArrayList<>();
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Static, so it needs only a Context; a null context or any exception gives false. Unlike
     * isConnected, it checks only isConnected and not isAvailable.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null)
            return false;

        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Builds a new Retrofit instance on every call and returns its implementation of the ApiCall
     * interface.
     */
    public ApiCall Get_Retro_object(String baseUrl) {

        return set_retro_fit_object(baseUrl).create(ApiCall.class);
    }


    public Retrofit set_retro_fit_object(String baseUrl) {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY level logs the full request and response bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Connecting and reading each wait up to 180 seconds before the call fails into onFailure.
        httpClient.connectTimeout(180, TimeUnit.SECONDS);
        httpClient.readTimeout(180, TimeUnit.SECONDS);
        httpClient.retryOnConnectionFailure(true);

        return new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();
    }

    /**
     * Sends x and y as strings under "start" and "end" in the request map, so 1 and 10 become "1"
     * and "10". Without a network it returns with no request and no message.
     */
    public void get_All_Matches_Result(int x, int y) {
        try {
            if (isNetworkAvailable(this)) {

                HashMap<String, String> map = new HashMap<>();
                map.put("start", "" + x);
                map.put("end", "" + y);

                ApiCall api = Get_Retro_object("http://scores.example/api/values/");
                api.getAllMatchesResult(map).enqueue(new Callback<MatchResultModel>() {
                    @Override
                    public void onResponse(Call<MatchResultModel> call, Response<MatchResultModel> response) {
                        try {
                            // Other status codes are ignored: no message is shown and the list is
                            // unchanged.
                            if (response.code() == 200) {
                                // A null body or match list throws here; the exception is caught
                                // below and printed, and the screen stays as it was.
                                if (response.body().getAllMatch().size() > 0) {

                                    for (int j = 0; j < response.body().getAllMatch().size(); j++) {
                                        // Appends rather than replaces, so a later call adds to
                                        // the matches already held.
                                        allMatch_list.add(response.body().getAllMatch().get(j));
                                    }


                                    ArrayList<MatchResultModel.AllMatch> originalList = allMatch_list;
                                    ArrayList<MatchResultModel.AllMatch> modifiedList = new ArrayList<>();
                                    if (Preferance.get_Boolean_pref_Value(RecentMatchMainActivity.this, "google_ad", false) || Preferance.get_Boolean_pref_Value(RecentMatchMainActivity.this, "applovin_ad", false)) {

                                        // null entries mark the slots where the adapter shows an ad
                                        for (int i = 0; i < originalList.size(); i++) {
                                            // A null goes before every even index from 2 up. Ten
                                            // matches become fourteen entries, with nulls before
                                            // indices 2, 4, 6 and 8.
                                            if (i > 1 && i % 2 == 0) {
                                                modifiedList.add(null);
                                            }
                                            modifiedList.add(originalList.get(i));
                                        }
                                    } else {
                                        // Aliases the field, so the adapter holds the same list
                                        // object.
                                        modifiedList = originalList;
                                    }
                                    // Each response installs a new adapter in place of any
                                    // previous one, and CameraApplication.team_url is passed along
                                    // to it.
                                    match_resultAdapter = new AllMatchesResultAdapter(RecentMatchMainActivity.this, modifiedList, CameraApplication.team_url);
                                    recycler_view.setAdapter(match_resultAdapter);

                                    // Scrolls to position x, the requested start value, so the
                                    // first page scrolls to position 1.
                                    recycler_view.smoothScrollToPosition(x);
                                    match_resultAdapter.notifyDataSetChanged();
                                }

                                // Also runs when the result is empty, against whatever adapter is
                                // currently held.
                                match_resultAdapter.notifyDataSetChanged();


                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Call<MatchResultModel> call, Throwable t) {
                        // Network or response-conversion failures only show a toast, and the list
                        // is left as it was.
                        Toast.makeText(RecentMatchMainActivity.this, getString(R.string.inter_conn_weak), Toast.LENGTH_SHORT).show();
                    }
                });


            }
        } catch (Exception e) {
            e.printStackTrace();

        }


    }

    @Override
    public void onBackPressed() {
        HelperClass.on_ad_show++;
        // Shared static counter: presses here and on any other screen using HelperClass.on_ad_show
        // add to the same count. The ad branch is taken only on the press that makes it equal
        // "ad_click"; for example, with "ad_click" at 2, every second press.
        if (HelperClass.on_ad_show == Preferance.get_int_pref_Value(getApplicationContext(), "ad_click", 0)) {
            // The turn restarts the count, whether or not an ad shows.
            HelperClass.on_ad_show = 0;
            if (Preferance.get_Boolean_pref_Value(this, "interstitial_ads", false)) {
                if (Preferance.get_Boolean_pref_Value(this, "google_ad", false)) {
                    // Each branch that displays this dialog dismisses it inside the delayed
                    // runnable, whatever the outcome of showing the ad.
                    ProgressDialog progressDg = new ProgressDialog(this, R.style.progress);
                    progressDg.setMessage("Ads Showing..");
                    progressDg.setCancelable(false);
                    progressDg.show();
                    AdManager adManager = AdManager.getInstance();
                    // Starts loading now; the ad is read after HelperClass.Interstitial_ad_time,
                    // which postDelayed takes in milliseconds.
                    adManager.createAd(RecentMatchMainActivity.this);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The screen is finished first, and showing the ad follows in the same
                            // runnable.
                            finish();
                            if (isConnected()) {
                                // Without a connection or a non-empty "g_intertitial" value, the
                                // dialog is dismissed.
                                if (Preferance.get_String_pref_Value(RecentMatchMainActivity.this, "g_intertitial", "").length() != 0) {
                                    InterstitialAd ad = adManager.getAd();
                                    try {
                                        if (ad != null) {

                                            ad.show(RecentMatchMainActivity.this);
                                            // Dismissal resets the counter again and closes the
                                            // dialog; a failed show only closes the dialog.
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
                            // This path does no connection check, and the counter is reset whether
                            // or not the ad is ready.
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

    /**
     * Counts as connected only when the active network is both available and connected; any
     * exception gives false.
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
}
