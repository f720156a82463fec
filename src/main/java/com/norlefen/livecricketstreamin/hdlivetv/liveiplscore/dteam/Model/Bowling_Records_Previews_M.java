/*
 * Holds one row of a bowling records list as five strings: position, player name, matches, wickets
 * and average. Build it with the five-argument constructor or start empty and use the setters; the
 * getters return the stored strings as they are, with no parsing or checks.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model;

public class Bowling_Records_Previews_M {
    private String Pos;
    private String TopPlayerName;
    private String Match;
    private String Wicket;
    private String Avg;




    public String getWicket() {
        return Wicket;
    }

    public void setWicket(String wicket) {
        Wicket = wicket;
    }

    public String getAvg() {
        return Avg;
    }

    public void setAvg(String avg) {
        Avg = avg;
    }

    public Bowling_Records_Previews_M() {

    }

    /**
     * Arguments are taken in the order position, player name, matches, wickets, average, all as
     * strings.
     */
    public Bowling_Records_Previews_M(String pos, String topPlayerName, String match, String wicket, String avg) {
        Pos = pos;
        TopPlayerName = topPlayerName;
        Match = match;
        Wicket = wicket;
        Avg = avg;
    }

    public String getPos() {
        return Pos;
    }

    public String getTopPlayerName() {
        return TopPlayerName;
    }

    public String getMatch() {
        return Match;
    }

    public void setPos(String pos) {
        Pos = pos;
    }

    public void setTopPlayerName(String topPlayerName) {
        TopPlayerName = topPlayerName;
    }

    public void setMatch(String match) {
        Match = match;
    }
}
