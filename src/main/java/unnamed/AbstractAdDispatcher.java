package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AbstractAdDispatcher extends AdWaterfall {
    public LoaderObservable observable;
    public final AdLoaderPair loaderHolder = new AdLoaderPair();
    public AdLoader topLoader;
    public boolean hasLoaded;
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    public double minPrice = -1;
    public final Map<String, PlatformPricing.PlatformConfig> platformConfigs = new HashMap<>();
    public volatile boolean completed = false;

    public AbstractAdDispatcher(AdLoadConfig config) {
        super(config);
    }


    public AdLoaderPair getRootHolder() {

        if (nextChain != null && nextChain instanceof AbstractAdDispatcher) {
            AdLoaderPair nestedPair = ((AbstractAdDispatcher) nextChain).getRootHolder();
            if (nestedPair.head != null) {
                return nestedPair;
            }
        }
        return this.loaderHolder;
    }

    public void resetState() {

    }

    public StringBuffer getLog() {

        return logBuffer;
    }

    public void notifyCompletion() {

        if (hasObservers()) {
            if (minPrice >= 0) {
                AdEvent event = new AdEvent(StringDecoder.decode(""));
                event.price = minPrice;
                observable.notifyObservers(event);
            }
        }

        if (nextChain != null) {
            String message = logTag + StringDecoder.decode("");
            logBuffer.setLength(0);
            nextChain.onRelease();
        } else {
            String message = logTag + StringDecoder.decode("");
            startFirstLoad();
            hasLoaded = true;
        }
    }

    public boolean hasObservers() {

        return observable != null && observable.countObservers() > 0;
    }

    public AdLoader peekLoader(boolean deep) {

        if (dirty) {
            if (firstLoader != null) {
                return firstLoader.getReadyLoader();
            }

            if (!deep) {
                return null;
            }

            AdLoader best = pollLoader(false);
            if (best != null) {
                String message = logTag + StringDecoder.decode("") + best.getPositionId();
                dirty = true;
                moveToHead(best);
                return peekLoader(deep);
            }
        }
        return null;
    }

    @Override
    public void onRelease() {

        pendingLoaders.clear();
        if (isEmpty()) {
            notifyCompletion();
            return;
        }

        if (AppContextHolder.getInstance().isAsyncMode()) {
            mainHandler.post(() -> loadHead());
        } else {
            AdLoader loader = firstLoader;
            while (loader != null) {
                String message = logTag + StringDecoder.decode("") + loader.getId() +
                        StringDecoder.decode("") + loader.getPositionId() +
                        StringDecoder.decode("") + loader.getSource().getSourceType() +
                        StringDecoder.decode("");
                logBuffer.append(StringDecoder.decode("")).append(getType()).append(StringDecoder.decode(""));
                double loaderPrice = loader.getPrice();
                AdLoader next;
                if (bestLoader != null && !(bestLoader.getPrice() < loaderPrice)) {
                    StringDecoder.decode("");
                    String skipMessage = logTag + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + loaderPrice + StringDecoder.decode("") + bestLoader.getPrice() + StringDecoder.decode("");
                    next = loader.getNext();
                    removeLoader(loader);
                } else {
                    loader.load();

                    getHandler().onLoaderRequested(positionId);
                    next = loader.getNext();
                }
                loader = next;
                if (loader == null) {
                    minPrice = loaderPrice;
                }
            }
        }
        if (isEmpty()) {
            notifyCompletion();
            return;
        }
        //拉取后保存并且 延迟
        scheduleStart();
        loaderHolder.current = firstLoader;
    }

    public void addLoader(AdLoader loader) {
        if (loader != null) {
            String message = logTag + StringDecoder.decode("") + loader.getId() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + loader.getPositionId();

            logBuffer.append(StringDecoder.decode(""));
            removeLoader(loader);

            notifyLoader(appId, loader);

            logBuffer.append(StringDecoder.decode(""));
            appendLoader(loader);

            ready = true;
            pendingLoaders.add(loader);
            if (isPositionActive()) {
                handler.notifyAdReady(appId);
            }
        } else {

            String message = logTag + StringDecoder.decode("");
        }
        clearPosition(null);
    }

    public void handleLoaded(AdLoader loaded) {
        if (isEmpty() && hasLoaded) {
            String message = logTag + StringDecoder.decode("");
            if (loaded.loadSucceeded && !loaded.isExpired()) {
                removeLoader(loaded);
                notifyLoader(appId, loaded);
                if (isPositionActive()) {
                    handler.notifyAdReady(appId);
                }
            }
            return;
        }
        updateBestLoader();
        logBuffer.append(StringDecoder.decode("")).append(loaded.getPositionId()).append(StringDecoder.decode("")).append(loaded.getPriority()).append(StringDecoder.decode(""));

        if (loaded.loadSucceeded) {
            clearPosition(loaded);
            if (reportEnabled) {
                addLoader(loaded);
                return;
            }
            boolean isTop = checkPrecedingReady(loaded);
            if (!hasLoaded && isTop) {
                timeoutHandler.removeCallbacksAndMessages(null);
                dirty = true;
                logBuffer.append(StringDecoder.decode(""));
                removeLoader(loaded);
                notifyLoader(appId, loaded);
                moveToHead(loaded);

                String message = logTag + StringDecoder.decode("") + loaded.getId() + StringDecoder.decode("") + loaded.getPositionId() + StringDecoder.decode("") + loaded.getPositionId();

                topLoader = loaded;
                notifyLoaderReady(loaded);

                hasLoaded = true;

            } else {
                if (topLoader == null || isHigherPrice(topLoader, loaded)) {
                    topLoader = loaded;
                }
                String message = logTag + StringDecoder.decode("") + loaded.getId() + StringDecoder.decode("") + loaded.getPositionId() + StringDecoder.decode("") + loaded.getPositionId();

                logBuffer.append(StringDecoder.decode(""));
                removeLoader(loaded);
                notifyLoader(appId, loaded);

            }
            return;
        }
        //失败之后的数据

        String message = logTag + StringDecoder.decode("") + loaded.getId() + StringDecoder.decode("") + loaded.getPositionId() + StringDecoder.decode("") + loaded.getPositionId();
        if (reportEnabled) {
            String skipMessage = logTag + StringDecoder.decode("");
            return;
        }
        handleResult(loaded);
    }

    public boolean isHigherPrice(AdLoader loader1, AdLoader loader2) {

        return loader1.getPriority() > loader2.getPriority();
    }

    public void onStateChanged() {

    }

    @Override
    public void onLoadFinished(AdLoader loader) {

        String message = logTag + StringDecoder.decode("") + loader.getId() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + loader.getPrice();

        logBuffer.append(StringDecoder.decode("")).append(loader.getName()).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(loader.getPositionId()).append(StringDecoder.decode("")).append(loader.getPriority()).append(StringDecoder.decode(""));

        handleLoaded(loader);

        reload();
    }

    @Override
    public AdLoader findBestLoader(boolean fromDsp) {

        AdLoader loader = peekLoader(fromDsp);
        if (loader != null) {
            return loader;
        }
        if (nextChain != null) {
            return nextChain.findBestLoader(fromDsp);
        }
        return null;
    }

    @Override
    public void addObserver(Observer observer) {  //被观察者（Observable）：通知观察者的基类  ， 观察者

        if (observable == null) {
            observable = new LoaderObservable();
        }
        observable.addObserver(observer);
    }

    @Override
    public AdLoaderPair getLoaderPair() {

        return getRootHolder();
    }

    @Override
    public void onLoadStarted(AdLoader loader) {

        String message = logTag + StringDecoder.decode("") + loader.getId() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("");

        logBuffer.append(StringDecoder.decode("")).append(loader.getName()).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(loader.getPositionId()).append(StringDecoder.decode("")).append(loader.getPriority()).append(StringDecoder.decode(""));

        handleLoaded(loader);

        reload();
    }


    public final void dispatchLoad(AdLoader loader) {

        String message = logTag + StringDecoder.decode("") + loader.getId() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + loader.getSource().getSourceType() + StringDecoder.decode("");
        logBuffer.append(StringDecoder.decode("")).append(getType()).append(StringDecoder.decode(""));
        double loaderPrice = loader.getPrice();
        AdLoader next;

        if (bestLoader != null && !(bestLoader.getPrice() < loaderPrice)) {
            StringDecoder.decode("");
            String skipMessage = logTag + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + loaderPrice + StringDecoder.decode("") + bestLoader.getPrice() + StringDecoder.decode("");
            next = loader.getNext();
            removeLoader(loader);
        } else {
            loader.load();

            getHandler().onLoaderRequested(positionId);
            next = loader.getNext();
        }
        if (next != null && !destroyed) {
            mainHandler.post(() -> dispatchLoader(next));
        } else if (next == null) {
            minPrice = loaderPrice;
        }
    }

    private void dispatchLoader(AdLoader next) {

        dispatchLoad(next);
    }

    private void loadHead() {

        dispatchLoad(firstLoader);
    }

    public void notifyLoaderReady(AdLoader loader) {

        if (hasObservers()) {
            AdEvent event = new AdEvent(StringDecoder.decode(""));
            event.source = this;
            observable.notifyObservers(event);
        } else {
            AdLoader bestLoader = getBestLoader();
            if (bestLoader != null) {
                bestLoader.prepare();
            }
            tryLoad(bestLoader);
            String message = logTag + StringDecoder.decode("");
            AdThreadPool.execute(() -> reportLoaded());
            if (handler != null) {
                handler.notifyAdReady(appId);
            }
        }
        onStateChanged();
    }

    public void updateBestLoader() {

        for (AdLoader node = firstLoader; node != null && node.loadFinished; node = node.getNext()) {
            if (loaderHolder.head != null) {
                if (loaderHolder.head.loadSucceeded || node.isFailed()) {
                    continue;
                }
            }
            loaderHolder.head = node;
        }

        if (loaderHolder.head != null) {
            if (topLoader != null) {
                loaderHolder.current = topLoader;
            } else {
                AdLoader next = loaderHolder.head.getNext();
                if (next != null) {
                    loaderHolder.current = next;
                } else if (nextChain != null && nextChain.firstLoader != null) {
                    loaderHolder.current = nextChain.firstLoader;
                }
            }
        }
    }

    public void startFirstLoad() {

        if (hasObservers()) {
            AdEvent event = new AdEvent(StringDecoder.decode(""));
            observable.notifyObservers(event);
        } else {
            if (tryLoad(null)) {
                dirty = true;
            }

            AdLoader bestLoader = getBestLoader();
            if (bestLoader != null) {
                busy = true;
                dirty = true;

                String message = logTag + StringDecoder.decode("");
                AdThreadPool.execute(() -> notifyLoaded(bestLoader));
            } else {
                String message = logTag + StringDecoder.decode("");
                AdThreadPool.execute(() -> reportFailure());
            }
            if (handler != null) {
                handler.notifyAdReady(appId);
            }
        }
        onStateChanged();
    }

    private void reportLoaded() {

        if (handler != null) {
            AdLoader loader = getBestLoader();
            if (loader != null) {
                handler.appendInfo(StringDecoder.decode("") + loader.getSource().getSourceType());
                handler.appendInfo(StringDecoder.decode("") + loader.getPlatformAdId());
                handler.appendInfo(StringDecoder.decode("") + loader.getPriority());
                handler.appendInfo(StringDecoder.decode("") + handler.getSummary());
                handler.appendInfo(StringDecoder.decode("") + loader.getPositionId());
            }
        }
        AdLoader loader = getBestLoader();
        String loaderPositionId = loader != null ? loader.getPositionId() : "";
        String message = logTag + StringDecoder.decode("") + loaderPositionId + StringDecoder.decode("");
        refreshLoader(loader);
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    private void notifyLoaded(AdLoader bestLoader) {

        String message = logTag + StringDecoder.decode("") + bestLoader.getPositionId() + StringDecoder.decode("");
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    private void reportFailure() {

        if (handler != null) {
            handler.appendInfo(StringDecoder.decode(""));
        }
        String message = logTag + StringDecoder.decode("");
        if (listener != null) {
            listener.onAdFailed(StringDecoder.decode(""));
        }
    }

    @Override
    public void destroy() {
        // 释放要释放的资源
        timeoutHandler.removeCallbacksAndMessages(null);
        if (observable != null) {
            observable.deleteObservers();
        }
        super.destroy();
    }

    @Override
    public void reload() {

        if (hasObservers()) {
            AdEvent event = new AdEvent(StringDecoder.decode(""));
            observable.notifyObservers(event);
            return;
        }

        if (allLoadersReady()) {
            if (nextChain == null) {
                getHandler().onLoadComplete(positionId);
            }
            return;
        }

        if (isChainValid() && dirty == false) {
            if (nextChain == null) {
                getHandler().onLoadComplete(positionId);
            }
            return;
        }

        if (reportEnabled) {
            if (getBestLoader() != null) {
                getHandler().onLoadComplete(positionId);
                return;
            }
            if (nextChain == null) {
                getHandler().onLoadComplete(positionId);
                return;
            }
        }
        if (isChainValid()) {
            getHandler().onLoadComplete(positionId);
            return;
        }
    }

    public void handleResult(AdLoader loaded) {

        if (topLoader != null && !hasLoaded && checkPrecedingReady(topLoader)) {
            timeoutHandler.removeCallbacksAndMessages(null);
            dirty = true;
            String message = logTag + StringDecoder.decode("") + topLoader.getId() + StringDecoder.decode("") + topLoader.getPositionId() + StringDecoder.decode("") + topLoader.getPositionId();

            moveToHead(topLoader);
            notifyLoaderReady(topLoader);

            hasLoaded = true;
            return;
        } else if (allLoadersReady() && topLoader == null) {
            timeoutHandler.removeCallbacksAndMessages(null);
            dirty = false;
            resetState();
            removeHead(true);
            if (reportEnabled == false) {
                String message = logTag + StringDecoder.decode("");
                notifyCompletion();
            }
        }

        clearPosition(null);
    }


    public void scheduleStart() {
        //Handler 通过handlerMessage 发出的延时消息，当执行removeCallbacksAndMessages()方法则会移除所有未执行的的消息，取消未执行完成的动作
        timeoutHandler.postDelayed(() -> startLoading(), timeout);
    }

    private void startLoading() {

        reportEnabled = true;
        dirty = false;
        AdLoader loader = createLoader(appId, 0);
        if (loader != null) {
            String message = logTag + StringDecoder.decode("")+ loader.getPositionId();
            moveToHead(loader);
            dirty = true;
            notifyLoaderReady(loader);
            String readyMessage = logTag + StringDecoder.decode("");
            reload();
        } else {
            String message = logTag + StringDecoder.decode("");
            if (nextChain == null) {
                for (AdWaterfall next = getHandler().getFirstGroup(); next != null; next = next.getNextChain()) {
                    if (next.pendingLoaders.size() > 0) {
                        AdLoader best = selectBest(next.pendingLoaders);
                        if (best != null) {
                            String bestMessage = logTag + StringDecoder.decode("") + best.getPositionId();
                            moveToHead(best);
                            dirty = true;
                            pendingLoaders.clear();
                            notifyLoaderReady(best);
                            reload();
                            return;
                        }
                    }
                }

                String finishMessage = logTag + StringDecoder.decode("");
                reload();
            }

            notifyCompletion();
        }
    }
}
