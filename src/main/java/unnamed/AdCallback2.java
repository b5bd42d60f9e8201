package unnamed;

public interface AdCallback2 {
    void onSuccess(Object result);

    void onFail(String message);
}
