/*
 * Carries an ad position's type and its list of items, each naming an ad platform, an ad id there
 * and an eCPM price; fields are public and also reached through getters.
 */
package com.cyridor.yun.major.adcore.ad.data;

import java.util.ArrayList;

/**
 * The configured items of an ad position: which network's ad id, at what eCPM.
 */
public class PositionConfigBean {
    /**
     * Only read through getters here, but its fields are public and can still be reassigned.
     */
    public static class PositionConfigItem {
        public String adPlatform;
        public String adId;
        public double ecpmPrice;

        public PositionConfigItem(String adPlatform, String adId, double ecpmPrice) {
            this.adPlatform = adPlatform;
            this.adId = adId;
            this.ecpmPrice = ecpmPrice;
        }

        public String getAdPlatform() {
            return adPlatform;
        }

        public String getAdId() {
            return adId;
        }

        public double getEcpmPrice() {
            return ecpmPrice;
        }
    }

    /**
     * Starts empty, never null; getAdConfig returns this same list, so callers add items to it
     * directly.
     */
    public ArrayList<PositionConfigItem> adConfig = new ArrayList<>();
    public int adPositionType;

    public ArrayList<PositionConfigItem> getAdConfig() {
        return adConfig;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }
}
