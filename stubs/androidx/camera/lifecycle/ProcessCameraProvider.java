/*
 * Stand-in for CameraX's camera provider (no camera on this machine, and CameraX cannot start one
 * under Robolectric). Binding gives a stand-in back camera whose frames are made from the picture file
 * that the system property "camera.picture" names, turned as its sensor delivers them in portrait;
 * without one it delivers no frames. Zoom, torch and focus act on the stand-in camera's state.
 */
package androidx.camera.lifecycle;

import android.content.Context;
import android.os.Looper;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.TorchState;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

public final class ProcessCameraProvider {
    public static final String PICTURE_PROPERTY = "camera.picture";
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private StandInCamera camera;

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /**
     * The selector is ignored and any earlier binding is dropped first, whereas CameraX picks the
     * camera by the selector and keeps use cases bound before.
     */
    public synchronized Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        unbindAll();
        ImageAnalysis analysis = null;
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis) {
                analysis = (ImageAnalysis) useCase;
            }
        }
        final StandInCamera bound = new StandInCamera(System.getProperty(PICTURE_PROPERTY), analysis);
        camera = bound;
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                bound.stop();
            }
        });
        return bound;
    }

    public synchronized void unbindAll() {
        if (camera != null) {
            camera.stop();
            camera = null;
        }
    }

    /** The stand-in camera: its state, its controls and its frames. */
    public static final class StandInCamera implements Camera, CameraInfo, CameraControl {
        public final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(new ZoomState(1f, 1f, 8f));
        public final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);
        public FocusMeteringAction lastFocus;
        private final ScheduledExecutorService frames = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stand-in camera");
            t.setDaemon(true);
            return t;
        });
        private volatile boolean frameOpen;

        StandInCamera(String picture, final ImageAnalysis analysis) {
            if (picture == null || analysis == null || analysis.analyzer == null) {
                return;
            }
            final BufferedImage image;
            try {
                image = ImageIO.read(new File(picture));
            } catch (Exception e) {
                return;
            }
            if (image == null) {
                return;
            }
            // A back camera's sensor held in portrait lies on its side (mounted at 90 degrees): its
            // frames are the picture turned a quarter counter-clockwise, as wide as the picture is high.
            final int width = image.getHeight();
            final int height = image.getWidth();
            final byte[] luminance = new byte[width * height];
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    int rgb = image.getRGB(x, y);
                    luminance[(height - 1 - x) * width + y] = (byte) ((299 * ((rgb >> 16) & 0xFF) + 587 * ((rgb >> 8) & 0xFF) + 114 * (rgb & 0xFF)) / 1000);
                }
            }
            frames.scheduleWithFixedDelay(() -> {
                if (frameOpen) {
                    return; // keep only the latest: the analyzer still holds the last frame
                }
                frameOpen = true;
                analysis.executor.execute(() -> analysis.analyzer.analyze(new Frame(luminance, width, height)));
            }, 0, 100, TimeUnit.MILLISECONDS);
        }

        void stop() {
            frames.shutdownNow();
        }

        private final class Frame implements ImageProxy, ImageProxy.PlaneProxy {
            private final byte[] luminance;
            private final int width;
            private final int height;

            Frame(byte[] luminance, int width, int height) {
                this.luminance = luminance;
                this.width = width;
                this.height = height;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            /**
             * Frames have a single luminance plane, while a CameraX frame in YUV_420_888 has three
             * planes (Y, U and V).
             */
            public PlaneProxy[] getPlanes() {
                return new PlaneProxy[] {this};
            }

            public ByteBuffer getBuffer() {
                return ByteBuffer.wrap(luminance).asReadOnlyBuffer();
            }

            public int getRowStride() {
                return width;
            }

            public int getPixelStride() {
                return 1;
            }

            public void close() {
                frameOpen = false;
            }
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return zoomState;
        }

        @Override
        public LiveData<Integer> getTorchState() {
            return torchState;
        }

        @Override
        public boolean hasFlashUnit() {
            // Fixed true here, while CameraX reports whether the device's camera has a flash unit.
            return true;
        }

        @Override
        public boolean isFocusMeteringSupported(FocusMeteringAction action) {
            // Fixed true whatever the action, while CameraX checks the camera's focus and metering
            // support.
            return true;
        }

        @Override
        public void enableTorch(boolean torch) {
            set(torchState, torch ? TorchState.ON : TorchState.OFF);
        }

        @Override
        public void setZoomRatio(float ratio) {
            ZoomState state = zoomState.getValue();
            // Out-of-range ratios are clamped here, while CameraX leaves the zoom unchanged and
            // fails the returned future with IllegalArgumentException.
            float clamped = Math.max(state.getMinZoomRatio(), Math.min(state.getMaxZoomRatio(), ratio));
            set(zoomState, new ZoomState(clamped, state.getMinZoomRatio(), state.getMaxZoomRatio()));
        }

        @Override
        public void startFocusAndMetering(FocusMeteringAction action) {
            // Only records the action, while CameraX runs focus and metering and returns a future
            // with its result.
            lastFocus = action;
        }

        private static <T> void set(MutableLiveData<T> data, T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                data.setValue(value);
            } else {
                data.postValue(value);
            }
        }
    }
}
