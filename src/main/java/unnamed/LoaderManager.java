package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The process-wide pool of loaded ads that the handlers parked.
 */
public final class LoaderManager {
    private static final LoaderManager INSTANCE = new LoaderManager();
    /**
     * Guarded by this; every method that touches it is synchronized.
     */
    private final List<AdLoader> parked = new ArrayList<>();

    public static LoaderManager getInstance() {
        return INSTANCE;
    }

    /**
     * Same pool as getInstance().
     */
    public static LoaderManager getDefault() {
        return INSTANCE;
    }

    public synchronized void park(AdLoader loader) {
        // A loader is parked once, however often park is called.
        if (!parked.contains(loader)) {
            parked.add(loader);
        }
    }

    public synchronized void unpark(AdLoader loader) {
        parked.remove(loader);
    }

    /** The best parked ad for a slot, platform and channel, taken out of the pool; null when none. */
    public synchronized AdLoader acquireLoader(String slotId, String platform, String channel, String scene,
            boolean preload, boolean listenerBusy, boolean mix) {
        AdLoader best = null;
        for (AdLoader loader : parked) {
            XYAdHandler handler = loader.getHandler();
            // Slot, platform and channel must all match; expired ads are passed over.
            if (handler != null && handler.getSlotId().equals(slotId) && handler.getPlatform().equals(platform)
                    && handler.getChannel().equals(channel) && !loader.isExpired()
                    && (best == null || best.getPrice() < loader.getPrice())) {
                best = loader;
            }
        }
        return best;
    }

    /** The parked ad of a request. */
    public synchronized AdLoader findLoader(String requestId) {
        for (AdLoader loader : parked) {
            // A null requestId finds nothing.
            if (requestId != null && requestId.equals(loader.getRequestId())) {
                return loader;
            }
        }
        return null;
    }
}
