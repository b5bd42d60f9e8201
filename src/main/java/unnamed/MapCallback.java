/*
 * Receives a map of ad entries keyed by integers.
 */
package unnamed;

import java.util.HashMap;

public interface MapCallback {
    void onEntriesChanged(HashMap<Integer, AdEntry> entryMap);
}
