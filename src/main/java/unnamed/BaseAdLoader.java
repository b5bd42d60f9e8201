/*
 * Builds a position's candidates in a subclass, turns each one into a loader of its network and
 * hands the loaders to the group, best score first. Subclasses supply buildAdCandidates and can
 * override loadAd or onAdsLoaded. Loaders are appended in order, and the group is released only
 * after the last one is in.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a position's configured items into loaders of its group, best price first, and starts the
 * group. Nothing starts in the constructor: {@link #start()} does the work.
 */
public abstract class BaseAdLoader {
    public final AdWaterfall dispatcher;
    public final PositionConfigBean bean;
    public final AdLoadConfig slot;
    public final String tag;
    public final boolean immediately;

    public BaseAdLoader(AdWaterfall dispatcher, PositionConfigBean bean, AdLoadConfig slot, boolean immediately) {
        this.dispatcher = dispatcher;
        this.bean = bean;
        this.slot = slot;
        this.immediately = immediately;
        // The tag looks like the class name plus the position id in brackets, e.g. "X[123] ".
        this.tag = getClass().getSimpleName() + "[" + slot.getPositionId() + "] ";
    }

    public abstract List<AdCandidate> buildAdCandidates();

    /** Hands the candidate's loader to the group. */
    public void loadAd(AdCandidate candidate, AdLoader adloader) {
        dispatcher.appendLoader(adloader);
    }

    public void onAdsLoaded(List<AdCandidate> candidates) {
    }

    public void start() {
        List<AdCandidate> candidates = buildAdCandidates();
        List<AdCandidate> loaded = new ArrayList<>();
        // Sorts in place from highest score to lowest, so buildAdCandidates must return a mutable
        // list: scores 0.8, 2.5, 1.0 become 2.5, 1.0, 0.8.
        candidates.sort((a, b) -> Double.compare(b.evaluation.getScore(), a.evaluation.getScore()));
        for (AdCandidate candidate : candidates) {
            BaseAdSource source = BaseAdSource.get(candidate.item.getAdPlatform());
            if (source == null) {
                // A candidate whose platform has no registered source is skipped and uses up no
                // order number.
                continue;
            }
            AdLoader loader = source.createLoader(slot.getHandler(), slot.getPositionId(), candidate.item);
            // The order is the loader's index among the loaders made: if the second of three
            // candidates is skipped, the others get 0 and 1.
            loader.order = loaded.size();
            loadAd(candidate, loader);
            loaded.add(candidate);
        }
        onAdsLoaded(loaded);
        // With immediately set, the group is released only after every loader has been appended.
        if (immediately) {
            dispatcher.onRelease();
        }
    }
}
