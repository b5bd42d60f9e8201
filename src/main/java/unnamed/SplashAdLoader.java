/*
 * An abstract AdLoader for splash ads that adds nothing and hands all five constructor arguments
 * to AdLoader.
 */
package unnamed;

import com.cyridor.yun.major.adcore.core.XYAdHandler;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public abstract class SplashAdLoader extends AdLoader {
    public SplashAdLoader(XYAdHandler handler, BaseAdSource source, String positionId, String adId, double ecpm) {
        super(handler, source, positionId, adId, ecpm);
    }
}
