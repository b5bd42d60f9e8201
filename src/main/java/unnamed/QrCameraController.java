package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;
import androidx.camera.core.TorchState;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.detector.MathUtils;

import java.util.concurrent.Executors;

public class QrCameraController extends CameraScanner {
    public PreviewView previewView;
    public CameraConfig cameraFactory;
    public FrameDecoder decoder;
    public LifecycleOwner lifecycleOwner;
    public Context context;
    public FragmentActivity activity;
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    public Camera camera;
    public View torchButton;
    public int screenWidth, screenHeight;
    public boolean tapCandidate;
    public float downX, downY;
    public long downTime, lastResultTime;
    public volatile boolean running = true;
    public MutableLiveData<ScanResult> resultLiveData;
    public CameraScanner.ScanCallback callback;
    public volatile boolean resultHandled;
    public SensorMonitor lightSensor;
    public int orientation;
    public ScanFeedback feedback;

    public ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float delta = detector.getScaleFactor();
            if (getCamera(QrCameraController.this) != null) {
                float originRatio = getCamera(QrCameraController.this).getCameraInfo().getZoomState().getValue().getZoomRatio();
                applyZoom(delta * originRatio);
            }
            return true;
        }
    };

    public QrCameraController(@NonNull Fragment owner, @NonNull PreviewView previewView) {
        this.activity = owner.getActivity();
        this.lifecycleOwner = owner;
        this.context = owner.getContext();
        this.previewView = previewView;
        initViews();
    }

    public QrCameraController(@NonNull FragmentActivity activity, @NonNull PreviewView previewView) {
        this.activity = activity;
        this.lifecycleOwner = activity;
        this.context = activity;
        this.previewView = previewView;
        initViews();
    }

    private void handleResult(ScanResult result) {
        if (result != null) {
            onBarcodeDetected(result);
        } else if (callback != null) {
            callback.onScanFailure();
        }
    }

    private void bindCamera() {
        try {
            Preview preview = cameraFactory.buildPreview(new Preview.Builder());
            CameraSelector selector = cameraFactory.buildSelector(new CameraSelector.Builder());
            preview.setSurfaceProvider(previewView.getSurfaceProvider());

            ImageAnalysis imageAnalysis = cameraFactory.buildAnalysis(new ImageAnalysis.Builder()
                .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST));
            imageAnalysis.setAnalyzer(Executors.newSingleThreadExecutor(), new FrameAnalyzer(this));

            if (camera != null) {
                cameraProviderFuture.get().unbindAll();
            }
            camera = cameraProviderFuture.get().bindToLifecycle(lifecycleOwner, selector, preview, imageAnalysis);
        } catch (Exception e) {
            ScanLog.error(e);
        }
    }

    private void updateTorchButton(boolean hasTorch, float ambientLight) {
        if (torchButton != null) {
            if (hasTorch) {
                if (torchButton.getVisibility() != View.VISIBLE) {
                    torchButton.setVisibility(View.VISIBLE);
                    torchButton.setSelected(isTorchEnabled());
                }
            } else {
                if (torchButton.getVisibility() == View.VISIBLE && !isTorchEnabled()) {
                    torchButton.setVisibility(View.INVISIBLE);
                    torchButton.setSelected(false);
                }
            }
        }
    }

    private boolean onPreviewTouch(ScaleGestureDetector detector, View v, MotionEvent event) {
        handleTap(event);
        if (isTouchZoomEnabled()) {
            return detector.onTouchEvent(event);
        }
        return false;
    }

    private void analyzeFrame(ImageProxy image) {
        if (running && !resultHandled && decoder != null) {
            ScanResult result = decoder.decode(image, orientation);
            resultLiveData.postValue(result);
        }
        image.close();
    }

    @Override
    public boolean isTorchEnabled() {
        return camera != null && camera.getCameraInfo().getTorchState().getValue() == TorchState.ON;
    }

    @Override
    public CameraScanner setCallback(ScanCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public CameraScanner setPrimaryFeedbackEnabled(boolean enable) {
        if (feedback != null) {
            feedback.setPrimaryEnabled(enable);
        }
        return this;
    }

    @Override
    public CameraScanner setSecondaryFeedbackEnabled(boolean enable) {
        if (feedback != null) {
            feedback.setSecondaryEnabled(enable);
        }
        return this;
    }

    @Override
    public void enableTorch(boolean enable) {
        if (camera != null && hasFlash()) {
            camera.getCameraControl().enableTorch(enable);
        }
    }

    @Override
    public void release() {
        running = false;
        if (torchButton != null) {
            torchButton = null;
        }
        if (lightSensor != null) {
            lightSensor.unregister();
        }
        if (feedback != null) {
            feedback.close();
        }
        unbindCamera();
    }

    @Override
    public void startCamera() {
        ensureHelpers();

        cameraProviderFuture = ProcessCameraProvider.getInstance(context);
        cameraProviderFuture.addListener(this::bindCamera, ContextCompat.getMainExecutor(context));
    }

    public final void ensureHelpers() {
        if (cameraFactory == null) {
            cameraFactory = new CameraConfig();
        }
        if (decoder == null) {
            decoder = new DefaultFrameDecoder();
        }
    }

    public void applyZoom(float scaleFactor) {
        if (camera == null) {
            return;
        }

        ZoomState state = camera.getCameraInfo().getZoomState().getValue();
        float max = state.getMaxZoomRatio();
        float min = state.getMinZoomRatio();

        float target = Math.min(scaleFactor, max);
        target = Math.max(target, min);
        camera.getCameraControl().setZoomRatio(target);
    }

    public final void initViews() {
        resultLiveData = new MutableLiveData<>();
        resultLiveData.observe(lifecycleOwner, this::handleResult);

        orientation = context.getResources().getConfiguration().orientation;

        ScaleGestureDetector gestureDetector = new ScaleGestureDetector(context, scaleListener);
        previewView.setOnTouchListener((v, event) -> onPreviewTouch(gestureDetector, v, event));

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        ScanLog.debug(String.format("displayMetrics:%dx%d", screenWidth, screenHeight));

        feedback = new ScanFeedback(context);
        lightSensor = new SensorMonitor(context);
        if (lightSensor != null) {
            lightSensor.register();
            lightSensor.setListener(new SensorCallback(this));
        }
    }

    public void unbindCamera() {
        if (cameraProviderFuture != null) {
            try {
                cameraProviderFuture.get().unbindAll();
            } catch (Exception e) {
                ScanLog.error(e);
            }
        }
    }

    public boolean hasFlash() {
        if (camera != null) {
            return camera.getCameraInfo().hasFlashUnit();
        }
        PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    // A short single-finger touch that barely moves counts as a tap and triggers focusing
    public final void handleTap(MotionEvent event) {
        if (event.getPointerCount() != 1) return;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                tapCandidate = true;
                downX = event.getX();
                downY = event.getY();
                downTime = System.currentTimeMillis();
                break;

            case MotionEvent.ACTION_MOVE:
                float distance = MathUtils.distance(downX, downY, event.getX(), event.getY());
                tapCandidate = distance < 20.0f;
                break;

            case MotionEvent.ACTION_UP:
                if (tapCandidate && downTime + 150 > System.currentTimeMillis()) {
                    focusAt(event.getX(), event.getY());
                }
                break;
        }
    }

    public final void focusAt(float x, float y) {
        if (camera != null) {
            MeteringPointFactory factory = previewView.getMeteringPointFactory();
            MeteringPoint point = factory.createPoint(x, y);
            FocusMeteringAction action = new FocusMeteringAction.Builder(point).build();
            if (camera.getCameraInfo().isFocusMeteringSupported(action)) {
                camera.getCameraControl().startFocusAndMetering(action);
                ScanLog.debug("startFocusAndMetering:" + x + "," + y);
            }
        }
    }

    public final void finishWithResult(ScanResult result) {
        boolean useOld = true;

        if (callback != null) {
            useOld = !callback.onScanResult(result);
        }

        if (useOld) {
            if (activity != null) {
                Intent intent = new Intent();
                intent.putExtra(CameraScanner.SCAN_RESULT, result.getText());
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        } else {
            resultHandled = false;
        }
    }

    public final synchronized void onBarcodeDetected(ScanResult result) {
        if (!resultHandled && running) {
            resultHandled = true;
            if (feedback != null) {
                feedback.play();
            }

            if (result.getFormat() == BarcodeFormat.QR_CODE && isAutoZoomEnabled()) {
                if (lastResultTime + 100 < System.currentTimeMillis()) {
                    ImagePoint[] points = result.getPoints();
                    if (points != null && points.length >= 2) {
                        float codeWidth = ImagePoint.distance(points[0], points[1]);
                        if (points.length >= 3) {
                            float codeHeight = ImagePoint.distance(points[1], points[2]);
                            float diagonal = ImagePoint.distance(points[0], points[2]);

                            codeWidth = Math.max(Math.max(codeWidth, codeHeight), diagonal);
                        }
                        if (handleSmallCode((int) codeWidth, result)) {
                            return;
                        }
                    }
                }
            }
            finishWithResult(result);
        }
    }

    // A code covering less than a quarter of the shorter screen side triggers one zoom step
    public final boolean handleSmallCode(int codeWidth, ScanResult result) {
        if (codeWidth * 4 < Math.min(screenWidth, screenHeight)) {
            lastResultTime = System.currentTimeMillis();
            zoomIn();
            finishWithResult(result);
            return true;
        }
        return false;
    }

    public void zoomIn() {
        if (camera != null) {
            float ratio = camera.getCameraInfo().getZoomState().getValue().getZoomRatio();
            ratio += 0.1f;
            if (ratio <= camera.getCameraInfo().getZoomState().getValue().getMaxZoomRatio()) {
                camera.getCameraControl().setZoomRatio(ratio);
            }
        }
    }

    public void setTorchVisible(boolean visible, float ambientLight) {
        updateTorchButton(visible, ambientLight);
    }

    public void onImageAnalyzed(ImageProxy image) {
        analyzeFrame(image);
    }

    public static Camera getCamera(QrCameraController controller) {
        return controller.camera;
    }
}
