/*
 * Holds one points-table row for a team as six strings: name, won, lost, matches played, points
 * and net rate. The values are set together through the constructor and read or replaced through
 * plain getters and setters, with no parsing or checks.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model;

public class PointTable {
    /**
     * The fields have package access, so other classes in this Model package can also read and
     * change them without the accessors.
     */
    String team_n;
    String won;
    String loss;
    String match;
    String points;
    String nt_rate;

    /**
     * Argument order is team, won, loss, match, points, net rate; won and loss come before matches
     * played, so swapping two of these strings compiles without error.
     */
    public PointTable(String team_n, String won, String loss, String match, String points, String nt_rate) {
        this.team_n = team_n;
        this.won = won;
        this.loss = loss;
        this.match = match;
        this.points = points;
        this.nt_rate = nt_rate;
    }

    public String getLoss() {
        return loss;
    }

    public String getMatch() {
        return match;
    }

    public String getNt_rate() {
        return nt_rate;
    }

    public String getPoints() {
        return points;
    }

    public String getTeam_n() {
        return team_n;
    }

    public String getWon() {
        return won;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public void setNt_rate(String nt_rate) {
        this.nt_rate = nt_rate;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setTeam_n(String team_n) {
        this.team_n = team_n;
    }

    public void setWon(String won) {
        this.won = won;
    }
}
