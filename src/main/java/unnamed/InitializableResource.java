package unnamed;

import com.bumptech.glide.load.engine.Initializable;

/**
 * A resource that prepares itself off the main thread before it is drawn.
 */
public interface InitializableResource extends Initializable {
}
