/*
 * Replacement for kotlinx-coroutines' internal MissingMainDispatcher: the Main dispatcher that
 * stands in when none could be created; every dispatch fails and says why.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Unlike the kotlinx class, this is not a Delay, so delays and timeouts on it don't throw.
 */
public final class MissingMainDispatcher extends MainCoroutineDispatcher {
    private final Throwable cause;
    private final String errorHint;

    public MissingMainDispatcher(Throwable cause, String errorHint) {
        this.cause = cause;
        this.errorHint = errorHint;
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return this;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        throw missing();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        throw missing();
    }

    private IllegalStateException missing() {
        if (cause == null) {
            MainDispatchersKt.throwMissingMainDispatcher();
        }
        String hint = errorHint == null ? "" : ". " + errorHint;
        return new IllegalStateException("Module with the Main dispatcher had failed to initialize" + hint, cause);
    }

    @Override
    public String toString() {
        return "Dispatchers.Main[missing" + (cause != null ? ", cause=" + cause : "") + "]";
    }
}
