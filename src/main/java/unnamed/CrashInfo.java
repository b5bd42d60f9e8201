package unnamed;

import org.greenrobot.eventbus.EventBus;

public final class CrashInfo {
    public final EventBus info;
    public final Throwable throwable;

    public final Object first;
    public final Object second;

    public CrashInfo(EventBus info, Throwable throwable, Object first, Object second) {
        this.info = info;
        this.throwable = throwable;
        this.first = first;
        this.second = second;
    }
}
