/*
 * Checks that a handle from MmkvOpener.openMmkv and one from KvStore.open with the same id see the
 * same data, both through encode/decode and through putString/getString. A handle for another id
 * finds none of it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KvStoreTest {
    @Test
    public void valuesWrittenThroughOneHandleAreReadThroughAnother() {
        MMKV writer = MmkvOpener.openMmkv("store1");
        writer.encode("name", "value");
        writer.encode("when", 1234L);
        writer.putString("other", "v2");
        MMKV reader = KvStore.open("store1");
        assertEquals("value", reader.decodeString("name"));
        assertEquals(1234L, reader.decodeLong("when"));
        assertEquals("v2", reader.getString("other", null));
        assertNull(KvStore.open("store2").decodeString("name"));
    }
}
