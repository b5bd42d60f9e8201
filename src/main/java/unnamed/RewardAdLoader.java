package unnamed;

import com.cyridor.yun.major.adcore.core.XYAdHandler;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * A rewarded ad's loader: a bidding group waits for its bid before it shows another ad.
 */
public abstract class RewardAdLoader extends AdLoader {
    public boolean waitingForReward;

    public RewardAdLoader(XYAdHandler handler, BaseAdSource source, String positionId, String adId, double ecpm) {
        super(handler, source, positionId, adId, ecpm);
    }

    /**
     * Only sets the flag; nothing in this class clears it.
     */
    public void startRewardWait() {
        waitingForReward = true;
    }
}
