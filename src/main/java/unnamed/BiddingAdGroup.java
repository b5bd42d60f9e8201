package unnamed;

import android.app.Activity;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The bidding group of a position: all its loaders bid at once; when all have answered, or the
 * timeout has come, the best price wins and the others hear they lost.
 */
public class BiddingAdGroup extends AdLoaderController {
    /** The group's timeout and its end when nothing can be shown. */
    public class BatchControl implements AdBatchController {
        public boolean enabled = true;
        public boolean cancelled;

        @Override
        public Runnable getTimeoutTask() {
            // Once cancel() has run the timeout does nothing; otherwise isExpired is set before
            // requestAd() runs, so that call already sees the group as expired.
            return () -> {
                if (!cancelled) {
                    isExpired = true;
                    requestAd();
                }
            };
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public void cancel() {
            cancelled = true;
        }

        @Override
        public void showFallback() {
            stop();
        }

        @Override
        public void stop() {
            // With no listener set, the failure goes unreported.
            if (listener != null) {
                listener.onAdFailed("no bid");
            }
        }
    }

    public BiddingAdGroup(AdLoadConfig config) {
        super(config);
        // Each group gets its own batch control, so cancelling one group's timeout leaves other
        // groups alone.
        setConfig(new BatchControl());
    }

    /** A loader for each configured item whose network is known, best configured price first. */
    public static List<AdLoader> createLoaders(XYAdHandler handler, AdLoadConfig config, PositionConfigBean bean) {
        List<AdLoader> loaders = new ArrayList<>();
        for (PositionConfigBean.PositionConfigItem item : bean.getAdConfig()) {
            BaseAdSource source = BaseAdSource.get(item.getAdPlatform());
            if (source != null) {
                loaders.add(source.createLoader(handler, config.getPositionId(), item));
            }
        }
        return loaders;
    }

    @Override
    public void onSwitch(AdLoader winner, AdLoader previous) {
        // Walks the chain from firstLoader; every bidding loader except the winner hears that it
        // lost.
        for (AdLoader loader = firstLoader; loader != null; loader = loader.getNext()) {
            if (loader != winner && loader.isBidding()) {
                loader.notifyBidLoss(winner);
            }
        }
        // previous may be null or stand outside the chain; it hears the loss too, unless it is the
        // winner.
        if (previous != null && previous != winner && previous.isBidding()) {
            previous.notifyBidLoss(winner);
        }
    }

    @Override
    public void showAd(Activity activity, int layerId) {
        AdLoader current = getCurrentLoader();
        // Only the current loader is told it was selected; with none, nothing happens.
        if (current != null) {
            current.onSelected();
        }
    }

    @Override
    public boolean canLoad() {
        // A destroyed or empty group never loads.
        return !destroyed && !isEmpty();
    }
}
