package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

public final class CancellableKt {
  public static final void installCallback(@NotNull CancellableTask<?> task, @NotNull CallbackNode handler) {
    task.addCancelHandler(new RemoveNodeHandler(handler));
  }

  @InternalCoroutinesApi
  public static final void installInternalCallback(@NotNull CancellableTask<?> task, @NotNull DisposableResource handler) {
    task.addCancelHandler(new DisposeResourceHandler(handler));
  }

  @NotNull
  public static final <T> CancellableTaskImpl<T> asCancellable(@NotNull Continuation<? super T> continuation) {
    if (!(continuation instanceof ReusableContinuation)) {
      return new CancellableTaskImpl<>(continuation, 2);
    }
    // reuse a claimed instance only if it can be reset
    CancellableTaskImpl reused = ((ReusableContinuation) continuation).claimReusable();
    if (reused != null) {
      if (!reused.resetForReuse()) {
        reused = null;
      }
      if (reused != null) {
        return reused;
      }
    }
    return new CancellableTaskImpl<>(continuation, 2);
  }
}
