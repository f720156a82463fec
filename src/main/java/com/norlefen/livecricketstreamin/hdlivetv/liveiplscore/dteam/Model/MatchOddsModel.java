/*
 * Gson maps the odds answer onto this: an outer success flag and a list of Matchst rows, each
 * holding the rate, session, overs, score and batting-team values of one entry. Every row field is
 * a String and reads null when its key is absent.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Odds answer: a success flag and the odds history rows of both innings.
 */
public class MatchOddsModel {

    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * The JSON key is playerslist, the same key GetAllPlayers uses for a different row type, so
     * the row type here comes from ApiCall.getMatchOdds being declared to return this class.
     */
    @SerializedName("playerslist")
    @Expose
    private ArrayList<Matchst> playerslist;

    public Boolean getSuccess() {
        return success;
    }

    public ArrayList<Matchst> getPlayerslist() {
        return playerslist;
    }

    /**
     * One odds row; isfirstinning is "1" for the first innings.
     */
    public static class Matchst {

        /**
         * A String, so a first-innings check must be "1".equals(value); == on strings compares
         * references and may be false for equal text.
         */
        @SerializedName("isfirstinning")
        @Expose
        private String isfirstinning;

        @SerializedName("sessionA")
        @Expose
        private String sessionA;

        @SerializedName("sessionB")
        @Expose
        private String sessionB;

        @SerializedName("battingteam")
        @Expose
        private String battingteam;

        @SerializedName("mrateA")
        @Expose
        private String mrateA;

        @SerializedName("mrateB")
        @Expose
        private String mrateB;

        @SerializedName("overs")
        @Expose
        private String overs;

        @SerializedName("score")
        @Expose
        private String score;

        @SerializedName("subdate")
        @Expose
        private String subdate;

        public String getIsfirstinning() {
            return isfirstinning;
        }

        public String getSessionA() {
            return sessionA;
        }

        public String getSessionB() {
            return sessionB;
        }

        public String getBattingteam() {
            return battingteam;
        }

        public String getMrateA() {
            return mrateA;
        }

        public String getMrateB() {
            return mrateB;
        }

        public String getOvers() {
            return overs;
        }

        public String getScore() {
            return score;
        }

        public String getSubdate() {
            return subdate;
        }

    }

}
