/*
 * Stand-in for CameraX's PreviewView (no camera to show): a plain view that the stand-in camera's
 * preview is bound to, and that turns a touch position into a metering point.
 */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
    };

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public MeteringPointFactory getMeteringPointFactory() {
        // Plain division by view size, unlike CameraX's transform-aware factory.
        return (x, y) -> new MeteringPoint(x / Math.max(1, getWidth()), y / Math.max(1, getHeight()));
    }
}
