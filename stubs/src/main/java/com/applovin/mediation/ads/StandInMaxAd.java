// Stand-in for AppLovin MAX (not served here): the ad the stand-ins report, with a fixed network name, placement and revenue per impression.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

class StandInMaxAd implements MaxAd {
    static final MaxError LOAD_ERROR = new MaxError() {
    };

    private final String adUnitId;

    StandInMaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public double getRevenue() {
        return 0.001;
    }

    @Override
    public String getNetworkName() {
        return "AppLovin";
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String getPlacement() {
        return "stand-in";
    }
}
