package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.cyridor.yun.major.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdConfigManager {

    public List<String> allowedKeys;
    public boolean forced;
    @Deprecated
    public boolean legacyFlag; // 标记为legacy字段
    public List<String> blockedKeys;
    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    public final Map<String, String> remotePositions = new HashMap<>();

    public final Map<String, String> assetPositions = new HashMap<>();

    public BigDecimal rateOne;

    public BigDecimal rateTwo;
    public final Map<Integer, AdConfig.PositionConfig> positionConfigs = new HashMap<>();

    public static final Set<String> processedKeys = new HashSet<>();

    public long lastRefreshTime = -1;

    public long lastFetchTime = -1;

    public int sampleRate = 100;
    public String configValue;

    public int retryCount = 3;


    public boolean pendingRefresh = false;

    public final AtomicBoolean loaded = new AtomicBoolean(false);

    public final AtomicBoolean loading = new AtomicBoolean(false);
    public final AtomicBoolean requesting = new AtomicBoolean(false);
    public Integer bidType;

    public static class SingletonHolder {

        public static final AdConfigManager INSTANCE = new AdConfigManager();

        public static AdConfigManager get() {
            long currentTimeMillis = System.currentTimeMillis();
            try {
                return INSTANCE;
            } finally {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1741746763760L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
                }
            }
        }
    }

    public static AdConfigManager getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        try {

            return SingletonHolder.get();
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    // 默认构造函数
    public AdConfigManager() {
    }

    public void init() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            AdSourceManager.init();
            loadCachedPositions();
            if (AppContextHolder.getSwitch().isEnabled()) {
                if (AppContextHolder.isAdSwitchOn() && !AppContextHolder.getSwitch().isDelayed()) {
                    AdThreadPool.postDelayed(() -> fetchPositions(), 3000);
                } else {
                    pendingRefresh = true;
                }
            }
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public void refreshIfPending() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (pendingRefresh) {
                pendingRefresh = false;
                AdThreadPool.post(new Runnable() {
                    @Override
                    public void run() {
                        long currentTimeMillis = System.currentTimeMillis();
                        try {
                            triggerFetch(AdConfigManager.this);
                        } finally {
                            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                            if (currentTimeMillis2 > 1741746763759L) {
                                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
                            }
                        }
                    }
                });
            }
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public final void fetchPositions() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // 埋点收集 - 请求开始
            DataRecord record = new DataRecord();
            record.setStartTime(SystemClock.uptimeMillis());
            AdRequester.forSource(AppContextHolder.getContext()).request(new RequestCallback() {
                @Override
                public void onSuccess(Object result) {
                    long currentTimeMillis = System.currentTimeMillis();
                    try {
                        applyPositions((List<AdProdID2PosAdIDBean>) result);
                    } finally {
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1741746763760L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
                        }
                    }
                }

                @Override
                public void onFail(String errMsg) {
                    long currentTimeMillis = System.currentTimeMillis();
                    try {
                        // 埋点收集 - 请求失败
                        record.setCount(-1);
                        record.setEndTime(SystemClock.uptimeMillis());
                        AdStatistics.report(record);
                    } finally {
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1741746763760L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
                        }
                    }
                }

                public void applyPositions(List<AdProdID2PosAdIDBean> result) {
                    long currentTimeMillis = System.currentTimeMillis();
                    try {
                        if (result.isEmpty()) {
                            return;
                        }
                        // 埋点收集 - 请求成功
                        record.setEndTime(SystemClock.uptimeMillis());
                        record.setCount(0);
                        AdStatistics.report(record);

                        try {
                            getLock(AdConfigManager.this).writeLock().lock();
                            for (int i = 0; i < result.size(); i++) {
                                AdProdID2PosAdIDBean bean = result.get(i);
                                // 将ProductID转换为PositionID并存储
                                getRemotePositions(AdConfigManager.this).put(bean.productID, bean.positionId);

                            }

                            if (!getRemotePositions(AdConfigManager.this).isEmpty()) {
                                // 请求成功后清空assetPositions
                                getAssetPositions(AdConfigManager.this).clear();
                                // 缓存结果
                                AdConfigCache.cachePositions(getRemotePositions(AdConfigManager.this));
                            }
                        } finally {
                            getLock(AdConfigManager.this).writeLock().unlock();
                        }
                    } finally {
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1741746763760L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
                        }
                    }
                }
            });
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    private void loadAssetPositions() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            String jsonStr = ResourceUtils.readAssets2String(StringDecoder.decode(""));
            if (jsonStr != null) {
                List<AdProdID2PosAdIDBean> list = null;
                try {
                    list = JSON.parseArray(jsonStr, AdProdID2PosAdIDBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (list != null) {
                    try {
                        lock.writeLock().lock();
                        for (int i = 0; i < list.size(); i++) {
                            AdProdID2PosAdIDBean bean = list.get(i);
                            // 将ProductID和PositionID存入assetPositions
                            assetPositions.put(bean.productID, bean.positionId);
                        }
                    } finally {
                        lock.writeLock().unlock();
                    }
                }
            }
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763762L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public final void loadCachedPositions() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // 首先尝试加载缓存的配置
            Map<String, String> cachedPositions = AdConfigCache.getCachedPositions();
            if (cachedPositions != null && !cachedPositions.isEmpty()) {
                // 如果有缓存，使用缓存
                assetPositions.putAll(cachedPositions);
            } else {
                // 如果没有缓存，从本地配置加载
                AdThreadPool.execute(() -> loadAssetPositions());
            }
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }


    public boolean isEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (forced) {
                String tag = AdStatistics.TAG;
                StringDecoder.decode("");
                return true;
            }
            AdConfig config = AdConfigCache.getConfig();
            return config != null && config.extras != null ? config.extras.enabled : false;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public boolean isLoading() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return loading.get();
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public String getPositionId(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            try {
                lock.readLock().lock();
                // 优先返回远程配置
                Map<String, String> map = !remotePositions.isEmpty() ? remotePositions : assetPositions;
                if (map != null && map.containsKey(key)) {
                    String positionId = map.get(key);
                    if (!TextUtils.isEmpty(positionId)) {
                        return positionId;
                    }
                }
                return key;
            } finally {
                lock.readLock().unlock();
            }
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public AdConfig.PositionConfig getPositionConfig(int key) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return positionConfigs.containsKey(key) ? positionConfigs.get(key) : AdConfig.PositionConfig.createDefault();
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public void checkScheduledRefresh() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (!AdConfigCache.isCacheValid() || !AppContextHolder.isFeatureEnabled(AppContextHolder.getContext())) {
                requestConfig();
                return;
            }

            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);

            // 条件：在0点0分到0点10分之间并且是充电状态
            boolean isCharging = NetworkUtils.isCharging();
            boolean isInRefreshWindow = hour == 0 && minute >= 0 && minute <= 10;

            if (isCharging && isInRefreshWindow) {
                StringDecoder.decode("");
                lastFetchTime = SystemClock.elapsedRealtime();
                return;
            }

            // 检查上次请求时间，避免频繁请求
            long lastRequestTime = KvStore.open(StringDecoder.decode("")).decodeLong(StringDecoder.decode(""));
            long now = System.currentTimeMillis();

            // 如果距离上次请求不足2小时，不重复请求
            if (lastRequestTime > 0 && (now - lastRequestTime) < 2 * 60 * 60 * 1000) {
                StringDecoder.decode("");
                lastFetchTime = SystemClock.elapsedRealtime();
                return;
            }

            requestConfig();
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public boolean hasPositionKey(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            try {
                lock.readLock().lock();
                Map<String, String> map = !remotePositions.isEmpty() ? remotePositions : assetPositions;
                if (map == null) {
                    return false;
                } else {
                    return map.containsKey(key);
                }
            } finally {
                lock.readLock().unlock();
            }
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public synchronized void checkAndRequest(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (StringDecoder.decode("").equals(key)) {
                return;
            }

            // 检查是否已处理过此key
            if (processedKeys.contains(key)) {
                // 已处理过的key不再请求
                return;
            }

            // 如果正在请求中，不重复处理
            if (requesting.get()) {
                // 已有请求正在进行中
                return;
            }

            // 检查网络连接
            if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
                StringDecoder.decode("");
                String msg = StringDecoder.decode("") + key
                        + StringDecoder.decode("");
                return;
            }

            StringDecoder.decode("");
            String msg = StringDecoder.decode("") + key
                    + StringDecoder.decode("");
            // 添加到已处理列表
            processedKeys.add(key);

            // 触发配置刷新
            requestConfig();
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public String getConfigName() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            AdConfig config = AdConfigCache.getConfig();
            return config != null ? config.configName : "";
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public String getConfigSource() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            AdConfig config = AdConfigCache.getConfig();
            return config != null ? config.configSource : "";
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public void loadOrRefresh() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            loading.set(true);
            // 首先尝试从缓存加载配置（30分钟内）
            CachedConfig cachedConfig = AdConfigCache.getCachedConfig();
            boolean canUseCached = cachedConfig != null &&
                    System.currentTimeMillis() - cachedConfig.timestamp < 30 * 60 * 1000;
            if (canUseCached && cachedConfig.config != null && AppContextHolder.isFeatureEnabled(AppContextHolder.getContext())) {
                loading.set(false);
                applyConfig(cachedConfig.config);
                // 上次拉取记录
                this.lastRefreshTime = SystemClock.elapsedRealtime();

                StringDecoder.decode("");
            } else {
                // 如果没有缓存或者已过期，刷新配置
                loading.set(false);
                refreshConfig();
            }
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }


    public void refreshConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            loading.set(true);

            // 使用 ConfigLoader 进行配置加载
            ConfigLoader.forContext(AppContextHolder.getContext()).load(new RequestCallback() {
                @Override
                public void onSuccess(Object result) {
                    long currentTimeMillis = System.currentTimeMillis();
                    try {
                        applyAdConfig((AdConfig) result);
                    } finally {
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1741746763759L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
                        }
                    }
                }

                @Override
                public void onFail(String msg) {
                    long currentTimeMillis = System.currentTimeMillis();
                    try {
                        getLoadingFlag(AdConfigManager.this).set(false);
                        // 尝试使用全局缓存
                        AdConfig cachedConfig = AdConfigCache.getConfig();
                        applyConfigOf(AdConfigManager.this, cachedConfig);
                        // 更新缓存刷新标志
                        setLastRefreshTime(AdConfigManager.this, 0L);
                    } finally {
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1741746763759L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
                        }
                    }
                }

                public void applyAdConfig(AdConfig result) {
                    long currentTimeMillis = System.currentTimeMillis();
                    try {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        getLoadedFlag(AdConfigManager.this).set(true);
                        getLoadingFlag(AdConfigManager.this).set(false);
                        applyConfigOf(AdConfigManager.this, result);
                        // 缓存配置
                        AdConfigCache.cacheConfig(result);
                        // 更新缓存刷新标志
                        setLastRefreshTime(AdConfigManager.this, SystemClock.elapsedRealtime());
                        AdConfig.ConfigExtras extras = result.extras;
                        if (extras != null) {
                            TrackingHelper.track(extras.trackId, extras.trackCategory, extras.trackName, extras.trackValue);
                        }
                    } finally {
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1741746763759L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
                        }
                    }
                }
            });
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public final void applyConfig(AdConfig config) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (config != null) {
                this.allowedKeys = config.allowedKeys;
                this.sampleRate = config.sampleRate != null ? config.sampleRate : 100;
                if (config.extras != null) {
                    final AdConfig.ConfigExtras extras = config.extras;
                    this.blockedKeys = extras.allowList;
                    this.legacyFlag = extras.deprecatedFlag;
                }
                try {
                    this.rateOne = new BigDecimal(config.rateOne);
                    this.rateTwo = new BigDecimal(config.rateTwo);
                } catch (Exception e) {
                }

                String token = config.cacheToken;
                this.configValue = config.configValue;
                if (!TextUtils.isEmpty(token)) {
                    AdConfigCache.setCacheToken(token);
                    AdSourceManager.reload();
                    try {
                        AdManager.getInstance().init();
                        loadBidType();
                    } catch (Exception e) {
                    }

                }
                if (config.positions != null && !config.positions.isEmpty()) {
                    for (AdConfig.PositionConfig position : config.positions) {
                        this.positionConfigs.put(position.key, position);
                    }
                }
                ConfigUpdater.update(config);
                this.retryCount = config.retryCount;
            } else {
                this.allowedKeys = new ArrayList<String>();
                this.sampleRate = 100;
            }
            // 通知配置变化
            ConfigEventDispatcher.getInstance().dispatch(new ConfigEvent(config));
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }


    public static Double getExtraDouble() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            AdConfig config = AdConfigCache.getConfig();
            return config != null && config.extras != null ? config.extras.extraRate : null;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public void forceEnable() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            this.forced = true;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public boolean isLoaded() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return loaded.get();
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public boolean isLegacy() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return this.legacyFlag;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public static boolean isExtraActive() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            AdConfig config = AdConfigCache.getConfig();
            return config != null && config.extras != null ? config.extras.extraActive : false;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public boolean isSwitchOn() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            AdConfig config = AdConfigCache.getConfig();
            return config != null && config.extras != null ? config.extras.switchOn : false;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public boolean isAllowed(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // 刷新逻辑
            if (lastRefreshTime >= 0) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if ((elapsedRealtime - lastRefreshTime) > 12 * 60 * 60 * 1000L) {
                    refreshConfig();
                }
            }
            refreshIfStale();

            if (allowedKeys != null && allowedKeys.contains(key)) {
                String tag = AdStatistics.TAG;
                String sb = key +
                        StringDecoder.decode("");
                return true;
            }
            int nextInt = new Random().nextInt(100);
            System.out.println(nextInt);
            String tag = AdStatistics.TAG;
            String sb2 = key +
                    StringDecoder.decode("") +
                    sampleRate;

            if (nextInt < sampleRate) {
                String tag2 = AdStatistics.TAG;
                String sb3 = key +
                        StringDecoder.decode("");
                return true;
            }

            String tag2 = AdStatistics.TAG;
            String sb4 = key +
                    StringDecoder.decode("");
            return false;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public BigDecimal getRateTwo() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (rateTwo == null) {
                rateTwo = BigDecimal.valueOf(1L);
            }

            return rateTwo;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public BigDecimal getRateOne() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (rateOne == null) {
                rateOne = BigDecimal.valueOf(1L);
            }
            return rateOne;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public String getConfigValue() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return configValue;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public int getRetryCount() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return retryCount < 1 ? 3 : retryCount;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public final void refreshIfStale() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (lastFetchTime == 0 || (lastFetchTime > 0 && SystemClock.elapsedRealtime() - lastFetchTime > 12 * 60 * 60 * 1000L)) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                requestConfig();
            }
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763762L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public void requestConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (requesting.compareAndSet(false, true)) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                AdLoadDispatcher.getInstance().load(result -> handleResult(result), e -> handleError(e));
            }
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public boolean isBlocked(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            AdConfig adConfig = AdConfigCache.getConfig();
            List<String> list = adConfig != null && adConfig.extras != null ? adConfig.extras.blockList : null;
            if (list == null) {
                return this.legacyFlag;
            }
            for (String s : list) {
                if (s.equalsIgnoreCase(key)) {
                    return true;
                }
            }
            return false;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    private void handleResult(AdResult result) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (DebugConfig.isDebug()) {
                StringDecoder.decode("");
                String msg = StringDecoder.decode("") + ResultFormatter.format(result);

            }
            requesting.set(false);
            AdConfigCache.recordResult(result);
            lastFetchTime = SystemClock.elapsedRealtime();
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763762L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    private void handleError(VolleyError error) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            StringDecoder.decode("");
            String msg = StringDecoder.decode("") + error.getMessage();

            requesting.set(false);
            lastFetchTime = 0;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763762L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public boolean isKeyListed(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (TextUtils.isEmpty(key)) {
                return false;
            }
            if (blockedKeys == null || blockedKeys.size() <= 0) {
                return false;
            }
            final boolean res = blockedKeys.contains(key);
            StringDecoder.decode("");
            StringBuilder sb = new StringBuilder(StringDecoder.decode("")+ key);
            sb.append(StringDecoder.decode(""));
            sb.append(res ? StringDecoder.decode("") : StringDecoder.decode("")).append(StringDecoder.decode(""));
            String msg = sb.toString();

            return res;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public final void loadBidType() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            AdSourceIDConfig sourceConfig = AdSourceManager.getInstance().getSourceConfig(StringDecoder.decode(""));
            if (sourceConfig != null) {
                bidType = sourceConfig.bidType;
            }
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763761L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public static void applyConfigOf(AdConfigManager adConfigManager, AdConfig adConfig) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            adConfigManager.applyConfig(adConfig);
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763762L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public static ReadWriteLock getLock(AdConfigManager adConfigManager) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return adConfigManager.lock;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763762L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public static Map getRemotePositions(AdConfigManager adConfigManager) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return adConfigManager.remotePositions;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763762L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public static Map getAssetPositions(AdConfigManager adConfigManager) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return adConfigManager.assetPositions;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763762L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public static AtomicBoolean getLoadedFlag(AdConfigManager adConfigManager) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return adConfigManager.loaded;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763762L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public static AtomicBoolean getLoadingFlag(AdConfigManager adConfigManager) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return adConfigManager.loading;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763762L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public static void triggerFetch(AdConfigManager adConfigManager) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            adConfigManager.fetchPositions();
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763762L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

    public static long setLastRefreshTime(AdConfigManager adConfigManager, long lastRefreshTime) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            adConfigManager.lastRefreshTime = lastRefreshTime;
            return lastRefreshTime;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1741746763762L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
        }
    }

}
