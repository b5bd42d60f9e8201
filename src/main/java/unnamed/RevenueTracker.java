/*
 * Declares registering a revenue listener, reading a show limit, and tracking an ad loader.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public interface RevenueTracker {
    void registerCallback(RevenueListener listener);

    int getShowLimit();

    void trackAdLoad(AdLoader loader, RevenueListener listener);
}
