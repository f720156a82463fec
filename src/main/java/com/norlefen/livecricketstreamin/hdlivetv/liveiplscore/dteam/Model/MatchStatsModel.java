/*
 * Gson maps the stats answer onto this: a success flag and a list of Entry objects under the key
 * matchst. Each entry pairs up to three stat names with their descriptions, numbered 1 to 3.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Stats answer: a success flag and the stat entries of the match.
 */
public class MatchStatsModel {

    /**
     * Boxed Boolean, null when the key is absent, so Boolean.TRUE.equals(getSuccess()) tests it
     * without unboxing.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("matchst")
    @Expose
    private ArrayList<Entry> matchst;

    public Boolean getSuccess() {
        return success;
    }

    public ArrayList<Entry> getMatchst() {
        return matchst;
    }

    /**
     * Match name and up to three named stats, each with an HTML description.
     */
    public static class Entry {

        @SerializedName("matchname")
        @Expose
        private String matchname;

        @SerializedName("stat1name")
        @Expose
        private String stat1name;

        /**
         * A name or description whose key is missing leaves that field null, so an entry with
         * fewer than three stats has nulls in the pairs it lacks.
         */
        @SerializedName("stat1descr")
        @Expose
        private String stat1descr;

        @SerializedName("stat2name")
        @Expose
        private String stat2name;

        @SerializedName("stat2descr")
        @Expose
        private String stat2descr;

        @SerializedName("stat3name")
        @Expose
        private String stat3name;

        @SerializedName("stat3descr")
        @Expose
        private String stat3descr;

        public String getMatchname() {
            return matchname;
        }

        public String getStat1name() {
            return stat1name;
        }

        public String getStat1descr() {
            return stat1descr;
        }

        public String getStat2name() {
            return stat2name;
        }

        public String getStat2descr() {
            return stat2descr;
        }

        public String getStat3name() {
            return stat3name;
        }

        public String getStat3descr() {
            return stat3descr;
        }

    }

}
