/*
 * Opens the MMKV key-value store with the given id.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class KvStore {
    public static MMKV open(String id) {
        return MMKV.mmkvWithID(id);
    }
}
