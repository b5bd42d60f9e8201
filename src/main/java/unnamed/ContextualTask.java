package unnamed;

import kotlin.jvm.JvmField;

import kotlinx.coroutines.scheduling.TaskContext;
import kotlinx.coroutines.scheduling.TasksKt;

import org.jetbrains.annotations.NotNull;

public abstract class ContextualTask implements Runnable {
    @JvmField

    public long delayMillis;

    @JvmField

    @NotNull
    public TaskContext context;

    public ContextualTask(long delayMillis, @NotNull TaskContext executionContext) {
        this.delayMillis = delayMillis;
        this.context = executionContext;
    }

    public ContextualTask() {
        this(0L, TasksKt.NonBlockingContext);
    }
}
