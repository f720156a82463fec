/*
 * Mutable static settings shared across the app with no instance state: ad unit IDs, update-dialog
 * text, feature switches, timing and counters.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam;

public class HelperClass {
    public static String ADMob_Int = "";
    public static String Admob_Native = "";
    public static String Admob_Banner = "";

    public static String AppLovin_Int = "";
    public static String AppLovin_Native = "";
    public static String AppLovin_Banner = "";


    public static String Update_title = "";
    public static String Update_msg1 = "";
    public static String Update_msg2 = "";


    public static String On_back_random = "";
    public static String Update_now = "";
    public static String Update_pkg = "";
    public static String Open_Ad = "";

    public static boolean Interstitial_ads;
    public static boolean Live_score;


    /**
     * AdManager sets this to 0 after every load failure and every show outcome.
     */
    public static int on_ad_show = 0;
    public static int ad_click = 0;

    public static int Interstitial_ad_time;

    public static boolean Update_dg;

    public static boolean Google_ad;
    public static boolean AppLovin_ad;

}
