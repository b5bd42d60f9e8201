/*
 * Declares two request outcomes: a result object on success, a message string on failure.
 */
package unnamed;

public interface RequestCallback {
    void onSuccess(Object result);

    void onFail(String message);
}
