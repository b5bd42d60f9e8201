package unnamed;

public final class ResumeContinuationStub implements ResumeCallback {
}
