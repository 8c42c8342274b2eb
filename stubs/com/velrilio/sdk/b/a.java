// Stand-in for the ad SDK's mediation waterfall info. The stand-in SDK has no mediation waterfall,
// so it builds none and passes none.
package com.velrilio.sdk.b;

public class a {

    private String platform;
    private int channelId;
    private String appId;
    private String placementId;
    private long waterfallId;
    private long groupId;
    private String ruleId;
    private int abTest;
    private int experimentId;
    private int subExperimentId;
    private int hb;
    private String currency;
    private double ecpm;
    private String subType;
    private boolean weight;
    private int biddingType;

    public String N() {
        return platform;
    }

    public int M() {
        return channelId;
    }

    public String R() {
        return appId;
    }

    public String S() {
        return placementId;
    }

    public long F() {
        return waterfallId;
    }

    public long T() {
        return groupId;
    }

    public String A() {
        return ruleId;
    }

    public int U() {
        return abTest;
    }

    public int V() {
        return experimentId;
    }

    public int W() {
        return subExperimentId;
    }

    public int s() {
        return hb;
    }

    public String m() {
        return currency;
    }

    public double q() {
        return ecpm;
    }

    public String P() {
        return subType;
    }

    public boolean e() {
        return weight;
    }

    public int t() {
        return biddingType;
    }
}
