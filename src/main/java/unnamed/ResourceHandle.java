package unnamed;

import com.bumptech.glide.load.engine.Resource;

/**
 * A Glide resource.
 */
public interface ResourceHandle<Z> extends Resource<Z> {
}
