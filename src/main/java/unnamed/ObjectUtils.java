package unnamed;

import java.util.Objects;

public final class ObjectUtils {

    /**
     * Returns {@code arg} if it is non-null, throwing NullPointerException if it is {@code null}.
     */
    public static <T> T requireNonNullValue(T arg) {
        Objects.requireNonNull(arg);
        return arg;
    }

    /**
     * Determines whether two (nullable) Objects are equal.
     */
    public static boolean equalsNullable(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }
    public static int hashCodeNullable(Object a) {
        return (a != null ? a.hashCode() : 0);
    }
}
