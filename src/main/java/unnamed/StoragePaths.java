package unnamed;

import android.os.Environment;

import java.io.File;

public interface StoragePaths {
    String externalStorageRoot = Environment.getExternalStorageDirectory().getPath();

    /**
     * 外部存储根目录下的路径，依赖 externalStorageRoot，因此放在其后
     */
    String storageFilePath = externalStorageRoot + File.separator + StringDecoder.decode("");
}
