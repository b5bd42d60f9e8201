package unnamed;

/**
 * Posted on EventBus when the app comes to the foreground (1) or goes to the background (2).
 */
public class AppStateEvent {
    /**
     * The values of state.
     */
    public static final int FOREGROUND = 1;
    public static final int BACKGROUND = 2;
    public final int state;

    public AppStateEvent(int state) {
        this.state = state;
    }
}
