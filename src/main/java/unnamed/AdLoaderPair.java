package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * The loader a chain starts from and the one it is at.
 */
public class AdLoaderPair {
    /**
     * head stays at the chain's start while current moves along it.
     */
    public AdLoader head;
    public AdLoader current;
}
