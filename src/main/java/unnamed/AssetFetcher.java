package unnamed;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/**
 * <p>
 * Opens a file from the {@link AssetManager} as an {@link InputStream}.
 * </p>
 */
public class AssetFetcher extends DataFetcher<InputStream> {
    public AssetFetcher(AssetManager assets, String path) {
        super(assets, path);
    }

    @Override
    public InputStream loadData(AssetManager assets, String path) throws IOException {
        return assets.open(path);
    }

    @Override
    public void close(InputStream data) throws IOException {
        data.close();
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
