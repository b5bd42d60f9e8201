package unnamed;

/**
 * Hears the ad-detection events.
 */
public interface Listener {
    /**
     * Called once per event; type tells the event kinds apart.
     */
    void onEvent(int type, double value, long duration);
}
