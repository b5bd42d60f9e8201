package unnamed;

public interface AdBatchController {
    Runnable createRunnable();
    boolean isRunning();
    void pause();
    void release();
    void stop();
}
