package unnamed;

import android.app.Activity;

/**
 * The login screen's manager: it is told which activity the login runs over.
 */
public final class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        // Asks AccountState on every call; nothing is cached here.
        return AccountState.getInstance().isLoggedIn();
    }

    public void bindActivity(Activity activity, ActivityStack.ActivityListener listener) {
        ActivityStack stack = ActivityStack.getInstance();
        // The listener is set before the activity, so it is in place for whatever
        // setCurrentActivity triggers.
        stack.listener = listener;
        stack.setCurrentActivity(activity);
    }
}
