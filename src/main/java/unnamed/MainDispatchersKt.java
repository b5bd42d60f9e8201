package unnamed;

import java.util.List;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import org.jetbrains.annotations.NotNull;

public final class MainDispatchersKt {
    public static final boolean ENABLE_RECOVERY;

    static {
        ENABLE_RECOVERY = true;
    }

    /**
     * Creates the Main dispatcher with the given factory; if that fails, a missing-dispatcher
     * placeholder carrying the failure and the factory's hint is returned instead.
     */
    @InternalCoroutinesApi
    @NotNull
    public static final MainCoroutineDispatcher createDispatcher(@NotNull MainDispatcherFactory factory,
            @NotNull List<? extends MainDispatcherFactory> allFactories) {
        MainCoroutineDispatcher dispatcher;
        try {
            dispatcher = factory.createDispatcher(allFactories);
        } catch (Throwable cause) {
            dispatcher = createMissingDispatcher(cause, factory.hintOnError());
        }
        return dispatcher;
    }

    @NotNull
    public static final Void throwMissingMainDispatcher() {
        throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    }

    /**
     * Creates a {@link MissingMainDispatcher} for the optional cause and error hint.
     */
    public static final MissingMainDispatcher createMissingDispatcher(Throwable cause, String errorHint) {
        try {
            if (ENABLE_RECOVERY) {
                return new MissingMainDispatcher(cause, errorHint);
            }
            if (cause != null) {
                throw cause;
            }
            throwMissingMainDispatcher();
            throw new KotlinNothingValueException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static MissingMainDispatcher createMissingDispatcher$default(Throwable cause, String errorHint, int mask,
            Object marker) {
        return createMissingDispatcher((mask & 1) != 0 ? null : cause, (mask & 2) != 0 ? null : errorHint);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
