package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * A position's config as the loader takes it.
 */
public class PositionInfo {
    public PositionConfigBean positionConfig;
    public boolean cacheable;

    public void setPositionConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
    }
}
