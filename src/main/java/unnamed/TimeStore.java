package unnamed;

/**
 * The server's time as the last login answer gave it.
 */
public final class TimeStore {
    public static volatile long serverTime;

    public static void saveTimeStamp(long timeStamp) {
        serverTime = timeStamp;
    }
}
