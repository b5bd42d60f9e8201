package unnamed;

public final class SuspendContinuationStub implements SuspendCallback {
}
