/*
 * Describes the players answer that Gson fills from JSON. The outer object carries a success flag
 * and one flat list of batting rows, and each row holds one batter's figures for one innings. The
 * counts are ints, so a count whose key is absent reads 0, while the text fields and the team
 * total read null.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Players answer: a success flag and every batting row of the match.
 */
public class GetAllPlayers {

    /**
     * Boxed, so it is null when the answer has no success key, and unboxing it directly would then
     * throw NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * Rows for both teams and all innings sit in this one list, so a caller that shows one side
     * must filter by teamSide and inning; it is null when the key is absent.
     */
    @SerializedName("playerslist")
    @Expose
    private ArrayList<Playerslist> playerslist;

    public Boolean getSuccess() {
        return success;
    }

    public ArrayList<Playerslist> getPlayerslist() {
        return playerslist;
    }

    /**
     * One batter in one innings; teamSide is "Team A" or "Team B".
     */
    public static class Playerslist {

        @SerializedName("teamName")
        @Expose
        private String teamName;

        @SerializedName("teamSide")
        @Expose
        private String teamSide;

        @SerializedName("inning")
        @Expose
        private int inning;

        /**
         * The team total is a String while the batter counts are ints, so any arithmetic on it
         * needs parsing first.
         */
        @SerializedName("teamRuns")
        @Expose
        private String teamRuns;

        @SerializedName("playerName")
        @Expose
        private String playerName;

        @SerializedName("runs")
        @Expose
        private int runs;

        @SerializedName("balls")
        @Expose
        private int balls;

        @SerializedName("four")
        @Expose
        private int four;

        @SerializedName("six")
        @Expose
        private int six;

        @SerializedName("outby")
        @Expose
        private String outby;

        @SerializedName("isnotout")
        @Expose
        private int isnotout;

        @SerializedName("playerImage")
        @Expose
        private String playerImage;

        public String getTeamName() {
            return teamName;
        }

        public String getTeamSide() {
            return teamSide;
        }

        public int getInning() {
            return inning;
        }

        public String getTeamRuns() {
            return teamRuns;
        }

        public String getPlayerName() {
            return playerName;
        }

        public int getRuns() {
            return runs;
        }

        public int getBalls() {
            return balls;
        }

        public int getFour() {
            return four;
        }

        public int getSix() {
            return six;
        }

        public String getOutby() {
            return outby;
        }

        public int getIsnotout() {
            return isnotout;
        }

        public String getPlayerImage() {
            return playerImage;
        }

    }

}
