package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad-source ids the server gives this app, by source type.
 */
public class AdResult {
    /**
     * Starts empty rather than null.
     */
    public Map<String, AdSourceIDConfig> data = new HashMap<>();
}
