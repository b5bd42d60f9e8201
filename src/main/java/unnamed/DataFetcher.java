/*
 * Holds an asset manager and a path, and leaves three things to subclasses: how data of type T is
 * read, how it is closed after use, and which class it has.
 */
package unnamed;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Loads the data of an asset path.
 */
public abstract class DataFetcher<T> {
    public final AssetManager assets;
    public final String path;

    public DataFetcher(AssetManager assets, String path) {
        this.assets = assets;
        this.path = path;
    }

    public abstract T loadData(AssetManager assets, String path) throws IOException;

    public abstract void close(T data) throws IOException;

    @NonNull
    public abstract Class<T> getDataClass();
}
