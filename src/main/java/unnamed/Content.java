package unnamed;

import android.graphics.Path;

/**
 * Content that draws as a path.
 */
public interface Content extends ContentModel {
    /**
     * The outline this content adds when the layer draws.
     */
    Path getPath();
}
