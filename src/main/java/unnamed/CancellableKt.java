package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.DispatchedTaskKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

import org.jetbrains.annotations.NotNull;

public final class CancellableKt {
  public static final void installCallback(@NotNull CancellableContinuation<?> task, @NotNull LockFreeLinkedListNode handler) {
    task.invokeOnCancellation(new RemoveNodeHandler(handler));
  }

  @InternalCoroutinesApi
  public static final void installInternalCallback(@NotNull CancellableContinuation<?> task, @NotNull DisposableHandle handler) {
    task.invokeOnCancellation(new DisposeResourceHandler(handler));
  }

  @NotNull
  public static final <T> CancellableContinuationImpl<T> asCancellable(@NotNull Continuation<? super T> continuation) {
    if (!(continuation instanceof DispatchedContinuation)) {
      return new CancellableContinuationImpl<>(continuation, DispatchedTaskKt.MODE_CANCELLABLE);
    }
    // reuse a claimed instance only if it can be reset
    CancellableContinuationImpl reused = ((DispatchedContinuation) continuation).claimReusableCancellableContinuation();
    if (reused != null) {
      if (!reused.resetStateReusable()) {
        reused = null;
      }
      if (reused != null) {
        return reused;
      }
    }
    return new CancellableContinuationImpl<>(continuation, DispatchedTaskKt.MODE_CANCELLABLE_REUSABLE);
  }
}
