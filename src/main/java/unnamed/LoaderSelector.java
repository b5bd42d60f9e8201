/*
 * Chooses loaded ads that can still be shown. select keeps the given loader if it loaded and
 * hasn't expired, and otherwise asks the handler for one. selectAll walks a loader's next chain.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks loaders for a scene: the given one while it can show, else the handler's parked ones.
 */
public final class LoaderSelector {
    public static AdLoader select(String scene, XYAdHandler handler, AdLoader input, boolean decode) {
        if (input != null && input.loadSucceeded && !input.isExpired()) {
            return input;
        }
        // With no handler there is nothing to take, so the result is null.
        return handler != null ? handler.takeLoader(false, false) : null;
    }

    public static AdLoader[] selectAll(String scene, XYAdHandler handler, AdLoader loader, boolean firstOnly, boolean mix) {
        List<AdLoader> found = new ArrayList<>();
        for (AdLoader l = loader; l != null; l = l.getNext()) {
            if (l.loadSucceeded && !l.isExpired()) {
                found.add(l);
                // With firstOnly the array holds at most one loader.
                if (firstOnly) {
                    break;
                }
            }
        }
        // Gives an empty array, not null, when no loader qualifies.
        return found.toArray(new AdLoader[0]);
    }
}
