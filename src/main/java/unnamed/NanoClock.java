package unnamed;

import kotlinx.coroutines.scheduling.SchedulerTimeSource;

public final class NanoClock extends SchedulerTimeSource {

    public static final NanoClock INSTANCE = new NanoClock();

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }
}
