/*
 * Polls a live cricket score feed once a second while the fragment is resumed and draws each
 * answer into a scoreboard layout. callAPI starts a single-thread scheduler whose ticks hop to the
 * UI thread and call mGetLiveLineData. That method sends an asynchronous Retrofit request for the
 * match id held by MatchDetailActivity, parses the two nested JSON strings of the returned items
 * into Jsondata and Jsonruns models, and writes them into the views bound by mInitResources, with
 * setData handling the score, team names and last-six-balls row. A score that differs from
 * previous_score is animated and, when the speaker box is ticked, spoken through the TextToSpeech
 * engine created in onResume. onPause and onStop cancel the scheduler, and onPause also shuts the
 * engine down.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.all_Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.GetLiveLine;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.Jsondata;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.Jsonruns;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Utility.MyBounceInterpolator;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.live_Activity.MatchDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LivelineFragment extends BaseFrag {

    private View view;
    private NestedScrollView scrollView;
    public LinearLayout criclivelinellTest, criclivelinellODI;
    public TextView txt_TestTeamA, txt_TestTeamB, txt_TestTeamARate1, txt_TestTeamARate2, txt_TestTeamBRate1, txt_TestTeamBRate2, txt_drawRateA, txt_drawRateB, striker4s, nonstriker4s, strikerSix, nonstrikerSix;
    public Context context;
    public ImageView img_CustomeFooter;
    public TextView txt_RRR,txt_ccRR;
    public CheckBox lay_Speaker;
    public TextView score;
    public TextView nonstrikerballs;
    public TextView nonstrikerruns;
    public ImageView teamAImg, teamBImg;
    public TextView sessionballx;
    public TextView sessionrunx;
    public TextView rate,ratee;
    public TextView txt_bowler_status;
    public TextView target;
    public TextView criclivelinefav;
    public LinearLayout criclivelinelayout6Balls;
    public TextView overs;
    public TextView sessionb;
    public TextView session;
    public TextView sessionOver;
    public TextView srStriker, srOther;
    public TextView summary;
    private TextView teama, teamb;
    public TextView scoreb;
    public TextView scorea;
    public TextView strikerruns;
    public TextView strikerballs;
    public TextView sbatsmen;
    public TextView txt_batsman;
    /**
     * Set by the response handler just before setData reads it: true on the first score seen and
     * whenever the score text differs from previous_score, false when it repeats.
     */
    public boolean score_flag;
    private Animation anim_live;
    /**
     * Mirrors the speaker checkbox; textToSpeech speaks nothing while it is false.
     */
    public boolean isSpeak = false;
    /**
     * Rebuilt on each onResume because onPause shuts the previous engine down.
     */
    public TextToSpeech ttsEngine;

    public LinearLayout lay_CardViewPlayers;

    public SharedPreferences mPrefrences;

    public TextView txt_addContent;
    private ProgressDialog progressBar;

    /**
     * Incremented once per scheduler tick, just before each fetch.
     */
    public int mAdOneTimer = 0;
    private TextView txtLive;
    /**
     * Score text from the latest response, compared against previous_score to decide whether
     * score_flag is set.
     */
    public String new_score = "";

    private TextView title;
    private TextView txtBallOne, txtBallTwo, txtBallThree, txtBallFour, txtBallFive, txtBallSix;
    public SwipeRefreshLayout swipeView;
    /**
     * Null means no poll is running; callAPI only creates a scheduler when this is null, and
     * stopTimer resets it so the next callAPI can start a fresh one.
     */
    private ScheduledExecutorService mScheduler;
    private ScheduledFuture<?> mScheduledFuture;

    /**
     * Outer objects parsed from the last processed item's jsondata and jsonruns strings; each item
     * in a response overwrites them.
     */
    JSONObject jsondataWrapper =null,jsonrunsWrapper=null;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_live_line_fever, container, false);
        // Views must be bound before the first poll, which callAPI schedules with no initial delay
        // and which writes into these views.
        mInitResources(view);
        // onResume calls callAPI as well; the null check on mScheduler inside the synchronized
        // method keeps the second call from starting another poll.
        callAPI();
        return view;
    }




    @Override
    public void onResume() {
        // Restarts the poll that onPause or onStop stopped.
        callAPI();
        ttsEngine = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                // English is only selected when initialisation did not report ERROR; otherwise the
                // engine keeps its defaults.
                if (i != TextToSpeech.ERROR)
                    ttsEngine.setLanguage(Locale.ENGLISH);
            }
        });
        // super.onResume runs after the poll and the engine have been set up.
        super.onResume();
    }

    /**
     * This method polls
     * the live line every second.
     */
    private synchronized void callAPI() {
        // With no activity, or no network at the moment of the call, nothing is scheduled and
        // polling stays off until callAPI runs again.
        if (getActivity() != null) {
            if (isNetworkAvailable(getActivity())) {
                if (mScheduler == null) {
                    mScheduler = Executors.newSingleThreadScheduledExecutor();
                    // Fixed rate with zero initial delay and a one-second period, so the first
                    // fetch happens at once and later ones start every second whether or not the
                    // previous request has answered.
                    mScheduledFuture = mScheduler.scheduleAtFixedRate(new Runnable() {
                        public void run() {
                            // A tick that finds the fragment detached does nothing, but the
                            // scheduler keeps running until stopTimer.
                            if (getActivity() != null) {
                                //If activity is not null and running
                                getActivity().runOnUiThread(new Runnable() {
                                    public void run() {
                                        // The fetch runs on the UI thread because it writes into
                                        // views; any exception from it is swallowed here.
                                        try {
                                            mAdOneTimer++;
                                            mGetLiveLineData();
                                        } catch (Exception e) {
                                        }
                                    }
                                });
                            }
                        }
                    }, 0L, 1L, TimeUnit.SECONDS);
                }
            }
        }
    }

    /**
     * This method is to
     * Initialize all resources.
     *
     * @param view This is the root view.
     */
    private void mInitResources(View view) {
        scrollView = view.findViewById(R.id.scrollView);
        summary = view.findViewById(R.id.summary);
        srStriker = view.findViewById(R.id.srStriker);
        srOther = view.findViewById(R.id.srOther);
        txt_addContent = view.findViewById(R.id.addContent);
        teama = view.findViewById(R.id.teama);
        teamb = view.findViewById(R.id.teamb);
        overs = view.findViewById(R.id.overs_txt);
        rate = view.findViewById(R.id.rateA);
        txtLive = view.findViewById(R.id.live_txt);
        ratee = view.findViewById(R.id.rateB);
        scoreb = view.findViewById(R.id.scoreb_txt);
        criclivelinefav = view.findViewById(R.id.fav);
        sessionOver = view.findViewById(R.id.sessionover);
        session = view.findViewById(R.id.session);
        sessionb = view.findViewById(R.id.sessionb);
        title = view.findViewById(R.id.title);
        strikerruns = view.findViewById(R.id.strikerruns);
        strikerballs = view.findViewById(R.id.strikerballs);
        nonstrikerruns = view.findViewById(R.id.nonstrikerruns);
        nonstrikerballs = view.findViewById(R.id.nonstrikerballs);
        sessionrunx = view.findViewById(R.id.sessionrunx);
        sessionballx = view.findViewById(R.id.sessionballx);
        lay_Speaker = view.findViewById(R.id.Speaker);
        sbatsmen = view.findViewById(R.id.strikerbatsman);
        txt_batsman = view.findViewById(R.id.batsman);
        txt_bowler_status = view.findViewById(R.id.bowlerstatus);
        target = view.findViewById(R.id.target);
        scorea = view.findViewById(R.id.score);

        swipeView = view.findViewById(R.id.swipeRefreshLayout);

        txt_TestTeamA = view.findViewById(R.id.TestTeamA);
        txt_TestTeamB = view.findViewById(R.id.TestTeamB);
        txt_TestTeamARate1 = view.findViewById(R.id.TestTeamARate1);
        txt_TestTeamARate2 = view.findViewById(R.id.TestTeamARate2);
        txt_TestTeamBRate1 = view.findViewById(R.id.TestTeamBRate1);
        txt_TestTeamBRate2 = view.findViewById(R.id.TestTeamBRate2);
        txt_drawRateA = view.findViewById(R.id.drawRateA);
        txt_drawRateB = view.findViewById(R.id.drawRateB);

        criclivelinellTest = view.findViewById(R.id.llTest);
        criclivelinellODI = view.findViewById(R.id.llODI);

        striker4s = view.findViewById(R.id.striker4s);
        nonstriker4s = view.findViewById(R.id.nonstriker4s);
        strikerSix = view.findViewById(R.id.strikerSix);
        nonstrikerSix = view.findViewById(R.id.nonstrikerSix);

        img_CustomeFooter = view.findViewById(R.id.adCustomeFooter);
        // The activity is captured as context for the Glide image loads and the error toast in the
        // response handler.
        context = getActivity();

        txt_RRR = view.findViewById(R.id.RRR);
        txt_ccRR = view.findViewById(R.id.ccRR);
        criclivelinelayout6Balls = view.findViewById(R.id.layout6Balls);
        txtBallOne = view.findViewById(R.id.textFirstballScore);
        txtBallTwo = view.findViewById(R.id.textSecondballScore);
        txtBallThree = view.findViewById(R.id.textThirdballScore);
        txtBallFour = view.findViewById(R.id.textFourthballScore);
        txtBallFive = view.findViewById(R.id.textFifthballScore);
        txtBallSix = view.findViewById(R.id.textSixthballScore);
        teamAImg = view.findViewById(R.id.img_teamA);
        teamBImg = view.findViewById(R.id.img_teamB);
        lay_CardViewPlayers = view.findViewById(R.id.card_view2222);
        score = view.findViewById(R.id.textView99);
        // Lets the score text scroll inside its own bounds when it is longer than the view.
        score.setMovementMethod(new ScrollingMovementMethod());

        // Only this click handler changes isSpeak, keeping it in step with the checkbox state.
        lay_Speaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lay_Speaker.isChecked()) {
                    isSpeak = true;
                } else {
                    isSpeak = false;
                }
            }
        });

        // Touching anywhere in the outer scroll view lets the parent intercept touches again, so
        // the page scrolls normally; returning false leaves normal touch handling in place.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                score.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });

        // Touching the score text stops its parent from intercepting the gesture, so the drag
        // scrolls the score text instead of the outer scroll view.
        score.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                score.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // Loaded once here; setData checks it for null before starting or clearing the animation.
        anim_live = AnimationUtils.loadAnimation(getActivity(), R.anim.blink);
        // A pull-to-refresh issues one extra fetch right away, alongside the one-second poll.
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mGetLiveLineData();
            }
        });
        swipeView.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorAccent,
                R.color.colorPrimary);
    }

    /**
     * This method is called
     * On Stopping.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen stops polling so no requests or view writes happen while stopped.
        stopTimer();
    }

    /**
     * This method is to
     * Stop the running timer.
     */
    private void stopTimer() {
        // Guarded so stopTimer can be called repeatedly, from both onPause and onStop.
        if (mScheduler != null) {
            // Cancels the repeating task, interrupting a tick that is running.
            mScheduledFuture.cancel(true);
            mScheduler.shutdownNow();
            // A shut-down executor cannot be reused, so clearing the field makes callAPI build a
            // new one on the next resume.
            mScheduler = null;
        }
    }

    /**
     * network call for result
     */
    public void mGetLiveLineData() {
        try {
            if (getActivity() != null) {
                if (isNetworkAvailable(getActivity())) {
                    HashMap<String, String> parameters = new HashMap<String, String>();
                    // The match id is read from MatchDetailActivity at every call, so a change
                    // there takes effect on the next tick.
                    parameters.put("MatchId", "" + MatchDetailActivity.str_matchId);
                    Call<ArrayList<GetLiveLine>> call = Get_Retro_Object("http://scores.example/api/values/").getLiveLineDetail(parameters);
                    // The request runs asynchronously; the callbacks below do all the view updates
                    // and every exit path ends in hide_progress(swipeView).
                    call.enqueue(new Callback<ArrayList<GetLiveLine>>() {
                        @Override
                        public void onResponse(Call<ArrayList<GetLiveLine>> call, Response<ArrayList<GetLiveLine>> response) {

                            //If response is successful
                            try {
                                // Only the status code is checked below; the body is read before
                                // that check.
                                ArrayList<GetLiveLine> liveLines = response.body();
                                // One pair of models is shared by all items in the loop, so when
                                // several items arrive the last item's values are the ones shown.
                                Jsonruns cricLiveRuns = new Jsonruns();
                                Jsondata cricLiveline = new Jsondata();
                                if (response.code() == 200) {

                                    for (int i = 0; i < liveLines.size(); ++i) {
                                         // Each item carries its payloads as JSON text; both
                                         // strings are parsed and the inner object under key
                                         // "jsondata" or "jsonruns" is read.
                                         jsondataWrapper = new JSONObject(liveLines.get(i).getJsondata());
                                         jsonrunsWrapper = new JSONObject(liveLines.get(i).getJsonruns());

                                        JSONObject jsonObject = jsondataWrapper.getJSONObject("jsondata");
                                        JSONObject jsonruns = jsonrunsWrapper.getJSONObject("jsonruns");

                                        // getString throws when a key is missing, which sends
                                        // control to the outer catch; the screen then keeps its
                                        // previous values and only hide_progress runs.
                                        cricLiveRuns.setFav(jsonruns.getString("fav"));
                                        cricLiveRuns.setRateA(jsonruns.getString("rateA"));
                                        cricLiveRuns.setRateB(jsonruns.getString("rateB"));
                                        cricLiveRuns.setRunxa(jsonruns.getString("runxa"));
                                        cricLiveRuns.setRunxb(jsonruns.getString("runxb"));
                                        cricLiveRuns.setSessionA(jsonruns.getString("sessionA"));
                                        cricLiveRuns.setSessionB(jsonruns.getString("sessionB"));
                                        cricLiveRuns.setSessionOver(jsonruns.getString("sessionOver"));
                                        cricLiveRuns.setSummary(jsonruns.getString("summary"));

                                        cricLiveline.setAppversion(jsonObject.getString("appversion"));
                                        cricLiveline.setBatsman(jsonObject.getString("batsman"));
                                        cricLiveline.setBowler(jsonObject.getString("bowler"));
                                        cricLiveline.setCricBanner(jsonObject.getString("imgurl"));
                                        cricLiveline.setLast6Balls(jsonObject.getString("Last6Balls"));
                                        cricLiveline.setMatchtype(jsonObject.getString("matchtype"));
                                        cricLiveline.setNs4(jsonObject.getString("ns4"));
                                        cricLiveline.setNs6(jsonObject.getString("ns6"));
                                        cricLiveline.setOversA(jsonObject.getString("oversA"));
                                        cricLiveline.setOversB(jsonObject.getString("oversB"));
                                        cricLiveline.setRateA(jsonObject.getString("rateA"));
                                        cricLiveline.setS4(jsonObject.getString("s4"));
                                        cricLiveline.setS6(jsonObject.getString("s6"));
                                        cricLiveline.setScore(jsonObject.getString("score"));
                                        cricLiveline.setSessionA(jsonObject.getString("sessionA"));
                                        cricLiveline.setSessionB(jsonObject.getString("sessionB"));
                                        cricLiveline.setSessionOver(jsonObject.getString("sessionOver"));
                                        cricLiveline.setTeamA(jsonObject.getString("teamA"));
                                        cricLiveline.setTeamABanner(jsonObject.getString("TeamABanner"));
                                        cricLiveline.setTeamB(jsonObject.getString("teamB"));
                                        cricLiveline.setTeamBBanner(jsonObject.getString("TeamBBanner"));
                                        cricLiveline.setTestdraw(jsonObject.getString("Testdraw"));
                                        cricLiveline.setTestdrawRate1(jsonObject.getString("TestdrawRate1"));
                                        cricLiveline.setTestdrawRate2(jsonObject.getString("TestdrawRate2"));
                                        cricLiveline.setTestTeamA(jsonObject.getString("TestTeamA"));
                                        cricLiveline.setTestTeamB(jsonObject.getString("TestTeamB"));
                                        cricLiveline.setTestTeamARate1(jsonObject.getString("TestTeamARate1"));
                                        cricLiveline.setTestTeamARate2(jsonObject.getString("TestTeamARate2"));
                                        cricLiveline.setTestTeamBRate1(jsonObject.getString("TestTeamBRate1"));
                                        cricLiveline.setTestTeamBRate2(jsonObject.getString("TestTeamBRate2"));
                                        cricLiveline.setTitle(jsonObject.getString("title"));
                                        cricLiveline.setTotalballs(jsonObject.getString("totalballs"));
                                        cricLiveline.setWicketA(jsonObject.getString("wicketA"));
                                        cricLiveline.setWicketB(jsonObject.getString("wicketB"));
                                    }
                                    // Reads the first item again; an empty list throws here and is
                                    // handled by the outer catch.
                                    if (response.body().get(0).getJsondata() != null && response.body().get(0).getJsonruns() != null){
                                        striker4s.setText(cricLiveline.getS4());
                                        nonstriker4s.setText(cricLiveline.getNs4());
                                        strikerSix.setText(cricLiveline.getS6());
                                        nonstrikerSix.setText(cricLiveline.getNs6());

                                        //If match contains Test format.
                                        if (cricLiveline.getMatchtype().equalsIgnoreCase("Test")) {
                                            criclivelinellODI.setVisibility(View.GONE);
                                            criclivelinellTest.setVisibility(View.VISIBLE);
                                            txt_TestTeamA.setText(cricLiveline.getTestTeamA());
                                            txt_TestTeamB.setText(cricLiveline.getTestTeamB());
                                            txt_TestTeamARate1.setText(cricLiveline.getTestTeamARate1());
                                            txt_TestTeamARate2.setText(cricLiveline.getTestTeamARate2());
                                            txt_TestTeamBRate1.setText(cricLiveline.getTestTeamBRate1());
                                            txt_TestTeamBRate2.setText(cricLiveline.getTestTeamBRate2());
                                            txt_drawRateA.setText(cricLiveline.getTestdrawRate1());
                                            txt_drawRateB.setText(cricLiveline.getTestdrawRate2());
                                        }
                                        else {
                                            criclivelinellTest.setVisibility(View.GONE);
                                            criclivelinellODI.setVisibility(View.VISIBLE);
                                        }

                                        // Flag a changed score so that it gets animated and spoken.
                                        if (previous_score.equalsIgnoreCase("")){
                                            score_flag = true;
                                            previous_score = cricLiveline.getScore();
                                        }
                                        else if (!previous_score.equalsIgnoreCase("")){
                                            new_score = cricLiveline.getScore();
                                            if (!new_score.equalsIgnoreCase(previous_score)){
                                                score_flag = true;
                                                previous_score = cricLiveline.getScore();
                                            }else {
                                                score_flag = false;
                                            }
                                        }

                                        // The ad strip is shown only while the model holds
                                        // non-empty ground ad text and is hidden otherwise.
                                        if (!TextUtils.isEmpty(cricLiveline.getGroundAdcontent())) {
                                            txt_addContent.setVisibility(View.VISIBLE);
                                            txt_addContent.setText(cricLiveline.getGroundAdcontent());
                                        } else {
                                            txt_addContent.setVisibility(View.GONE);
                                        }

                                        if ((cricLiveline.getScore().contains("break") || cricLiveline.getScore().contains("time")) && !cricLiveline.getLast6Balls().equalsIgnoreCase("------")) {
                                            if (cricLiveline.getTotalballs().equalsIgnoreCase("00")) {

                                            }
                                        }

                                        // Team scores, overs and setData are only updated when the
                                        // feed sends a non-empty score string.
                                        if (score.getText() != null && cricLiveline.getScore().length() > 0) {
                                            scorea.setText(cricLiveline.getWicketA());
                                            scoreb.setText(cricLiveline.getWicketB());
                                            // Example: oversA "15.2 " is shown as "Overs (15.2)".
                                            overs.setText("Overs (" + cricLiveline.getOversA().trim() + ")");
                                            setData(cricLiveline);
                                        }

                                        //To load image
                                        Glide.with(context).load(cricLiveline.getCricBanner() + cricLiveline.getTeamABanner()).error(R.drawable.erroe_img_icn).into(teamAImg);
                                        Glide.with(context).load(cricLiveline.getCricBanner() + cricLiveline.getTeamBBanner()).error(R.drawable.erroe_img_icn).into(teamBImg);

                                        //If title contains rate then it will display
                                        if (cricLiveline.getTitle().substring(0, cricLiveline.getTitle().indexOf("|")).contains("C.RR")) {
                                            // Example: "C.RR: 7.50, R.RR: 8.20" splits into "" and
                                            // ": 7.50, R.RR: 8.20"; the second piece holds both
                                            // rates.
                                            String[] ccRRArray = cricLiveline.getTitle().substring(0, cricLiveline.getTitle().indexOf("|")).split("C.RR");
                                            String ccRR, requiredRate = null;
                                            // Continuing the example, the part before "R.RR" is ":
                                            // 7.50, ", which loses its colon and comma to become "
                                            // 7.50 " and is trimmed when shown as "C.RR(7.50)".
                                            if (ccRRArray[1].split("R.RR")[0].contains(":")) {
                                                ccRR = ccRRArray[1].split("R.RR")[0].replace(":", "");
                                                if (ccRR.contains(",")) {
                                                    ccRR = ccRR.replace(",", "");
                                                }
                                            }
                                            else {
                                                ccRR = ccRRArray[1].split("R.RR")[0];
                                            }

                                            try {
                                                // Required run rate, when the title carries one
                                                if (ccRRArray[1].split("R.RR").length >= 2) {
                                                    if (ccRRArray[1].split("R.RR")[1] != null) {
                                                        // Example: ": 8.20" becomes " 8.20", shown as
                                                        // "RR(8.20)". When this piece has no colon,
                                                        // requiredRate stays null, trim throws in the inner
                                                        // try and the RR view keeps its earlier text.
                                                        if (ccRRArray[1].split("R.RR")[1].contains(":")) {
                                                            requiredRate = ccRRArray[1].split("R.RR")[1].replace(":", "");
                                                            if (requiredRate.contains(",")) {
                                                                requiredRate = requiredRate.replace(",", "");
                                                            }
                                                        }
                                                        txt_ccRR.setText("C.RR(" + ccRR.trim() + ")");
                                                        try {
                                                            txt_RRR.setText("RR(" + requiredRate.trim() + ")");
                                                        } catch (Exception e) {
                                                        }
                                                    }
                                                } else {
                                                    // Without a required rate in the title it shows 0.0
                                                    txt_ccRR.setText("C.RR(" + ccRR.trim() + ")");
                                                    txt_RRR.setText("RR(" + "0.0)");
                                                }
                                            } catch (Exception e) {
                                                // Any exception in the rate parsing lands here:
                                                // rates read 0.0, batsmen, strike rates, bowler,
                                                // odds and sessions are filled, and the method
                                                // returns early, skipping the runs and balls fields,
                                                // the target line and the six-ball row visibility
                                                // below.
                                                txt_ccRR.setText("C.RR(" + ccRR.trim() + ")");
                                                txt_RRR.setText("RR(" + "0.0)");
                                                // The batsman string holds two names split at the
                                                // first "|": the text before it goes to sbatsmen and
                                                // the text after it goes to txt_batsman.
                                                sbatsmen.setText(cricLiveline.getBatsman().substring(0, cricLiveline.getBatsman().indexOf("|")));
                                                txt_batsman.setText(cricLiveline.getBatsman().substring(cricLiveline.getBatsman().indexOf("|") + 1));
                                                int nonstrikerscoreL = cricLiveline.getOversB().substring(0, cricLiveline.getOversB().indexOf("|")).split(",").length;
                                                int strikerscoreL = cricLiveline.getOversB().substring(cricLiveline.getOversB().indexOf("|") + 1).split(",").length;
                                                // These strike rates use the runs and balls already
                                                // on screen from an earlier response, not this one;
                                                // a parse failure here propagates to the outer
                                                // catch.
                                                double strikerRunRate = ((double) Integer.parseInt(strikerruns.getText().toString().trim()) / Integer.parseInt(strikerballs.getText().toString().trim()));
                                                // Example: 45 runs off 30 balls gives 1.5, times 100
                                                // truncated to 150, shown as "150.0"; the
                                                // non-striker value below is shown as a plain
                                                // integer such as "150".
                                                srStriker.setText(((double) (int) (strikerRunRate * 100)) + "");
                                                double nonstrikerRunRate = ((double) Integer.parseInt(nonstrikerruns.getText().toString().trim()) / Integer.parseInt(nonstrikerballs.getText().toString().trim()));
                                                srOther.setText(((int) (nonstrikerRunRate * 100)) + "");
                                                txt_bowler_status.setText(cricLiveline.getBowler());
                                                ratee.setText(cricLiveRuns.getRateB());
                                                rate.setText(cricLiveRuns.getRateA());
                                                session.setText(cricLiveRuns.getSessionA());
                                                sessionb.setText(cricLiveRuns.getSessionB());
                                                sessionOver.setText(cricLiveRuns.getSessionOver());
                                                criclivelinefav.setText(cricLiveRuns.getFav());
                                                summary.setText(cricLiveRuns.getSummary().trim());
                                                sessionrunx.setText(cricLiveRuns.getRunxa());
                                                sessionballx.setText(cricLiveRuns.getRunxb());
                                                cricLiveline.getBowler().equalsIgnoreCase("0");
                                                hide_progress(swipeView);
                                                return;
                                            }
                                        }

                                        // Normal path when rate parsing did not fail or the title
                                        // has no "C.RR": batsman names are split the same way as
                                        // above.
                                        sbatsmen.setText(cricLiveline.getBatsman().substring(0, cricLiveline.getBatsman().indexOf("|")));
                                        txt_batsman.setText(cricLiveline.getBatsman().substring(cricLiveline.getBatsman().indexOf("|") + 1));
                                        // oversB holds two comma lists joined by "|": runs before
                                        // the bar and balls after it. Example: "12,45|10,30" gives
                                        // non-striker 12 runs off 10 balls and striker 45 runs off
                                        // 30 balls.
                                        String nonstrikerscore = cricLiveline.getOversB().substring(0, cricLiveline.getOversB().indexOf("|"));
                                        if (nonstrikerscore != null && nonstrikerscore.length() > 0) {
                                            String[] arrNonStr = nonstrikerscore.split(",");
                                            if (arrNonStr.length > 0) {
                                                if (arrNonStr[0] != null)
                                                    nonstrikerruns.setText(arrNonStr[0]);
                                                // Both lists need two entries; a single entry makes
                                                // index 1 throw, and the outer catch ends the
                                                // update.
                                                if (arrNonStr[1] != null) {
                                                    strikerruns.setText(arrNonStr[1]);
                                                }
                                                // The players card is shown whenever the runs part
                                                // before the bar is non-empty.
                                                lay_CardViewPlayers.setVisibility(View.VISIBLE);
                                            } else
                                                lay_CardViewPlayers.setVisibility(View.GONE);
                                        }
                                        String strikerscore = cricLiveline.getOversB().substring(cricLiveline.getOversB().indexOf("|") + 1);
                                        if (strikerscore != null && strikerscore.length() > 0) {
                                            String[] arrstr = strikerscore.split(",");
                                            if (arrstr.length > 0) {
                                                if (arrstr[0] != null)
                                                    nonstrikerballs.setText((strikerscore.split(",")[0]));
                                                if (arrstr[1] != null)
                                                    strikerballs.setText((strikerscore.split(",")[1]));
                                            }
                                        }


                                        try {

                                            // Rates are computed only when both fields hold text.
                                            // Continuing the example, 45/30 shows "150.0" and
                                            // 12/10 truncates 120.0 to 120, shown as "120";
                                            // non-numeric text throws and both read "0.0".
                                            if (!TextUtils.isEmpty(strikerruns.getText()) && !TextUtils.isEmpty(strikerballs.getText())) {
                                                double strikerRunRate = ((double) Integer.parseInt(strikerruns.getText().toString().trim()) / Integer.parseInt(strikerballs.getText().toString().trim()));
                                                srStriker.setText(((double) (int) (strikerRunRate * 100)) + "");
                                            }

                                            if (!TextUtils.isEmpty(nonstrikerruns.getText()) && !TextUtils.isEmpty(nonstrikerballs.getText())) {
                                                double nonstrikerRunRate = ((double) Integer.parseInt(nonstrikerruns.getText().toString().trim()) / Integer.parseInt(nonstrikerballs.getText().toString().trim()));
                                                srOther.setText(((int) (nonstrikerRunRate * 100)) + "");
                                            }
                                        } catch (Exception e) {
                                            srOther.setText("0.0");
                                            srStriker.setText("0.0");
                                        }
                                        // A bowler value of "0" means no bowler, so the previous
                                        // bowler text is left in place.
                                        if (cricLiveline.getBowler()!=null && !cricLiveline.getBowler().equals("0"))
                                        {
                                            txt_bowler_status.setText(cricLiveline.getBowler());
                                        }



                                        // The target line is hidden when totalballs is null, empty
                                        // or "0"; "00" leaves its visibility and text as they
                                        // were.
                                        if (cricLiveline.getTotalballs() == null) {
                                            target.setVisibility(View.GONE);
                                        } else if (cricLiveline.getTotalballs().equalsIgnoreCase("")) {
                                            target.setVisibility(View.GONE);
                                        }else if (cricLiveline.getTotalballs().equalsIgnoreCase("0")) {
                                            target.setVisibility(View.GONE);
                                        } else if (!cricLiveline.getTotalballs().equalsIgnoreCase("00")) {
                                            target.setVisibility(View.VISIBLE);
                                            try {
                                                // Runs are the text before "/" in each score view.
                                                // Example: scoreb "180/5", scorea "150/3",
                                                // totalballs "120", oversA "15.2" give ballA 15 and
                                                // ballB 2, so teamA needs (180-150)+1 = 31 runs in
                                                // 120-90-2 = 28 balls.
                                                int runA = Integer.parseInt(scoreb.getText().toString().substring(0, scoreb.getText().toString().indexOf("/")));
                                                int runB = Integer.parseInt(scorea.getText().toString().substring(0, scorea.getText().toString().indexOf("/")));
                                                int totalBall = Integer.parseInt(cricLiveline.getTotalballs());
                                                int ballA = Integer.parseInt(cricLiveline.getOversA().substring(0, cricLiveline.getOversA().indexOf(".")));
                                                int ballB = Integer.parseInt(cricLiveline.getOversA().substring(cricLiveline.getOversA().indexOf(".") + 1));
                                                // A parse failure leaves the target visible with its
                                                // previous text.
                                                target.setText(cricLiveline.getTeamA() + " needs " + ((runA - runB) + 1) + " runs in " + ((totalBall - (ballA * 6)) - ballB) + " balls to win");
                                            } catch (Exception e) {
                                            }
                                        }
                                        // Odds, session and summary fields all come from the
                                        // jsonruns object of the last item.
                                        ratee.setText(cricLiveRuns.getRateB());
                                        rate.setText(cricLiveRuns.getRateA());
                                        session.setText(cricLiveRuns.getSessionA());
                                        sessionb.setText(cricLiveRuns.getSessionB());
                                        sessionOver.setText(cricLiveRuns.getSessionOver());
                                        criclivelinefav.setText(cricLiveRuns.getFav());
                                        summary.setText(cricLiveRuns.getSummary().trim());
                                        sessionrunx.setText(cricLiveRuns.getRunxa());
                                        sessionballx.setText(cricLiveRuns.getRunxb());
                                        // The same "0" bowler value also hides the six-ball row
                                        // and the live label; any other value shows them.
                                        if (cricLiveline.getBowler().equalsIgnoreCase("0")) {
                                            criclivelinelayout6Balls.setVisibility(View.GONE);
                                            txtLive.setVisibility(View.GONE);
                                        } else {
                                            criclivelinelayout6Balls.setVisibility(View.VISIBLE);
                                            txtLive.setVisibility(View.VISIBLE);
                                        }

                                        hide_progress(swipeView);
                                    }

                                }else {
                                    // Only a pull-to-refresh shows the spinner; the poll fails silently
                                    // rather than showing a toast every second.
                                    if (swipeView.isRefreshing()) {
                                        // The toast only appears for a user-started
                                        // pull-to-refresh, so a failing one-second poll does not
                                        // raise a toast every tick.
                                        show_Toast_Msg(context, getString(R.string.api_error));
                                    }
                                    hide_progress(swipeView);
                                }
                            } catch (Exception e) {
                                // Any parsing or view exception ends the update here, leaving the
                                // earlier values on screen.
                                hide_progress(swipeView);
                            }
                        }

                        @Override
                        public void onFailure(Call<ArrayList<GetLiveLine>> call, Throwable t) {
                            // Transport failures leave the screen unchanged and only end the
                            // progress state.
                            hide_progress(swipeView);
                        }
                    });
                } else {
                    // With no network, the tick and any refresh skip the request entirely.
                    hide_progress(swipeView);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Empty until the first score arrives; it lives as long as the fragment instance, so a score
     * seen before a pause still counts as the previous one after resume.
     */
    public String previous_score = "";

    /**
     * This will set the score data
     * In UI/Visual Design.
     */
    public void setData(Jsondata cricLiveline) {
        // Score and team names are written on every call; only the animation and speech depend on
        // score_flag.
        score.setText(cricLiveline.getScore());
        teama.setText(cricLiveline.getTeamA());
        teamb.setText(cricLiveline.getTeamB());


        if (cricLiveline.getLast6Balls() != null || !TextUtils.isEmpty(cricLiveline.getLast6Balls())) {
            // The last-six-balls string is split on "-": "4-1-W-0-2-6" fills six cells, each
            // lowercased. With fewer pieces the remaining cells keep their earlier text.
            String[] strPrev6Balls = cricLiveline.getLast6Balls().split("-");
            if (strPrev6Balls.length > 0) {
                txtBallOne.setText(strPrev6Balls[0].toLowerCase());
                if (strPrev6Balls.length > 1)
                    txtBallTwo.setText(strPrev6Balls[1].toLowerCase());
                if (strPrev6Balls.length > 2)
                    txtBallThree.setText(strPrev6Balls[2].toLowerCase());
                if (strPrev6Balls.length > 3)
                    txtBallFour.setText(strPrev6Balls[3].toLowerCase());
                if (strPrev6Balls.length > 4)
                    txtBallFive.setText(strPrev6Balls[4].toLowerCase());
                if (strPrev6Balls.length > 5)
                    txtBallSix.setText(strPrev6Balls[5].toLowerCase());
            }
        }

        //To animate and speak the changed score
        if (score_flag) {
            if (anim_live != null) {
                // The interpolator is set before each start, so every changed score replays the
                // same bounce.
                anim_live.setInterpolator(new MyBounceInterpolator(.1, 15));
                score.startAnimation(anim_live);
                //Text To Speech
                textToSpeech(cricLiveline.getScore());
            }
        }
       else {
            if (anim_live != null) {
                // An unchanged score stops any running blink.
                score.clearAnimation();
            }
        }
    }

    /**
     * this method to
     * speak ball by ball.
     */

    private void textToSpeech(String strBallsTTS) {
        try {
            // Nothing is spoken while the speaker checkbox is unticked; any exception from the
            // engine is swallowed.
            if (isSpeak) {
                String strSpeech;
                // Example: a score text of "4-4-4" is spoken as "4 run" and "6-6-6" as "6 run";
                // any other text is spoken as received.
                if (strBallsTTS.equalsIgnoreCase("4-4-4")) {
                    strSpeech = "4 run";
                } else if (strBallsTTS.equalsIgnoreCase("6-6-6")) {
                    strSpeech = "6 run";
                } else {
                    strSpeech = strBallsTTS;
                }
                // For any text other than a single digit 0 through 6, speak is issued here and
                // again on the next line; QUEUE_FLUSH drops anything still queued, so each call
                // replaces the earlier utterance instead of adding to it.
                if (!strBallsTTS.equalsIgnoreCase("0") && !strBallsTTS.equalsIgnoreCase("1") && !strBallsTTS.equalsIgnoreCase("2") && !strBallsTTS.equalsIgnoreCase("3") && !strBallsTTS.equalsIgnoreCase("4") && !strBallsTTS.equalsIgnoreCase("5") && !strBallsTTS.equalsIgnoreCase("6")) {
                    ttsEngine.speak(strSpeech, TextToSpeech.QUEUE_FLUSH, null);
                }
                ttsEngine.speak(strSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        } catch (Exception e) {
        }
    }

    /**
     * This method is called
     * On pause.
     */
    @Override
    public void onPause() {
        // The poll stops before the engine is shut down; stopTimer may run again in onStop, and
        // its null check makes that harmless.
        stopTimer();
        if (ttsEngine != null) {
            // Releases the engine; onResume creates a new one, so the old instance is not used
            // after resume.
            ttsEngine.shutdown();
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
