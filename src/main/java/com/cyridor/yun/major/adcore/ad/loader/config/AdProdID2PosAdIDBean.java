package com.cyridor.yun.major.adcore.ad.loader.config;

/**
 * A product id and the ad-position id it maps to.
 */
public class AdProdID2PosAdIDBean {
    public String productID;
    public String positionId;
}
