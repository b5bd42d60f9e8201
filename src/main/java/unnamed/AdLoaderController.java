package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public abstract class AdLoaderController extends AdWaterfall implements Observer {

    public boolean finished = false;

    public AdBatchController config;
    public final Handler expiryHandler = new Handler(Looper.getMainLooper());
    public AdWaterfall parent;
    public AbstractAdDispatcher request;
    public boolean requestSet;
    public AdLoader rewardLoader;
    public boolean noCurrentLoader;
    public AdLoader currentLoader;
    public boolean isExpired;
    public boolean loadFailed;
    public boolean isLoading;
    public AdLoader pendingLoader;
    public boolean preferred;
    public boolean bidMode;
    public final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    public double minPrice = -1.0;
    public boolean initialized = false;

    public AdLoaderController(AdLoadConfig conf) {
        super(conf);
    }

    private void loadAd() {
        String msg;
        if (isLoading) {
            msg = logTag +
                StringDecoder.decode("");
            if (getHandler() != null) {
                getHandler().onLoadStateChanged(appId);
            }
            return;
        }
        // 条件检查
        if (!bidMode && !isChainValid()) {
            msg = logTag +
                StringDecoder.decode("");
            return;
        }
        msg = logTag +
            StringDecoder.decode("");
        AdLoader loader = findBestLoader();            // 当前链表中价格最优的模型
        AdLoader bestReadyLoader = findBestReadyLoader();      // 价格最优且已准备好的模型

        if (bestReadyLoader == null) {
            msg = logTag +
                StringDecoder.decode("");
        } else {
            msg = logTag +
                StringDecoder.decode("") + bestReadyLoader.getAdPositionId() +
                StringDecoder.decode("") + bestReadyLoader.getEcpm();
        }
        boolean checked = false;
        boolean currentLoaderHasSuperiorBid = false;

        if (!requestSet) {
            msg = logTag +
                StringDecoder.decode("");
            if (minPrice >= 0.0 && bestReadyLoader != null) {
                double readyEcpm = bestReadyLoader.getEcpm();
                if (readyEcpm >= minPrice) {
                    checked = true;
                    msg = logTag + StringDecoder.decode("") + readyEcpm + StringDecoder.decode("") + minPrice + StringDecoder.decode("");
                }
            }

            if (!checked) {
                msg = logTag +
                    StringDecoder.decode("");
                return;
            }
        }
        else {
            currentLoaderHasSuperiorBid = loader != null &&
                                          !noCurrentLoader &&
                                          currentLoader.getSortEcpm() > loader.getEcpm();
            if (currentLoaderHasSuperiorBid) {
                msg = logTag + StringDecoder.decode("") + currentLoader.getSortEcpm() +
                    StringDecoder.decode("") + loader.getEcpm() +
                    StringDecoder.decode("");
            }
            else if (loader == null) {
                msg = logTag +
                    StringDecoder.decode("");
            }
        }
        if (currentLoaderHasSuperiorBid) {
            msg = logTag + StringDecoder.decode("") + currentLoader.getSortEcpm() +
                StringDecoder.decode("") + loader.getEcpm() +
                StringDecoder.decode("");
            dirty = true;
            AdWaterfall parent = currentLoader.getWaterfall();
            if (parent != null) {
                logBuffer.append(StringDecoder.decode(""));
                parent.detachLoader(currentLoader, false);
            }
            moveToHead(currentLoader);
        }
        else if (checked) {
            if (bestReadyLoader.isBidding() && bestReadyLoader.isClientBidding()) {
                preferred = true;
            }
            moveToHead(bestReadyLoader);
        }
        else {
            if (!isAllLoadersReady() && !bidMode) {
                msg = logTag +
                    StringDecoder.decode("");
                return;
            }
            if (bestReadyLoader != null) {
                msg = logTag + StringDecoder.decode("");
                if (requestSet && noCurrentLoader) {
                    msg = logTag + StringDecoder.decode("");
                    if (bestReadyLoader.isBidding() && bestReadyLoader.isClientBidding()) {
                        preferred = true;
                    }
                    moveToHead(bestReadyLoader);
                } else {
                    msg = logTag + StringDecoder.decode("")
                        + bestReadyLoader.getEcpm() + StringDecoder.decode("") + currentLoader.getEcpm();
                    if (bestReadyLoader.getEcpm() >= currentLoader.getEcpm()) {
                        msg = logTag +
                            StringDecoder.decode("");
                        if (bestReadyLoader.isBidding() && bestReadyLoader.isClientBidding()) {
                            preferred = true;
                        }
                        moveToHead(bestReadyLoader);
                    } else {
                        msg = logTag +
                            StringDecoder.decode("");
                        dirty = true;
                        if (currentLoader != null) {
                            AdWaterfall parent = currentLoader.getWaterfall();
                            if (parent != null) {
                                logBuffer.append(StringDecoder.decode(""));
                                parent.detachLoader(currentLoader, false);
                            }
                        }
                        moveToHead(currentLoader);
                    }
                }
            } else if (tryShowFallback()) {
                return;
            }
        }

        if (preferred) {
            dirty = findBestReadyLoader() != null;
            AdLoader nextLoader = getNextLoader();
            if (nextLoader instanceof RewardAdLoader) {
                if (nextLoader.isBidding() && nextLoader.isClientBidding()) {
                    rewardLoader = nextLoader;
                }
            }
        }

        refreshAds();
    }


    private void notifyLoaded(AdLoader loader) {
        String msg = logTag + StringDecoder.decode("") + loader.getAdPositionId() + StringDecoder.decode("");
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    private void notifyFailed() {
        if (handler != null) {
            handler.appendInfo(StringDecoder.decode(""));
        }

        String msg = logTag + StringDecoder.decode("");
        if (listener != null) {
            listener.onAdFailed(StringDecoder.decode(""));
        }
    }

    private void notifyCurrentLoaded() {
        AdLoader currentLoader = getCurrentLoader();
        if (handler != null && currentLoader != null) {
            handler.appendInfo(StringDecoder.decode("") + currentLoader.getSource().getSourceType());
            handler.appendInfo(StringDecoder.decode("") + currentLoader.getPlatformAdId());
            handler.appendInfo(StringDecoder.decode("") + currentLoader.getRequestId());
            handler.appendInfo(StringDecoder.decode("") + handler.getTrackId());
            handler.appendInfo(StringDecoder.decode("") + currentLoader.getAdPositionId());
        }

        String msg = logTag + StringDecoder.decode("")
                + (currentLoader != null ? currentLoader.getAdPositionId() : "") + StringDecoder.decode("");

        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    private void onExpired(AdLoader loader) {
        isExpired = true;
        String msg = logTag + StringDecoder.decode("");
        onLoadFailed(loader);
    }

    private void runRequest() {
        if (isLoading) {
            if (currentLoader != null) {
                AdLoader currentLoader = getCurrentLoader();
                if (currentLoader != null && currentLoader == this.currentLoader) {
                    return;
                }
                if (this.currentLoader.getWaterfall() != null) {
                    this.currentLoader.getWaterfall().notifyLoader(appId, this.currentLoader);
                    if (this.currentLoader.getAdHandler() != null) {
                        this.currentLoader.getAdHandler().onLoadStateChanged(appId);
                    }
                }
            }
            return;
        }
        if (!bidMode && !isExpired && !isChainValid()) {
            String msg = logTag + StringDecoder.decode("");
            return;
        }

        String msg = logTag + StringDecoder.decode("");
        AdLoader loader = loadFailed ? null : findBestLoader();
        if (loader == null) {
            String msg1 = logTag + StringDecoder.decode("");
        } else {
            String msg1 = logTag + StringDecoder.decode("") + loader.getAdPositionId() + StringDecoder.decode("") + loader.getEcpm();
        }

        AdLoader parentLoader = null;
        boolean checked = false;
        if (!requestSet) {
            String msg1 = logTag + StringDecoder.decode("");
            if (loader == null || parent == null) {
                return;
            }
            AdLoaderPair parentPair = parent.getLoaderPair();
            AdLoader parentHead = parentPair.head;
            AdLoader parentCurrent = parentPair.current;
            double ecpm = loader.getSortEcpm();
            if (parentHead != null) {
                double headEcpm = parentHead.getSortEcpm();
                String msg2 = logTag + StringDecoder.decode("") + parentHead.getAdPositionId() + StringDecoder.decode("") + headEcpm;
                if (ecpm >= headEcpm) {
                    parentLoader = parentHead;
                    checked = true;
                    String msg3 = logTag + StringDecoder.decode("");
                } else if (!parentHead.loadSucceeded) {
                    if (parentCurrent != null) {
                        double currentEcpm = parentCurrent.getSortEcpm();
                        String msg3 = logTag + StringDecoder.decode("") + parentCurrent.getAdPositionId() + StringDecoder.decode("") + currentEcpm;
                        if (ecpm >= currentEcpm) {
                            parentLoader = parentCurrent;
                            checked = true;
                            String msg4 = logTag + StringDecoder.decode("");
                        } else {
                            parentLoader = null;
                        }
                    } else {
                        String msg3 = logTag + StringDecoder.decode("");
                        parentLoader = null;
                        checked = true;
                    }
                } else {
                    parentLoader = null;
                }
            } else if (parentCurrent != null) {
                double currentEcpm = parentCurrent.getSortEcpm();
                String msg2 = logTag + StringDecoder.decode("") + parentCurrent.getAdPositionId() + StringDecoder.decode("") + currentEcpm;
                if (ecpm >= currentEcpm) {
                    String msg3 = logTag + StringDecoder.decode("");
                    checked = true;
                    parentLoader = parentCurrent;
                } else {
                    parentLoader = null;
                }
            } else {
                parentLoader = null;
            }

            if (!checked) {
                return;
            }
        } else {
            parentLoader = null;
        }

        if (loader != null) {
            String msg1 = logTag + StringDecoder.decode("");
            boolean priceFloorRequired = !handler.isPriceFloorEnabled();
            boolean priceFloorLimit = handler.isPriceFloorEnabled();
            Double priceFloor = handler.getPriceFloor();
            boolean showToUser = priceFloorRequired;
            if (priceFloorLimit) {
                if (priceFloor != null && loader.getEcpm() < priceFloor) {
                    String msg2 = logTag + StringDecoder.decode("") + loader.platformName + StringDecoder.decode("") + handler.getPriceFloor() + StringDecoder.decode("");
                    switchLoader(loader, loader, false);
                    if (tryShowFallback()) {
                        return;
                    }
                } else {
                    String msg2 = logTag + StringDecoder.decode("") + handler.getPriceFloor();
                    showToUser = true;
                }
            } else {
                if (bestLoader != null) {
                    if (bestLoader.getSortEcpm() >= loader.getEcpm()) {
                        String str = StringDecoder.decode("");
                        String msg3 =logTag + StringDecoder.decode("") + loader.getAdPositionId() + StringDecoder.decode("") + loader.getEcpm() + StringDecoder.decode("") + bestLoader.getSortEcpm() + StringDecoder.decode("");
                        switchLoader(firstLoader, bestLoader, false);
                        if (tryShowFallback()) {
                            return;
                        }
                        showToUser = false;
                    } else {
                        showToUser = true;
                    }
                }
            }

            if (showToUser) {
                if (!checked && (!requestSet || !noCurrentLoader)) {
                    String msg2 = logTag + StringDecoder.decode("") + loader.getEcpm() + StringDecoder.decode("") + currentLoader.getEcpm();
                    if (loader.getEcpm() >= currentLoader.getEcpm()) {
                        String msg3 = logTag + StringDecoder.decode("");
                        AdLoader cacheUnit = findBetterLoader(loader);
                        if (cacheUnit != null && cacheUnit.getEcpm() > currentLoader.getEcpm()) {
                            loader.setSecondLoader(cacheUnit);
                        } else {
                            loader.setSecondLoader(currentLoader);
                        }
                        if (loader.isBidding() && loader.isClientBidding()) {
                            preferred = true;
                        }
                        moveToHead(loader);
                    } else {
                        String msg3 = logTag + StringDecoder.decode("");
                        dirty = true;
                        if (handler.isPriceFloorEnabled() && handler.getPriceFloor() != null && loader.getSortEcpm() >= handler.getPriceFloor()) {
                            String msg4 =logTag + StringDecoder.decode("") + handler.getPriceFloor();
                            logBuffer.append(StringDecoder.decode(""));
                            detachLoader(loader, false);
                            loader.setSecondLoader(null);
                            if (loader.isClientBidding()) {
                                if (!loader.loadSucceeded) {
                                    isLoading = true;

                                    pendingLoader = loader;

                                    // 超时后按过期处理
                                    expiryHandler.postDelayed(() -> onExpired(loader), timeout);
                                    if (loader instanceof RewardAdLoader) {
                                        ((RewardAdLoader) loader).startRewardWait();
                                    }
                                }
                            } else {
                                if (loader.loadSucceeded) {
                                    String msg5 =logTag + StringDecoder.decode("");
                                    notifyLoader(appId, loader);
                                    clearPosition(loader);
                                }
                            }
                        }
                        if (currentLoader != null) {
                            AdWaterfall concurrentChain = currentLoader.getWaterfall();
                            if (concurrentChain != null) {
                                logBuffer.append(StringDecoder.decode(""));
                                concurrentChain.detachLoader(currentLoader, false);
                            }
                        }
                        moveToHead(currentLoader);
                    }
                } else {
                    if (checked) {
                        String msg2 = logTag + StringDecoder.decode("");
                    }
                    if (requestSet && noCurrentLoader) {
                        String msg2 = logTag + StringDecoder.decode("");
                    }
                    AdLoader cacheUnit = findBetterLoader(loader);
                    if (parentLoader != null && parentLoader.loadFinished) {
                        if (cacheUnit == null || parentLoader.getEcpm() > cacheUnit.getEcpm()) {
                            cacheUnit = parentLoader;
                        }
                    }
                    loader.setSecondLoader(cacheUnit);

                    if (loader.isBidding() && loader.isClientBidding()) {
                        preferred = true;
                    }
                    moveToHead(loader);
                }
            }
        } else {
            if (tryShowFallback()) {
                return;
            }
        }

        switchToNextLoader();

        if (preferred) {
            String msg1 = logTag + StringDecoder.decode("");
            AdLoader nexLoader = getNextLoader();
            if (nexLoader == null && !dirty) {
                String msg2 = logTag + StringDecoder.decode("");
            } else if (nexLoader != null && (bestLoader == null || bestLoader.getSortEcpm() < nexLoader.getEcpm())) {
                nexLoader.onSelected();
            }
            if (nexLoader instanceof RewardAdLoader && nexLoader.isBidding() && nexLoader.isClientBidding() && !nexLoader.loadSucceeded) {
                String msg2 = logTag + StringDecoder.decode("");
                rewardLoader = nexLoader;
                isLoading = true;
                expiryHandler.postDelayed(() -> {
                    onRewardTimeout();
                }, timeout);
                ((RewardAdLoader) rewardLoader).startRewardWait();
                rewardLoader.timing.setRewardWaitStart(SystemClock.uptimeMillis());
                return;
            }
        }

        AdLoader currentLoader = getCurrentLoader();

        if (currentLoader != null) {
            if (currentLoader.isBidding() || currentLoader.isServerBidding()) {
                onSwitch(currentLoader, this.currentLoader);
            }
            currentLoader.onSelected();
        }
        reload();

        String currentLoaderInfo = currentLoader != null ? StringDecoder.decode("")  + currentLoader.getLayer() + StringDecoder.decode("") + currentLoader.getAdPositionId() + StringDecoder.decode("") + currentLoader.getEcpm() + StringDecoder.decode("") : "";
        String msg4 = logTag + StringDecoder.decode("") + currentLoaderInfo;
        String msg5 =logTag + StringDecoder.decode("");
        tryLoad(currentLoader);
        AdLoader newLoader = getCurrentLoader();
        String msg7 = newLoader != null ? StringDecoder.decode("") + newLoader.getLayer() + StringDecoder.decode("") + newLoader.getAdPositionId() + StringDecoder.decode("") + newLoader.getEcpm() + StringDecoder.decode("") : "";
        String msg8 = logTag + StringDecoder.decode("") + msg7;
        AdThreadPool.post(() -> notifyCurrentLoaded());

        isLoading = true;

        if (handler != null) {
            handler.onLoadStateChanged(appId);
        }
    }

    private void notifyReady() {
        AdLoader currentLoader = getCurrentLoader();

        if (handler != null && currentLoader != null) {
            handler.appendInfo(StringDecoder.decode("") + currentLoader.getSource().getSourceType());
            handler.appendInfo(StringDecoder.decode("") + currentLoader.getPlatformAdId());
            handler.appendInfo(StringDecoder.decode("") + currentLoader.getRequestId());
            handler.appendInfo(StringDecoder.decode("") + handler.getTrackId());
            handler.appendInfo(StringDecoder.decode("") + currentLoader.getAdPositionId());
        }

        String msg = logTag + StringDecoder.decode("") + (currentLoader != null ? currentLoader.getAdPositionId() : "") + StringDecoder.decode("");
        refreshLoader(currentLoader);
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public static Map getLoaderStates(AdLoaderController rewardController) {
        return rewardController.loaderStates;
    }

    private void notifyShow() {
        if (handler != null) {
            AdLoader currentLoader = getCurrentLoader();
            if (currentLoader != null) {
                handler.appendInfo(StringDecoder.decode("") + currentLoader.getSource().getSourceType());
                handler.appendInfo(StringDecoder.decode("") + currentLoader.getPlatformAdId());
                handler.appendInfo(StringDecoder.decode("") + currentLoader.getRequestId());
                handler.appendInfo(StringDecoder.decode("") + handler.getTrackId());
                handler.appendInfo(StringDecoder.decode("") + currentLoader.getAdPositionId());
            }
        }

        if (listener != null) {
            AdLoader currentLoader = getCurrentLoader();
            String msg = logTag + StringDecoder.decode("") + (currentLoader != null ? currentLoader.getAdPositionId() : "") + StringDecoder.decode("");
            listener.onAdLoaded();
        }
    }

    private void onRewardTimeout() {
        isExpired = true;
        String msg = logTag + StringDecoder.decode("");
        onLoadFailed(rewardLoader);
    }

    private void handlePriceEvent(AdEvent event) {
        setMinPrice(event.price);
    }


    @Override
    public void update(Observable o, Object arg) {
        if (!(arg instanceof AdEvent)) {
            return;
        }

        AdEvent event = (AdEvent) arg;

        String type = event.type;

        if (StringDecoder.decode("").equals(type)) {
            String msg = logTag + StringDecoder.decode("");
            if (loggable) {
                requestAdAsync();
            } else {
                requestAd();
            }
            reload();
        } else if (StringDecoder.decode("").equals(type)) {
            logRequest(event.request);
            setRequest(event.request);
        } else if (StringDecoder.decode("").equals(type)) {
            String msg = logTag + StringDecoder.decode("") + event.price;
            AdThreadPool.post(() -> {
                handlePriceEvent(event);
            });
        }
    }

    public boolean hasAvailableLoader() {
        return findBestLoader() != null;
    }

    public void startLoading() {
        reload();
        tryLoad(null);
        AdLoader loader = getCurrentLoader();
        if (loader != null) {
            busy = true;
            String msg =logTag + StringDecoder.decode("");
            AdThreadPool.post(() -> {
                notifyLoaded(loader);
            });
        } else {
            String msg =logTag + StringDecoder.decode("") + scene;
            String msg1 =logTag + StringDecoder.decode("");
            AdThreadPool.post(() -> {
                notifyFailed();
            });
        }

        isLoading = true;

        if (handler != null) {
            handler.onLoadStateChanged(appId);
        }
    }

    public final void onLoadFailed(AdLoader unit) {
        if (unit != null) {
            logBuffer.append(StringDecoder.decode(""));
            removeLoader(unit);
        }
        isLoading = false;
        dirty = false;
        loadFailed = true;
        if (loggable) {
            requestAdAsync();
        } else {
            requestAd();
        }
    }

    public void handleLoaderEvent(AdLoader loader) {
        if (bidMode) {
            loader.setEcpm(0.0);
        }

        loader.finishLoad();

        markLoaderDone(loader);

        if (loggable) {
            handleLoaderFinished(loader);
        } else {
            onLoaderError(loader);
        }
    }

    public AdLoader getNextLoader() {
        if (dirty && firstLoader != null) {
            return firstLoader.findPreferredLoader();
        }
        return null;
    }

    public final void refreshAds() {
        AdLoader selectedLoader = getCurrentLoader();
        if (selectedLoader != null) {
            if (selectedLoader.isBidding() || selectedLoader.isServerBidding()) {
                onSwitch(selectedLoader, currentLoader);
            }
            selectedLoader.onSelected();
        }

        //获取当前广告信息
        String selectedLoaderInfo = selectedLoader != null ? StringDecoder.decode("") +selectedLoader.getLayer() + StringDecoder.decode("") + selectedLoader.getAdPositionId() + StringDecoder.decode("") + selectedLoader.getEcpm() + StringDecoder.decode("") : "";
        String msg2 = logTag + StringDecoder.decode("") + selectedLoaderInfo;

        String msg3 =logTag + StringDecoder.decode("");

        reload();
        tryLoad(selectedLoader);

        AdLoader loadedLoader = getCurrentLoader();
        String loadedLoaderInfo = loadedLoader != null ? StringDecoder.decode("")  + loadedLoader.getLayer() +StringDecoder.decode("") + loadedLoader.getAdPositionId() +StringDecoder.decode("") + loadedLoader.getEcpm() +StringDecoder.decode("") : "";
        String msg4 = logTag +StringDecoder.decode("") + loadedLoaderInfo;
        AdThreadPool.post(() -> notifyReady());
        isLoading = true;
        if (handler != null) {
            handler.onLoadStateChanged(appId);
        }

        AdLoader shownLoader = getCurrentLoader();
        String shownPositionId = shownLoader != null ? shownLoader.getAdPositionId() : "";
        String msg5 = logTag +StringDecoder.decode("")+ shownPositionId +StringDecoder.decode("");
    }

    public final boolean tryShowFallback() {
        String msg = logTag + StringDecoder.decode("");
        if (noCurrentLoader) {
            startLoading();
            return true;
        }
        String msg1 = logTag + StringDecoder.decode("") + scene;


        dirty = true;
        if (currentLoader != null) {
            AdWaterfall parent = currentLoader.getWaterfall();
            if (parent != null) {
                logBuffer.append(StringDecoder.decode(""));
                parent.detachLoader(currentLoader, false);
            }
        }
        moveToHead(currentLoader);
        return false;
    }

    /**
     * 记录广告请求信息
     */
    public final void logRequest(AbstractAdDispatcher request) {
        StringBuffer buf = request != null ? request.getLog() : null;
        if (buf != null) {
            logBuffer.append(StringDecoder.decode("")).append(buf).append(StringDecoder.decode(""));
        }
    }

    @Override
    public void onRelease() {
        pendingLoaders.clear();

        if (!config.isEnabled()) {
            return;
        }

        AdLoader loader = firstLoader;
        String msg1 = logTag +StringDecoder.decode("") +StringDecoder.decode(loggable ? "" : "");
        while (loader != null) {

            String str = StringDecoder.decode(loader.isServerBidding() ? "" : loader.isClientBidding() ? "" : loader.isBidding() ? "" : "");
            String msg2 = logTag +StringDecoder.decode("") + loader.getIndex() +StringDecoder.decode("") + loader.getAdPositionId() +StringDecoder.decode("") +loader.getSource().getSourceType()+ StringDecoder.decode("") + str + StringDecoder.decode("");

            loader.load();
            getHandler().onLoaderRequested(positionId);
            loader = loader.getNext();
        }

        expiryHandler.postDelayed(config.getTimeoutTask(), timeout);

        new XYAdHandler.LoadStartTracker(handler).track();
    }

    public final void setMinPrice(double price) {
        minPrice = price;
        if (isLoading) {
            String msg = logTag +StringDecoder.decode("") + price +StringDecoder.decode("");
            return;
        }

        if (bidMode) {
            String msg = logTag +StringDecoder.decode("") + price +StringDecoder.decode("");
            return;
        }

        if (!isAllLoadersReady()) {
            String msg =logTag + StringDecoder.decode("") + price +StringDecoder.decode("");
            return;
        }

        AdLoader best = findBestReadyLoader();
        if (best != null) {
            if (best.getEcpm() >= price && price >= 0) {
                String msg =logTag + StringDecoder.decode("") + price +StringDecoder.decode("") + best.getEcpm() +StringDecoder.decode("");
                moveToHead(best);
                refreshAds();
            } else {
                String msg =logTag + StringDecoder.decode("") + price +StringDecoder.decode("") + best.getEcpm() +StringDecoder.decode("");
            }
        } else {
            String msg =logTag + StringDecoder.decode("") + price +StringDecoder.decode("");
        }
    }

    public AdWaterfall getParent() {
        return parent;
    }

    /**
     * 链表中所有模型都已结束且都未成功时返回true；
     * 遇到仍在竞价请求中的、未结束的或已成功的模型时返回false。
     */
    public final boolean canShowAny() {
        AdLoader unit = firstLoader;

        while (true) {
            if (unit == null) {
                return true;
            }

            if (!unit.isBidding() || !unit.isClientBidding() || !unit.isBidRequested()) {
                if (unit.loadFinished) {
                    if (unit.loadSucceeded) {
                        return false;
                    }
                    unit = unit.getNext();
                    continue;
                }
                return false;
            } else {
                return false;
            }
        }
    }

    /**
     * 检查链表前25个模型是否都已结束且都未成功。
     *
     * @return 都已结束且都未成功时返回true，否则返回false。
     */
    public final boolean hasRemainingLoaders() {
        // 从列表的头部开始遍历
        AdLoader loader = firstLoader;

        // 最多检查前25个模型
        int remaining = 25;
        while (loader != null && remaining > 0) {
            if (loader.loadFinished) {
                if (loader.loadSucceeded) {
                    return false;
                }
                remaining -= 1;
                loader = loader.getNext();
            } else {
                return false;
            }
        }

        if (remaining == 0) {
            if (DebugConfig.isDebug()) {
                String msg = logTag +StringDecoder.decode("");
                new Throwable();
            }
        }

        return true;
    }


    public final void setRequest(AbstractAdDispatcher request) {
        this.request = request;
        requestSet = true;
        if (request == null) {
            noCurrentLoader = true;
        } else {
            currentLoader = request.getCurrentLoader();
            noCurrentLoader = currentLoader == null;
        }
        boolean chainValid = isChainValid();
        if (!bidMode && !chainValid) {
            String msg =logTag + StringDecoder.decode("");
        } else {
            if (loggable) {
                requestAdAsync();
            } else {
                requestAd();
            }
        }
    }

    public void onLoaderError(AdLoader loader) {
        if (destroyed) {
            return;
        }

        if (rewardLoader != null && loader == rewardLoader) {
            if (isExpired) {
                String msg =logTag + StringDecoder.decode("");
                if (loader.isBidding() && loader.isClientBidding() && loader.loadSucceeded) {
                    pendingLoaders.add(loader);
                }
                return;
            }
            if (loader.isBidding() && loader.isClientBidding()) {
                expiryHandler.removeCallbacksAndMessages(null);
                config.cancel();
                if (loader.loadSucceeded) {
                    clearPosition(loader);
                    onSwitch(loader, currentLoader);
                    AdLoader selectedLoader = getCurrentLoader();
                    String selectedLoaderInfo = selectedLoader != null ? StringDecoder.decode("") +selectedLoader.getLayer() + StringDecoder.decode("") + selectedLoader.getAdPositionId() +StringDecoder.decode("") + selectedLoader.getEcpm() +StringDecoder.decode("") : "";
                    String msg2 =logTag + StringDecoder.decode("") +selectedLoaderInfo;
                    String msg3 =logTag + StringDecoder.decode("");
                    tryLoad(selectedLoader);
                    AdLoader loadedLoader = getCurrentLoader();
                    String loadedLoaderInfo = loadedLoader != null ? StringDecoder.decode("") +loadedLoader.getLayer() + StringDecoder.decode("") + loadedLoader.getAdPositionId() + StringDecoder.decode("") + loadedLoader.getEcpm() +StringDecoder.decode("") : "";
                    String msg4 =logTag + StringDecoder.decode("") +loadedLoaderInfo;
                    AdThreadPool.post(() -> notifyShow());
                    isLoading = true;
                    if (handler != null) {
                        handler.onLoadStateChanged(appId);
                    }
                    return;
                }
                String msg5 =logTag + StringDecoder.decode("") + rewardLoader.getAdPositionId();
                String msg6 =logTag + StringDecoder.decode("") + rewardLoader.getAdPositionId();
                onLoadFailed(rewardLoader);
                return;
            }
        }

        AdLoader pendingLoader = this.pendingLoader;
        if (pendingLoader != null && loader == pendingLoader) {
            if (loader.loadSucceeded) {
                expiryHandler.removeCallbacksAndMessages(null);
                config.cancel();
                notifyLoader(appId, loader);
                this.pendingLoader = null;
                String msg5 =logTag + StringDecoder.decode("");
                return;
            } else {
                String msg5 =logTag + StringDecoder.decode("");
                return;
            }
        }

        if (bidMode) {
            if (loader.isClientBidding() && loader.isBidRequested() && !loader.loadFinished) {
                long timeStamp = SystemClock.uptimeMillis();
                loader.getStatisticsAdBean().setFinishedTime(timeStamp);
                if (loader.isClientBidding()) {
                    loader.getStatisticsAdBean().setBiddingTime(timeStamp);
                }
                String msg5 =logTag + StringDecoder.decode("");
                AdStatistics.report(loader.getStatisticsAdBean(), 511, StringDecoder.decode(""));
            } else {
                String msg5 =logTag + StringDecoder.decode("");
            }
            checkAndRetry();
            return;
        }

        if (isLoaderUsable(loader)) {
            if (loader.loadSucceeded) {
                clearPosition(loader);
            }
            AdLoader newBest = findBestLoader();
            if (newBest != null) {
                String msg5 =logTag + StringDecoder.decode("");
                logBuffer.append(StringDecoder.decode(""));
                detachLoader(newBest, false);
                moveToHead(newBest);
            }
            if (isChainValid()) {
                expiryHandler.removeCallbacksAndMessages(null);
                config.cancel();

                if (newBest != null) {
                    dirty = true;
                    String msg6 = logTag +newBest.getAdPositionId() + StringDecoder.decode("") + newBest.getSource().getSourceType();
                }
                requestAd();
            } else {
                String msg5 =logTag + StringDecoder.decode("");
            }
        } else {
            if (isChainValid() && hasAvailableLoader()) {
                expiryHandler.removeCallbacksAndMessages(null);
                config.cancel();
                dirty = true;
                requestAd();
                return;
            }
            if (canShowAny()) {
                expiryHandler.removeCallbacksAndMessages(null);
                config.cancel();
                String msg5 =logTag + StringDecoder.decode("");
                removeHead(true);
                stopLoad();
            }
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onLoadFinished(AdLoader loader) {
        if (DebugConfig.isDebug()) {
            String.format(StringDecoder.decode(""),
                    logTag, loader.getIndex(), loader.bidPrice, loader.getAdPositionId(), loader.getSource().getSourceType());
        }

        logBuffer.append(StringDecoder.decode("")).append(loader.getAdPositionId()).append(StringDecoder.decode("")).append(loader.getRequestId()).append(StringDecoder.decode(""));

        if (loggable) {
            handleLoaderFinished(loader);
        } else {
            onLoaderError(loader);
        }

        reload();
        markLoaderDone(loader);
    }


    public final AdLoader findBestLoader() {
        AdLoader loader= null;
        AdLoader unit = firstLoader;
        if (unit == null) {
            return null;
        }
        while (unit != null) {
            if (isLoaderUsable(unit)) {
                if (loader == null && unit.bidPrice != null) {
                    loader = unit;
                } else {
                    Double bidPrice = unit.bidPrice;
                    if (bidPrice != null && bidPrice > loader.bidPrice) {
                        loader = unit;
                    }
                }
            }
            unit = unit.getNext();
        }
        return loader;
    }

    @Override
    public AdLoader findBestLoader(boolean pollIfNone) {
        if (dirty) {
            if (firstLoader != null) {
                return firstLoader.findShowableLoader();
            }
            if (!pollIfNone) {
                return null;
            }

            AdLoader unitPair = pollLoader(false);
            if (unitPair != null) {
                String msg = logTag +StringDecoder.decode("") + unitPair.getAdPositionId();
                moveToHead(unitPair);
                return getCurrentLoader();
            }
        }
        return null;
    }

    public void setConfig(AdBatchController conf) {
        config = conf;
        if (conf instanceof SplashAdLoader || conf instanceof InterstitialAdLoader) {
            stopped = true;
        } else {
            stopped = false;
        }
    }

    public AdLoader findBestReadyLoader() {
        AdLoader loader = null;
        AdLoader unit = firstLoader;
        if (unit == null) {
            return null;
        }
        int count = 25;
        while (unit != null && count > 0) {
            if (isLoaderUsable(unit) && (unit.loadFinished && unit.loadSucceeded)) {
                if (loader == null && unit.bidPrice != null) {
                    loader = unit;
                } else {
                    Double bidPrice = unit.bidPrice;
                    if (bidPrice != null && bidPrice > loader.bidPrice) {
                        loader = unit;
                    }
                }
            }
            count--;
            unit = unit.getNext();
        }
        if (count == 0) {
            if (DebugConfig.isDebug()) {
                String msg =logTag + StringDecoder.decode("");
                new Throwable();
            }
        }
        return loader;
    }

    public void requestAd() {
        AdThreadPool.execute(() -> runRequest(), false);
    }

    public final void switchLoader(AdLoader first, AdLoader winner, boolean dirty) {
        AdLoader unit;

        for (unit = first; unit != null; unit = unit.getNext()) {
            if (unit.isBidding()) {
                if (unit.isClientBidding()) {
                    unit.notifyBidLoss(winner);
                } else if (unit.loadFinished && unit.loadSucceeded) {
                    unit.notifyBidLoss(winner);
                }
            }
        }

        removeHead(false);

        this.dirty = dirty;
        preferred = false;

        if (currentLoader != null) {
            AdWaterfall parent = currentLoader.getWaterfall();
            if (parent != null) {
                logBuffer.append(StringDecoder.decode(""));
                parent.detachLoader(currentLoader, false);
            }
            moveToHead(currentLoader);
        }
    }

    @Override
    public void onLoadStarted(AdLoader unit) {
        String msg = logTag +StringDecoder.decode("") + unit.getIndex() +StringDecoder.decode("")+ unit.getAdPositionId() +StringDecoder.decode("");
        logBuffer.append(StringDecoder.decode("")).append(unit.getAdPositionId()).append(StringDecoder.decode("")).append(unit.getRequestId()).append(StringDecoder.decode(""));

        if (loggable) {
            handleLoaderFinished(unit);
        } else {
            onLoaderError(unit);
        }

        reload();
    }

    public boolean isAllLoadersReady() {
        AdLoader loader = firstLoader;
        int count = 25;
        while (true) {
            if (loader == null || count <= 0) {
                break;
            } else {
                Boolean b = loaderStates.get(loader);
                boolean bidDone = loader.isClientBidding() && Boolean.TRUE.equals(b);
                if (loader.loadFinished || bidDone) {
                    count--;
                    loader = loader.getNext();
                } else {
                    return false;
                }
            }
        }

        if (count == 0) {
            if (DebugConfig.isDebug()) {
                String msg =logTag + StringDecoder.decode("");
                new Throwable();
            }
        }

        return true;
    }

    public void stopLoad() {
        config.stop();
    }

    public final AdLoader findBetterLoader(AdLoader skipLoader) {
        AdLoader loader = null;
        AdLoader unit = firstLoader;
        if (unit == null) {
            return null;
        }
        while (unit != null) {
            if (unit != skipLoader) {
                if (unit.isBidding() && unit.isClientBidding()) {
                    if (loader == null && unit.bidPrice != null) {
                        loader = unit;
                    } else {
                        Double bidPrice = unit.bidPrice;
                        if (bidPrice != null && bidPrice > loader.bidPrice) {
                            loader = unit;
                        }
                    }
                }
                if (unit.loadFinished && unit.loadSucceeded) {
                    if (loader == null && unit.bidPrice != null) {
                        loader = unit;
                    } else {
                        Double bidPrice = unit.bidPrice;
                        if (bidPrice != null && bidPrice > loader.bidPrice) {
                            loader = unit;
                        }
                    }
                }
            }
            unit = unit.getNext();
        }
        return loader;
    }

    public final void switchToNextLoader() {
        if (finished) {
            return;
        }

        String msg =logTag + StringDecoder.decode("");
        if (firstLoader == null) {
            return;
        }

        AdLoader next = getNextLoader();
        if (next == null) {
            return;
        }

        AdLoader unit;
        for (unit = firstLoader; unit != null; unit = unit.getNext()) {
            if (unit != next) {
                if (unit.isBidding()) {
                    if (unit.isClientBidding()) {
                        unit.notifyBidLoss(next);
                    } else if (unit.loadFinished && unit.loadSucceeded) {
                        unit.notifyBidLoss(next);
                    }
                }
            }
        }

        removeHead(false);
        moveToHead(next);

        String msg6 =logTag + StringDecoder.decode("");
        finished = true;
    }


    public void handleLoaderFinished(AdLoader unit) {
        if (destroyed) {
            return;
        }

        Boolean b = loaderStates.get(unit);

        if (unit.loadSucceeded) {
            boolean handOn;
            if (unit.isClientBidding() && Boolean.TRUE.equals(b)) {
                loaderStates.remove(unit);
                handOn = true;
            } else if (!unit.isBidding() && !unit.isServerBidding() || !bidMode) {
                handOn = false;
            } else {
                handOn = true;
            }
            if (handOn) {
                String msg =cacheKey + StringDecoder.decode("") +unit.getAdPositionId();
                logBuffer.append(StringDecoder.decode(""));
                removeLoader(unit);
                notifyLoader(appId, unit);
                if (isLoading) {
                    if (handler != null) {
                        handler.onLoadStateChanged(appId);
                    }
                }
                return;
            }
        }

        boolean reportBid;

        if (bidMode) {
            if (!unit.isClientBidding() || !unit.isBidRequested() || loaderStates.containsKey(unit)) {
                reportBid = false;
            } else {
                reportBid = true;
            }
            if (reportBid) {
                long timeStamp = SystemClock.uptimeMillis();
                unit.getStatisticsAdBean().setFinishedTime(timeStamp);
                if (unit.isClientBidding()) {
                    unit.getStatisticsAdBean().setBiddingTime(timeStamp);
                }
                String msg =logTag + StringDecoder.decode("");
                AdStatistics.report(unit.getStatisticsAdBean(), 511, StringDecoder.decode(""));
            } else {
                String msg =logTag + StringDecoder.decode("");
            }
            checkAndRetry();
            return;
        }

        if (handler.isPriceFloorEnabled() && unit.isBidding()) {
            Double price = handler.getPriceFloor();
            if (price != null && unit.getEcpm() < price) {
                unit.loadFinished = true;
                unit.loadSucceeded = false;
                unit.belowFloor = true;
                String msg2 =logTag + StringDecoder.decode("") + unit.platformName +StringDecoder.decode("") + price +StringDecoder.decode("");
                if (unit.isBidRequested()) {
                    unit.reportError(515, StringDecoder.decode(""));
                }
            }
        }

        if (isChainValid()) {
            expiryHandler.removeCallbacksAndMessages(null);
            config.cancel();
        }

        if (!loaderStates.containsKey(unit)) {
            if (unit instanceof RewardAdLoader && unit.isBidding() && unit.isClientBidding()) {
                if (!unit.loadSucceeded && !unit.belowFloor) {
                    loaderStates.put(unit, Boolean.FALSE);
                    sendLoaderTimeout(unit);
                    String msg =logTag + StringDecoder.decode("") + unit.getLayer() +StringDecoder.decode("") + unit.getAdPositionId() + StringDecoder.decode("");
                    ((RewardAdLoader) unit).startRewardWait();
                    long startTime = SystemClock.uptimeMillis();
                    unit.timing.setRewardWaitStart(startTime);
                    return;
                }
            }
        }

        String msg =logTag + StringDecoder.decode("") + unit.getLayer() + StringDecoder.decode("")+ unit.getAdPositionId() + StringDecoder.decode("");
        timeoutHandler.removeMessages(1, unit);
        loaderStates.remove(unit);

        AdLoader bestLoader;
        if (isLoaderUsable(unit)) {
            if (unit.loadSucceeded) {
                clearPosition(unit);
                logBuffer.append(StringDecoder.decode(""));
                detachLoader(unit, false);
                notifyLoader(appId, unit);
                logBuffer.append(StringDecoder.decode(""));
                appendLoader(unit);
            }
            bestLoader = findBestReadyLoader();

            if (bestLoader != null) {
                bestLoader.bindController(this);
                String msg1 =logTag + StringDecoder.decode("") + bestLoader.getAdPositionId() + StringDecoder.decode("")
                    + bestLoader.getEcpm();
                if (!isLoading) {
                    logBuffer.append(StringDecoder.decode(""));
                    detachLoader(bestLoader, false);
                    moveToHead(bestLoader);
                }
            }
            if (isAllLoadersReady()) {
                expiryHandler.removeCallbacksAndMessages(null);
                config.cancel();

                if (bestLoader != null) {
                    dirty = true;
                    String msg6 = logTag + bestLoader.getAdPositionId() + StringDecoder.decode("") + bestLoader.getSource().getSourceType() + StringDecoder.decode("") + bestLoader.getWaterfall();
                }
                requestAdAsync();
            } else {
                String msg1 =logTag + StringDecoder.decode("");
            }
            return;
        }

        if (isAllLoadersReady() && (bestLoader = findBestReadyLoader()) != null) {
            expiryHandler.removeCallbacksAndMessages(null);
            config.cancel();
            dirty = true;
            requestAdAsync();
            return;
        }

        if (hasRemainingLoaders()) {
            expiryHandler.removeCallbacksAndMessages(null);
            config.cancel();
            String msg1 =logTag + StringDecoder.decode("");
            config.showFallback();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (parent != null) {
            parent.destroy();
        }
        expiryHandler.removeCallbacksAndMessages(null);
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    public final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message message) {
            if (message.what == 1) {
                AdLoader unit = (AdLoader) message.obj;
                AdLoaderController.getLoaderStates(AdLoaderController.this).put(unit, Boolean.TRUE);
                String key = cacheKey;
                String msg =logTag + StringDecoder.decode("") + unit.getSource().getSourceType() +StringDecoder.decode("") + unit.getAdPositionId() +StringDecoder.decode("");
                boolean b = loggable;
            }
        }
    };


    public final void sendLoaderTimeout(AdLoader unit) {
        Message message = Message.obtain(timeoutHandler, 1, unit);
        long delayMillis = timeout;
        timeoutHandler.sendMessageDelayed(message, delayMillis);
    }

    @Override
    public void reload() {
        if (loggable) {
            logState();
            return;
        }
        AdWaterfall dispatcher = request;
        if (dispatcher != null) {
            if (!requestSet) {
                String msg =logTag + StringDecoder.decode("");
                return;
            }
            if (!dispatcher.isChainValid()) {
                String msg =logTag + StringDecoder.decode("");
                return;
            }
        } else {
            if (!requestSet) {
                if (!bidMode) {
                    String msg =logTag + StringDecoder.decode("");
                    return;
                }
            }
        }

        if (preferred) {
            if (isLoading) {
                if (getCurrentLoader() != null) {
                    String msg =logTag + StringDecoder.decode("");
                    getHandler().onLoadComplete(positionId);
                    return;
                }
            }

            if (!loadFailed) {
                String msg =logTag + StringDecoder.decode("");
                return;
            }
        }

        if (!bidMode) {
            if (!isChainValid()) {
                String msg =logTag + StringDecoder.decode("");
                return;
            }
        }

        String msg =logTag + StringDecoder.decode("");
        getHandler().onLoadComplete(positionId);
    }


    public void setParent(AdWaterfall parent) {
        this.parent = parent;
    }

    public void requestAdAsync() {
        AdThreadPool.execute(() -> loadAd(), false);
    }

    public final void logState() {
        String msg =logTag + StringDecoder.decode("");
        boolean canShowAny;
        boolean sublevelFailed;

        canShowAny = bidMode || isAllLoadersReady();

        sublevelFailed = parent == null;

        boolean requestMissing = requestSet && request == null;

        AdWaterfall request = this.request;
        boolean requestPending = request != null && (request.isChainValid() || request.reportEnabled);

        sublevelFailed = sublevelFailed || requestMissing || requestPending;

        String msg1 =logTag + StringDecoder.decode("") + canShowAny +StringDecoder.decode("")+ sublevelFailed;
        if (canShowAny && sublevelFailed) {
            getHandler().onLoadComplete(positionId);
            String msg2 =logTag + StringDecoder.decode("");
        }
    }

    public final void markLoaderDone(AdLoader loader) {
        loader.setDone(true);
    }

    public boolean isLoaderUsable(AdLoader loader) {
        return loader.isBidding() && loader.isClientBidding() && loader.isBidRequested() && !loader.belowFloor ||
                loader.loadFinished && loader.loadSucceeded;
    }

    public abstract void onSwitch(AdLoader loader, AdLoader previousLoader);


}
