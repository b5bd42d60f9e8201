/*
 * Abstract base for interstitial loaders that passes the handler, source, position, ad id and eCPM
 * straight to AdLoader.
 */
package unnamed;

import com.cyridor.yun.major.adcore.core.XYAdHandler;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public abstract class InterstitialAdLoader extends AdLoader {
    public InterstitialAdLoader(XYAdHandler handler, BaseAdSource source, String positionId, String adId, double ecpm) {
        super(handler, source, positionId, adId, ecpm);
    }
}
