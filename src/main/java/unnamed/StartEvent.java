package unnamed;

/**
 * Posted on EventBus when the first ad-detection listener comes (start) or the last goes.
 */
public class StartEvent {
    private final boolean start;

    public StartEvent(boolean start) {
        this.start = start;
    }

    public boolean isStart() {
        return start;
    }
}
