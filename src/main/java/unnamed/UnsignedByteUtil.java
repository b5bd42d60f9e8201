package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Preconditions;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

@GwtIncompatible
public final class UnsignedByteUtil {
  @CanIgnoreReturnValue
  public static byte toByteChecked(long x) {
    Preconditions.checkArgument(x >> Byte.SIZE == 0, "out of range: %s", x);
    return (byte) x;
  }

  public static int compareUnsigned(byte a, byte b) {
    return toUnsignedInt(a) - toUnsignedInt(b);
  }

  public static int toUnsignedInt(byte value) {
    return value & 0xFF;
  }
}
