/*
 * Keeps one registry of ad networks for the whole process, keyed by source type, where
 * BaseAdLoader and BiddingAdGroup look up the network that makes each item's loader.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An ad network: its source type, and the loaders it makes for a position's configured items.
 */
public abstract class BaseAdSource {
    private static final Map<String, BaseAdSource> SOURCES = new ConcurrentHashMap<>();

    public static void register(BaseAdSource source) {
        // Registering a second source with the same type replaces the first.
        SOURCES.put(source.getSourceType(), source);
    }

    public static BaseAdSource get(String platform) {
        // A null platform gives null here, since ConcurrentHashMap would throw on a null key.
        return platform == null ? null : SOURCES.get(platform);
    }

    public abstract String getSourceType();

    public abstract AdLoader createLoader(XYAdHandler handler, String positionId, PositionConfigBean.PositionConfigItem item);
}
