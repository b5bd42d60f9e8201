/*
 * Replacement for kotlinx-coroutines' CancelHandlerBase, which cannot be subclassed from Java: a
 * cancel handler as a plain Function1 whose invoke hands the cause to handle().
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public abstract class CancelHandlerBase implements Function1 {
    public abstract void handle(Throwable cause);

    @Override
    public Object invoke(Object cause) {
        handle((Throwable) cause);
        return Unit.INSTANCE;
    }
}
