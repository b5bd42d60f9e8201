/*
 * Replacement for the ZXingLite scanning library (not served): copies a frame's luminance, turned upright for portrait, into decode(data, width, height).
 */
package unnamed;

import android.content.res.Configuration;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

public abstract class BaseDecoder implements FrameDecoder {
    @Override
    public ScanResult decode(ImageProxy image, int orientation) {
        int width = image.getWidth();
        int height = image.getHeight();
        ImageProxy.PlaneProxy plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        byte[] data = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                data[y * width + x] = buffer.get(y * plane.getRowStride() + x * plane.getPixelStride());
            }
        }
        if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            return decode(data, width, height);
        }
        byte[] turned = new byte[data.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                turned[x * height + (height - 1 - y)] = data[y * width + x];
            }
        }
        return decode(turned, height, width);
    }

    public abstract ScanResult decode(byte[] data, int width, int height);
}
