package unnamed;

import java.util.HashMap;

/**
 * Holds the ad entries detected since the last tick and hands them to the callback.
 */
public class ListenerHandler {
    public final MapCallback callback;
    private final HashMap<Integer, AdEntry> pending = new HashMap<>();
    private int nextKey;

    public ListenerHandler(MapCallback callback) {
        this.callback = callback;
    }

    public synchronized void addEntry(AdEntry entry) {
        // Keys only count up, so entries never replace one another between ticks.
        pending.put(nextKey++, entry);
    }

    public void dispatch() {
        HashMap<Integer, AdEntry> entries;
        synchronized (this) {
            // Copied and cleared under the lock; the callback runs outside it, so it can add
            // entries without deadlock.
            entries = new HashMap<>(pending);
            pending.clear();
        }
        callback.onEntriesChanged(entries);
    }
}
