/*
 * Holds one venue for display: an int image resource id and five text fields. The constructor sets
 * them all, and afterwards they are only read.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model;

/**
 * One venue row: its image resource and text fields, in the order MatchVenuesActivity passes them.
 */
public class VenuesModel {
    private int image;
    private String name;
    private String team;
    private String country;
    /**
     * opened and capacity are Strings, so sorting by them compares text, not numbers.
     */
    private String opened;
    private String capacity;

    public VenuesModel(int image, String name, String team, String country, String opened, String capacity) {
        this.image = image;
        this.name = name;
        this.team = team;
        this.country = country;
        this.opened = opened;
        this.capacity = capacity;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getTeam() {
        return team;
    }

    public String getCountry() {
        return country;
    }

    public String getOpened() {
        return opened;
    }

    public String getCapacity() {
        return capacity;
    }
}
