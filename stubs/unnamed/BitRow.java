/*
 * zxing's BitArray under the project's name: one row of black (true) and white pixels.
 */
package unnamed;

import com.google.zxing.common.BitArray;

public class BitRow {
    public final BitArray bits;

    public BitRow(int size) {
        this(new BitArray(size));
    }

    public BitRow(BitArray bits) {
        this.bits = bits;
    }

    public boolean get(int i) {
        return bits.get(i);
    }

    public int getSize() {
        return bits.getSize();
    }

    public void reverse() {
        bits.reverse();
    }
}
