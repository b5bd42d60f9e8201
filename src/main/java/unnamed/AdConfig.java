package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.cyridor.yun.common.base.log.LogConfigE;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdConfig {
    public int adSourceCount;
    public boolean isEnabled;
    public String appId;
    public String placementId;
    public String appKey;
    public String appSecret;
    public String adUnitId;
    public String sourceName;
    public String requestUrl;
    public String description;
    public String bannerUrl;
    public String versionName;
    public String title;
    public String appName;
    public String appVersion;
    public String apiKey;
    public int pollInterval;
    public int maxRetries;
    public String adTypeName;
    public String tagName;
    public AppContextHolder.Mode mode;
    public Platform platform;
    public String slotId;
    public String deviceId;
    public String mediaId;
    public String rewardId;
    public String interstitialId;
    public String nativeId;
    public String bannerId;
    public String videoId;
    public String cacheKey;
    public String feedKey;
    public String splashUrl;
    public String interstitialUrl;
    public String extraId;
    public String timeout;
    public String configName;
    public String packageName;
    public String channelName;
    public boolean userId;
    public String logTag;
    public String extraInfo;
    public List<String> sourceIds;
    public List<String> adTypeIds;
    public boolean hasTimeout;
    public boolean isReportable;
    public String sourceIdList;
    public String configKey;
    public String appSecretAlt;
    public String adKey;
    public String sdkVersion;
    public String sourceKey;
    public String configPath;
    public String deviceKey;
    public boolean isEnabledFlag;
    public String adLabel;
    public String mediaKey;
    public String userName;
    public String adCategory;
    public boolean isLoggable;
    public boolean isTest;
    public int priority;
    public boolean isNative;
    public boolean isDebug;
    public String bannerKey;
    public boolean isAutoLoad;
    public int weight;
    public Class<? extends BaseAdSource> adSourceClass;
    public Class<? extends Job> jobClass;
    public Holder<String> sourceList;
    public Flag<Boolean> callbackFlag;
    public AdStrategy strategy;
    public AdCallback adCallback;
    public Class<? extends Activity> activityClass;
    public Class<? extends TaskQueue<Runnable>> executorClass;
    public AdLoader loader;
    public String splashName;
    public String bannerName;
    public boolean isPreloadable;
    public LogConfigE[] logConfigs;
    public boolean isFeedEnabled;
    public int cacheLimit;
    public List<String> sourceClass;
    public int retryCount;

    // The server's global ad config is parsed into these (ConfigLoader).
    public ConfigExtras extras;
    public List<PositionConfig> positions;
    public List<String> allowedKeys;
    public Integer sampleRate;
    public String rateOne;
    public String rateTwo;
    public String cacheToken;
    public String configValue;
    public String configSource;

    /** The server's switches, lists and tracking of the global ad config. */
    public static class ConfigExtras {
        public boolean enabled;
        public boolean extraActive;
        public boolean switchOn;
        public boolean deprecatedFlag;
        public List<String> blockList;
        public List<String> allowList;
        public Double extraRate;
        public String trackId;
        public String trackCategory;
        public String trackName;
        public String trackValue;
        public int switchState;
        public int mainSwitch;
    }

    /** One ad position's settings in the global ad config. */
    public static class PositionConfig {
        public int key;

        public static PositionConfig createDefault() {
            return new PositionConfig();
        }
    }
    public LoadStrategy loadStrategy;
    public boolean isSecure;
    public boolean isSilent;
    public boolean isPreload;
    public LogSettings logSettings;
    public int cacheMinutes;
    public SdkInfo sdkInfo;
    public Map<String, List<String>> sourceMap;

    public AdConfig(int adSourceCount, boolean isEnabled, String appId, String placementId, String appKey,
            String appSecret, String adUnitId, String sourceName, String requestUrl, String description,
            String bannerUrl, String versionName, String title, String appName, String appVersion, String apiKey,
            int pollInterval, int maxRetries, String adTypeName, String tagName, AppContextHolder.Mode mode,
            Platform platform, String slotId, String deviceId, String mediaId, String rewardId,
            String interstitialId, String nativeId, String bannerId, String videoId, String cacheKey,
            String feedKey, String splashUrl, String interstitialUrl, String extraId, String timeout,
            String configName, String packageName, String channelName, boolean userId, String logTag,
            String extraInfo, List<String> sourceIds, List<String> adTypeIds, boolean hasTimeout,
            boolean isReportable, String sourceIdList, String configKey, String appSecretAlt, String adKey,
            String sdkVersion, String sourceKey, String configPath, String deviceKey, boolean isEnabledFlag,
            String adLabel, String mediaKey, String userName, String adCategory, boolean isLoggable,
            boolean isTest, int priority, boolean isNative, boolean isDebug, String bannerKey, boolean isAutoLoad,
            int weight, Class<? extends BaseAdSource> adSourceClass, Class<? extends Job> jobClass,
            Holder<String> sourceList, Flag<Boolean> callbackFlag, AdStrategy strategy, AdCallback adCallback,
            Class<? extends Activity> activityClass, Class<? extends TaskQueue<Runnable>> executorClass,
            AdLoader loader, String splashName, String bannerName, boolean isPreloadable, LogConfigE[] logConfigs,
            boolean isFeedEnabled, int cacheLimit, List<String> sourceClass, int retryCount,
            LoadStrategy loadStrategy, boolean isSecure, boolean isSilent, boolean isPreload,
            LogSettings logSettings, int cacheMinutes, SdkInfo sdkInfo, Map<String, List<String>> sourceMap) {
        this.adSourceCount = adSourceCount;
        this.isEnabled = isEnabled;
        this.appId = appId;
        this.placementId = placementId;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.adUnitId = adUnitId;
        this.sourceName = sourceName;
        this.requestUrl = requestUrl;
        this.description = description;
        this.bannerUrl = bannerUrl;
        this.versionName = versionName;
        this.title = title;
        this.appName = appName;
        this.appVersion = appVersion;
        this.apiKey = apiKey;
        this.pollInterval = pollInterval;
        this.maxRetries = maxRetries;
        this.adTypeName = adTypeName;
        this.tagName = tagName;
        this.mode = mode;
        this.platform = platform;
        this.slotId = slotId;
        this.deviceId = deviceId;
        this.mediaId = mediaId;
        this.rewardId = rewardId;
        this.interstitialId = interstitialId;
        this.nativeId = nativeId;
        this.bannerId = bannerId;
        this.videoId = videoId;
        this.cacheKey = cacheKey;
        this.feedKey = feedKey;
        this.splashUrl = splashUrl;
        this.interstitialUrl = interstitialUrl;
        this.extraId = extraId;
        this.timeout = timeout;
        this.configName = configName;
        this.packageName = packageName;
        this.channelName = channelName;
        this.userId = userId;
        this.logTag = logTag;
        this.extraInfo = extraInfo;
        this.sourceIds = sourceIds;
        this.adTypeIds = adTypeIds;
        this.hasTimeout = hasTimeout;
        this.isReportable = isReportable;
        this.sourceIdList = sourceIdList;
        this.configKey = configKey;
        this.appSecretAlt = appSecretAlt;
        this.adKey = adKey;
        this.sdkVersion = sdkVersion;
        this.sourceKey = sourceKey;
        this.configPath = configPath;
        this.deviceKey = deviceKey;
        this.isEnabledFlag = isEnabledFlag;
        this.adLabel = adLabel;
        this.mediaKey = mediaKey;
        this.userName = userName;
        this.adCategory = adCategory;
        this.isLoggable = isLoggable;
        this.isTest = isTest;
        this.priority = priority;
        this.isNative = isNative;
        this.isDebug = isDebug;
        this.bannerKey = bannerKey;
        this.isAutoLoad = isAutoLoad;
        this.weight = weight;
        this.adSourceClass = adSourceClass;
        this.jobClass = jobClass;
        this.sourceList = sourceList;
        this.callbackFlag = callbackFlag;
        this.strategy = strategy;
        this.adCallback = adCallback;
        this.activityClass = activityClass;
        this.executorClass = executorClass;
        this.loader = loader;
        this.splashName = splashName;
        this.bannerName = bannerName;
        this.isPreloadable = isPreloadable;
        this.logConfigs = logConfigs;
        this.isFeedEnabled = isFeedEnabled;
        this.cacheLimit = cacheLimit;
        this.sourceClass = sourceClass;
        this.retryCount = retryCount;
        this.loadStrategy = loadStrategy;
        this.isSecure = isSecure;
        this.isSilent = isSilent;
        this.isPreload = isPreload;
        this.logSettings = logSettings;
        this.cacheMinutes = cacheMinutes;
        this.sdkInfo = sdkInfo;
        this.sourceMap = sourceMap;
    }

    public static int defaultCacheLimit() {
        return 0;
    }

    public static boolean getDefaultIsAutoLoad() {
        return defaultIsAutoLoad();
    }

    public static boolean getDefaultIsSecure() {
        return defaultIsSecure();
    }

    public static boolean getDefaultIsPreload() {
        return defaultIsPreload();
    }

    public static boolean getDefaultIsTest() {
        return defaultIsTest();
    }

    public static Map<String, List<String>> defaultSourceMap() {
        return new HashMap<>();
    }

    public static boolean defaultIsNative() {
        return false;
    }

    public static boolean defaultIsPreload() {
        return false;
    }

    public static AdConfig.Builder builder() {
        return new AdConfig.Builder();
    }

    public static LogConfigE[] defaultLogConfigs() {
        return null;
    }

    public static int getDefaultCacheMinutes() {
        return AdConfig.defaultCacheMinutes();
    }

    public static int defaultAdSourceCount() {
        return 1;
    }

    public static String defaultExtraInfo() {
        return StringDecoder.decode("");
    }

    public static boolean getDefaultIsNative() {
        return defaultIsNative();
    }

    public static boolean defaultIsSecure() {
        return true;
    }

    public static int defaultPriority() {
        return -1;
    }

    public static boolean defaultIsSilent() {
        return false;
    }

    public static boolean defaultIsAutoLoad() {
        return false;
    }

    public static int getDefaultCacheLimit() {
        return AdConfig.defaultCacheLimit();
    }

    public static String getDefaultExtraInfo() {
        return AdConfig.defaultExtraInfo();
    }

    public static int getDefaultAdSourceCount() {
        return AdConfig.defaultAdSourceCount();
    }

    public static String getDefaultLogTag() {
        return AdConfig.defaultLogTag();
    }

    public static int defaultRetryCount() {
        return 0;
    }

    public static boolean getDefaultIsSilent() {
        return AdConfig.defaultIsSilent();
    }

    public static Map getDefaultSourceMap() {
        return AdConfig.defaultSourceMap();
    }

    public static int defaultCacheMinutes() {
        return 0;
    }

    public static boolean defaultUserId() {
        return true;
    }

    public static int getDefaultPriority() {
        return AdConfig.defaultPriority();
    }

    public static LogConfigE[] getDefaultLogConfigs() {
        return AdConfig.defaultLogConfigs();
    }

    public static boolean getDefaultUserId() {
        return AdConfig.defaultUserId();
    }

    public static boolean defaultIsTest() {
        return false;
    }

    public static boolean getDefaultIsDebug() {
        return AdConfig.defaultIsDebug();
    }

    public static String defaultLogTag() {
        return StringDecoder.decode("");
    }

    public static boolean defaultIsDebug() {
        return false;
    }

    public static int getDefaultRetryCount() {
        return AdConfig.defaultRetryCount();
    }

    public int getAdSourceCount() {
        return adSourceCount;
    }

    public AdStrategy getStrategy() {
        return strategy;
    }

    public boolean hasTimeout() {
        return hasTimeout;
    }

    public String getSourceIdCsv() {
        return sourceIdList;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public int getWeight() {
        return weight;
    }

    public String getVideoAppKey() {
        return getAppConfigValue(videoId, StringDecoder.decode(""), 1);
    }

    public Class<? extends BaseAdSource> getAdSourceClass() {
        return adSourceClass;
    }

    public boolean isNative() {
        return isNative;
    }

    public AdConfig.Builder toBuilder() {
        return new AdConfig.Builder().setAdSourceCount(adSourceCount).setIsEnabled(isEnabled).setAppId(appId)
                .setPlacementId(placementId).setAppKey(appKey).setAppSecret(appSecret).setAdUnitId(adUnitId)
                .setSourceName(sourceName).setRequestUrl(requestUrl).setDescription(description)
                .setBannerUrl(bannerUrl).setVersionName(versionName).setTitle(title).setAppName(appName)
                .setAppVersion(appVersion).setApiKey(apiKey).setPollInterval(pollInterval).setMaxRetries(maxRetries)
                .setAdTypeName(adTypeName).setTagName(tagName).setMode(mode).setPlatform(platform).setSlotId(slotId)
                .setDeviceId(deviceId).setMediaId(mediaId).setRewardId(rewardId).setInterstitialId(interstitialId)
                .setNativeId(nativeId).setBannerId(bannerId).setVideoId(videoId).setCacheKey(cacheKey)
                .setFeedKey(feedKey).setSplashUrl(splashUrl).setInterstitialUrl(interstitialUrl).setExtraId(extraId)
                .setTimeout(timeout).setConfigName(configName).setPackageName(packageName).setChannelName(channelName)
                .setUserId(userId).setLogTag(logTag).setExtraInfo(extraInfo).setSourceIds(sourceIds)
                .setAdTypeIds(adTypeIds).setHasTimeout(hasTimeout).setIsReportable(isReportable)
                .setSourceIdList(sourceIdList).setConfigKey(configKey).setAppSecretAlt(appSecretAlt).setAdKey(adKey)
                .setSdkVersion(sdkVersion).setSourceKey(sourceKey).setConfigPath(configPath).setDeviceKey(deviceKey)
                .setIsEnabledFlag(isEnabledFlag).setAdLabel(adLabel).setMediaKey(mediaKey).setUserName(userName)
                .setAdCategory(adCategory).setIsLoggable(isLoggable).setIsTest(isTest).setPriority(priority)
                .setIsNative(isNative).setIsDebug(isDebug).setBannerKey(bannerKey).setIsAutoLoad(isAutoLoad)
                .setWeight(weight).setAdSourceClass(adSourceClass).setJobClass(jobClass).setSourceList(sourceList)
                .setCallbackFlag(callbackFlag).setStrategy(strategy).setAdCallback(adCallback)
                .setActivityClass(activityClass).setExecutorClass(executorClass).setLoader(loader)
                .setSplashName(splashName).setBannerName(bannerName).setIsPreloadable(isPreloadable)
                .setLogConfigs(logConfigs).setIsFeedEnabled(isFeedEnabled).setCacheLimit(cacheLimit)
                .setSourceClass(sourceClass).setRetryCount(retryCount).setLoadStrategy(loadStrategy)
                .setIsSecure(isSecure).setIsSilent(isSilent).setIsPreload(isPreload).setLogSettings(logSettings)
                .setCacheMinutes(cacheMinutes).setSdkInfo(sdkInfo).setSourceMap(sourceMap);
    }

    public String getExtraAppId() {
        return getAppConfigValue(extraId, StringDecoder.decode(""), 0);
    }

    public void putSourceList(String key, String... list) {
        List values = new ArrayList<>();
        if (list != null && list.length > 0) {
            values.addAll(Arrays.asList(list));
        }

        sourceMap.put(key, values);
    }

    public boolean isEnabledFlag() {
        return isEnabledFlag;
    }

    public int getPriorityValue() {
        return priority;
    }

    public String getUserNameOrDefault() {
        return TextUtils.isEmpty(userName) ? StringDecoder.decode("") : userName;
    }

    public boolean isTest() {
        return isTest;
    }

    public boolean isFeedEnabled() {
        return isFeedEnabled;
    }

    public String getAdTypeName() {
        return adTypeName;
    }

    public String getAppContextValue() {
        return AppContextHolder.getValue();
    }

    public String getAppSecretAltValue() {
        return getAppConfigValue(appSecretAlt, StringDecoder.decode(""), 0);
    }

    public String getAppKeyValue() {
        return getAppConfigValue(appKey, StringDecoder.decode(""), 0);
    }

    public String getConfigKey() {
        return configKey;
    }

    public String getSourceKeyValue() {
        return getAppConfigValue(sourceKey, StringDecoder.decode(""), 0);
    }

    public Class<? extends TaskQueue<Runnable>> getExecutorClass() {
        return executorClass;
    }

    public String getMediaIdValue() {
        return getAppConfigValue(mediaId, StringDecoder.decode(""), 0);
    }

    public boolean isUserId() {
        return userId;
    }

    public String getDeviceSecretValue() {
        return getAppConfigValue(deviceKey, StringDecoder.decode(""), 2);
    }

    public boolean isPreload() {
        return isPreload;
    }

    public AdLoader getLoader() {
        return loader;
    }

    public String getSplashUrlValue() {
        return getAppConfigValue(splashUrl, StringDecoder.decode(""), 1);
    }

    public String getSlotIdValue() {
        return getAppConfigValue(slotId, StringDecoder.decode(""), 0);
    }

    public Holder<String> getSourceListHolder() {
        return sourceList;
    }

    public String getConfigPathValue() {
        return getAppConfigValue(configPath, StringDecoder.decode(""), 0);
    }

    public String getDeviceIdValue() {
        return getAppConfigValue(deviceId, StringDecoder.decode(""), 1);
    }

    public List<String> getSourceClassList() {
        return sourceClass;
    }

    public Class<? extends Job> getJobClass() {
        return jobClass;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public LogConfigE[] getLogConfigs() {
        return logConfigs;
    }

    public String getTimeoutValue() {
        return getAppConfigValue(timeout, StringDecoder.decode(""), 1);
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isReportable() {
        return isReportable;
    }

    public AppContextHolder.Mode getModeValue() {
        return mode;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public AdCallback getAdCallback() {
        return adCallback;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    // Clamps a positive value into [30, 120]; anything else becomes 0.
    public int getCacheMinutes() {
        if (cacheMinutes > 0) {
            if (cacheMinutes < 30) {
                cacheMinutes = 30;
            } else if (cacheMinutes > 120) {
                cacheMinutes = 120;
            }
        } else {
            cacheMinutes = 0;
        }

        return cacheMinutes;
    }

    // keyType: 0 = appId, 1 = appKey, 2 = appSecret, -1 = always use the default value.
    public final String getAppConfigValue(String defaultValue, String sourceType, int keyType) {
        if (keyType == -1) {
            return defaultValue;
        } else {
            Map<String, AdSourceIDConfig> configs = AdSourceManager.getInstance().getAdSourceIdConfigs();
            String key = sourceType.toUpperCase();
            if (configs.containsKey(key)) {
                AdSourceIDConfig config = configs.get(key);
                if (config != null) {
                    String value = null;
                    switch (keyType) {
                        case 0:
                            value = config.appId;
                            break;
                        case 1:
                            value = config.appKey;
                            break;
                        case 2:
                            value = config.appSecret;
                    }

                    if (!TextUtils.isEmpty(value)) {
                        return value;
                    }
                }
            }

            return defaultValue;
        }
    }

    public String getLogTag() {
        return logTag;
    }

    public List<String> getSourceList(String key) {
        return sourceMap.get(key);
    }

    public boolean isSilent() {
        return isSilent;
    }

    public String getAppName() {
        return appName;
    }

    public String getBannerIdValue() {
        return getAppConfigValue(bannerId, StringDecoder.decode(""), 0);
    }

    public String getBannerName() {
        return bannerName;
    }

    public Flag<Boolean> getCallbackFlag() {
        return callbackFlag;
    }

    public String getMediaKey() {
        return mediaKey;
    }

    public int getCacheLimit() {
        return cacheLimit;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getPlacementIdValue() {
        return getAppConfigValue(placementId, StringDecoder.decode(""), 0);
    }

    public LoadStrategy getLoadStrategy() {
        return loadStrategy;
    }

    public String getPackageNameValue() {
        return getAppConfigValue(packageName, StringDecoder.decode(""), 0);
    }

    public String getTagName() {
        return tagName;
    }

    public SdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public String getInterstitialIdValue() {
        return getAppConfigValue(interstitialId, StringDecoder.decode(""), 1);
    }

    public String getAdLabel() {
        return adLabel;
    }

    public String getRewardIdValue() {
        return getAppConfigValue(rewardId, StringDecoder.decode(""), 0);
    }

    public boolean isSecure() {
        return isSecure;
    }

    public Platform getPlatform() {
        return platform;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public String getBannerKey() {
        return bannerKey;
    }

    public Class<? extends Activity> getActivityClass() {
        return activityClass;
    }

    public LogSettings getLogSettings() {
        return logSettings;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public boolean isPreloadable() {
        return isPreloadable;
    }

    public boolean isLoggable() {
        return isLoggable;
    }

    public String getConfigNameValue() {
        return getAppConfigValue(configName, StringDecoder.decode(""), 1);
    }

    public String getAdUnitIdValue() {
        return getAppConfigValue(adUnitId, StringDecoder.decode(""), 0);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSplashName() {
        return splashName;
    }

    public List<String> getAdTypeIds() {
        return adTypeIds;
    }

    public void setSilent(boolean isSilent) {
        this.isSilent = isSilent;
    }

    public String getFeedKeyValue() {
        return getAppConfigValue(feedKey, StringDecoder.decode(""), 0);
    }

    public String getInterstitialUrlValue() {
        return getAppConfigValue(interstitialUrl, StringDecoder.decode(""), 0);
    }

    public String getAppSecretValue() {
        return getAppConfigValue(appSecret, StringDecoder.decode(""), 2);
    }

    public String getAdKeyValue() {
        return getAppConfigValue(adKey, StringDecoder.decode(""), 0);
    }

    public void setAdCallback(AdCallback adCallback) {
        this.adCallback = adCallback;
    }

    public static class Builder {
        // The *Set flags record whether a value was given; build() falls back to defaults otherwise.
        public boolean adSourceCountSet;
        public int adSourceCount;
        public boolean isEnabled;
        public String appId;
        public String placementId;
        public String appKey;
        public String appSecret;
        public String adUnitId;
        public String sourceName;
        public String requestUrl;
        public String description;
        public String bannerUrl;
        public String versionName;
        public String title;
        public String appName;
        public String appVersion;
        public String apiKey;
        public int pollInterval;
        public int maxRetries;
        public String adTypeName;
        public String tagName;
        public AppContextHolder.Mode mode;
        public Platform platform;
        public String slotId;
        public String deviceId;
        public String mediaId;
        public String rewardId;
        public String interstitialId;
        public String nativeId;
        public String bannerId;
        public String videoId;
        public String cacheKey;
        public String feedKey;
        public String splashUrl;
        public String interstitialUrl;
        public String extraId;
        public String timeout;
        public String configName;
        public String packageName;
        public String channelName;
        public boolean userIdSet;
        public boolean userId;
        public boolean logTagSet;
        public String logTag;
        public boolean extraInfoSet;
        public String extraInfo;
        public List<String> sourceIds;
        public List<String> adTypeIds;
        public boolean hasTimeout;
        public boolean isReportable;
        public String sourceIdList;
        public String configKey;
        public String appSecretAlt;
        public String adKey;
        public String sdkVersion;
        public String sourceKey;
        public String configPath;
        public String deviceKey;
        public boolean isEnabledFlag;
        public String adLabel;
        public String mediaKey;
        public String userName;
        public String adCategory;
        public boolean isLoggable;
        public boolean isTestSet;
        public boolean isTest;
        public boolean prioritySet;
        public int priority;
        public boolean isNativeSet;
        public boolean isNative;
        public boolean isDebugSet;
        public boolean isDebug;
        public String bannerKey;
        public boolean isAutoLoadSet;
        public boolean isAutoLoad;
        public int weight;
        public Class<? extends BaseAdSource> adSourceClass;
        public Class<? extends Job> jobClass;
        public Holder<String> sourceList;
        public Flag<Boolean> callbackFlag;
        public AdStrategy strategy;
        public AdCallback adCallback;
        public Class<? extends Activity> activityClass;
        public Class<? extends TaskQueue<Runnable>> executorClass;
        public AdLoader loader;
        public String splashName;
        public String bannerName;
        public boolean isPreloadable;
        public boolean logConfigsSet;
        public LogConfigE[] logConfigs;
        public boolean isFeedEnabled;
        public boolean cacheLimitSet;
        public int cacheLimit;
        public List<String> sourceClass;
        public boolean retryCountSet;
        public int retryCount;
        public LoadStrategy loadStrategy;
        public boolean isSecureSet;
        public boolean isSecure;
        public boolean isSilentSet;
        public boolean isSilent;
        public boolean isPreloadSet;
        public boolean isPreload;
        public LogSettings logSettings;
        public boolean cacheMinutesSet;
        public int cacheMinutes;
        public SdkInfo sdkInfo;
        public boolean sourceMapSet;
        public Map<String, List<String>> sourceMap;

        @Override
        public String toString() {
            return StringDecoder.decode("") + this.adSourceCount
                    + StringDecoder.decode("") + this.isEnabled
                    + StringDecoder.decode("") + this.appId
                    + StringDecoder.decode("") + this.placementId
                    + StringDecoder.decode("") + this.appKey
                    + StringDecoder.decode("") + this.appSecret
                    + StringDecoder.decode("") + this.adUnitId
                    + StringDecoder.decode("") + this.sourceName
                    + StringDecoder.decode("") + this.requestUrl
                    + StringDecoder.decode("") + this.description
                    + StringDecoder.decode("") + this.bannerUrl
                    + StringDecoder.decode("") + this.versionName
                    + StringDecoder.decode("") + this.title
                    + StringDecoder.decode("") + this.appName
                    + StringDecoder.decode("") + this.appVersion
                    + StringDecoder.decode("") + this.apiKey
                    + StringDecoder.decode("") + this.pollInterval
                    + StringDecoder.decode("") + this.maxRetries
                    + StringDecoder.decode("") + this.adTypeName
                    + StringDecoder.decode("") + this.tagName
                    + StringDecoder.decode("") + this.mode
                    + StringDecoder.decode("") + this.platform
                    + StringDecoder.decode("") + this.slotId
                    + StringDecoder.decode("") + this.deviceId
                    + StringDecoder.decode("") + this.mediaId
                    + StringDecoder.decode("") + this.rewardId
                    + StringDecoder.decode("") + this.interstitialId
                    + StringDecoder.decode("") + this.nativeId
                    + StringDecoder.decode("") + this.bannerId
                    + StringDecoder.decode("") + this.videoId
                    + StringDecoder.decode("") + this.cacheKey
                    + StringDecoder.decode("") + this.feedKey
                    + StringDecoder.decode("") + this.splashUrl
                    + StringDecoder.decode("") + this.interstitialUrl
                    + StringDecoder.decode("") + this.extraId
                    + StringDecoder.decode("") + this.timeout
                    + StringDecoder.decode("") + this.configName
                    + StringDecoder.decode("") + this.packageName
                    + StringDecoder.decode("") + this.channelName
                    + StringDecoder.decode("") + this.userId
                    + StringDecoder.decode("") + this.logTag
                    + StringDecoder.decode("") + this.extraInfo
                    + StringDecoder.decode("") + this.sourceIds
                    + StringDecoder.decode("") + this.adTypeIds
                    + StringDecoder.decode("") + this.hasTimeout
                    + StringDecoder.decode("") + this.isReportable
                    + StringDecoder.decode("") + this.sourceIdList
                    + StringDecoder.decode("") + this.configKey
                    + StringDecoder.decode("") + this.appSecretAlt
                    + StringDecoder.decode("") + this.adKey
                    + StringDecoder.decode("") + this.sdkVersion
                    + StringDecoder.decode("") + this.sourceKey
                    + StringDecoder.decode("") + this.configPath
                    + StringDecoder.decode("") + this.deviceKey
                    + StringDecoder.decode("") + this.isEnabledFlag
                    + StringDecoder.decode("") + this.adLabel
                    + StringDecoder.decode("") + this.mediaKey
                    + StringDecoder.decode("") + this.userName
                    + StringDecoder.decode("") + this.adCategory
                    + StringDecoder.decode("") + this.isLoggable
                    + StringDecoder.decode("") + this.isTest
                    + StringDecoder.decode("") + this.priority
                    + StringDecoder.decode("") + this.isNative
                    + StringDecoder.decode("") + this.isDebug
                    + StringDecoder.decode("") + this.bannerKey
                    + StringDecoder.decode("") + this.isAutoLoad
                    + StringDecoder.decode("") + this.weight
                    + StringDecoder.decode("") + this.adSourceClass
                    + StringDecoder.decode("") + this.jobClass
                    + StringDecoder.decode("") + this.sourceList
                    + StringDecoder.decode("") + this.callbackFlag
                    + StringDecoder.decode("") + this.strategy
                    + StringDecoder.decode("") + this.adCallback
                    + StringDecoder.decode("") + this.activityClass
                    + StringDecoder.decode("") + this.executorClass
                    + StringDecoder.decode("") + this.loader
                    + StringDecoder.decode("") + this.splashName
                    + StringDecoder.decode("") + this.bannerName
                    + StringDecoder.decode("") + this.isPreloadable
                    + StringDecoder.decode("") + Arrays.deepToString(this.logConfigs)
                    + StringDecoder.decode("") + this.isFeedEnabled
                    + StringDecoder.decode("") + this.cacheLimit
                    + StringDecoder.decode("") + this.sourceClass
                    + StringDecoder.decode("") + this.retryCount
                    + StringDecoder.decode("") + this.loadStrategy
                    + StringDecoder.decode("") + this.isSecure
                    + StringDecoder.decode("") + this.isSilent
                    + StringDecoder.decode("") + this.isPreload
                    + StringDecoder.decode("") + this.logSettings
                    + StringDecoder.decode("") + this.cacheMinutes
                    + StringDecoder.decode("") + this.sdkInfo
                    + StringDecoder.decode("") + this.sourceMap
                    + StringDecoder.decode("");
        }

        public AdConfig.Builder setActivityClass(Class<? extends Activity> activityClass) {
            this.activityClass = activityClass;
            return this;
        }

        public AdConfig.Builder setExecutorClass(Class<? extends TaskQueue<Runnable>> executorClass) {
            this.executorClass = executorClass;
            return this;
        }

        public AdConfig.Builder setSdkInfo(SdkInfo sdkInfo) {
            this.sdkInfo = sdkInfo;
            return this;
        }

        public AdConfig.Builder setSourceMap(Map<String, List<String>> map) {
            this.sourceMap = map;
            this.sourceMapSet = true;
            return this;
        }

        public AdConfig.Builder setLogSettings(LogSettings logSettings) {
            this.logSettings = logSettings;
            return this;
        }

        public AdConfig.Builder setIsPreload(boolean preload) {
            this.isPreload = preload;
            this.isPreloadSet = true;
            return this;
        }

        public AdConfig.Builder setIsSilent(boolean silent) {
            this.isSilent = silent;
            this.isSilentSet = true;
            return this;
        }

        public AdConfig.Builder setIsSecure(boolean secure) {
            this.isSecure = secure;
            this.isSecureSet = true;
            return this;
        }

        public AdConfig.Builder setIsPreloadable(boolean isPreloadable) {
            this.isPreloadable = isPreloadable;
            return this;
        }

        public AdConfig.Builder setCacheMinutes(int cacheMinutes) {
            this.cacheMinutes = cacheMinutes;
            this.cacheMinutesSet = true;
            return this;
        }

        public AdConfig.Builder setAdSourceCount(int adSourceCount) {
            this.adSourceCount = adSourceCount;
            this.adSourceCountSet = true;
            return this;
        }

        public AdConfig.Builder setIsEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
            return this;
        }

        public AdConfig.Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public AdConfig.Builder setPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }

        public AdConfig.Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public AdConfig.Builder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public AdConfig.Builder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public AdConfig.Builder setSourceName(String sourceName) {
            this.sourceName = sourceName;
            return this;
        }

        public AdConfig.Builder setRequestUrl(String requestUrl) {
            this.requestUrl = requestUrl;
            return this;
        }

        public AdConfig.Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public AdConfig.Builder setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
            return this;
        }

        public AdConfig.Builder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public AdConfig.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public AdConfig.Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public AdConfig.Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public AdConfig.Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public AdConfig.Builder setPollInterval(int pollInterval) {
            this.pollInterval = pollInterval;
            return this;
        }

        public AdConfig.Builder setMaxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        public AdConfig.Builder setAdTypeName(String adTypeName) {
            this.adTypeName = adTypeName;
            return this;
        }

        public AdConfig.Builder setTagName(String tagName) {
            this.tagName = tagName;
            return this;
        }

        public AdConfig.Builder setMode(AppContextHolder.Mode mode) {
            this.mode = mode;
            return this;
        }

        public AdConfig.Builder setPlatform(Platform platform) {
            this.platform = platform;
            return this;
        }

        public AdConfig.Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public AdConfig.Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public AdConfig.Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public AdConfig.Builder setRewardId(String rewardId) {
            this.rewardId = rewardId;
            return this;
        }

        public AdConfig.Builder setInterstitialId(String interstitialId) {
            this.interstitialId = interstitialId;
            return this;
        }

        public AdConfig.Builder setNativeId(String nativeId) {
            this.nativeId = nativeId;
            return this;
        }

        public AdConfig.Builder setBannerId(String bannerId) {
            this.bannerId = bannerId;
            return this;
        }

        public AdConfig.Builder setVideoId(String videoId) {
            this.videoId = videoId;
            return this;
        }

        public AdConfig.Builder setCacheKey(String cacheKey) {
            this.cacheKey = cacheKey;
            return this;
        }

        public AdConfig.Builder setFeedKey(String feedKey) {
            this.feedKey = feedKey;
            return this;
        }

        public AdConfig.Builder setSplashUrl(String splashUrl) {
            this.splashUrl = splashUrl;
            return this;
        }

        public AdConfig.Builder setInterstitialUrl(String interstitialUrl) {
            this.interstitialUrl = interstitialUrl;
            return this;
        }

        public AdConfig.Builder setExtraId(String extraId) {
            this.extraId = extraId;
            return this;
        }

        public AdConfig.Builder setTimeout(String timeout) {
            this.timeout = timeout;
            return this;
        }

        public AdConfig.Builder setConfigName(String configName) {
            this.configName = configName;
            return this;
        }

        public AdConfig.Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public AdConfig.Builder setChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        public AdConfig.Builder setUserId(boolean userId) {
            this.userId = userId;
            this.userIdSet = true;
            return this;
        }

        public AdConfig.Builder setLogTag(String logTag) {
            this.logTag = logTag;
            this.logTagSet = true;
            return this;
        }

        public AdConfig.Builder setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            this.extraInfoSet = true;
            return this;
        }

        public AdConfig.Builder setSourceIds(List<String> sourceIds) {
            this.sourceIds = sourceIds;
            return this;
        }

        public AdConfig.Builder setAdTypeIds(List<String> adTypeIds) {
            this.adTypeIds = adTypeIds;
            return this;
        }

        public AdConfig.Builder setHasTimeout(boolean hasTimeout) {
            this.hasTimeout = hasTimeout;
            return this;
        }

        public AdConfig.Builder setIsReportable(boolean isReportable) {
            this.isReportable = isReportable;
            return this;
        }

        public AdConfig.Builder setSourceIdList(String sourceIdList) {
            this.sourceIdList = sourceIdList;
            return this;
        }

        public AdConfig.Builder setConfigKey(String configKey) {
            this.configKey = configKey;
            return this;
        }

        public AdConfig.Builder setAppSecretAlt(String appSecretAlt) {
            this.appSecretAlt = appSecretAlt;
            return this;
        }

        public AdConfig.Builder setAdKey(String adKey) {
            this.adKey = adKey;
            return this;
        }

        public AdConfig.Builder setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public AdConfig.Builder setSourceKey(String sourceKey) {
            this.sourceKey = sourceKey;
            return this;
        }

        public AdConfig.Builder setConfigPath(String configPath) {
            this.configPath = configPath;
            return this;
        }

        public AdConfig.Builder setDeviceKey(String deviceKey) {
            this.deviceKey = deviceKey;
            return this;
        }

        public AdConfig.Builder setIsEnabledFlag(boolean isEnabledFlag) {
            this.isEnabledFlag = isEnabledFlag;
            return this;
        }

        public AdConfig.Builder setAdLabel(String adLabel) {
            this.adLabel = adLabel;
            return this;
        }

        public AdConfig.Builder setMediaKey(String mediaKey) {
            this.mediaKey = mediaKey;
            return this;
        }

        public AdConfig.Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public AdConfig.Builder setAdCategory(String adCategory) {
            this.adCategory = adCategory;
            return this;
        }

        public AdConfig.Builder setIsLoggable(boolean isLoggable) {
            this.isLoggable = isLoggable;
            return this;
        }

        public AdConfig.Builder setIsTest(boolean isTest) {
            this.isTestSet = true;
            this.isTest = isTest;
            return this;
        }

        public AdConfig.Builder setPriority(int priority) {
            this.prioritySet = true;
            this.priority = priority;
            return this;
        }

        public AdConfig.Builder setIsNative(boolean isNative) {
            this.isNativeSet = true;
            this.isNative = isNative;
            return this;
        }

        public AdConfig.Builder setIsDebug(boolean isDebug) {
            this.isDebugSet = true;
            this.isDebug = isDebug;
            return this;
        }

        public AdConfig.Builder setBannerKey(String bannerKey) {
            this.bannerKey = bannerKey;
            return this;
        }

        public AdConfig.Builder setIsAutoLoad(boolean isAutoLoad) {
            this.isAutoLoadSet = true;
            this.isAutoLoad = isAutoLoad;
            return this;
        }

        public AdConfig.Builder setWeight(int weight) {
            this.weight = weight;
            return this;
        }

        public AdConfig.Builder setAdSourceClass(Class<? extends BaseAdSource> adSourceClass) {
            this.adSourceClass = adSourceClass;
            return this;
        }

        public AdConfig.Builder setJobClass(Class<? extends Job> jobClass) {
            this.jobClass = jobClass;
            return this;
        }

        public AdConfig.Builder setSourceList(Holder<String> sourceList) {
            this.sourceList = sourceList;
            return this;
        }

        public AdConfig.Builder setCallbackFlag(Flag<Boolean> callbackFlag) {
            this.callbackFlag = callbackFlag;
            return this;
        }

        public AdConfig.Builder setStrategy(AdStrategy strategy) {
            this.strategy = strategy;
            return this;
        }

        public AdConfig.Builder setAdCallback(AdCallback adCallback) {
            this.adCallback = adCallback;
            return this;
        }

        public AdConfig.Builder setLoader(AdLoader loader) {
            this.loader = loader;
            return this;
        }

        public AdConfig.Builder setSplashName(String splashName) {
            this.splashName = splashName;
            return this;
        }

        public AdConfig.Builder setBannerName(String bannerName) {
            this.bannerName = bannerName;
            return this;
        }

        public AdConfig.Builder setLogConfigs(LogConfigE[] logConfigs) {
            this.logConfigs = logConfigs;
            this.logConfigsSet = true;
            return this;
        }

        public AdConfig.Builder setIsFeedEnabled(boolean isFeedEnabled) {
            this.isFeedEnabled = isFeedEnabled;
            return this;
        }

        public AdConfig.Builder setSourceClass(List<String> sourceClass) {
            this.sourceClass = sourceClass;
            return this;
        }

        public AdConfig.Builder setCacheLimit(int cacheLimit) {
            this.cacheLimit = cacheLimit;
            this.cacheLimitSet = true;
            return this;
        }

        public AdConfig.Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            this.retryCountSet = true;
            return this;
        }

        public AdConfig.Builder setLoadStrategy(LoadStrategy loadStrategy) {
            this.loadStrategy = loadStrategy;
            return this;
        }

        public AdConfig build() {
            int adSourceCountValue = this.adSourceCount;
            if (!this.adSourceCountSet) {
                adSourceCountValue = AdConfig.getDefaultAdSourceCount();
            }

            boolean userIdValue = this.userId;
            if (!this.userIdSet) {
                userIdValue = AdConfig.getDefaultUserId();
            }

            String logTagValue = this.logTag;
            if (!this.logTagSet) {
                logTagValue = AdConfig.getDefaultLogTag();
            }

            String extraInfoValue = this.extraInfo;
            if (!this.extraInfoSet) {
                extraInfoValue = AdConfig.getDefaultExtraInfo();
            }

            boolean isTestValue = this.isTest;
            if (!this.isTestSet) {
                isTestValue = AdConfig.getDefaultIsTest();
            }

            int priorityValue = this.priority;
            if (!this.prioritySet) {
                priorityValue = AdConfig.getDefaultPriority();
            }

            boolean isNativeValue = this.isNative;
            if (!this.isNativeSet) {
                isNativeValue = AdConfig.getDefaultIsNative();
            }

            boolean isDebugValue = this.isDebug;
            if (!this.isDebugSet) {
                isDebugValue = AdConfig.getDefaultIsDebug();
            }

            boolean isAutoLoadValue = this.isAutoLoad;
            if (!this.isAutoLoadSet) {
                isAutoLoadValue = AdConfig.getDefaultIsAutoLoad();
            }

            LogConfigE[] logConfigsValue = this.logConfigs;
            if (!this.logConfigsSet) {
                logConfigsValue = AdConfig.getDefaultLogConfigs();
            }

            int cacheLimitValue = this.cacheLimit;
            if (!this.cacheLimitSet) {
                cacheLimitValue = AdConfig.getDefaultCacheLimit();
            }

            int retryCountValue = this.retryCount;
            if (!this.retryCountSet) {
                retryCountValue = AdConfig.getDefaultRetryCount();
            }

            boolean isSecureValue = this.isSecure;
            if (!this.isSecureSet) {
                isSecureValue = AdConfig.getDefaultIsSecure();
            }

            boolean isSilentValue = this.isSilent;
            if (!this.isSilentSet) {
                isSilentValue = AdConfig.getDefaultIsSilent();
            }

            boolean isPreloadValue = this.isPreload;
            if (!this.isPreloadSet) {
                isPreloadValue = AdConfig.getDefaultIsPreload();
            }

            int cacheMinutesValue = this.cacheMinutes;
            if (!this.cacheMinutesSet) {
                cacheMinutesValue = AdConfig.getDefaultCacheMinutes();
            }

            Map sourceMapValue = this.sourceMap;
            if (!this.sourceMapSet) {
                sourceMapValue = AdConfig.getDefaultSourceMap();
            }

            AdConfig config = new AdConfig(adSourceCountValue, this.isEnabled, this.appId, this.placementId, this.appKey, this.appSecret, this.adUnitId, this.sourceName, this.requestUrl, this.description, this.bannerUrl, this.versionName, this.title, this.appName, this.appVersion, this.apiKey, this.pollInterval, this.maxRetries, this.adTypeName, this.tagName, this.mode, this.platform, this.slotId, this.deviceId, this.mediaId, this.rewardId, this.interstitialId, this.nativeId, this.bannerId, this.videoId, this.cacheKey, this.feedKey, this.splashUrl, this.interstitialUrl, this.extraId, this.timeout, this.configName, this.packageName, this.channelName, userIdValue, logTagValue, extraInfoValue, this.sourceIds, this.adTypeIds, this.hasTimeout, this.isReportable, this.sourceIdList, this.configKey, this.appSecretAlt, this.adKey, this.sdkVersion, this.sourceKey, this.configPath, this.deviceKey, this.isEnabledFlag, this.adLabel, this.mediaKey, this.userName, this.adCategory, this.isLoggable, isTestValue, priorityValue, isNativeValue, isDebugValue, this.bannerKey, isAutoLoadValue, this.weight, this.adSourceClass, this.jobClass, this.sourceList, this.callbackFlag, this.strategy, this.adCallback, this.activityClass, this.executorClass, this.loader, this.splashName, this.bannerName, this.isPreloadable, logConfigsValue, this.isFeedEnabled, cacheLimitValue, this.sourceClass, retryCountValue, this.loadStrategy, isSecureValue, isSilentValue, isPreloadValue, this.logSettings, cacheMinutesValue, this.sdkInfo, sourceMapValue);
            return config;
        }
    }
}
