package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the app that the login changed (an event on EventBus).
 */
public final class LoginEventBus {
    /** The event posted when the login changed. */
    public static class LoginChanged {
    }

    private static final LoginEventBus INSTANCE = new LoginEventBus();

    public static LoginEventBus getInstance() {
        return INSTANCE;
    }

    public void notifyLoginChanged() {
        // A new empty event each time; subscribers learn only that the login changed, not how.
        EventBus.getDefault().post(new LoginChanged());
    }
}
