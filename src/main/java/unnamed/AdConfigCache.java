package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad configuration this app keeps.
 */
public final class AdConfigCache {
    public static final Map<String, AdSourceIDConfig> sourceConfigs = new ConcurrentHashMap<>();

    /** This app's ids at a platform, or null. */
    public static AdSourceIDConfig getConfig(String platform) {
        return platform == null ? null : sourceConfigs.get(platform);
    }
}
