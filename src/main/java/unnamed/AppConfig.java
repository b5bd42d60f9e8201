package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

public class AppConfig {

    public static boolean setDebugEnabled(AppConfig appConfig, boolean debugEnabled) {
        appConfig.debugEnabled = debugEnabled;
        return debugEnabled;
    }

    public static String setDataPath(AppConfig appConfig, String dataPath) {
        appConfig.dataPath = dataPath;
        return dataPath;
    }

    public static Class setSourceClass(AppConfig appConfig, Class sourceClass) {
        appConfig.sourceClass = sourceClass;
        return sourceClass;
    }

    public static int setFlushInterval(AppConfig appConfig, int flushInterval) {
        appConfig.flushInterval = flushInterval;
        return flushInterval;
    }

    public static String setSourceName(AppConfig appConfig, String sourceName) {
        appConfig.sourceName = sourceName;
        return sourceName;
    }

    public static String setAuthToken(AppConfig appConfig, String authToken) {
        appConfig.authToken = authToken;
        return authToken;
    }

    public static int setSampleRate(AppConfig appConfig, int sampleRate) {
        appConfig.sampleRate = sampleRate;
        return sampleRate;
    }

    public static String setDeviceModel(AppConfig appConfig, String deviceModel) {
        appConfig.deviceModel = deviceModel;
        return deviceModel;
    }

    public static String setAccountId(AppConfig appConfig, String accountId) {
        appConfig.accountId = accountId;
        return accountId;
    }

    public static String setProxyHost(AppConfig appConfig, String proxyHost) {
        appConfig.proxyHost = proxyHost;
        return proxyHost;
    }

    public static String setPackageName(AppConfig appConfig, String packageName) {
        appConfig.packageName = packageName;
        return packageName;
    }

    public static String setAppVersion(AppConfig appConfig, String appVersion) {
        appConfig.appVersion = appVersion;
        return appVersion;
    }

    public static boolean setAutoTrackEnabled(AppConfig appConfig, boolean autoTrackEnabled) {
        appConfig.autoTrackEnabled = autoTrackEnabled;
        return autoTrackEnabled;
    }

    public static boolean setEncryptEnabled(AppConfig appConfig, boolean encryptEnabled) {
        appConfig.encryptEnabled = encryptEnabled;
        return encryptEnabled;
    }

    public static boolean setCacheEnabled(AppConfig appConfig, boolean cacheEnabled) {
        appConfig.cacheEnabled = cacheEnabled;
        return cacheEnabled;
    }

    public static String setTestServerUrl(AppConfig appConfig, String testServerUrl) {
        appConfig.testServerUrl = testServerUrl;
        return testServerUrl;
    }

    public static int setVersionCode(AppConfig appConfig, int versionCode) {
        appConfig.versionCode = versionCode;
        return versionCode;
    }

    public static String setUserAgent(AppConfig appConfig, String userAgent) {
        appConfig.userAgent = userAgent;
        return userAgent;
    }

    public static String setProductPrefix(AppConfig appConfig, String productPrefix) {
        appConfig.productPrefix = productPrefix;
        return productPrefix;
    }

    public static String setServerUrl(AppConfig appConfig, String serverUrl) {
        appConfig.serverUrl = serverUrl;
        return serverUrl;
    }

    public static String setDeviceKey(AppConfig appConfig, String deviceKey) {
        appConfig.deviceKey = deviceKey;
        return deviceKey;
    }

    public static String setDebugUrl(AppConfig appConfig, String debugUrl) {
        appConfig.debugUrl = debugUrl;
        return debugUrl;
    }

    public static String setSessionToken(AppConfig appConfig, String sessionToken) {
        appConfig.sessionToken = sessionToken;
        return sessionToken;
    }

    public static String setProductionUrl(AppConfig appConfig, String productionUrl) {
        appConfig.productionUrl = productionUrl;
        return productionUrl;
    }

    public static EventListener setListener(AppConfig appConfig, EventListener eventListener) {
        appConfig.listener = eventListener;
        return eventListener;
    }

    public static String setAppId(AppConfig appConfig, String appId) {
        appConfig.appId = appId;
        return appId;
    }

    public static String setLoginId(AppConfig appConfig, String loginId) {
        appConfig.loginId = loginId;
        return loginId;
    }

    public static List setInterceptors(AppConfig appConfig, List interceptors) {
        appConfig.interceptors = interceptors;
        return interceptors;
    }

    public static int setRetryCount(AppConfig appConfig, int retryCount) {
        appConfig.retryCount = retryCount;
        return retryCount;
    }

    public static String setApiKey(AppConfig appConfig, String apiKey) {
        appConfig.apiKey = apiKey;
        return apiKey;
    }

    public static String setProjectName(AppConfig appConfig, String projectName) {
        appConfig.projectName = projectName;
        return projectName;
    }

    public static Object setExtra(AppConfig appConfig, Object extra) {
        appConfig.extra = extra;
        return extra;
    }

    public static String setChannelId(AppConfig appConfig, String channelId) {
        appConfig.channelId = channelId;
        return channelId;
    }

    public static String setAppName(AppConfig appConfig, String appName) {
        appConfig.appName = appName;
        return appName;
    }

    public static boolean setAnonymousEnabled(AppConfig appConfig, boolean anonymousEnabled) {
        appConfig.anonymousEnabled = anonymousEnabled;
        return anonymousEnabled;
    }

    public static String setReferrer(AppConfig appConfig, String referrer) {
        appConfig.referrer = referrer;
        return referrer;
    }

    public static boolean setGzipEnabled(AppConfig appConfig, boolean gzipEnabled) {
        appConfig.gzipEnabled = gzipEnabled;
        return gzipEnabled;
    }

    public static String setRequestTimeout(AppConfig appConfig, String requestTimeout) {
        appConfig.requestTimeout = requestTimeout;
        return requestTimeout;
    }

    public static String setCacheKey(AppConfig appConfig, String cacheKey) {
        appConfig.cacheKey = cacheKey;
        return cacheKey;
    }

    public static DataFilter setDataFilter(AppConfig appConfig, DataFilter dataFilter) {
        appConfig.dataFilter = dataFilter;
        return dataFilter;
    }

    public static String setChannelCode(AppConfig appConfig, String channelCode) {
        appConfig.channelCode = channelCode;
        return channelCode;
    }

    public static String setSchemaVersion(AppConfig appConfig, String schemaVersion) {
        appConfig.schemaVersion = schemaVersion;
        return schemaVersion;
    }

    public static Class setTargetClass(AppConfig appConfig, Class targetClass) {
        appConfig.targetClass = targetClass;
        return targetClass;
    }

    public String authToken = "";
    public String loginId;
    public String appVersion = "";
    public String accountId;
    public String sourceName;
    public String appName = "";
    public String dataPath;
    public String proxyHost = "";
    public String deviceModel = "";
    public boolean debugEnabled;
    public String debugUrl = "";
    public String apiKey = "";
    public String cacheKey = "";
    public String serverUrl = "";
    public String userAgent = "";
    public String deviceKey = "";
    public String sessionToken = "";
    public String channelId = "";
    public int sampleRate;
    public String referrer;
    public String packageName = "";
    public boolean gzipEnabled;
    public EventListener listener;
    public String requestTimeout = "200000";
    public int flushInterval;
    public int retryCount = 0;
    public String testServerUrl = "http://sensorstest.example/sa?project=default_test";
    public List<Class<?>> interceptors;
    public String productionUrl = "https://sensors.example:4006/sa?project=default";
    public String schemaVersion = "1";
    public String productPrefix = "17305_prdid_";

    @NonNull
    public Class<?> targetClass;
    @NonNull
    public Class<?> sourceClass;
    public DataFilter dataFilter;
    public int versionCode = 1;
    public String channelCode;
    @NonNull
    public String projectName = "";
    public boolean cacheEnabled;
    public boolean autoTrackEnabled;
    public boolean anonymousEnabled = false;
    public boolean encryptEnabled = false;
    public Object extra;
    public String appId;
    public String cdnUrl = "https://tool.example/";
    public String testCdnUrl = "https://testtool.example/";
    public String dataPath2 = "https://tool.example/";
    public String testReportUrl = "https://testtool.example/";
    public String baseUrl = "http://portal.example/";

    public Class<?> getTargetClass() {
        return this.targetClass;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public String getServerUrl() {
        return this.serverUrl;
    }

    public int getFlushInterval() {
        return this.flushInterval;
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public String getUserAgent() {
        return this.userAgent;
    }

    public String getDeviceKey() {
        return this.deviceKey;
    }

    public String getSessionToken() {
        return this.sessionToken;
    }

    public boolean isAnonymousEnabled() {
        return this.anonymousEnabled;
    }

    public String getApiKey() {
        return this.apiKey;
    }

    public String getRequestTimeout() {
        return this.requestTimeout;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getTestServerUrl() {
        return this.testServerUrl;
    }

    public List<Class<?>> getInterceptors() {
        return this.interceptors;
    }

    public String getProductionUrl() {
        return this.productionUrl;
    }

    @Deprecated
    public int getVersionCode() {
        return this.versionCode;
    }

    public String getCdnUrl() {
        return this.cdnUrl;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getTestCdnUrl() {
        return this.testCdnUrl;
    }

    public String getDebugUrl() {
        return this.debugUrl;
    }

    public int getSampleRate() {
        return this.sampleRate;
    }

    public String getCacheKey() {
        return this.cacheKey;
    }

    public String getLoginId() {
        return this.loginId;
    }

    public String getProxyHost() {
        return this.proxyHost;
    }

    public DataFilter getDataFilter() {
        return this.dataFilter;
    }

    public static final class AppConfigBuilder {
        public int sampleRate = 1;
        public String packageName = "";
        public String requestTimeout = "200000";
        public String appVersion = "";
        public String serverUrl = "";
        public String cacheKey = "";
        public String channelId = "";
        public int retryCount = 0;
        public String userAgent = "";
        public String appName = "";
        public String deviceKey = "";
        public String authToken = "";
        public String apiKey = "";
        public String debugUrl = "";
        public String deviceModel = "";
        public String sessionToken = "";
        public String testServerUrl = "http://sensorstest.example/sa?project=default_test";
        public String productionUrl = "https://sensors.example:4006/sa?project=default";
        public String schemaVersion = "1";
        public String productPrefix = "17305_prdid_";
        public String defaultChannel = "bbznet";
        public boolean cacheEnabled;
        public boolean autoTrackEnabled = true;
        public String appId;
        public boolean anonymousEnabled = false;

        public AppConfigBuilder withSessionToken(String sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        public AppConfigBuilder withLoginId(String loginId) {
            this.loginId = loginId;
            return this;
        }

        public AppConfigBuilder withAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public AppConfigBuilder withDeviceKey(String deviceKey) {
            this.deviceKey = deviceKey;
            return this;
        }

        public String loginId;

        public String proxyHost = "";

        public AppConfigBuilder withProxyHost(String proxyHost) {
            this.proxyHost = proxyHost;
            return this;
        }

        public AppConfigBuilder withDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public AppConfigBuilder withPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public AppConfigBuilder withAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public AppConfigBuilder withChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public AppConfigBuilder withTestServerUrl(String testServerUrl) {
            this.testServerUrl = testServerUrl;
            return this;
        }

        public AppConfigBuilder withApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public AppConfigBuilder withAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public AppConfigBuilder withDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            return this;
        }

        public AppConfigBuilder withSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        public AppConfigBuilder withUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public AppConfigBuilder withCacheKey(String cacheKey) {
            this.cacheKey = cacheKey;
            return this;
        }

        public AppConfigBuilder withProjectName(@NonNull String projectName) {
            this.projectName = projectName;
            return this;
        }

        public AppConfigBuilder withServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public AppConfigBuilder withProductPackageName(String productPrefix) {
            this.productPrefix = productPrefix;
            return this;
        }

        public AppConfigBuilder withSourceClass(@NonNull Class<?> sourceClass) {
            this.sourceClass = sourceClass;
            return this;
        }

        public AppConfigBuilder withCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            return this;
        }

        public AppConfigBuilder withRequestTimeout(String requestTimeout) {
            this.requestTimeout = requestTimeout;
            return this;
        }

        public AppConfigBuilder withAnonymousEnabled(boolean anonymousEnabled) {
            this.anonymousEnabled = anonymousEnabled;
            return this;
        }

        public AppConfigBuilder withProductionUrl(String productionUrl) {
            this.productionUrl = productionUrl;
            return this;
        }

        public AppConfigBuilder withRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public AppConfigBuilder withTargetClass(@NonNull Class<?> targetClass) {
            this.targetClass = targetClass;
            return this;
        }

        public AppConfigBuilder withChannelCode(String channelCode) {
            this.channelCode = channelCode;
            return this;
        }

        public AppConfig build() {
            AppConfig appConfig = new AppConfig();
            setChannelId(appConfig, channelId);
            setSessionToken(appConfig, sessionToken);
            setDeviceModel(appConfig, deviceModel);
            setPackageName(appConfig, packageName);
            setProductPrefix(appConfig, productPrefix);
            setProductionUrl(appConfig, productionUrl);
            setApiKey(appConfig, apiKey);
            setDebugUrl(appConfig, debugUrl);
            setRequestTimeout(appConfig, requestTimeout);
            setUserAgent(appConfig, userAgent);
            setCacheKey(appConfig, cacheKey);
            setDeviceKey(appConfig, deviceKey);
            setSchemaVersion(appConfig, schemaVersion);
            setTestServerUrl(appConfig, testServerUrl);
            setProxyHost(appConfig, proxyHost);
            setAuthToken(appConfig, authToken);
            setServerUrl(appConfig, serverUrl);
            setAppName(appConfig, appName);
            setAppVersion(appConfig, appVersion);
            setRetryCount(appConfig, retryCount);
            setDebugEnabled(appConfig, debugEnabled);
            setSampleRate(appConfig, sampleRate);
            setAutoTrackEnabled(appConfig, autoTrackEnabled);
            setChannelCode(appConfig, channelCode);
            setLoginId(appConfig, loginId);
            setGzipEnabled(appConfig, gzipEnabled);
            setListener(appConfig, listener);
            setTargetClass(appConfig, targetClass);
            setSourceClass(appConfig, sourceClass);
            setProjectName(appConfig, projectName);
            setFlushInterval(appConfig, flushInterval);
            setExtra(appConfig, extra);
            setInterceptors(appConfig, interceptors);
            setAppId(appConfig, appId);
            setSourceName(appConfig, sourceName);
            setAnonymousEnabled(appConfig, anonymousEnabled);
            setEncryptEnabled(appConfig, encryptEnabled);
            setDataFilter(appConfig, dataFilter);
            setDataPath(appConfig, dataPath);
            setReferrer(appConfig, referrer);
            setAccountId(appConfig, accountId);
            setCacheEnabled(appConfig, cacheEnabled);
            setVersionCode(appConfig, versionCode);
            DebugModeRegistry.setEnabled(debugEnabled);
            DebugModeBridge.setEnabled(debugEnabled);
            if (TextUtils.isEmpty(proxyHost)) {
                setProxyHost(appConfig, packageName);
            }
            return appConfig;
        }

        public String referrer;

        public String dataPath;
        public String sourceName;

        public int versionCode = 1;
        public boolean debugEnabled;
        public DataFilter dataFilter;
        public boolean encryptEnabled = false;
        public int flushInterval;
        @NonNull
        public String projectName = "";
        public String accountId;
        public String channelCode;
        public EventListener listener;
        public boolean gzipEnabled;
        @NonNull
        public Class<?> targetClass;
        @NonNull
        public Class<?> sourceClass;
        public Object extra;
        public List<Class<?>> interceptors;
    }
}
