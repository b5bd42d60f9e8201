package unnamed;

import android.app.Activity;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * The waterfall group of a position: all its loaders load at once, the best that answers in
 * order wins.
 */
public class MediationAdWaterfall extends AbstractAdDispatcher {
    /**
     * Not set in this class; whoever prices the group fills it in.
     */
    public AdPriceCalculator.PriceInfo finalPrice;

    public MediationAdWaterfall(AdLoadConfig config) {
        super(config);
    }

    /**
     * Neither the activity nor layerId is used. Showing only tells the best loader it was
     * selected, and nothing happens when there is no best loader.
     */
    @Override
    public void showAd(Activity activity, int layerId) {
        AdLoader best = getBestLoader();
        if (best != null) {
            best.onSelected();
        }
    }

    /**
     * False once destroyed, or when isEmpty() reports the group empty.
     */
    @Override
    public boolean canLoad() {
        return !destroyed && !isEmpty();
    }
}
