package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DebugStringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InvokeOnCancelHandler extends CancelHandlerBase {
    public final Function1<Throwable, Unit> onCancel;

    public InvokeOnCancelHandler(@NotNull Function1<? super Throwable, Unit> onCancel) {
        this.onCancel = (Function1<Throwable, Unit>) onCancel;
    }

    @Override
    public Object invoke(Object cause) {
        handle((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public void handle(@Nullable Throwable cause) {
        this.onCancel.invoke(cause);
    }

    @Override
    @NotNull
    public String toString() {
        return "InvokeOnCancel[" + DebugStringsKt.getClassSimpleName(onCancel) + "@" + DebugStringsKt.getHexAddress(this) + "]";
    }
}
