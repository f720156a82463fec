/*
 * Converts dp to pixels using the display density, and parses strings such as "4dp" or "4dip" into
 * floats.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Utility.Progressbar;

import android.content.res.Resources;
import android.util.TypedValue;

public class MainUtils {

    public static int dpToPx(float dp, Resources resources) {
        // The cast truncates, so 4 dp is 10 px at density 2.625 (10.5 before the cast).
        return (int) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }


    public static float parseDp(String dp) {

        String metrics = dp.indexOf("dp") != -1 ? "dp" : "dip";

        return Float.parseFloat(dp.replace(metrics, ""));

    }
}
