/*
 * Wraps one Jsonruns object under the JSON key "jsonruns", so Gson can map a response whose top
 * level holds that single key.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainJsonRuns {

    @SerializedName("jsonruns")
    @Expose
    private Jsonruns jsonruns;

    public Jsonruns getJsonruns() {
        return jsonruns;
    }

    public void setJsonruns(Jsonruns jsonruns) {
        this.jsonruns = jsonruns;
    }

}
