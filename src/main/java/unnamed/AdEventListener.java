package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * Hears each loaded ad of a handler's positions.
 */
public interface AdEventListener {
    /**
     * Whether the listener currently wants loaded ads.
     */
    boolean isReady();

    void onAdLoaded(AdLoader loader);
}
