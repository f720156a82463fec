package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One live line element: two JSON strings wrapping {"jsondata":{...}} and {"jsonruns":{...}}.
 */
public class GetLiveLine {

    @SerializedName("jsondata")
    @Expose
    private String jsondata;

    @SerializedName("jsonruns")
    @Expose
    private String jsonruns;

    public String getJsondata() {
        return jsondata;
    }

    public String getJsonruns() {
        return jsonruns;
    }

}
