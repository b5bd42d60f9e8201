/*
 * Removes an ad listener from AdLifecycleManager when the lifecycle it observes is destroyed. The
 * two factories choose the removal path: forPending stores the owner, so unregisterObserver is
 * called with that owner and listener; forListener stores no owner, so removeListener is called
 * instead.
 */
package com.cyridor.yun.major.adcore.ad.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.AdLifecycleManager;
import unnamed.Listener;

/**
 * Drops an ad-detection listener (waiting or registered) when its owner is destroyed.
 */
public class MonitorObserver implements LifecycleEventObserver {
    private final LifecycleOwner pendingOwner;
    private final Listener listener;

    private MonitorObserver(LifecycleOwner pendingOwner, Listener listener) {
        this.pendingOwner = pendingOwner;
        this.listener = listener;
    }

    /** For a listener still waiting for the manager's start. */
    public static MonitorObserver forPending(LifecycleOwner owner, Listener listener) {
        return new MonitorObserver(owner, listener);
    }

    /** For a registered listener. */
    public static MonitorObserver forListener(Listener listener) {
        return new MonitorObserver(null, listener);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Every event except ON_DESTROY is ignored.
        if (event != Lifecycle.Event.ON_DESTROY) {
            return;
        }
        // Unsubscribes itself first, so the cleanup runs once for this lifecycle.
        source.getLifecycle().removeObserver(this);
        // A non-null pendingOwner marks the pending case; the owner passed on is the one stored at
        // creation, not source.
        if (pendingOwner != null) {
            AdLifecycleManager.unregisterObserver(pendingOwner, listener);
        } else {
            AdLifecycleManager.removeListener(listener);
        }
    }
}
