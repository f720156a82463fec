/*
 * Gson fills this from one element of the AllMatches array. Because it extends GetLiveLine, the
 * jsondata and jsonruns keys of the same element land in the inherited fields.
 * MatchResultModel.AllMatch reuses the same fields for result rows.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the home list: the match, and its live line (jsondata and jsonruns, "" when not
 * live). matchdate is "dd-MM-yyyy".
 */
public class Multimatch extends GetLiveLine {

    /**
     * matchid is text, so a caller can pass it straight into a query map as a String value without
     * conversion.
     */
    @SerializedName("matchid")
    @Expose
    private String matchid;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("teama")
    @Expose
    private String teama;

    @SerializedName("teamb")
    @Expose
    private String teamb;

    @SerializedName("teamaimage")
    @Expose
    private String teamaimage;

    @SerializedName("teambimage")
    @Expose
    private String teambimage;

    @SerializedName("result")
    @Expose
    private String result;

    @SerializedName("matchdate")
    @Expose
    private String matchdate;

    /**
     * matchtime is a separate String from matchdate; combining the two into one date is left to
     * the caller.
     */
    @SerializedName("matchtime")
    @Expose
    private String matchtime;

    @SerializedName("matchtype")
    @Expose
    private String matchtype;

    public String getMatchid() {
        return matchid;
    }

    public String getTitle() {
        return title;
    }

    public String getTeama() {
        return teama;
    }

    public String getTeamb() {
        return teamb;
    }

    public String getTeamaimage() {
        return teamaimage;
    }

    public String getTeambimage() {
        return teambimage;
    }

    public String getResult() {
        return result;
    }

    public String getMatchdate() {
        return matchdate;
    }

    public String getMatchtime() {
        return matchtime;
    }

    public String getMatchtype() {
        return matchtype;
    }

}
