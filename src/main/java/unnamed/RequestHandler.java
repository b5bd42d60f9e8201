package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlinx.coroutines.internal.Symbol;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RequestHandler<E> {
  @NotNull
  Object getRequestKey();

  @Nullable
  Symbol resolveTarget(E element, @Nullable LockFreeLinkedListNode.PrepareOp pendingOp);

  void deliver(E element);
}
