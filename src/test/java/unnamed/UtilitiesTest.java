/*
 * Unit tests for a set of project utilities, each driving one or two classes with small fixed
 * inputs and checking results with JUnit 4 assertions. The only field is the TemporaryFolder rule,
 * which only the ELF test uses for its header files. The QR test builds its input with ZXing,
 * encoding and then detecting, before handing the three finder patterns to TripleHolder. The ELF
 * test writes synthetic 64-byte headers in both byte orders, then reads the JDK's own libjava.so.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.detector.FinderPattern;
import com.google.zxing.qrcode.detector.Detector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UtilitiesTest {
    /**
     * JUnit makes a fresh folder before each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void timedCacheKeepsTheLastFiveKeys() {
        TimedCache cache = new TimedCache();
        Object a = cache.resolve("a");
        // Resolving a key again returns the very same object, not an equal copy.
        assertSame(a, cache.resolve("a"));
        for (String k : new String[] {"b", "c", "d", "e"}) {
            cache.resolve(k);
        }
        // The keys used so far are a, b, c, d and e, which is five, so a must still be held.
        assertSame("a is still among the last five", a, cache.resolve("a"));
        for (String k : new String[] {"f", "g", "h", "i", "j"}) {
            cache.resolve(k);
        }
        // Five newer keys, f to j, now follow the last use of a and push it out, so resolving a
        // builds a new object.
        assertNotSame("a was evicted", a, cache.resolve("a"));
    }

    @Test
    public void unsignedBytes() {
        // 255 fits an unsigned byte and comes back as the signed byte -1, whose bit pattern is
        // 0xFF.
        assertEquals(-1, UnsignedByteUtil.toByteChecked(255));
        try {
            UnsignedByteUtil.toByteChecked(256);
            fail();
        } catch (IllegalArgumentException e) {
            // The exact message text is part of what is checked.
            assertEquals("out of range: 256", e.getMessage());
        }
        // Read unsigned, 0xFF is 255 and so above 1, though as a signed byte it is -1.
        assertTrue(UnsignedByteUtil.compareUnsigned((byte) 0xFF, (byte) 1) > 0);
    }

    @Test
    public void wrappedMapEntriesWriteThroughAndForwardingHelpers() {
        Map<String, Integer> backing = new HashMap<>();
        backing.put("x", 1);
        backing.put("y", 2);
        WrappedMap<String, Integer> map = WrappedMap.wrap(backing);
        for (Map.Entry<String, Integer> e : map.entrySet()) {
            // setValue on an entry of the wrapped map must write into backing: x goes from 1 to 10
            // and y from 2 to 20.
            e.setValue(e.getValue() * 10);
        }
        assertEquals(Integer.valueOf(10), backing.get("x"));
        assertEquals(Integer.valueOf(20), backing.get("y"));
        // Equality, hashCode and entrySet must match those of a plain map with the same pairs, as
        // the Map contract asks.
        assertEquals(new HashMap<>(backing), map);
        assertEquals(backing.hashCode(), map.hashCode());
        assertEquals(backing.entrySet(), map.entrySet());

        final Iterator<String> it = Arrays.asList("p", "q").iterator();
        // Only delegate() is supplied, so next and hasNext must come from DelegatingIterator
        // forwarding to it.
        DelegatingIterator<String> di = new DelegatingIterator<String>() {
            @Override
            public Iterator<String> delegate() {
                return it;
            }
        };
        assertEquals("p", di.next());
        assertEquals("q", di.next());
        assertFalse(di.hasNext());
        assertTrue(ObjectsHelper.equal(null, null));
        assertFalse(ObjectsHelper.equal("a", null));
        // hash over its arguments must equal Arrays.hashCode of the same values in the same order.
        assertEquals(Arrays.hashCode(new Object[] {"a", 1}), ObjectsHelper.hash("a", 1));
    }

    @Test
    public void tripleHolderHoldsTheFinderPatternsOfAQrCode() throws Exception {
        // Encodes a short text as a 200 by 200 QR matrix and lets ZXing's Detector find it. The
        // first three points it returns are the finder patterns, which is why they can be cast as
        // such.
        BitMatrix qr = new QRCodeWriter().encode("triple", BarcodeFormat.QR_CODE, 200, 200);
        ResultPoint[] found = new Detector(qr).detect().getPoints();
        TripleHolder holder = new TripleHolder(new FinderPattern[] {(FinderPattern) found[0], (FinderPattern) found[1], (FinderPattern) found[2]});
        // The asserts require the order bottom-left, top-left, top-right. First must lie below
        // second, since image y grows downward. Third must lie right of second, and first and
        // second must share one column within 2 pixels.
        assertTrue(holder.getFirst().getY() > holder.getSecond().getY());
        assertTrue(holder.getThird().getX() > holder.getSecond().getX());
        assertEquals(holder.getFirst().getX(), holder.getSecond().getX(), 2f);
    }

    @Test
    public void elfHeaderInBothByteOrders() throws Exception {
        // false writes a little-endian header and true a big-endian one, and the same flag tells
        // ElfFile which order to read.
        for (boolean big : new boolean[] {false, true}) {
            // 64 bytes is the size of an ELF64 header, and each field goes at its standard offset:
            // type at 16, program header offset at 32, section header offset at 40, then the entry
            // sizes, counts and name index from 54 to 62.
            ByteBuffer h = ByteBuffer.allocate(64).order(big ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
            // 0x1_0000_2000 needs more than 32 bits, and 0xFFFE stored as a short reads back as -2
            // unless taken unsigned, so the asserts check both 64-bit and unsigned reads.
            h.putShort(16, (short) 3).putLong(32, 64L).putLong(40, 0x1_0000_2000L)
                    .putShort(54, (short) 56).putShort(56, (short) 9).putShort(58, (short) 64)
                    .putShort(60, (short) 0xFFFE).putShort(62, (short) 27);
            File f = tmp.newFile();
            Files.write(f.toPath(), h.array());
            try (FileChannel ch = new RandomAccessFile(f, "r").getChannel()) {
                ElfFile elf = new ElfFile(big, new ElfReader(ch));
                assertEquals(3, elf.type);
                assertEquals(64L, elf.programHeaderOffset);
                assertEquals(0x1_0000_2000L, elf.sectionHeaderOffset);
                assertEquals(56, elf.programHeaderSize);
                assertEquals(9, elf.programHeaderCount);
                assertEquals(64, elf.sectionHeaderSize);
                assertEquals("unsigned", 0xFFFE, elf.sectionHeaderCount);
                assertEquals(27, elf.sectionNameIndex);
            }
        }
        // Reads the running JDK's libjava.so as little-endian, which the test needs to be a Linux
        // JDK on a little-endian machine.
        Path lib = Paths.get(System.getProperty("java.home"), "lib", "libjava.so");
        try (FileChannel ch = FileChannel.open(lib)) {
            ElfFile elf = new ElfFile(false, new ElfReader(ch));
            assertEquals("shared object", 3, elf.type);
            assertEquals(64, elf.sectionHeaderSize);
            assertEquals(56, elf.programHeaderSize);
            // Asserts that the section header table ends exactly at the end of the file.
            assertEquals(ch.size(), elf.sectionHeaderOffset + (long) elf.sectionHeaderCount * elf.sectionHeaderSize);
        }
    }

    @Test
    public void taskRecordRules() {
        TaskRecord r = new TaskRecord();
        // Pairs of code and expected level: 501, 504, 506 and 507 give 1; 500, 505 and 509 give 2;
        // 1000 gives 3; 508, 999 and -5 give 4.
        int[][] codeToLevel = {{501, 1}, {504, 1}, {506, 1}, {507, 1}, {500, 2}, {505, 2}, {509, 2}, {508, 4}, {1000, 3}, {999, 4}, {-5, 4}};
        for (int[] c : codeToLevel) {
            r.setCodeAndLevel(c[0]);
            assertEquals("code " + c[0], c[1], r.getLevel());
            assertEquals(c[0], r.getCode());
        }
        r.setStartTime(100L);
        // With only a start time set, the duration is -1.
        assertEquals(-1L, r.getFinishDuration());
        r.setFinishTime(350L);
        // 350 - 100 = 250.
        assertEquals(250L, r.getFinishDuration());
        assertEquals("-1", r.formatCode(-1));
        assertEquals("42", r.formatCode(42));
    }

    @Test
    public void cacheConfigUsableAndValueRecordEquality() {
        Map<String, Double> weights = new HashMap<>();
        weights.put("w", 1.0);
        CacheConfig usable = CacheConfig.builder().setMode(1).setWeights(weights).setKey("k").build();
        // Mode 1 with a non-empty weights map is usable, while the next three cases show that mode
        // 2, empty weights and unset weights each make the config unusable.
        assertTrue(usable.isUsable());
        assertEquals("k", usable.getKey());
        assertFalse(CacheConfig.builder().setMode(2).setWeights(weights).build().isUsable());
        assertFalse(CacheConfig.builder().setMode(1).setWeights(new HashMap<>()).build().isUsable());
        assertFalse(CacheConfig.builder().setMode(1).build().isUsable());

        ValueRecord a = new ValueRecord();
        ValueRecord b = new ValueRecord();
        a.setLabel("l");
        b.setLabel("l");
        // With no owner set, equal labels make the records equal, with equal hash codes.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        DataRecord owner = new DataRecord();
        a.setOwner(owner);
        // The owner takes part in equality: a record with an owner differs from one without, the
        // same owner instance restores equality, and a different DataRecord breaks it again.
        assertNotEquals(a, b);
        b.setOwner(owner);
        assertEquals(a, b);
        b.setOwner(new DataRecord());
        assertNotEquals(a, b);
    }
}
