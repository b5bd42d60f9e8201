/*
 * Stand-in for the ad SDK manager that initialises the ad networks (their SDKs are not rebuilt):
 * initialising registers the stand-in network of StandInAdSource.
 */
package unnamed;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    public int initCount;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        initCount++;
        BaseAdSource.register(new StandInAdSource());
    }
}
