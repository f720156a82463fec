/*
 * Declares the score GET endpoints that Retrofit turns into calls. Each method returns a Call that
 * runs when the caller executes or enqueues it, and how the body becomes the declared type depends
 * on the converter the caller adds. Retrofit requires the base URL to end with a slash.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Utility;

import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.GetAllPlayers;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.GetLiveLine;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.MatchOddsModel;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.MatchResultModel;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.MatchStatsModel;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.Multimatch;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Retrofit calls of the score APIs. Each path is relative to the base URL the caller passes
 * (".../api/values/"), and the callers' maps are sent as query values.
 */
public interface ApiCall {

    @GET("AllMatches")
    Call<ArrayList<Multimatch>> getAllMatches();

    /**
     * Each map entry becomes one query parameter, so {"page":"2"} requests AllMatchesResult?page=2
     * relative to the base URL; a null value makes Retrofit throw IllegalArgumentException.
     */
    @GET("AllMatchesResult")
    Call<MatchResultModel> getAllMatchesResult(@QueryMap Map<String, String> map);

    @GET("MatchOdds")
    Call<MatchOddsModel> getMatchOdds(@QueryMap Map<String, String> map);

    @GET("MatchStats")
    Call<MatchStatsModel> getMatchStats(@QueryMap Map<String, String> map);

    @GET("AllPlayers")
    Call<GetAllPlayers> getAllPlayers(@QueryMap Map<String, String> map);

    @GET("LiveLine")
    Call<ArrayList<GetLiveLine>> getLiveLineDetail(@QueryMap Map<String, String> map);
}
