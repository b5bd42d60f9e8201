package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * A configured item of a position that will be loaded, with its platform and evaluated price.
 */
public class AdCandidate {
    /**
     * The item's platform picks the BaseAdSource; evaluation's score orders the candidates.
     */
    public PositionConfigBean.PositionConfigItem item;
    public PlatformPricing.PlatformConfig platformConfig;
    public AdPricing.PriceEvaluation evaluation;
}
