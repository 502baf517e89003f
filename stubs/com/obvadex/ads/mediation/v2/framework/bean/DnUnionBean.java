/*
 * Stand-in for the ad-mediation SDK's DnUnionBean (the SDK is an ad service, not rebuilt): which network served
 * an ad and at what eCPM, as the SDK reports it with status 10.
 */
package com.obvadex.ads.mediation.v2.framework.bean;

public class DnUnionBean {
    private final String platFormType;
    private final String currentEcpm;

    public DnUnionBean(String platFormType, String currentEcpm) {
        this.platFormType = platFormType;
        this.currentEcpm = currentEcpm;
    }

    public String getPlatFormType() {
        return platFormType;
    }

    public String getCurrentEcpm() {
        return currentEcpm;
    }
}
