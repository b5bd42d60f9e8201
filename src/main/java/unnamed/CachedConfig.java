package unnamed;

/**
 * The last global ad config and when it was cached.
 */
public class CachedConfig {
    /**
     * When config was stored; both fields describe the same cached copy.
     */
    public long timestamp;
    public AdConfig config;
}
