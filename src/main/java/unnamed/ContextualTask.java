package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public abstract class ContextualTask implements Runnable {
    @JvmField

    public long delayMillis;

    @JvmField

    @NotNull
    public ExecutionContext context;

    public ContextualTask(long j, @NotNull ExecutionContext executionContext) {
        this.delayMillis = j;
        this.context = executionContext;
    }

    public ContextualTask() {
        this(0L, DefaultContexts.defaultContext);
    }
}
