package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public abstract class SelectBuilder<F> {
    public abstract boolean tryAcquire(F owner);

    /**
     * Releases the owner and returns the continuations to resume.
     */
    @NotNull
    public abstract Continuation<Unit>[] release(F owner);
}
