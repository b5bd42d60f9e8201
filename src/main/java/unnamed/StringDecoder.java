package unnamed;

/**
 * Stands where the code hid a string: the hidden text is not in the project, so the argument
 * comes back unchanged.
 */
public final class StringDecoder {
    public static String decode(String s) {
        return s;
    }
}
