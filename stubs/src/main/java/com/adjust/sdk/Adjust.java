// Stand-in for Adjust (not served here): keeps every tracked ad revenue event in `trackedAdRevenues` instead of sending it.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public class Adjust {
    public static final List<AdjustAdRevenue> trackedAdRevenues = new ArrayList<>();

    public static void trackAdRevenue(AdjustAdRevenue adjustAdRevenue) {
        trackedAdRevenues.add(adjustAdRevenue);
    }
}
