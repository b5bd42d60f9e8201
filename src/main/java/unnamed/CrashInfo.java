package unnamed;

public final class CrashInfo {
    public final CrashSource info;
    public final Throwable throwable;

    public final Object first;
    public final Object second;

    public CrashInfo(CrashSource info, Throwable throwable, Object first, Object second) {
        this.info = info;
        this.throwable = throwable;
        this.first = first;
        this.second = second;
    }
}
