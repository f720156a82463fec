/*
 * Shows a list of cricket matches in a RecyclerView and opens a detail screen when a row is
 * tapped. onBindViewHolder labels each row from three sources, in order: its result text, its date
 * compared with today, and its live JSON, which is decoded with Gson to fill in scores, overs,
 * rates and banners. Each bind also attaches a click listener. The listener counts taps in the
 * shared static HelperClass.on_ad_show and, on the tap that matches the "ad_click" preference, may
 * show a Google or AppLovin interstitial after a delay. Every path ends by building the same
 * MatchDetailActivity intent. The fields view_hold and str_match_name are overwritten by each bind
 * or tap, not kept per row.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.circ_Adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.AdManager;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.AdManager_AppLovin;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.HelperClass;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.Jsondata;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.Jsonruns;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.MainJsonData;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.MainJsonRuns;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.Multimatch;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Preferance;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.live_Activity.MatchDetailActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class MultipleAllMatchAdapter extends RecyclerView.Adapter<MultipleAllMatchAdapter.ViewHolder> {

    /**
     * Used for Glide loads, preference reads, progress dialogs, connectivity lookups and starting
     * MatchDetailActivity, so it must stay a live Activity while rows are bound and clicked.
     */
    public Activity activity;
    /**
     * Held by reference, not copied. getItemCount, getItem, binding and every click handler index
     * straight into it, so a position captured at bind time reads whatever item sits at that index
     * when the tap happens.
     */
    ArrayList<Multimatch> upcoming_match_list;
    /**
     * Computed once, when the adapter is built, as day-month-year with two-digit day and month in
     * the default locale. A row counts as "Today" only when its trimmed match date equals this
     * text exactly, and the value does not move on if the adapter outlives the day.
     */
    private String str_current_date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
    /**
     * Set to the holder being bound at the start of each onBindViewHolder. Within one bind it is
     * the same object as holder, so both names write to the same row.
     */
    MultipleAllMatchAdapter.ViewHolder view_hold;
    int last_bound_position;
    /**
     * Shared by all rows. Each tap rebuilds it from the tapped row's live title just before it is
     * put into the "Match" extra, so it holds the most recent tap's value.
     */
    String str_match_name;
    /**
     * Prefix joined directly to each image or banner name with plain string concatenation; no
     * separator is added between them.
     */
    private String str_imageUrl;


    /**
     * Only stores its arguments. Nothing is parsed or loaded until rows are bound.
     */
    public MultipleAllMatchAdapter(Activity activity, ArrayList<Multimatch> list, String imageUrl) {
        this.upcoming_match_list = list;
        this.activity = activity;
        this.str_imageUrl = imageUrl;
    }

    @Override
    public MultipleAllMatchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated with attachToRoot false because the RecyclerView attaches the
        // view itself. Each holder looks up its child views once, in the ViewHolder constructor.
        return new MultipleAllMatchAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_live_matches, parent, false));
    }


    @Override
    public void onBindViewHolder(MultipleAllMatchAdapter.ViewHolder holder, int position) {
        last_bound_position = position;
        view_hold = holder;

        // Any exception while binding is swallowed. The catch then shows the row's own teams,
        // title and time and hides the scores, and the click listener below is still attached.
        try {
            Multimatch multimatch_data = upcoming_match_list.get(position);
            MainJsonData main_filter_data = null;

            // The live JSON is decoded only when it is non-empty. An empty string leaves
            // main_filter_data null, so the row stays "Today" or "Upcoming" with no scores. A null
            // value makes length() throw, which sends the bind to the catch block.
            if (multimatch_data.getJsondata().length() > 0) {
                main_filter_data = new Gson().fromJson(multimatch_data.getJsondata(), MainJsonData.class);
            }
            // Concatenating with "" turns a null team name into the text "null" rather than
            // throwing.
            view_hold.txt_teamA_name.setText("" + multimatch_data.getTeama());
            view_hold.txt_TeamB_Name.setText("" + multimatch_data.getTeamb());

            // Team logos come from the list entry first. A live banner further down can replace
            // them on the same ImageViews.
            if (multimatch_data.getTeamaimage() != null) {
                Glide.with(activity).load(str_imageUrl + multimatch_data.getTeamaimage()).
                        apply(new RequestOptions().placeholder(R.drawable.erroe_img_icn).centerInside().error(R.drawable.erroe_img_icn)).into(view_hold.img_TeamA);
            }
            if (multimatch_data.getTeambimage() != null) {
                Glide.with(activity).load(str_imageUrl + multimatch_data.getTeambimage()).
                        apply(new RequestOptions().placeholder(R.drawable.erroe_img_icn).centerInside().error(R.drawable.erroe_img_icn)).into(view_hold.img_TeamB);
            }

            // A non-blank result takes priority over the date and the live JSON. The row is
            // labelled "Result" in orange and shows only the result text. JSON decoded above is
            // not used in this branch.
            if (multimatch_data.getResult().trim().length() > 0) {
                view_hold.txt_liveTxt.setVisibility(View.VISIBLE);
                view_hold.txt_liveTxt.setText("Result");
                view_hold.txt_liveTxt.setTextColor(Color.parseColor("#F1AA33"));
                view_hold.rate_lay.setVisibility(View.GONE);
                view_hold.txt_overs.setVisibility(View.GONE);
                view_hold.lay_result.setVisibility(View.VISIBLE);
                view_hold.txt_result.setText(multimatch_data.getResult());

                view_hold.txt_scorea.setVisibility(View.GONE);
                view_hold.txt_scoreb.setVisibility(View.GONE);

            } else {
                // Rows with no result are labelled "Today" when the date matches and "Upcoming"
                // otherwise, which includes past dates. Both branches hide the scores, rates,
                // overs and result box, so a recycled row does not keep a previous row's values.
                if (str_current_date.trim().equals(multimatch_data.getMatchdate().trim())) {
                    view_hold.txt_liveTxt.setText("Today");
                    view_hold.txt_scorea.setVisibility(View.GONE);
                    view_hold.txt_scoreb.setVisibility(View.GONE);
                    view_hold.rate_lay.setVisibility(View.GONE);
                    view_hold.txt_overs.setVisibility(View.GONE);
                    view_hold.lay_result.setVisibility(View.GONE);

                } else {
                    view_hold.txt_liveTxt.setText("Upcoming");
                    view_hold.txt_scorea.setVisibility(View.GONE);
                    view_hold.txt_scoreb.setVisibility(View.GONE);
                    view_hold.rate_lay.setVisibility(View.GONE);
                    view_hold.txt_overs.setVisibility(View.GONE);
                    view_hold.lay_result.setVisibility(View.GONE);

                }
                // Both the "Today" and "Upcoming" labels are green. A live row below repaints its
                // label red.
                holder.txt_liveTxt.setTextColor(Color.parseColor("#6CD790"));

                // Live details are applied only when the JSON decoded to an object. They overwrite
                // the team names and logos set above.
                if (main_filter_data != null) {
                    Jsondata mainJsonData = main_filter_data.getJsondata();

                    // The runs JSON is decoded separately. If it is missing or malformed, the
                    // exception abandons the rest of the bind and the catch block fills the row
                    // instead.
                    Jsonruns runsdata = new Gson().fromJson(multimatch_data.getJsonruns(), MainJsonRuns.class).getJsonruns();

                    // Any bowler value other than "0", compared without regard to case, marks the
                    // row "Live" in red and shows both scores and the rate row. With "0", the
                    // label stays "Today" or "Upcoming" and the scores stay hidden, although their
                    // text is still filled in below.
                    if (!mainJsonData.getBowler().equalsIgnoreCase("0")) {
                        view_hold.txt_liveTxt.setText("Live");
                        view_hold.rate_lay.setVisibility(View.VISIBLE);
                        view_hold.txt_scorea.setVisibility(View.VISIBLE);
                        view_hold.txt_scoreb.setVisibility(View.VISIBLE);
                        view_hold.lay_result.setVisibility(View.GONE);
                        view_hold.txt_liveTxt.setTextColor(Color.parseColor("#E02F2F"));

                    }

                    // The match type then decides the rate row on its own: "Test" hides it and
                    // every other type shows it. This runs after the bowler check, so a non-Test
                    // row shows rates even when the bowler value is "0".
                    if (mainJsonData.getMatchtype().equals("Test")) {
                        view_hold.rate_lay.setVisibility(View.GONE);
                    } else {
                        view_hold.rate_lay.setVisibility(View.VISIBLE);
                    }


                    holder.txt_teamA_name.setText("" + mainJsonData.getTeamA());
                    holder.txt_TeamB_Name.setText("" + mainJsonData.getTeamB());

                    holder.txt_scorea.setText("" + mainJsonData.getWicketA());
                    holder.txt_scoreb.setText("" + mainJsonData.getWicketB());

                    // Overs for side A are trimmed and wrapped, so "12.3" becomes "Overs (12.3)".
                    // Side B's overs are written as is. This line does not change either view's
                    // visibility.
                    view_hold.txt_overs.setText("Overs (" + mainJsonData.getOversA().trim() + ")");
                    view_hold.txt_oversb.setText("" + mainJsonData.getOversB());

                    view_hold.txt_rate.setText("" + runsdata.getRateA());
                    view_hold.txt_rate2.setText("" + runsdata.getRateB());

                    // Banner names use the same image prefix. A later Glide load into the same
                    // ImageView replaces the earlier logo request.
                    if (mainJsonData.getTeamABanner() != null) {
                        Glide.with(activity).load(str_imageUrl + mainJsonData.getTeamABanner()).
                                apply(new RequestOptions().placeholder(R.drawable.erroe_img_icn).centerInside().error(R.drawable.erroe_img_icn)).into(view_hold.img_TeamA);
                    }
                    if (mainJsonData.getTeamBBanner() != null) {
                        Glide.with(activity).load(str_imageUrl + mainJsonData.getTeamBBanner()).
                                apply(new RequestOptions().placeholder(R.drawable.erroe_img_icn).centerInside().error(R.drawable.erroe_img_icn)).into(view_hold.img_TeamB);
                    }
                }

            }

            // Title and time are set last; an exception anywhere above sets them in the catch.
            view_hold.txt_Title.setText("" + multimatch_data.getTitle());
            view_hold.txt_Time.setText("" + multimatch_data.getMatchtime());

        } catch (Exception e) {
            // The catch repeats the basic fields from the list entry and hides both scores. The
            // other views keep whatever state the try block had reached. If the list lookup itself
            // failed, these calls throw again.
            view_hold.txt_teamA_name.setText("" + upcoming_match_list.get(position).getTeama());
            view_hold.txt_TeamB_Name.setText("" + upcoming_match_list.get(position).getTeamb());
            view_hold.txt_scorea.setVisibility(View.GONE);
            view_hold.txt_scoreb.setVisibility(View.GONE);
            view_hold.txt_Title.setText("" + upcoming_match_list.get(position).getTitle());
            view_hold.txt_Time.setText("" + upcoming_match_list.get(position).getMatchtime());
        }

        // A new listener replaces the old one on every bind. It captures this bind's position and
        // reads the list again when tapped, rather than reusing the values shown on screen.
        holder.lay_click_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Static counter shared by every adapter that uses HelperClass. Each tap adds one
                // before the comparison.
                HelperClass.on_ad_show++;

                // An ad is attempted only on the tap where the counter equals the "ad_click"
                // preference, and the counter is reset here so counting starts again. For example,
                // with ad_click 3 and a counter starting at 0, taps one and two open details
                // directly and tap three takes the ad path. A counter that has already passed the
                // preference value keeps climbing.
                if (HelperClass.on_ad_show == Preferance.get_int_pref_Value(activity, "ad_click", 0)) {
                    HelperClass.on_ad_show = 0;
                    // Interstitial ads Code Start
                    if (Preferance.get_Boolean_pref_Value(activity, "interstitial_ads", false)) {
                        if (Preferance.get_Boolean_pref_Value(activity, "google_ad", false)) {
                            // The dialog cannot be cancelled and blocks the screen while the ad
                            // loads. Each branch in the delayed task dismisses it itself, unless
                            // the screen was left.
                            final ProgressDialog progressDg = new ProgressDialog(activity, R.style.progress);
                            progressDg.setMessage("Ads Showing..");
                            progressDg.setCancelable(false);
                            progressDg.show();
                            // The singleton starts loading an ad now. The delayed task fetches it
                            // after HelperClass.Interstitial_ad_time, giving the load that long to
                            // finish.
                            AdManager adManager = AdManager.getInstance();
                            adManager.createAd(activity);
                            // Handler() with no arguments binds to the current thread's looper,
                            // which is the main thread inside a click, so the task runs on the UI
                            // thread.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The screen was left during the delay: its dialog window is
                                    // gone, so nothing is opened or shown
                                    if (activity.isDestroyed()) {
                                        return;
                                    }
                                    Intent intent = new Intent(activity, MatchDetailActivity.class);
                                    // The id is read from the list at the captured position when
                                    // the task runs, not when the row was tapped.
                                    intent.putExtra("MatchId", "" + upcoming_match_list.get(position).getMatchid());

                                    Multimatch multimatch_data = upcoming_match_list.get(position);
                                    MainJsonData main_filter_data = null;
                                    // The extras depend only on whether the live JSON is non-empty
                                    // and decodes. If it does, "Live" is sent with a name cut from
                                    // the live title. If not, "Result" is sent with the list
                                    // title, even for an upcoming match with no result.
                                    if (multimatch_data.getJsondata().length() > 0) {
                                        main_filter_data = new Gson().fromJson(multimatch_data.getJsondata(), MainJsonData.class);
                                        if (main_filter_data != null) {
                                            Jsondata mainJsonData = main_filter_data.getJsondata();
                                            // The "Match" extra is cut from the live title. If it
                                            // contains "Match", it is the text before the first
                                            // "Match", trailing space kept: "India vs Australia
                                            // Match 3" gives "India vs Australia ". Otherwise it is
                                            // cut at "|", and a title with neither is taken whole.
                                            if (mainJsonData.getTitle().contains("Match")) {
                                                str_match_name = mainJsonData.getTitle().substring(0, mainJsonData.getTitle().indexOf("Match"));
                                            } else if (!mainJsonData.getTitle().contains("|")) {
                                                str_match_name = mainJsonData.getTitle();
                                            } else {
                                                // A title with "|" but no "Match" keeps only the
                                                // text before the first "|". If that text contains
                                                // "C.RR", it is cut before "C.RR" and its last
                                                // character is dropped. For example, "IND 120/3 C.RR
                                                // 6.0 | T20" gives "IND 120/3 C.RR 6.0 ", then "IND
                                                // 120/3 ", then "IND 120/3".
                                                if (mainJsonData.getTitle().substring(0, mainJsonData.getTitle().indexOf("|")).contains("C.RR")) {
                                                    String[] parts = mainJsonData.getTitle().substring(0, mainJsonData.getTitle().indexOf("|")).split("C.RR");
                                                    str_match_name = parts[0].substring(0, parts[0].length() - 1);
                                                } else {

                                                    str_match_name = mainJsonData.getTitle().substring(0, mainJsonData.getTitle().indexOf("|"));
                                                }

                                            }
                                            intent.putExtra("Match", str_match_name);
                                            intent.putExtra("MatchType", "Live");
                                        } else {
                                            intent.putExtra("MatchType", "Result");
                                            intent.putExtra("Match", upcoming_match_list.get(position).getTitle());
                                        }
                                    } else {
                                        intent.putExtra("MatchType", "Result");
                                        intent.putExtra("Match", upcoming_match_list.get(position).getTitle());
                                    }

                                    // The match type comes from the list entry. Concatenating with
                                    // "" makes a null type arrive as "null".
                                    intent.putExtra("MatchT", "" + upcoming_match_list.get(position).getMatchtype());
                                    // The detail screen is started before the ad is shown, in
                                    // every branch of this task.
                                    activity.startActivity(intent);
                                    // show ad after opening full screen activity


                                    if (isConnected()) {
                                        if (Preferance.get_String_pref_Value(activity, "g_intertitial", "").length() != 0) {
                                            // This is null when no ad finished loading within the
                                            // delay, and that case is handled in the else branch.
                                            final InterstitialAd ad = adManager.getAd();

                                            try {
                                                if (ad != null) {
                                                    ad.show(activity);

                                                    // The callback is attached after show().
                                                    ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                        @Override
                                                        public void onAdDismissedFullScreenContent() {
                                                            super.onAdDismissedFullScreenContent();
                                                            // A dismissed ad resets the tap counter again, even
                                                            // though it was already reset before the delay.
                                                            HelperClass.on_ad_show = 0;
                                                            progressDg.dismiss();
                                                        }

                                                        @Override
                                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                            super.onAdFailedToShowFullScreenContent(adError);
                                                            // A failed show closes the dialog.
                                                            progressDg.dismiss();
                                                        }
                                                    });

                                                } else {
                                                    // No loaded ad within the delay: close the dialog.
                                                    progressDg.dismiss();
                                                }

                                            } catch (Exception e) {
                                                // The stack trace is only printed, and the dialog is
                                                // still closed so the screen does not stay blocked.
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

                        } else if (Preferance.get_Boolean_pref_Value(activity, "applovin_ad", false)) {
                            // The AppLovin path follows the Google one: a blocking dialog, ad
                            // creation, then a delayed task that opens details and then tries the
                            // ad.
                            final ProgressDialog progressDg = new ProgressDialog(activity, R.style.progress);
                            progressDg.setMessage("Ads Showing..");
                            progressDg.setCancelable(false);
                            progressDg.show();
                            AdManager_AppLovin adManager = AdManager_AppLovin.getInstance();
                            adManager.createAd(activity);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The screen was left during the delay: its dialog window is
                                    // gone, so nothing is opened or shown
                                    if (activity.isDestroyed()) {
                                        return;
                                    }
                                    Intent intent = new Intent(activity, MatchDetailActivity.class);
                                    intent.putExtra("MatchId", "" + upcoming_match_list.get(position).getMatchid());

                                    Multimatch multimatch_data = upcoming_match_list.get(position);
                                    MainJsonData main_filter_data = null;
                                    if (multimatch_data.getJsondata().length() > 0) {
                                        main_filter_data = new Gson().fromJson(multimatch_data.getJsondata(), MainJsonData.class);
                                        if (main_filter_data != null) {
                                            Jsondata mainJsonData = main_filter_data.getJsondata();
                                            if (mainJsonData.getTitle().contains("Match")) {
                                                str_match_name = mainJsonData.getTitle().substring(0, mainJsonData.getTitle().indexOf("Match"));
                                            } else if (!mainJsonData.getTitle().contains("|")) {
                                                str_match_name = mainJsonData.getTitle();
                                            } else {
                                                if (mainJsonData.getTitle().substring(0, mainJsonData.getTitle().indexOf("|")).contains("C.RR")) {
                                                    String[] parts = mainJsonData.getTitle().substring(0, mainJsonData.getTitle().indexOf("|")).split("C.RR");
                                                    str_match_name = parts[0].substring(0, parts[0].length() - 1);
                                                } else {

                                                    str_match_name = mainJsonData.getTitle().substring(0, mainJsonData.getTitle().indexOf("|"));
                                                }

                                            }
                                            intent.putExtra("Match", str_match_name);
                                            intent.putExtra("MatchType", "Live");
                                        } else {
                                            intent.putExtra("MatchType", "Result");
                                            intent.putExtra("Match", upcoming_match_list.get(position).getTitle());
                                        }
                                    } else {
                                        intent.putExtra("MatchType", "Result");
                                        intent.putExtra("Match", upcoming_match_list.get(position).getTitle());
                                    }

                                    intent.putExtra("MatchT", "" + upcoming_match_list.get(position).getMatchtype());
                                    activity.startActivity(intent);
                                    // show ad after opening full screen activity

                                    MaxInterstitialAd ad = adManager.getAd();

                                    // Both outcomes reset the counter and close the dialog
                                    // straight away. The dialog is dismissed right after showAd,
                                    // not when the ad closes.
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
                            // Ads enabled but neither network chosen: open details at once, with
                            // no dialog.
                            Intent intent = new Intent(activity, MatchDetailActivity.class);
                            intent.putExtra("MatchId", "" + upcoming_match_list.get(position).getMatchid());

                            Multimatch multimatch_data = upcoming_match_list.get(position);
                            MainJsonData main_filter_data = null;
                            if (multimatch_data.getJsondata().length() > 0) {
                                main_filter_data = new Gson().fromJson(multimatch_data.getJsondata(), MainJsonData.class);
                                if (main_filter_data != null) {
                                    Jsondata mainJsonData = main_filter_data.getJsondata();
                                    if (mainJsonData.getTitle().contains("Match")) {
                                        str_match_name = mainJsonData.getTitle().substring(0, mainJsonData.getTitle().indexOf("Match"));
                                    } else if (!mainJsonData.getTitle().contains("|")) {
                                        str_match_name = mainJsonData.getTitle();
                                    } else {
                                        if (mainJsonData.getTitle().substring(0, mainJsonData.getTitle().indexOf("|")).contains("C.RR")) {
                                            String[] parts = mainJsonData.getTitle().substring(0, mainJsonData.getTitle().indexOf("|")).split("C.RR");
                                            str_match_name = parts[0].substring(0, parts[0].length() - 1);
                                        } else {

                                            str_match_name = mainJsonData.getTitle().substring(0, mainJsonData.getTitle().indexOf("|"));
                                        }

                                    }
                                    intent.putExtra("Match", str_match_name);
                                    intent.putExtra("MatchType", "Live");
                                } else {
                                    intent.putExtra("MatchType", "Result");
                                    intent.putExtra("Match", upcoming_match_list.get(position).getTitle());
                                }
                            } else {
                                intent.putExtra("MatchType", "Result");
                                intent.putExtra("Match", upcoming_match_list.get(position).getTitle());
                            }

                            intent.putExtra("MatchT", "" + upcoming_match_list.get(position).getMatchtype());
                            activity.startActivity(intent);

                        }
                    } else {
                        // Interstitials switched off: open details directly.
                        Intent intent = new Intent(activity, MatchDetailActivity.class);
                        intent.putExtra("MatchId", "" + upcoming_match_list.get(position).getMatchid());

                        Multimatch multimatch_data = upcoming_match_list.get(position);
                        MainJsonData main_filter_data = null;
                        if (multimatch_data.getJsondata().length() > 0) {
                            main_filter_data = new Gson().fromJson(multimatch_data.getJsondata(), MainJsonData.class);
                            if (main_filter_data != null) {
                                Jsondata mainJsonData = main_filter_data.getJsondata();
                                if (mainJsonData.getTitle().contains("Match")) {
                                    str_match_name = mainJsonData.getTitle().substring(0, mainJsonData.getTitle().indexOf("Match"));
                                } else if (!mainJsonData.getTitle().contains("|")) {
                                    str_match_name = mainJsonData.getTitle();
                                } else {
                                    if (mainJsonData.getTitle().substring(0, mainJsonData.getTitle().indexOf("|")).contains("C.RR")) {
                                        String[] parts = mainJsonData.getTitle().substring(0, mainJsonData.getTitle().indexOf("|")).split("C.RR");
                                        str_match_name = parts[0].substring(0, parts[0].length() - 1);
                                    } else {

                                        str_match_name = mainJsonData.getTitle().substring(0, mainJsonData.getTitle().indexOf("|"));
                                    }

                                }
                                intent.putExtra("Match", str_match_name);
                                intent.putExtra("MatchType", "Live");
                            } else {
                                intent.putExtra("MatchType", "Result");
                                intent.putExtra("Match", upcoming_match_list.get(position).getTitle());
                            }
                        } else {
                            intent.putExtra("MatchType", "Result");
                            intent.putExtra("Match", upcoming_match_list.get(position).getTitle());
                        }

                        intent.putExtra("MatchT", "" + upcoming_match_list.get(position).getMatchtype());
                        activity.startActivity(intent);
                    }

                    // Interstitial ads Code End

                } else {
                    // The counter has not reached the preference value, so this tap opens the
                    // details directly with the same extras.
                    Intent intent = new Intent(activity, MatchDetailActivity.class);
                    intent.putExtra("MatchId", "" + upcoming_match_list.get(position).getMatchid());

                    Multimatch multimatch_data = upcoming_match_list.get(position);
                    MainJsonData main_filter_data = null;
                    if (multimatch_data.getJsondata().length() > 0) {
                        main_filter_data = new Gson().fromJson(multimatch_data.getJsondata(), MainJsonData.class);
                        if (main_filter_data != null) {
                            Jsondata mainJsonData = main_filter_data.getJsondata();
                            if (mainJsonData.getTitle().contains("Match")) {
                                str_match_name = mainJsonData.getTitle().substring(0, mainJsonData.getTitle().indexOf("Match"));
                            } else if (!mainJsonData.getTitle().contains("|")) {
                                str_match_name = mainJsonData.getTitle();
                            } else {
                                if (mainJsonData.getTitle().substring(0, mainJsonData.getTitle().indexOf("|")).contains("C.RR")) {
                                    String[] parts = mainJsonData.getTitle().substring(0, mainJsonData.getTitle().indexOf("|")).split("C.RR");
                                    str_match_name = parts[0].substring(0, parts[0].length() - 1);
                                } else {

                                    str_match_name = mainJsonData.getTitle().substring(0, mainJsonData.getTitle().indexOf("|"));
                                }

                            }
                            intent.putExtra("Match", str_match_name);
                            intent.putExtra("MatchType", "Live");
                        } else {
                            intent.putExtra("MatchType", "Result");
                            intent.putExtra("Match", upcoming_match_list.get(position).getTitle());
                        }
                    } else {
                        intent.putExtra("MatchType", "Result");
                        intent.putExtra("Match", upcoming_match_list.get(position).getTitle());
                    }
                    intent.putExtra("MatchT", "" + upcoming_match_list.get(position).getMatchtype());
                    activity.startActivity(intent);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // The count always matches the current size of the shared list.
        return upcoming_match_list.size();
    }

    /**
     * Returns the raw Multimatch at that position, typed as Object, so callers must cast it.
     */
    public Object getItem(int position) {
        return upcoming_match_list.get(position);
    }


    /**
     * Looks up every child view once per inflated row, so binding only sets text, images and
     * visibility.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img_TeamA, img_TeamB;
        public TextView txt_Title, txt_liveTxt, txt_teamA_name, txt_TeamB_Name, txt_scorea, txt_scoreb, txt_rate, txt_rate2, txt_Time, txt_overs, txt_oversb, txt_result;
        public LinearLayout rate_lay;
        public RelativeLayout lay_result;
        /**
         * The whole row area that receives the tap listener. It is package-private, unlike the
         * other view fields.
         */
        LinearLayout lay_click_live;

        public ViewHolder(View v) {
            super(v);
            txt_Time = v.findViewById(R.id.txt_time);
            txt_result = v.findViewById(R.id.txt_result);
            lay_result = v.findViewById(R.id.lay_result);
            rate_lay = v.findViewById(R.id.rate_lay);
            lay_click_live = v.findViewById(R.id.lay_click_live);
            txt_liveTxt = v.findViewById(R.id.live_txt);
            txt_Title = v.findViewById(R.id.txt_title);
            txt_scorea = v.findViewById(R.id.scorea_txt);
            txt_scoreb = v.findViewById(R.id.scoreb_txt);
            txt_rate = v.findViewById(R.id.rate_txt);
            txt_rate2 = v.findViewById(R.id.rate2_txt);
            txt_overs = v.findViewById(R.id.overs_txt);
            txt_oversb = v.findViewById(R.id.oversb_txt);
            txt_teamA_name = v.findViewById(R.id.txt_LeftSide_team);
            txt_TeamB_Name = v.findViewById(R.id.txt_rightSide_team);
            img_TeamA = v.findViewById(R.id.left_SideTeam_Img);
            img_TeamB = v.findViewById(R.id.right_Side_team_img);
        }
    }

    /**
     * True only when there is an active network that is both available and connected. A null
     * ConnectivityManager or any other exception is swallowed and gives false.
     */
    public boolean isConnected() {
        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            connected = nInfo != null && nInfo.isAvailable() && nInfo.isConnected();
            return connected;
        } catch (Exception e) {

        }
        return connected;
    }

}
