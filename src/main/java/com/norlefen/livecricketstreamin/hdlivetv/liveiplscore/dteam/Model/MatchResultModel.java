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
     * One finished match: the fields of a home list row, of which a result row fills the title,
     * teams, team images, result and date.
     */
    public static class AllMatch extends Multimatch {
    }
}
