/*
 * Stand-in for Lottie's LottieDrawable (the served AAR's shape classes do not fit the project's
 * animation types): a Drawable that draws nothing itself; its content calls invalidateSelf().
 */
package com.airbnb.lottie;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class LottieDrawable extends Drawable {
    @Override
    public void draw(Canvas canvas) {
    }

    /**
     * Alpha is ignored, unlike Lottie.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
