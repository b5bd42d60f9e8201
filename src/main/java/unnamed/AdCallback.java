package unnamed;

/**
 * What the caller of a position's load hears.
 */
public interface AdCallback {
    /**
     * Called once the position's ad has loaded.
     */
    void onAdLoaded();

    void onAdFailed(String message);

    void onError(AdError error);
}
