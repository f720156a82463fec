// Stand-in for AppLovin MAX (not served here): a loaded ad as the listeners see it.
package com.applovin.mediation;

public interface MaxAd {
    double getRevenue();

    String getNetworkName();

    String getAdUnitId();

    String getPlacement();
}
