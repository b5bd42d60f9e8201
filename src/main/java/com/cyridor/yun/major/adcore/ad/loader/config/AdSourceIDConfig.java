package com.cyridor.yun.major.adcore.ad.loader.config;

/**
 * The ids this app has at one ad network.
 */
public class AdSourceIDConfig {
    public String appId;
    public String appKey;
    public String appSecret;
    public int bidType;
}
