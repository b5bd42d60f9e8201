/*
 * Blends ARGB colours channel by channel, mixing alpha directly and red, green and blue in linear
 * light.
 */
package unnamed;

public final class ColorUtil {
    /**
     * Blends two ARGB colours in linear light (sRGB decoded, blended, encoded again); alpha blends
     * linearly.
     */
    public static int interpolateColor(float fraction, int startColor, int endColor) {
        if (startColor == endColor) {
            return startColor;
        }
        // The unsigned shift keeps the alpha byte in 0..255 even when the top bit is set.
        float a = MiscUtils.interpolate((startColor >>> 24) / 255f, (endColor >>> 24) / 255f, fraction);
        int color = Math.round(a * 255f) << 24;
        // Shifts 16, 8 and 0 pick red, green and blue; mixing 0 and 255 at 0.5 gives linear 0.5,
        // which encodes to 188, not 128.
        for (int shift = 16; shift >= 0; shift -= 8) {
            float from = toLinear(((startColor >> shift) & 0xFF) / 255f);
            float to = toLinear(((endColor >> shift) & 0xFF) / 255f);
            color |= Math.round(toSrgb(MiscUtils.interpolate(from, to, fraction)) * 255f) << shift;
        }
        return color;
    }

    private static float toLinear(float c) {
        return c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4f);
    }

    private static float toSrgb(float c) {
        return c <= 0.0031308f ? c * 12.92f : (float) (1.055f * Math.pow(c, 1 / 2.4f) - 0.055f);
    }
}
