package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvOpener {
    public static MMKV openMmkv(String mmkvId) {
        long start = System.currentTimeMillis();
        MMKV retVal = KvStore.open(mmkvId);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1741746763878L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return retVal;
    }
}
