package unnamed;

public interface AdBatchController {
    Runnable getTimeoutTask();
    boolean isEnabled();
    void cancel();
    void showFallback();
    void stop();
}
