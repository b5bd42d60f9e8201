package unnamed;

public interface LoginCallback {
    /** @param handled true when the login state called for a hint screen */
    void onResult(boolean handled);

    /**
     * Called in place of onResult when the flow is given up.
     */
    void onCancel();
}
