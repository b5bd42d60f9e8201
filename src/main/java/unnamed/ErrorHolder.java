package unnamed;

public abstract class ErrorHolder {
  public abstract Throwable getError();
}
