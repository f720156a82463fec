package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model;

/**
 * One row of batting records: position, player and the record figure, all kept as strings.
 */
public class Records_Previews_M {
    private String Pos;
    private String TopPlayerName;
    private String TopRecords;

    public Records_Previews_M(String pos, String topPlayerName, String topRecords) {
        Pos = pos;
        TopPlayerName = topPlayerName;
        TopRecords = topRecords;
    }

    public String getPos() {
        return Pos;
    }

    public String getTopPlayerName() {
        return TopPlayerName;
    }

    public String getTopRecords() {
        return TopRecords;
    }
}
