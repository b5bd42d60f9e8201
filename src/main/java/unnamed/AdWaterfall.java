package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

/**
 * Keeps a linked chain of ad loaders for one ad position.
 */
public abstract class AdWaterfall {

    public final int type;

    public final String appId;

    public final String sourceId;

    public final String scene;

    public String positionId;

    public final int requestLevel;

    public final AdPolicy policy;

    public final Context context;

    /**
     * Handler bound to the main looper.
     */
    public final Handler mainHandler;

    public String cacheKey;
    @Nullable
    public AdCallback listener;
    public AdWaterfall nextChain;
    public final XYAdHandler adHandler, handler;
    public AdLoader firstLoader;
    public AdLoader lastLoader;
    public long timeout;

    public Map<String, AdPriceCalculator.PriceInfo> bidResults;

    public boolean ready;

    public List<AdLoader> pendingLoaders;
    public AdLoadConfig.BidConfig bidConfig;

    public boolean loggable;

    public boolean busy;

    public StringBuffer logBuffer;
    public boolean cacheable;
    public boolean parallel;
    @Nullable
    public final String adUnitId;
    public final int bidType;

    public boolean stopped;
    public String logTag;

    public AdWaterfall(AdLoadConfig cfg) {
        handler = adHandler = cfg.getHandler();
        positionId = cfg.getPositionId();
        type = cfg.getType();
        scene = cfg.getScene();
        sourceId = cfg.getSourceId();
        appId = adHandler.getAppId();
        listener = cfg.getListener();
        policy = cfg.getPolicy();
        context = cfg.getContext();
        requestLevel = cfg.getLevel();
        bidConfig = cfg.getBidConfig();
        busy = false;
        cacheKey = adHandler.getKeyPrefix() + StringDecoder.decode("");
        pendingLoaders = new ArrayList<>();
        loggable = FeatureFlags.getInstance().isEnabled();
        logBuffer = new StringBuffer();
        cacheable = cfg.isCacheable();
        parallel = cfg.isParallel();
        adUnitId = cfg.getAdUnitId();
        bidType = cfg.getBidType();
        stopped = false;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public int getType() {
        long tm = System.currentTimeMillis();

        int result = type;
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    public abstract void reload();

    /**
     * Works out the bid price of every source and passes the prices down the chain.
     */
    public void dispatchPrices(Map<String, Double> prices, AdWaterfall chain) {
        long tm = System.currentTimeMillis();

        String topSource = StringDecoder.decode("");
        double highest = 0;
        double average = 0;
        Map<String, AdPriceCalculator.PriceInfo
                > result = null;
        AdPriceCalculator.PriceInfo valid = null;
        XYAdHandler.PriceRecorder recorder =
                new XYAdHandler.PriceRecorder(adHandler);
        if (prices.size() > 0) {
            result = new HashMap<>();
            int bidCount = 0;
            double total = 0;
            for (Map.Entry<String, Double
                    > entry : prices.entrySet()) {
                double price = entry.getValue();
                String platform = entry.getKey();
                if (price < 0) {
                    continue;
                }
                bidCount += 1;
                if (highest < price) {
                    highest = price;
                    topSource = platform;
                }
                total += price;
            }
            if (total > 0) {
                average = total / bidCount;
            }
            prices.put(StringDecoder.decode(""), average);
            for (Map.Entry<String, Double
                    > entry : prices.entrySet()) {
                AdPriceCalculator.PriceInfo price = null;
                String priceValue = entry.getKey(),
                        cp = StringDecoder.decode("").equals(priceValue)
                                ? StringDecoder.decode("")
                                : priceValue;
                if (chain != null) {
                    double pp = entry.getValue();
                    boolean missing = false;
                    if (pp < 0) {
                        missing = true;
                        pp = highest;
                    }
                    String message = logTag + StringDecoder.decode("") + adUnitId +
                            StringDecoder.decode("") + cp + StringDecoder.decode("") + pp +
                            StringDecoder.decode("");
                    price = AdPriceCalculator.calculate(bidType,
                            adUnitId, requestLevel, pp, priceValue);
                    if (valid == null || priceValue.equals(topSource)) {
                        valid = price;
                    }
                    if (price == null) {
                        String detail = logTag +
                                StringDecoder.decode("") +
                                adUnitId + StringDecoder.decode("") + cp +
                                StringDecoder.decode("") +
                                pp + StringDecoder.decode("");
                        FeatureFlags.getInstance().reportMissing(chain.getScene());
                    } else {
                        price.highestPrice = highest;
                        price.averagePrice = average;
                        price.topSource = topSource;
                        if (missing) {
                            price.fallbackSource = topSource;
                        }
                        String detail = logTag + StringDecoder.decode("") + adUnitId + StringDecoder.decode("") + cp +
                                StringDecoder.decode("") + pp +
                                StringDecoder.decode("") + price.describe();
                        recorder.addPrice(price);
                    }
                }
                result.put(priceValue, price);
            }
            if (type == 0) {
                AdLoader loader = firstLoader;
                while (loader != null) {
                    AdPriceCalculator.PriceInfo price = result.get(loader.getAdSource().getSourceType());
                    if (price == null) {
                        price = AdPriceCalculator.PriceInfo.create(adUnitId, highest, average, topSource);
                    }
                    loader.setPrice(price, null);
                    loader = loader.getNext();
                }
            }
        }
        bidResults = result;

        if (valid == null) {
            valid = AdPriceCalculator.PriceInfo.create(adUnitId, highest,
                    average, topSource);
        }
        if (getHandler() != null) {
            getHandler().updatePrice(positionId, valid);
        }

        AdWaterfall now = chain;
        while (now != null) {
            now.bidResults = result;
            if (now instanceof MediationAdWaterfall) {
                ((MediationAdWaterfall) now).finalPrice = valid;
            }
            now = now.nextChain;
        }

        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }
    }

    private void startLoad(AdLoader loader) {
        long tm = System.currentTimeMillis();

        if (loader.started) {
            long end = System.currentTimeMillis();
            if ((end - tm) > 1741746763682L) {
                System.out.println((end - tm) + StringDecoder.decode(""));
            }

            return;
        }
        loader.prepare();
        loader.started = true;
        onLoadStarted(loader);

        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }
    }

    public abstract void onLoadStarted(AdLoader loader);

    public void notifyLoader(String key, AdLoader first) {
        long tm = System.currentTimeMillis();

        adHandler.cacheLoader(key, first);

        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }
    }

    public boolean isListenerReady() {
        long tm = System.currentTimeMillis();

        boolean result = getHandler() != null &&
                getHandler().getEventListener() != null &&
                !getHandler().getEventListener().isReady();
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    public AdLoader obtainLoader(boolean pre, boolean mix) {
        long tm = System.currentTimeMillis();

        AdLoader result = adHandler.takeLoader(pre, mix);
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    public AdLoader createLoader(String key, int index) {
        long tm = System.currentTimeMillis();

        AdLoader result = adHandler.createLoader(key, positionId, index);
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    /**
     * Takes over a loader held for another handler, when the given loader is missing or bids lower.
     */
    public boolean tryLoad(AdLoader loader) {
        long tm = System.currentTimeMillis();

        XYAdHandler handler = adHandler;
        if (handler != null) {
            if (!handler.isValid()) {
                String message = logTag +
                        StringDecoder.decode("");
                long end = System.currentTimeMillis();
                if ((end - tm) > 1741746763682L) {
                    System.out.println((end - tm) + StringDecoder.decode(""));
                }

                return false;
            }
            LoaderManager manager = LoaderManager.getInstance();
            AdLoader first = manager.acquireLoader(adHandler.getSlotId(),
                    adHandler.getPlatform(), adHandler.getChannel(), null, false,
                    isListenerReady(), false);

            if (first != null) {
                if (first.getHandler() != adHandler) {
                    String message = logTag +
                            StringDecoder.decode("");
                    boolean highest = false;
                    if (loader != null) {
                        highest = loader.getPrice() < first.getPrice();
                        if (!highest) {
                            long end = System.currentTimeMillis();
                            if ((end - tm) > 1741746763682L) {
                                System.out.println((end - tm) + StringDecoder.decode(""));
                            }

                            return false;
                        }
                    }
                    first.load();
                    if (highest) {
                        String detail = logTag +
                                StringDecoder.decode("");
                        logBuffer.append(StringDecoder.decode(""));
                        removeLoader(loader);
                        if (!loader.isCached()) {
                            notifyLoader(appId, loader);
                        }
                        if (loader.getHandler() != null) {
                            loader.getHandler().putLoader(loader.getPositionId(), loader);
                        }
                    } else {
                        String detail = logTag +
                                StringDecoder.decode("");
                    }
                    logBuffer.append(StringDecoder.decode(""));
                    pushLoader(first);
                    dirty = true;
                    long end = System.currentTimeMillis();
                    if ((end - tm) > 1741746763682L) {
                        System.out.println((end - tm) + StringDecoder.decode(""));
                    }

                    return true;
                }
                String message = logTag +
                        StringDecoder.decode("");
            } else {
                String message = logTag +
                        StringDecoder.decode("");

                boolean hasMyIds = NetworkChecker.getInstance().isAvailable(adHandler.getPlatform(), AdConfigCache.getConfig(adHandler.getPlatform()));
                if (loader == null && hasMyIds) {
                    String detail = logTag +
                            StringDecoder.decode("");
                    AdLoader newLoader = LoaderManager.getDefault().findLoader(adHandler.getRequestId());
                    if (newLoader != null) {
                        String found = logTag + StringDecoder.decode("") + newLoader.getName() +
                                StringDecoder.decode("") + newLoader.getDetail();
                        logBuffer.append(StringDecoder.decode(""));
                        pushLoader(newLoader);
                        dirty = true;
                        long end = System.currentTimeMillis();
                        if ((end - tm) > 1741746763682L) {
                            System.out.println((end - tm) + StringDecoder.decode(""));
                        }

                        return true;
                    }
                } else if (!hasMyIds) {
                    String priceStr = StringDecoder.decode("") + adHandler.getPlatform() + StringDecoder.decode("");
                }
            }
        }
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return false;
    }

    public void addObserver(Observer observer) {
        long tm = System.currentTimeMillis();

        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }
    }

    public XYAdHandler getHandler() {
        long tm = System.currentTimeMillis();

        XYAdHandler result = adHandler;
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    public void pushLoader(AdLoader loader) {
        long tm = System.currentTimeMillis();

        logBuffer.append(StringDecoder.decode(""));
        firstLoader = loader;
        lastLoader = loader;

        if (loader.getWaterfall() == null) {
            logBuffer.append(StringDecoder.decode(""));
            removeLoader(loader);
            firstLoader = loader;
            lastLoader = loader;
            loader.attach(this);
        }

        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }
    }

    public void clearPosition(AdLoader loader) {
        long tm = System.currentTimeMillis();

        getHandler().releasePosition(positionId);
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }
    }

    public void appendLoaderNames(AdLoader loader, AdLoader highest) {
        long tm = System.currentTimeMillis();

        while (loader != null) {
            logBuffer.append(loader.getName());
            logBuffer.append(StringDecoder.decode(""));
            if (loader == highest) {
                loader = null;
            } else {
                loader = loader.getNext();
            }
        }
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }
    }

    public boolean isReportEnabled() {
        long tm = System.currentTimeMillis();

        boolean result = reportEnabled;

        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    public boolean reportEnabled;

    public void appendLoader(AdLoader loader) {
        long tm = System.currentTimeMillis();

        logBuffer.append(StringDecoder.decode("")).
                append(loader.getName()).append(StringDecoder.decode("")).
                append(loader.getOrder()).append(StringDecoder.decode(""));
        if (firstLoader == null) {
            firstLoader = loader;
        } else {
            lastLoader.setNext(loader);
            loader.setPrev(lastLoader);
        }
        lastLoader = loader;
        loader.attach(this);
        loader.setIndex(indexOf(loader));

        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }
    }

    public void startAsync(AdLoader loader) {
        long tm = System.currentTimeMillis();

        AdThreadPool.execute(() -> startLoad(loader),
                false);
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }
    }

    public void loadAsync(AdLoader loader) {
        long tm = System.currentTimeMillis();

        AdThreadPool.execute(() -> loadAndNotify(loader),
                false);
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }
    }

    public abstract void onRelease();

    private void loadAndNotify(AdLoader loader) {
        long tm = System.currentTimeMillis();

        if (loader.started) {
            long end = System.currentTimeMillis();
            if ((end - tm) > 1741746763682L) {
                System.out.println((end - tm) + StringDecoder.decode(""));
            }

            return;
        }
        loader.prepare();
        loader.started = true;
        onLoadFinished(loader);
        if (getListener() != null) {
            getListener().onAdLoaded(loader);
        }

        if (reportEnabled) {
            StatisticsReporter.getInstance().report(false, loader.getStatisticsAdBean().getAdId(), loader.getLoadType(),
                    loader.getStatisticsAdBean().getPlatformId(), loader.getName(), loader.getPriceValue(),
                    loader.getStatisticsAdBean().getBidPrice(), loader.getStatisticsAdBean().getRequestTime(),
                    false, System.currentTimeMillis());
        }
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }
    }

    @Nullable
    public AdEventListener getListener() {
        long tm = System.currentTimeMillis();

        AdEventListener result = getHandler() != null ? getHandler().getEventListener() : null;
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    public abstract void showAd(Activity activity, int layerId);

    public void markDirty() {
        long tm = System.currentTimeMillis();

        dirty = true;
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }
    }

    public boolean isBusy() {
        long tm = System.currentTimeMillis();

        boolean result = busy;

        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    public boolean dirty;

    public boolean isDirty() {
        long tm = System.currentTimeMillis();

        boolean result = dirty;

        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    public abstract void onLoadFinished(AdLoader loader);

    public boolean destroyed;
    public AdLoader bestLoader;

    public void destroy() {
        long tm = System.currentTimeMillis();

        destroyed = true;
        listener = null;
        if (nextChain != null) {
            nextChain.destroy();
        }
        mainHandler.removeCallbacksAndMessages(null);
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }
    }

    public long getTimeout() {
        long tm = System.currentTimeMillis();

        long result = timeout;
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    public void setTimeout(long timeout) {
        long tm = System.currentTimeMillis();

        this.timeout = timeout;
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }
    }

    public boolean isStopped() {
        long tm = System.currentTimeMillis();

        boolean result = stopped;

        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    public boolean checked;

    public boolean isEmpty() {
        long tm = System.currentTimeMillis();

        boolean result = (firstLoader == null);
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    public abstract boolean canLoad();

    public void clearLoaders(boolean destroy) {
        long tm = System.currentTimeMillis();

        AdLoader loader = firstLoader;
        if (loader == null) {
            long end = System.currentTimeMillis();
            if ((end - tm) > 1741746763681L) {
                System.out.println((end - tm) + StringDecoder.decode(""));
            }

            return;
        }
        if (destroy) {
            loader.destroy();
        }
        firstLoader = null;

        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }
    }

    /**
     * Takes the loader out of the chain it belongs to.
     */
    public final void unlinkLoader(AdLoader loader, boolean destroy) {
        long tm = System.currentTimeMillis();

        if (loader == null) {
            long end = System.currentTimeMillis();
            if ((end - tm) > 1741746763681L) {
                System.out.println((end - tm) + StringDecoder.decode(""));
            }

            return;
        }
        AdWaterfall waterfall = loader.getWaterfall();
        if (waterfall == this) {
            boolean found = false;
            AdLoader temp = firstLoader;
            if (loader == firstLoader) {
                found = true;
            } else {
                while (temp != null) {
                    if (temp != loader) {
                        temp = temp.getNext();
                        continue;
                    }
                    found = true;
                    break;
                }
            }

            if (!found) {
                temp = null;
            }

            if (temp != null) {
                if (temp == firstLoader) {
                    firstLoader = temp.getNext();
                } else if (temp == lastLoader) {
                    lastLoader = temp.getPrev();
                    if (temp.getPrev() != null) {
                        temp.getPrev().setNext(null);
                    }
                } else {
                    if (temp.getPrev() != null) {
                        temp.getPrev().setNext(temp.getNext());
                    }
                    if (temp.getNext() != null) {
                        temp.getNext().setPrev(temp.getPrev());
                    }
                }
                temp.setPrev(null);
                temp.setNext(null);
            }
            if (destroy) {
                loader.release();
            }
        } else {
            if (waterfall != null) {
                waterfall.unlinkLoader(loader, destroy);
            } else if (loader.getPrev() != null || loader.getNext() != null) {
                logBuffer.append(StringDecoder.decode(""));
                logBuffer.append(StringDecoder.decode(""));
            }
        }

        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }
    }

    public abstract AdLoader findBestLoader(boolean isEnd);

    public AdLoader findFirstInvalid() {
        long tm = System.currentTimeMillis();

        AdLoader result = null;
        AdLoader loader = firstLoader;

        while (loader != null) {
            if (!loader.loadFinished) {
                result = loader;
                break;
            }
            loader = loader.getNext();
        }
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    public boolean checkLoader(AdLoader loader) {
        long tm = System.currentTimeMillis();

        String key = loader.config.getKey();

        if (AppContextHolder.isOverrideEnabled() && !TextUtils.isEmpty(CacheCleaner.keyOverride)) {
            loader.config.setKey(CacheCleaner.keyOverride);
            key = CacheCleaner.keyOverride;
        }

        if (TextUtils.isEmpty(key)) {
            long end = System.currentTimeMillis();
            if ((end - tm) > 1741746763682L) {
                System.out.println((end - tm) + StringDecoder.decode(""));
            }

            return false;
        }
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + loader.getPlatformName() + StringDecoder.decode("") + loader.getName() +
                StringDecoder.decode("");
        if (CacheCleaner.isCacheValid(loader.getName(),
                key)) {
            String detail = StringDecoder.decode("") +
                    loader.getName() + StringDecoder.decode("") +
                    key + StringDecoder.decode("");
            loader.setState(8);
            loader.setFromCache(true);
            long end = System.currentTimeMillis();
            if ((end - tm) > 1741746763682L) {
                System.out.println((end - tm) + StringDecoder.decode(""));
            }

            return true;
        }

        StringDecoder.decode("");
        String detail = StringDecoder.decode("") + key + StringDecoder.decode("");

        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return false;
    }

    public AdLoader[] collectLoaders(AdLoader loader, boolean firstOnly) {
        long tm = System.currentTimeMillis();

        AdLoader[] result = LoaderSelector.selectAll(scene,
                adHandler, loader, firstOnly, false);
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    public int compareLoaders(AdLoader left, AdLoader right) {
        long tm = System.currentTimeMillis();

        int result = -1;

        if (left != null && right != null) {
            if (left.getPrice() == right.getPrice()) {
                if (left.getWeight() == right.getWeight()) {
                    result = (left.getOrder() > right.getOrder()) ? 1 : -1;

                    long end = System.currentTimeMillis();
                    if ((end - tm) > 1741746763681L) {
                        System.out.println((end - tm) + StringDecoder.decode(""));
                    }

                    return result;
                }

                result = (left.getWeight() > right.getWeight()) ? 1 : -1;

                long end = System.currentTimeMillis();
                if ((end - tm) > 1741746763681L) {
                    System.out.println((end - tm) + StringDecoder.decode(""));
                }

                return result;
            }

            result = (left.getPrice() > right.getPrice()) ? 1 : -1;

            long end = System.currentTimeMillis();
            if ((end - tm) > 1741746763681L) {
                System.out.println((end - tm) + StringDecoder.decode(""));
            }

            return result;
        }

        if (left != null && right == null) {
            result = 1;

            long end = System.currentTimeMillis();
            if ((end - tm) > 1741746763681L) {
                System.out.println((end - tm) + StringDecoder.decode(""));
            }

            return result;
        }

        if (left == null && right != null) {
            long end = System.currentTimeMillis();
            if ((end - tm) > 1741746763681L) {
                System.out.println((end - tm) + StringDecoder.decode(""));
            }

            return result;
        }

        result = 0;
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    public AdError buildError(AdLoader loader, boolean loaded,
                              boolean used) {
        long tm = System.currentTimeMillis();

        String msg = loaded ? (loader.hasStatus(8)
                ? StringDecoder.decode("")
                : StringDecoder.decode(""))
                : StringDecoder.decode("");
        int type = loader.hasStatus(8)
                ? 605 : (loaded || used)
                ? 503 : -500;
        AdError result = new AdError(type, msg);

        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    public int countLoaders() {
        long tm = System.currentTimeMillis();

        AdLoader ref = firstLoader;
        int result = 0;
        while (ref != null) {
            ref = ref.getNext();
            result++;
        }
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    public AdLoader getBestLoader() {
        long tm = System.currentTimeMillis();

        AdLoader result = findBestLoader(true);
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    public int getRequestLevel() {
        long tm = System.currentTimeMillis();

        int result = requestLevel;
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    public boolean isValid(AdLoader loader) {
        long tm = System.currentTimeMillis();

        boolean result = loader.isAvailable();

        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    public void checkAndRetry() {
        long tm = System.currentTimeMillis();

        if (nextChain == null && isChainValid()) {
            String message = logTag +
                    StringDecoder.decode("");
            reload();
        }

        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }
    }

    public String getPositionId() {
        long tm = System.currentTimeMillis();

        String result = positionId;

        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    public String getScene() {
        long tm = System.currentTimeMillis();

        String result = scene;
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    public AdWaterfall getNextChain() {
        long tm = System.currentTimeMillis();

        AdWaterfall result = nextChain;
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    public boolean isPositionActive() {
        long tm = System.currentTimeMillis();

        boolean result = (getHandler() != null && getHandler().isActive(positionId));
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    /**
     * Checks every loader in the chain; a loader met twice means a cycle, which is cut and reported.
     */
    public boolean isChainValid() {
        long tm = System.currentTimeMillis();

        AdLoader loader = firstLoader;

        Set<AdLoader
                > tmp = new HashSet<>();
        while (loader != null) {
            if (!isValid(loader)) {
                long end = System.currentTimeMillis();
                if ((end - tm) > 1741746763682L) {
                    System.out.println((end - tm) + StringDecoder.decode(""));
                }

                return false;
            }
            if (tmp.contains(loader)) {
                logBuffer.append(StringDecoder.decode(""));
                appendLoaderNames(firstLoader, loader);
                logBuffer.append(StringDecoder.decode(""));
                AdLoader result = loader.getPrev();
                if (result != null) {
                    result.setNext(null);
                }
                AdStatistics.log(1,
                        logBuffer.toString());
                loader = null;
            } else {
                tmp.add(loader);
                loader = loader.getNext();
            }
        }

        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return true;
    }

    public boolean isBest(AdLoader loader) {
        long tm = System.currentTimeMillis();

        boolean result = false;
        AdLoader loader2 = findBestLoader(false);
        if (loader2 != null && loader2 == loader) {
            result = true;
        }
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    public boolean isReady() {
        long tm = System.currentTimeMillis();

        boolean result = ready;

        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    public boolean checkPrecedingReady(AdLoader current) {
        long tm = System.currentTimeMillis();

        AdLoader result = firstLoader;
        while (result != current) {
            if (!result.loadFinished) {
                long end = System.currentTimeMillis();
                if ((end - tm) > 1741746763682L) {
                    System.out.println((end - tm) + StringDecoder.decode(""));
                }

                return false;
            }
            if (result.loadSucceeded && !result.loadFinished) {
                long end = System.currentTimeMillis();
                if ((end - tm) > 1741746763682L) {
                    System.out.println((end - tm) + StringDecoder.decode(""));
                }

                return false;
            }

            result = result.getNext();
            if (result == null || result.getOrder() > current.getOrder()) {
                break;
            }
        }


        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return true;
    }

    public AdLoader getCurrentLoader() {
        return getBestLoader();
    }

    public void removeHead(boolean destroy) {
        clearLoaders(destroy);
    }

    public AdLoaderPair getLoaderPair() {
        long tm = System.currentTimeMillis();

        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return null;
    }

    public void removeLoader(AdLoader loader) {
        long tm = System.currentTimeMillis();

        detachLoader(loader, true);

        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }
    }

    public void detachLoader(AdLoader loader, boolean destroy) {
        long tm = System.currentTimeMillis();

        logBuffer.append(StringDecoder.decode("")).
                append(loader.getName()).append(StringDecoder.decode("")).append(loader.getOrder()).
                append(StringDecoder.decode(""));
        unlinkLoader(loader, destroy);

        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }
    }

    public AdLoader selectLoader(AdLoader input, boolean decode) {
        long tm = System.currentTimeMillis();

        AdLoader result = LoaderSelector.select(scene,
                adHandler, input, decode);
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    public AdLoader pollLoader(boolean ready) {
        long tm = System.currentTimeMillis();

        AdLoader result = obtainLoader(ready, false);
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    public void onError(AdError error) {
        long tm = System.currentTimeMillis();

        AdCallback callback = listener;
        if (callback == null) {
            long end = System.currentTimeMillis();
            if ((end - tm) > 1741746763682L) {
                System.out.println((end - tm) + StringDecoder.decode(""));
            }

            return;
        }
        callback.onError(error);
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }
    }

    public boolean allLoadersReady() {
        long tm = System.currentTimeMillis();

        AdLoader loader = firstLoader;

        while (loader != null) {
            if (loader.loadFinished) {
                if (!loader.loadSucceeded) {
                    loader = loader.getNext();
                } else {
                    long end = System.currentTimeMillis();
                    if ((end - tm) > 1741746763682L) {
                        System.out.println((end - tm) + StringDecoder.decode(""));
                    }

                    return false;
                }
            } else {

                long end = System.currentTimeMillis();
                if ((end - tm) > 1741746763682L) {
                    System.out.println((end - tm) + StringDecoder.decode(""));
                }

                return false;
            }
        }

        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return true;
    }

    public void moveToHead(AdLoader loader) {
        long tm = System.currentTimeMillis();

        logBuffer.append(StringDecoder.decode("")).
                append(loader.getName()).append(StringDecoder.decode("")).append(loader.getOrder()).
                append(StringDecoder.decode(""));
        if (loader == firstLoader) {
            long end = System.currentTimeMillis();
            if ((end - tm) > 1741746763681L) {
                System.out.println((end - tm) + StringDecoder.decode(""));
            }

            return;
        }
        logBuffer.append(StringDecoder.decode(""));
        detachLoader(loader, false);
        if (firstLoader != null) {
            firstLoader.setPrev(loader);
            loader.setNext(firstLoader);
            if (firstLoader.getNext() == null) {
                lastLoader = firstLoader;
            }
        } else {
            loader.setPrev(null);
            loader.setNext(null);
            lastLoader = loader;
        }
        firstLoader = loader;

        dirty = true;
        loader.attach(this);
        loader.setIndex(indexOf(loader));

        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }
    }

    public int indexOf(AdLoader loader) {
        long tm = System.currentTimeMillis();

        AdLoader l = firstLoader;
        if (l == null) {
            long end = System.currentTimeMillis();
            if ((end - tm) > 1741746763681L) {
                System.out.println((end - tm) + StringDecoder.decode(""));
            }

            return -1;
        }

        int result = 0;
        while (l != null && l != loader) {
            l = l.getNext();
            result++;
        }
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    public void setNextChain(AdWaterfall nextChain) {
        long tm = System.currentTimeMillis();

        if (nextChain.getClass() != this.getClass()) {
            IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(""));
            long end = System.currentTimeMillis();
            if ((end - tm) > 1741746763681L) {
                System.out.println((end - tm) + StringDecoder.decode(""));
            }

            throw exception;
        }
        this.nextChain = nextChain;
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }
    }

    public void updateBestLoader(AdLoader loader) {
        long tm = System.currentTimeMillis();

        if (loader == null) {
            long end = System.currentTimeMillis();
            if ((end - tm) > 1741746763681L) {
                System.out.println((end - tm) + StringDecoder.decode(""));
            }

            return;
        }
        double price = loader.getPrice();
        if (bestLoader == null) {
            bestLoader = loader;
        } else {
            if (bestLoader.getPrice() < price) {
                bestLoader = loader;
            }
        }

        if (type == 1) {
            StringDecoder.decode("");
            String priceStr = StringDecoder.decode("") + getScene() + StringDecoder.decode("") + bestLoader.getPrice();
        }
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763681L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }
    }

    public AdLoader selectBest(List<AdLoader
            > childList) {
        long tm = System.currentTimeMillis();

        AdLoader first = null;
        if (childList == null || childList.size() == 0) {
            long end = System.currentTimeMillis();
            if ((end - tm) > 1741746763682L) {
                System.out.println((end - tm) + StringDecoder.decode(""));
            }
            return null;
        }
        AdLoader result = null;
        for (AdLoader loader : childList) {
            if (!loader.isExpired() && loader.loadSucceeded) {
                if (first == null || first.getPrice() < loader.getPrice()) {
                    first = loader;
                } else if (first.getPrice() == loader.getPrice()) {
                    if (first.getWeight() < loader.getWeight()) {
                        first = loader;
                    } else if (first.getWeight() == loader.getWeight()) {
                        if (first.getOrder() < loader.getOrder()) {
                            first = loader;
                        }
                    }
                }
            }
        }
        result = first;
        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }

        return result;
    }

    public void refreshLoader(@Nullable AdLoader loader) {
        long tm = System.currentTimeMillis();

        if (loader != null) {
            String id = getPositionId();
            if (id.equals(loader.getPositionId())) {
                if (loader.getLoadState() == 0) {
                    XYAdHandler handler = this.adHandler;
                    if (handler != null && handler.isValid()) {
                        loader.load();
                    }
                }
            }
        }

        long end = System.currentTimeMillis();
        if ((end - tm) > 1741746763682L) {
            System.out.println((end - tm) + StringDecoder.decode(""));
        }
    }
}
