package unnamed;

import java.util.List;

/**
 * Content that can be found by a key path and given value callbacks.
 */
public interface ContentsListener extends ContentModel {
    /**
     * depth is the index in keyPath being matched; matching paths are added to accumulator.
     */
    void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath);

    <T> void addValueCallback(T property, LottieValueCallback<T> callback);
}
