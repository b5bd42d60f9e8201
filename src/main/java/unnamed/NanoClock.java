package unnamed;

public final class NanoClock extends ClockBase {

    public static final NanoClock INSTANCE = new NanoClock();

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }
}
