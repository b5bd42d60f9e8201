/*
 * Replacement for the ZXingLite scanning library (not served): where in a frame to look for a code, and the decode hints.
 */
package unnamed;

import android.graphics.Rect;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public class DecodeConfig {
    public Map<DecodeHintType, ?> hints = DefaultDecodeHints.DEFAULT;
    public boolean rotationEnabled = true;
    public float frameRatio = 0.8f;
    public int offsetX;
    public int offsetY;
    public boolean fullFrame;
    public Rect cropRect;

    public Map<DecodeHintType, ?> getHints() {
        return hints;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public float getFrameRatio() {
        return frameRatio;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public boolean isFullFrame() {
        return fullFrame;
    }

    public Rect getCropRect() {
        return cropRect;
    }
}
