/*
 * Models one network request for one ad position as a node in a doubly linked chain owned by an
 * AdWaterfall group. load() moves loadState from 0 to 1, stamps a fresh request id and calls the
 * subclass's requestAd(); the subclass later calls onAdAnswered, which sets loadState to 2 and
 * hands the loader back to its group. Price is kept twice: ecpm as configured or answered, and
 * sortPrice, which setEcpm resets to ecpm and applyPricing may replace with an evaluated score.
 * release() detaches the loader from its group and controller.
 */
package com.cyridor.yun.major.adcore.ad.loader;

import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.UUID;

import unnamed.AdLoaderController;
import unnamed.AdPriceCalculator;
import unnamed.AdPricing;
import unnamed.AdStatistics;
import unnamed.AdWaterfall;
import unnamed.BaseAdSource;
import unnamed.PlatformPricing;
import unnamed.StatisticsAdBean;

/**
 * One ad request of one network for one position: a link of its group's chain, its answer, its price.
 * A network's loader implements {@link #requestAd()} and reports the answer with {@link #onAdAnswered}.
 */
public abstract class AdLoader {
    /** An ad stays usable this long after it was loaded. */
    public static final long EXPIRY_MILLIS = 30 * 60 * 1000L;

    /**
     * A mutable holder for one key; each loader owns one, and the final field means callers change
     * its contents rather than replace it.
     */
    public static class LoaderConfig {
        public String key;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    public static class Timing {
        public long rewardWaitStart;

        public void setRewardWaitStart(long time) {
            rewardWaitStart = time;
        }
    }

    public final XYAdHandler handler;
    public final BaseAdSource source;
    public final String positionId;
    public final String adId;
    public final LoaderConfig config = new LoaderConfig();
    public final Timing timing = new Timing();
    public final StatisticsAdBean statisticsAdBean = new StatisticsAdBean();
    public String platformName;
    public double ecpm;
    /**
     * The value loaders are ranked by: equal to ecpm after every setEcpm, then overwritten by
     * applyPricing's score. For example setEcpm(12.0) makes both 12.0, applyPricing with score
     * 15.0 leaves ecpm 12.0 and sortPrice 15.0, and a later filled answer sets both back to the
     * answered eCPM.
     */
    public double sortPrice;
    public int weight;
    public int order;
    public boolean started;
    /** The network has answered (with an ad or without). */
    public boolean loadFinished;
    /** The network answered with an ad. */
    public boolean loadSucceeded;
    /**
     * Set by applyPricing when the configured ecpm is under the platform's minEcpm; an ecpm of 0.8
     * against a floor of 1.0 gives true.
     */
    public boolean belowFloor;
    /**
     * Null until a filled answer, then the answered eCPM.
     */
    public Double bidPrice;
    public boolean fromCache;
    public boolean done;
    public boolean destroyed;
    public int state;
    public int loadState;
    /**
     * Wall-clock milliseconds of the filled answer; the 30-minute expiry window counts from here.
     */
    public long loadedAt;
    public String requestId;
    public AdLoader lostTo;
    public AdLoader secondLoader;
    public AdLoaderController controller;
    private AdWaterfall waterfall;
    /**
     * Links of the group's chain; getReadyLoader follows next from this loader to the end.
     */
    private AdLoader next;
    private AdLoader prev;
    private int index;

    public AdLoader(XYAdHandler handler, BaseAdSource source, String positionId, String adId, double ecpm) {
        this.handler = handler;
        this.source = source;
        this.positionId = positionId;
        this.adId = adId;
        this.platformName = source.getSourceType();
        // Starts sortPrice equal to the configured eCPM, so ranking works before any pricing is
        // applied.
        setEcpm(ecpm);
        statisticsAdBean.adId = adId;
        statisticsAdBean.platformId = source.getSourceType();
    }

    /** Asks the network for an ad; the answer comes back through {@link #onAdAnswered}. */
    protected abstract void requestAd();

    /** The network's answer: hands the loader to its group. */
    public void onAdAnswered(boolean filled, double answeredEcpm) {
        // Marked before the hand-off, so the group already sees isAvailable true and, for an empty
        // answer, isFailed true.
        loadFinished = true;
        loadState = 2;
        statisticsAdBean.setFinishedTime(System.currentTimeMillis());
        // Read into a local so the null check and the call use the same group even if release()
        // clears the field.
        AdWaterfall group = waterfall;
        // A filled answer goes to the group's loadAsync, an empty one to startAsync; with no group
        // the answer is only recorded on the loader.
        if (filled) {
            loadSucceeded = true;
            loadedAt = System.currentTimeMillis();
            // The answered eCPM replaces the configured one and resets sortPrice, dropping any
            // earlier applyPricing score.
            setEcpm(answeredEcpm);
            bidPrice = answeredEcpm;
            statisticsAdBean.bidPrice = answeredEcpm;
            if (group != null) {
                group.loadAsync(this);
            }
        } else if (group != null) {
            group.startAsync(this);
        }
    }

    // the chain

    public AdLoader getNext() {
        return next;
    }

    public void setNext(AdLoader next) {
        this.next = next;
    }

    public AdLoader getPrev() {
        return prev;
    }

    public void setPrev(AdLoader prev) {
        this.prev = prev;
    }

    public AdWaterfall getWaterfall() {
        return waterfall;
    }

    public void attach(AdWaterfall waterfall) {
        this.waterfall = waterfall;
    }

    public void bindController(AdLoaderController controller) {
        this.controller = controller;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getLayer() {
        return waterfall != null ? waterfall.getRequestLevel() : 0;
    }

    public void setSecondLoader(AdLoader loader) {
        secondLoader = loader;
    }

    /** The first loader from this one on whose ad can be shown. */
    public AdLoader getReadyLoader() {
        // Skips failed, unanswered and expired links; in a chain A(failed) -> B(loaded 40 minutes
        // ago) -> C(loaded), starting at A returns C, and null comes back when no link qualifies.
        for (AdLoader loader = this; loader != null; loader = loader.next) {
            if (loader.loadSucceeded && !loader.isExpired()) {
                return loader;
            }
        }
        return null;
    }

    public AdLoader findShowableLoader() {
        return getReadyLoader();
    }

    public AdLoader findPreferredLoader() {
        return getReadyLoader();
    }

    // life cycle

    public void load() {
        // Loads at most once per loader: no method here sets loadState back to 0, and a destroyed
        // loader never requests.
        if (loadState != 0 || destroyed) {
            return;
        }
        loadState = 1;
        // Set before requestAd so a fresh id is in place when the subclass's request runs.
        requestId = UUID.randomUUID().toString();
        statisticsAdBean.requestTime = System.currentTimeMillis();
        requestAd();
    }

    public void prepare() {
    }

    public void destroy() {
        destroyed = true;
    }

    /** Leaves the group. */
    public void release() {
        // Fields are cleared before unlinkLoader runs, so a late onAdAnswered after release finds
        // no group and only records the answer.
        AdWaterfall group = waterfall;
        waterfall = null;
        controller = null;
        if (group != null) {
            group.unlinkLoader(this, false);
        }
    }

    public void finishLoad() {
        loadFinished = true;
        // Only a request in flight moves to 2; a never-requested loader keeps 0 even though
        // loadFinished becomes true.
        if (loadState == 1) {
            loadState = 2;
        }
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public void setState(int state) {
        // ORs the flags in: setState(1) then setState(4) leaves 5, and no method clears a bit.
        this.state |= state;
    }

    public boolean hasStatus(int state) {
        // True only when every bit of the argument is set: with state 5, hasStatus(1) and
        // hasStatus(5) are true, hasStatus(3) is false.
        return (this.state & state) == state;
    }

    /** 0 when never requested, 1 while requested, 2 once answered. */
    public int getLoadState() {
        return loadState;
    }

    public boolean isFailed() {
        return loadFinished && !loadSucceeded;
    }

    public boolean isExpired() {
        // Only loaded ads expire: loaded at t, the ad turns expired once now minus t exceeds
        // 1,800,000 ms, so exactly 30 minutes still counts as fresh.
        return loadSucceeded && System.currentTimeMillis() - loadedAt > EXPIRY_MILLIS;
    }

    public boolean isAvailable() {
        // True after any answer, filled or empty, so it does not mean an ad is ready;
        // getReadyLoader checks loadSucceeded instead.
        return loadFinished;
    }

    public boolean isCached() {
        return fromCache;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public void reportError(int code, String message) {
        AdStatistics.report(statisticsAdBean, code, message);
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return statisticsAdBean;
    }

    // price

    public double getPrice() {
        return sortPrice;
    }

    public double getSortEcpm() {
        return getPrice();
    }

    public double getEcpm() {
        return ecpm;
    }

    public double getPriceValue() {
        return getEcpm();
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
        this.sortPrice = ecpm;
    }

    public int getWeight() {
        return weight;
    }

    public int getOrder() {
        return order;
    }

    public int getPriority() {
        return getOrder();
    }

    /** Takes the price worked out for this loader's source. */
    public void setPrice(AdPriceCalculator.PriceInfo price, String source) {
        if (price != null) {
            setEcpm(price.price);
        }
    }

    /** Orders the loader by the evaluated score of its configured eCPM. */
    public void applyPricing(PlatformPricing.PlatformConfig platform, AdPricing.PriceEvaluation evaluation) {
        if (platform != null) {
            platformName = platform.platformName;
            // Compares the raw ecpm, not sortPrice, with the platform's floor.
            belowFloor = ecpm < platform.minEcpm;
        }
        if (evaluation != null) {
            // Leaves ecpm alone; only the ranking value changes.
            sortPrice = evaluation.getScore();
        }
    }

    // bidding: off unless a network's loader bids

    public boolean isBidding() {
        // The base loader answers false to every bidding query; a bidding network's loader
        // overrides these.
        return false;
    }

    public boolean isClientBidding() {
        return false;
    }

    public boolean isServerBidding() {
        return false;
    }

    public boolean isBidRequested() {
        return false;
    }

    public void notifyBidLoss(AdLoader winner) {
        lostTo = winner;
    }

    public void onSelected() {
    }

    // identity

    public XYAdHandler getHandler() {
        return handler;
    }

    public XYAdHandler getAdHandler() {
        return getHandler();
    }

    public BaseAdSource getSource() {
        return source;
    }

    public BaseAdSource getAdSource() {
        return getSource();
    }

    public String getPositionId() {
        return positionId;
    }

    public String getAdPositionId() {
        return getPositionId();
    }

    public String getId() {
        return adId;
    }

    public String getAdId() {
        return getId();
    }

    public String getPlatformAdId() {
        return getId();
    }

    public String getName() {
        // Source type and ad id joined by a colon; getDetail and toString build on it.
        return source.getSourceType() + ":" + adId;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getLoadType() {
        // 1 for a loader taken from cache, 0 otherwise.
        return fromCache ? 1 : 0;
    }

    public String getDetail() {
        return getName() + " ecpm=" + ecpm + " price=" + sortPrice + " state=" + loadState;
    }

    @Override
    public String toString() {
        return getDetail();
    }
}
