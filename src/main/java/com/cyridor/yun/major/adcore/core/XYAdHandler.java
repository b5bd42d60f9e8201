/*
 * Holds per-app ad state, with synchronized methods guarding the pool, position sets, prices and
 * groups. load() builds a group for a position, either a BiddingAdGroup filled with loaders and
 * counted, or a MediationAdWaterfall seeded with the handler's platform configs and filled by an
 * AdCandidateLoader, then stores it under the position id. Loaded but unshown loaders are parked
 * in pool lists and mirrored in LoaderManager; createLoader and takeLoader remove them again in
 * price order. The nested PriceRecorder and LoadStartTracker let groups write back into this
 * handler's list and counter.
 */
package com.cyridor.yun.major.adcore.core;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AdCandidateLoader;
import unnamed.AdLoadConfig;
import unnamed.AdEventListener;
import unnamed.AdLoaderController;
import unnamed.AdPriceCalculator;
import unnamed.AdWaterfall;
import unnamed.BiddingAdGroup;
import unnamed.LoaderManager;
import unnamed.MediationAdWaterfall;
import unnamed.PlatformPricing;

/**
 * The worker for the ad positions of one app id: it builds and starts each position's group, keeps
 * the loaded ads that were not shown (its pool), and the positions' state and prices.
 */
public class XYAdHandler {
    /** Records the prices a group works out. */
    public static class PriceRecorder {
        private final XYAdHandler handler;

        public PriceRecorder(XYAdHandler handler) {
            this.handler = handler;
        }

        public void addPrice(AdPriceCalculator.PriceInfo price) {
            // Every price is appended in call order, duplicates included.
            handler.recordedPrices.add(price);
        }
    }

    /** Counts the loads a bidding group starts. */
    public static class LoadStartTracker {
        private final XYAdHandler handler;

        public LoadStartTracker(XYAdHandler handler) {
            this.handler = handler;
        }

        public void track() {
            // A tracker built with a null handler counts nothing.
            if (handler != null) {
                handler.loadStarts++;
            }
        }
    }

    public final String appId;
    public String slotId = "";
    public String platform = "";
    public String channel = "";
    public String requestId = "";
    public String trackId = "";
    public AdEventListener eventListener;
    public boolean priceFloorEnabled;
    /**
     * Null when no floor is set, so an absent floor differs from 0.0.
     */
    public Double priceFloor;
    public final Map<String, PlatformPricing.PlatformConfig> platformConfigs = new HashMap<>();
    /**
     * Pool lists keyed by the key passed to cacheLoader, which putLoader always makes the app id.
     */
    public final Map<String, List<AdLoader>> pool = new HashMap<>();
    /**
     * Positions with a request in flight: added by onLoaderRequested, removed by releasePosition.
     */
    public final Set<String> activePositions = new HashSet<>();
    public final Set<String> completedPositions = new HashSet<>();
    public final Map<String, AdPriceCalculator.PriceInfo> prices = new HashMap<>();
    public final List<AdPriceCalculator.PriceInfo> recordedPrices = new ArrayList<>();
    public final Map<String, Integer> candidateCounts = new HashMap<>();
    public final Map<String, AdWaterfall> groups = new HashMap<>();
    public final StringBuilder info = new StringBuilder();
    public int readyNotices;
    public int loadStarts;

    public XYAdHandler(String appId) {
        this.appId = appId;
    }

    /**
     * Loads a position: builds its group (a bidding group when the config bids, else a waterfall)
     * with a loader for each configured item, and starts it.
     */
    public synchronized AdWaterfall load(AdLoadConfig config, PositionConfigBean bean) {
        // The config points back to this handler before any group or loader is built from it.
        config.handler = this;
        AdWaterfall group;
        // A non-null bid config picks the bidding path; otherwise the waterfall path runs.
        if (config.getBidConfig() != null) {
            BiddingAdGroup bidding = new BiddingAdGroup(config);
            bidding.setTimeout(config.timeout);
            for (AdLoader loader : BiddingAdGroup.createLoaders(this, config, bean)) {
                bidding.appendLoader(loader);
            }
            // Counted after every loader is appended, so the stored count matches the group.
            setCandidateCount(config.positionKey, bidding.countLoaders());
            bidding.setRequest(null); // no parent group: nothing to compare with but the price floor
            group = bidding;
        } else {
            MediationAdWaterfall waterfall = new MediationAdWaterfall(config);
            waterfall.setTimeout(config.timeout);
            // Copies the entries at load time; configs added to the handler's map later are not
            // seen by this waterfall.
            waterfall.platformConfigs.putAll(platformConfigs);
            new AdCandidateLoader(waterfall, bean, config, true).start();
            group = waterfall;
        }
        // A second load of the same position id replaces the stored group.
        groups.put(config.getPositionId(), group);
        if (group instanceof AdLoaderController) {
            group.onRelease();
        }
        return group;
    }

    public String getAppId() {
        return appId;
    }

    public String getKeyPrefix() {
        return appId;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getChannel() {
        return channel;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getSummary() {
        return info.toString();
    }

    public boolean isValid() {
        return appId != null && !appId.isEmpty();
    }

    public AdEventListener getEventListener() {
        return eventListener;
    }

    // the pool of loaded ads that were not shown

    /** Parks a loaded ad under a key (the app id). */
    public synchronized void cacheLoader(String key, AdLoader loader) {
        // Only loaded, unexpired loaders are parked; null, failed or expired ones are dropped
        // without notice.
        if (loader == null || !loader.loadSucceeded || loader.isExpired()) {
            return;
        }
        List<AdLoader> parked = pool.get(key);
        if (parked == null) {
            parked = new ArrayList<>();
            pool.put(key, parked);
        }
        // Parking the same loader twice changes nothing, so LoaderManager hears of it once.
        if (!parked.contains(loader)) {
            parked.add(loader);
            LoaderManager.getInstance().park(loader);
        }
    }

    public void putLoader(String positionId, AdLoader loader) {
        // The key is always the app id whatever positionId is; createLoader filters the list by
        // position later.
        cacheLoader(appId, loader);
    }

    /** Takes the index-th best parked ad of a position out of the pool. */
    public synchronized AdLoader createLoader(String key, String positionId, int index) {
        List<AdLoader> parked = pool.get(key);
        if (parked == null) {
            return null;
        }
        List<AdLoader> usable = new ArrayList<>();
        for (AdLoader loader : parked) {
            // Expired loaders are skipped here but stay in the pool list.
            if (positionId.equals(loader.getPositionId()) && !loader.isExpired()) {
                usable.add(loader);
            }
        }
        // Highest sortPrice first: prices 5, 9, 7 sort to 9, 7, 5, so index 0 takes the 9 and
        // index 2 the 5.
        usable.sort((a, b) -> Double.compare(b.getPrice(), a.getPrice()));
        // An out-of-range index, including any index when nothing matched, returns null and
        // removes nothing.
        if (index < 0 || index >= usable.size()) {
            return null;
        }
        AdLoader taken = usable.get(index);
        // Removed from both the pool list and LoaderManager, so the same loader is not handed out
        // twice.
        parked.remove(taken);
        LoaderManager.getInstance().unpark(taken);
        return taken;
    }

    /** Takes the best parked ad of any position. */
    public synchronized AdLoader takeLoader(boolean pre, boolean mix) {
        AdLoader best = null;
        String bestKey = null;
        for (Map.Entry<String, List<AdLoader>> entry : pool.entrySet()) {
            for (AdLoader loader : entry.getValue()) {
                // Only a strictly higher price replaces the best, so on equal prices the first
                // loader met in the map's iteration is kept.
                if (!loader.isExpired() && (best == null || best.getPrice() < loader.getPrice())) {
                    best = loader;
                    bestKey = entry.getKey();
                }
            }
        }
        if (best != null) {
            // bestKey is set together with best, so this lookup finds the list the loader came
            // from.
            pool.get(bestKey).remove(best);
            LoaderManager.getInstance().unpark(best);
        }
        return best;
    }

    // the positions' state

    public synchronized void onLoaderRequested(String positionId) {
        activePositions.add(positionId);
    }

    public synchronized void releasePosition(String positionId) {
        activePositions.remove(positionId);
    }

    public synchronized boolean isActive(String positionId) {
        return activePositions.contains(positionId);
    }

    public synchronized void onLoadComplete(String positionId) {
        completedPositions.add(positionId);
    }

    public synchronized void notifyAdReady(String appId) {
        readyNotices++;
    }

    public void onLoadStateChanged(String appId) {
        appendInfo("state changed");
    }

    public synchronized void appendInfo(String line) {
        info.append(line).append('\n');
    }

    /** The first group of a position (the one its chain starts from). */
    public synchronized AdWaterfall getFirstGroup() {
        return groups.isEmpty() ? null : groups.values().iterator().next();
    }

    // prices

    public synchronized void updatePrice(String positionId, AdPriceCalculator.PriceInfo price) {
        // One price per position; a later update replaces the earlier one.
        prices.put(positionId, price);
    }

    public boolean isPriceFloorEnabled() {
        return priceFloorEnabled;
    }

    public Double getPriceFloor() {
        return priceFloor;
    }

    public synchronized void setCandidateCount(String positionKey, int count) {
        candidateCounts.put(positionKey, count);
    }
}
