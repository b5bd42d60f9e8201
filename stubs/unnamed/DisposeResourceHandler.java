/*
 * Replacement for kotlinx-coroutines' package-private DisposeOnCancel: disposes a handle when the
 * continuation is cancelled.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class DisposeResourceHandler extends CancelHandlerBase {
    private final DisposableHandle handle;

    public DisposeResourceHandler(DisposableHandle handle) {
        this.handle = handle;
    }

    @Override
    public void handle(Throwable cause) {
        handle.dispose();
    }
}
