package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;

/**
 * An interface for transforming an {@link unnamed.ResourceHandle}.
 *
 */
public interface ResourceTransformer<Z, R> {
    @Nullable ResourceHandle<R> transform(@NonNull ResourceHandle<Z> resource, @NonNull Options options);
}
