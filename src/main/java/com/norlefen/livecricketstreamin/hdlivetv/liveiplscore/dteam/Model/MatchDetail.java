/*
 * Carries one match listing as seven public strings set by the constructor. The constructor takes
 * them in the order date, time, venue, teams, forecast, winner, active. There are no getters, so
 * callers read and change the fields directly.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model;

public class MatchDetail {

    public String matchDate;
    public String matchTime;
    public String matchVenue;
    public String matchesTeam;
    public String forcasting;
    public String matchwinner;
    public String active;

    public MatchDetail(String matchDate, String matchTime, String matchVenue,
                String matchesTeam, String forcasting, String matchwinner,String active) {
        this.matchDate = matchDate;
        this.matchTime = matchTime;
        this.matchVenue = matchVenue;
        this.matchesTeam = matchesTeam;
        this.forcasting = forcasting;
        this.matchwinner = matchwinner;
        this.active=active;


    }

}
