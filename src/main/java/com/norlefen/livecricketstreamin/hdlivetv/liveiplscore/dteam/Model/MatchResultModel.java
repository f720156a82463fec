package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Results answer: one page of finished matches.
 */
public class MatchResultModel {

    @SerializedName("allMatch")
    @Expose
    private ArrayList<AllMatch> allMatch;

    public ArrayList<AllMatch> getAllMatch() {
        return allMatch;
    }

    /**
     * One finished match.
     */
    public static class AllMatch {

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

    }

}
