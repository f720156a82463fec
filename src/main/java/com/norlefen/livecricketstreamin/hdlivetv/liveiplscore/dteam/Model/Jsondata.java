/*
 * Holds the score side of a live match as Gson reads it: teams and banners, overs and wickets for
 * each side, batsman and bowler, the last six balls, and the Test rate pairs. Every field is a
 * String, including counts such as overs, wickets and total balls, so callers parse them before
 * any arithmetic, and a missing key reads null. Gson writes the fields directly by reflection, so
 * the setters here serve only code that builds or changes an instance after parsing.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Score of a live match (the "jsondata" object). cricBanner is the image base URL ("imgurl").
 */
public class Jsondata {

    @SerializedName("appversion")
    @Expose
    private String appversion;

    @SerializedName("batsman")
    @Expose
    private String batsman;

    @SerializedName("bowler")
    @Expose
    private String bowler;

    /**
     * The JSON key is imgurl, not cricBanner, so searching the JSON for the field name finds
     * nothing.
     */
    @SerializedName("imgurl")
    @Expose
    private String cricBanner;

    /**
     * The key starts with a capital L; without this annotation Gson would look for last6Balls and
     * leave the field null.
     */
    @SerializedName("Last6Balls")
    @Expose
    private String last6Balls;

    @SerializedName("matchtype")
    @Expose
    private String matchtype;

    @SerializedName("ns4")
    @Expose
    private String ns4;

    @SerializedName("ns6")
    @Expose
    private String ns6;

    /**
     * Text, so turning it into a number needs Float.parseFloat or similar, which throws
     * NumberFormatException on an empty or non-numeric value and NullPointerException on null.
     */
    @SerializedName("oversA")
    @Expose
    private String oversA;

    @SerializedName("oversB")
    @Expose
    private String oversB;

    /**
     * Jsonruns also carries rateA, sessionA, sessionB and sessionOver; each object is filled from
     * its own JSON, so the two sets of values are independent of each other.
     */
    @SerializedName("rateA")
    @Expose
    private String rateA;

    @SerializedName("s4")
    @Expose
    private String s4;

    @SerializedName("s6")
    @Expose
    private String s6;

    @SerializedName("score")
    @Expose
    private String score;

    @SerializedName("sessionA")
    @Expose
    private String sessionA;

    @SerializedName("sessionB")
    @Expose
    private String sessionB;

    @SerializedName("sessionOver")
    @Expose
    private String sessionOver;

    @SerializedName("teamA")
    @Expose
    private String teamA;

    /**
     * TeamABanner and TeamBBanner are capitalised in the JSON, which is why each banner field
     * needs its own SerializedName.
     */
    @SerializedName("TeamABanner")
    @Expose
    private String teamABanner;

    @SerializedName("teamB")
    @Expose
    private String teamB;

    @SerializedName("TeamBBanner")
    @Expose
    private String teamBBanner;

    /**
     * The Test keys below are capitalised too; the draw and each team have two rate fields, told
     * apart by the suffix 1 or 2.
     */
    @SerializedName("Testdraw")
    @Expose
    private String testdraw;

    @SerializedName("TestdrawRate1")
    @Expose
    private String testdrawRate1;

    @SerializedName("TestdrawRate2")
    @Expose
    private String testdrawRate2;

    @SerializedName("TestTeamA")
    @Expose
    private String testTeamA;

    @SerializedName("TestTeamB")
    @Expose
    private String testTeamB;

    @SerializedName("TestTeamARate1")
    @Expose
    private String testTeamARate1;

    @SerializedName("TestTeamARate2")
    @Expose
    private String testTeamARate2;

    @SerializedName("TestTeamBRate1")
    @Expose
    private String testTeamBRate1;

    @SerializedName("TestTeamBRate2")
    @Expose
    private String testTeamBRate2;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Text like the other counts; Integer.parseInt("120") gives 120, but a blank value throws
     * NumberFormatException.
     */
    @SerializedName("totalballs")
    @Expose
    private String totalballs;

    /**
     * Wickets for each side, again as text; a caller that compares them should parse both rather
     * than compare strings, since "10" sorts before "9" as text.
     */
    @SerializedName("wicketA")
    @Expose
    private String wicketA;

    @SerializedName("wicketB")
    @Expose
    private String wicketB;

    /**
     * Unlike most fields here it has a getter and no setter, so its value comes from the parsed
     * JSON.
     */
    @SerializedName("groundAdcontent")
    @Expose
    private String groundAdcontent;

    /**
     * Gson does not call setters, so these run only when code assigns values itself; none of them
     * checks its argument, and passing null clears the field.
     */
    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public String getBatsman() {
        return batsman;
    }

    public void setBatsman(String batsman) {
        this.batsman = batsman;
    }

    public String getBowler() {
        return bowler;
    }

    public void setBowler(String bowler) {
        this.bowler = bowler;
    }

    public String getCricBanner() {
        return cricBanner;
    }

    public void setCricBanner(String cricBanner) {
        this.cricBanner = cricBanner;
    }

    /**
     * Returned as one string exactly as received; splitting it into separate balls is left to the
     * caller.
     */
    public String getLast6Balls() {
        return last6Balls;
    }

    public void setLast6Balls(String last6Balls) {
        this.last6Balls = last6Balls;
    }

    public String getMatchtype() {
        return matchtype;
    }

    public void setMatchtype(String matchtype) {
        this.matchtype = matchtype;
    }

    public String getNs4() {
        return ns4;
    }

    public void setNs4(String ns4) {
        this.ns4 = ns4;
    }

    public String getNs6() {
        return ns6;
    }

    public void setNs6(String ns6) {
        this.ns6 = ns6;
    }

    public String getOversA() {
        return oversA;
    }

    public void setOversA(String oversA) {
        this.oversA = oversA;
    }

    public String getOversB() {
        return oversB;
    }

    public void setOversB(String oversB) {
        this.oversB = oversB;
    }

    public void setRateA(String rateA) {
        this.rateA = rateA;
    }

    public String getS4() {
        return s4;
    }

    public void setS4(String s4) {
        this.s4 = s4;
    }

    public String getS6() {
        return s6;
    }

    public void setS6(String s6) {
        this.s6 = s6;
    }

    /**
     * The score as one string; this class does not split it, and the wickets arrive separately in
     * wicketA and wicketB.
     */
    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSessionA(String sessionA) {
        this.sessionA = sessionA;
    }

    public void setSessionB(String sessionB) {
        this.sessionB = sessionB;
    }

    public void setSessionOver(String sessionOver) {
        this.sessionOver = sessionOver;
    }

    public String getTeamA() {
        return teamA;
    }

    public void setTeamA(String teamA) {
        this.teamA = teamA;
    }

    public String getTeamABanner() {
        return teamABanner;
    }

    public void setTeamABanner(String teamABanner) {
        this.teamABanner = teamABanner;
    }

    public String getTeamB() {
        return teamB;
    }

    public void setTeamB(String teamB) {
        this.teamB = teamB;
    }

    public String getTeamBBanner() {
        return teamBBanner;
    }

    public void setTeamBBanner(String teamBBanner) {
        this.teamBBanner = teamBBanner;
    }

    public void setTestdraw(String testdraw) {
        this.testdraw = testdraw;
    }

    public String getTestdrawRate1() {
        return testdrawRate1;
    }

    public void setTestdrawRate1(String testdrawRate1) {
        this.testdrawRate1 = testdrawRate1;
    }

    public String getTestdrawRate2() {
        return testdrawRate2;
    }

    public void setTestdrawRate2(String testdrawRate2) {
        this.testdrawRate2 = testdrawRate2;
    }

    public String getTestTeamA() {
        return testTeamA;
    }

    public void setTestTeamA(String testTeamA) {
        this.testTeamA = testTeamA;
    }

    public String getTestTeamB() {
        return testTeamB;
    }

    public void setTestTeamB(String testTeamB) {
        this.testTeamB = testTeamB;
    }

    public String getTestTeamARate1() {
        return testTeamARate1;
    }

    public void setTestTeamARate1(String testTeamARate1) {
        this.testTeamARate1 = testTeamARate1;
    }

    public String getTestTeamARate2() {
        return testTeamARate2;
    }

    public void setTestTeamARate2(String testTeamARate2) {
        this.testTeamARate2 = testTeamARate2;
    }

    public String getTestTeamBRate1() {
        return testTeamBRate1;
    }

    public void setTestTeamBRate1(String testTeamBRate1) {
        this.testTeamBRate1 = testTeamBRate1;
    }

    public String getTestTeamBRate2() {
        return testTeamBRate2;
    }

    public void setTestTeamBRate2(String testTeamBRate2) {
        this.testTeamBRate2 = testTeamBRate2;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalballs() {
        return totalballs;
    }

    public void setTotalballs(String totalballs) {
        this.totalballs = totalballs;
    }

    public String getWicketA() {
        return wicketA;
    }

    public void setWicketA(String wicketA) {
        this.wicketA = wicketA;
    }

    public String getWicketB() {
        return wicketB;
    }

    public void setWicketB(String wicketB) {
        this.wicketB = wicketB;
    }

    public String getGroundAdcontent() {
        return groundAdcontent;
    }

}
