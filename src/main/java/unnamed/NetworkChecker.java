package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

/**
 * Whether this app can load from a platform: it has ids there.
 */
public final class NetworkChecker {
    private static final NetworkChecker INSTANCE = new NetworkChecker();

    public static NetworkChecker getInstance() {
        return INSTANCE;
    }

    /**
     * Only the name and the presence of config are checked; the ids inside config are not read. A
     * null or empty platform gives false.
     */
    public boolean isAvailable(String platform, AdSourceIDConfig config) {
        return platform != null && !platform.isEmpty() && config != null;
    }
}
