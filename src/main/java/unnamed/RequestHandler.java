package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RequestHandler<E> {
  @NotNull
  Object getRequestKey();

  @Nullable
  ResumeToken resolveTarget(E element, @Nullable CallbackNode.PendingOp pendingOp);

  void deliver(E element);
}
