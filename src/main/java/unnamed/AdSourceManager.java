/*
 * Holds the ad-source ids last stored by AdConfigCache as a single instance, and keeps
 * AdConfigCache.sourceConfigs filled with the same entries.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * This app's ids at each ad network, by upper-case source type, as the server last gave them.
 */
public final class AdSourceManager {
    private static final AdSourceManager INSTANCE = new AdSourceManager();
    private volatile Map<String, AdSourceIDConfig> configs = new HashMap<>();

    public static AdSourceManager getInstance() {
        return INSTANCE;
    }

    public static void init() {
        reload();
    }

    public static void reload() {
        // Swaps in a whole new map instead of editing the old one; AdConfigCache.recordResult
        // calls this after it stores new ids.
        INSTANCE.configs = AdConfigCache.getRecordedSources();
        AdConfigCache.sourceConfigs.clear();
        AdConfigCache.sourceConfigs.putAll(INSTANCE.configs);
    }

    public Map<String, AdSourceIDConfig> getAdSourceIdConfigs() {
        return configs;
    }

    public AdSourceIDConfig getSourceConfig(String sourceType) {
        // recordResult stores keys in upper case, so the lookup upper-cases too: "abc" finds the
        // entry stored as "ABC".
        return sourceType == null ? null : configs.get(sourceType.toUpperCase());
    }
}
