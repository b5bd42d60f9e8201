/*
 * Forwards app foreground and background switches from EventBus to registered callbacks. The
 * single instance registers itself with the default EventBus when created, and onAppState passes
 * each event to every callback, true for foreground and false otherwise.
 */
package com.cyridor.yun.major.adcore.core.managers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppStateEvent;
import unnamed.SwitchCallback;

/**
 * Tells its callbacks when the app goes to the foreground (on) or the background (off), as the
 * AppStateEvents on EventBus say.
 */
public class ProcessLifecycleObserver {
    private static final ProcessLifecycleObserver INSTANCE = new ProcessLifecycleObserver();
    /**
     * Copy-on-write, so a callback may add or remove callbacks while onAppState iterates without a
     * ConcurrentModificationException.
     */
    private final List<SwitchCallback> callbacks = new CopyOnWriteArrayList<>();

    private ProcessLifecycleObserver() {
        EventBus.getDefault().register(this);
    }

    public static ProcessLifecycleObserver getInstance() {
        return INSTANCE;
    }

    public void addCallback(SwitchCallback callback) {
        // Adding a callback already in the list keeps one entry, so it hears each switch once.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(SwitchCallback callback) {
        callbacks.remove(callback);
    }

    @Subscribe
    public void onAppState(AppStateEvent event) {
        // Any state other than FOREGROUND is passed on as false.
        boolean foreground = event.state == AppStateEvent.FOREGROUND;
        for (SwitchCallback callback : callbacks) {
            callback.onSwitchChanged(foreground);
        }
    }
}
