/*
 * A mutable set of settings for loading one ad position: callers assign the public fields and code
 * reads them back through getters, with no checks made here.
 */
package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.core.XYAdHandler;

/**
 * The settings of one ad position's load: the position, its handler, its callback and its groups'
 * timing and bidding.
 */
public class AdLoadConfig {
    /** How a bidding group bids: the client's own auction, with an optional price floor. */
    public static class BidConfig {
        /**
         * Client bidding is on unless a caller turns it off.
         */
        public boolean clientBidding = true;
    }

    public String positionKey;
    public String positionId;
    public XYAdHandler handler;
    public AdCallback listener;
    public Context context;
    public int type;
    /**
     * Scene and source id start as empty strings and the policy as a fresh AdPolicy, so their
     * getters return null only if a caller assigns null.
     */
    public String scene = "";
    public String sourceId = "";
    public AdPolicy policy = new AdPolicy();
    public int level;
    public BidConfig bidConfig;
    public boolean cacheable;
    public boolean parallel;
    public String adUnitId;
    public int bidType;
    /**
     * Starts at 5000 unless a caller sets another value.
     */
    public long timeout = 5000;

    public XYAdHandler getHandler() {
        return handler;
    }

    /**
     * Returns the same handler as getHandler(), under a second name.
     */
    public XYAdHandler getAdHolder() {
        return getHandler();
    }

    public String getPositionId() {
        return positionId;
    }

    public int getType() {
        return type;
    }

    public String getScene() {
        return scene;
    }

    public String getSourceId() {
        return sourceId;
    }

    public AdCallback getListener() {
        return listener;
    }

    public AdPolicy getPolicy() {
        return policy;
    }

    public Context getContext() {
        return context;
    }

    public int getLevel() {
        return level;
    }

    public BidConfig getBidConfig() {
        return bidConfig;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public boolean isParallel() {
        return parallel;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public int getBidType() {
        return bidType;
    }
}
