package unnamed;

import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public abstract class BaseBarcodeReader extends BaseDecoder {
    public Map<DecodeHintType, ?> decodeHints;
    public DecodeConfig config;

    /**
     * 是否启用二维码图片旋转机制
     */
    public boolean rotationEnabled = true;

    /**
     * 取景框比例，默认为0.8
     */
    public float frameRatio = 0.8f; // 取景框比例
    public int offsetX = 0;         // 裁剪水平偏移
    public int offsetY = 0;         // 裁剪垂直偏移

    public BaseBarcodeReader(@Nullable DecodeConfig config) {
        this.config = config;
        if (config != null) {
            this.decodeHints = config.getHints();
            this.rotationEnabled = config.isRotationEnabled();
            this.frameRatio = config.getFrameRatio();
            this.offsetX = config.getOffsetX();
            this.offsetY = config.getOffsetY();
        } else {
            decodeHints = DefaultDecodeHints.DEFAULT;
        }
    }

    /**
     * 解码数据
     *
     * @param data      需要解析的数据
     * @param width     数据的宽度
     * @param height    数据的高度
     * @return          返回解码结果，如果解码失败则返回为空
     */
    @Nullable
    @Override
    public DecodeResult decode(byte[] data, int width, int height) {
        if (config != null) {
            if (config.isFullFrame()) {
                return decodeRegion(data, width, height, 0, 0, width, height);
            }
            Rect cropRect = config.getCropRect();
            if (cropRect != null) {
                return decodeRegion(data, width, height, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
            }
        }
        int frameSize = (int) (Math.min(width, height) * frameRatio);
        int left = (width - frameSize) / 2 + offsetX;
        int top = (height - frameSize) / 2 + offsetY;
        return decodeRegion(data, width, height, left, top, frameSize, frameSize);
    }

    /**
     * 根据裁剪区域解码数据
     *
     * @param data          需要解析的数据
     * @param width         数据宽度
     * @param height        数据高度
     * @param cropLeft      裁剪区域的左边坐标
     * @param cropTop       裁剪区域的上边坐标
     * @param cropWidth     裁剪区域的宽度
     * @param cropHeight    裁剪区域的高度
     * @return              返回解码结果，如果解码失败则返回为空
     */
    @Nullable
    public abstract DecodeResult decodeRegion(byte[] data, int width, int height, int cropLeft, int cropTop, int cropWidth, int cropHeight);
}
