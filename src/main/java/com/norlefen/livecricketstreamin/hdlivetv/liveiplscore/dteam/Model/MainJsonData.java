/*
 * Wraps one Jsondata object under the JSON key "jsondata", so Gson can map a response whose top
 * level holds that single key.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainJsonData {

    @SerializedName("jsondata")
    @Expose
    private Jsondata jsondata;

    public Jsondata getJsondata() {
        return jsondata;
    }

    public void setJsondata(Jsondata jsondata) {
        this.jsondata = jsondata;
    }

}
