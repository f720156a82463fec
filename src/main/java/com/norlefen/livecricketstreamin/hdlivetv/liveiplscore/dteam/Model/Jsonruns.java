/*
 * Gson fills this from the jsonruns object of a live line, setting the fields directly by
 * reflection, so the setters serve only code that changes an instance afterwards. Every value is a
 * String, and a key missing from the JSON leaves its field null.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Rates, session and summary of a live match (the "jsonruns" object).
 */
public class Jsonruns {

    @SerializedName("fav")
    @Expose
    private String fav;

    /**
     * rateA and rateB are text, so comparing them as numbers needs parsing first;
     * Float.parseFloat("1.5") gives 1.5, while an empty value throws NumberFormatException.
     */
    @SerializedName("rateA")
    @Expose
    private String rateA;

    @SerializedName("rateB")
    @Expose
    private String rateB;

    @SerializedName("runxa")
    @Expose
    private String runxa;

    @SerializedName("runxb")
    @Expose
    private String runxb;

    /**
     * These keys match sessionA, sessionB and sessionOver in Jsondata, but they are filled from
     * this object, so the two sets may differ.
     */
    @SerializedName("sessionA")
    @Expose
    private String sessionA;

    @SerializedName("sessionB")
    @Expose
    private String sessionB;

    @SerializedName("sessionOver")
    @Expose
    private String sessionOver;

    /**
     * Free text, kept as received, with no length or format rule here.
     */
    @SerializedName("summary")
    @Expose
    private String summary;

    public String getFav() {
        return fav;
    }

    public void setFav(String fav) {
        this.fav = fav;
    }

    public String getRateA() {
        return rateA;
    }

    public void setRateA(String rateA) {
        this.rateA = rateA;
    }

    public String getRateB() {
        return rateB;
    }

    public void setRateB(String rateB) {
        this.rateB = rateB;
    }

    public String getRunxa() {
        return runxa;
    }

    public void setRunxa(String runxa) {
        this.runxa = runxa;
    }

    public String getRunxb() {
        return runxb;
    }

    public void setRunxb(String runxb) {
        this.runxb = runxb;
    }

    public String getSessionA() {
        return sessionA;
    }

    public void setSessionA(String sessionA) {
        this.sessionA = sessionA;
    }

    public String getSessionB() {
        return sessionB;
    }

    public void setSessionB(String sessionB) {
        this.sessionB = sessionB;
    }

    public String getSessionOver() {
        return sessionOver;
    }

    public void setSessionOver(String sessionOver) {
        this.sessionOver = sessionOver;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

}
