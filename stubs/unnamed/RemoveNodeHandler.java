/*
 * Replacement for kotlinx-coroutines' package-private RemoveOnCancel: removes a linked-list node
 * when the continuation is cancelled.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class RemoveNodeHandler extends CancelHandlerBase {
    private final LockFreeLinkedListNode node;

    public RemoveNodeHandler(LockFreeLinkedListNode node) {
        this.node = node;
    }

    @Override
    public void handle(Throwable cause) {
        node.remove();
    }
}
