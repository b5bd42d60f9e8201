package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad configuration this app keeps: the global config in memory; the position map and the
 * ad-source ids also in the "ad_config" store, for the next run.
 */
public final class AdConfigCache {
    /**
     * Keys are upper-case source types, as AdSourceManager.reload copies them in.
     */
    public static final Map<String, AdSourceIDConfig> sourceConfigs = new ConcurrentHashMap<>();
    private static volatile CachedConfig cached;

    private static MMKV store() {
        return KvStore.open("ad_config");
    }

    /** This app's ids at a platform, or null. */
    public static AdSourceIDConfig getConfig(String platform) {
        // Looks the key up as given; stored keys are upper-case, so a lower-case platform finds
        // nothing.
        return platform == null ? null : sourceConfigs.get(platform);
    }

    /** The global config last cached, or null. */
    public static AdConfig getConfig() {
        CachedConfig c = getCachedConfig();
        return c != null ? c.config : null;
    }

    /**
     * Memory only; a new run starts with no global config.
     */
    public static synchronized void cacheConfig(AdConfig config) {
        CachedConfig c = new CachedConfig();
        c.timestamp = System.currentTimeMillis();
        c.config = config;
        cached = c;
    }

    public static CachedConfig getCachedConfig() {
        return cached;
    }

    /** The config is cached and under 30 minutes old. */
    public static boolean isCacheValid() {
        CachedConfig c = cached;
        // 30 * 60 * 1000 = 1,800,000 ms; a config cached at 10:00 is valid until just before
        // 10:30.
        return c != null && System.currentTimeMillis() - c.timestamp < 30 * 60 * 1000L;
    }

    public static void cachePositions(Map<String, String> positions) {
        store().encode("positions", JSON.toJSONString(positions));
    }

    public static Map<String, String> getCachedPositions() {
        String json = store().decodeString("positions");
        // Nothing stored gives a new empty, mutable map, never null.
        return json == null ? new HashMap<>() : JSON.parseObject(json, new TypeReference<Map<String, String>>() {
        });
    }

    public static void setCacheToken(String token) {
        store().encode("cache_token", token);
    }

    /** Keeps the ad-source ids the server answered, by upper-case source type. */
    public static void recordResult(AdResult result) {
        if (result == null || result.data == null) {
            return;
        }
        // Keys differing only in case collapse into one entry, and the later one in iteration
        // order wins.
        Map<String, AdSourceIDConfig> upper = new HashMap<>();
        for (Map.Entry<String, AdSourceIDConfig> e : result.data.entrySet()) {
            upper.put(e.getKey().toUpperCase(), e.getValue());
        }
        store().encode("source_ids", JSON.toJSONString(upper));
        // Reload after the write, so the in-memory maps read the ids just stored.
        AdSourceManager.reload();
    }

    public static Map<String, AdSourceIDConfig> getRecordedSources() {
        String json = store().decodeString("source_ids");
        return json == null ? new HashMap<>() : JSON.parseObject(json, new TypeReference<Map<String, AdSourceIDConfig>>() {
        });
    }
}
