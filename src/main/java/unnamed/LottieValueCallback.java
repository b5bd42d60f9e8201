package unnamed;

/**
 * A value that replaces an animated value.
 */
public class LottieValueCallback<T> {
    public final T value;

    public LottieValueCallback(T value) {
        this.value = value;
    }

    /**
     * The same fixed value every time, whatever the progress.
     */
    public T getValue() {
        return value;
    }
}
