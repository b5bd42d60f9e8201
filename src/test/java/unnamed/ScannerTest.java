/*
 * Drives the scanning screen end to end under Robolectric. Helpers draw ZXing symbols into
 * grayscale pictures, save them as PNG and name the file in ProcessCameraProvider.PICTURE_PROPERTY
 * before MainActivity starts, so its camera shows that picture. Tests then advance the main looper
 * until the screen finishes or failures add up, and inspect the callback, result intent, zoom,
 * torch and focus state. The remaining tests call the detector, the 1-D reader base and the
 * region-picking reader directly. The property is cleared after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.datamatrix.decoder.Decoder;
import com.google.zxing.oned.Code128Reader;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ScannerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clearPicture() {
        System.clearProperty(ProcessCameraProvider.PICTURE_PROPERTY);
    }

    private static BufferedImage draw(BitMatrix m, int width, int height) {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_GRAY);
        // Centres the matrix: a 110×110 QR matrix in a 640×480 image gives ox = 265 and oy = 185.
        // Pixels outside the matrix stay white, leaving a quiet zone round the symbol.
        int ox = (width - m.getWidth()) / 2, oy = (height - m.getHeight()) / 2;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int mx = x - ox, my = y - oy;
                boolean black = mx >= 0 && my >= 0 && mx < m.getWidth() && my < m.getHeight() && m.get(mx, my);
                img.setRGB(x, y, black ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        return img;
    }

    private String picture(BufferedImage image) throws Exception {
        // Each call makes a new temporary folder, so several pictures in one test do not overwrite
        // each other.
        File f = new File(tmp.newFolder(), "picture.png");
        ImageIO.write(image, "png", f);
        return f.getPath();
    }

    /** Starts the launcher screen on the given picture; the callback is in place before any frame is handled. */
    private static MainActivity start(String picture, CameraScanner.ScanCallback callback) {
        System.setProperty(ProcessCameraProvider.PICTURE_PROPERTY, picture);
        // Only create runs here, which builds cameraScanner, so setCallback can run before the
        // start, resume and visible steps.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).create();
        if (callback != null) {
            screen.get().cameraScanner.setCallback(callback);
        }
        screen.start().postCreate(null).resume().visible();
        return screen.get();
    }

    @Test
    public void scansAQrCodeFromTheCameraAndEndsTheScreenWithIt() throws Exception {
        String text = "https://example.com/scan?id=42";
        final List<String> seen = new ArrayList<>();
        final int[] failures = {0};
        MainActivity activity = start(picture(draw(new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 110, 110), 640, 480)),
                new CameraScanner.ScanCallback() {
                    public boolean onScanResult(ScanResult result) {
                        seen.add(result.getText());
                        // The asserts below expect the screen to finish with RESULT_OK and the
                        // text as its result after this returns false.
                        return false;
                    }

                    public void onScanFailure() {
                        failures[0]++;
                    }
                });
        // Advances up to 10 s of virtual looper time, in 10 ms steps, until the screen is
        // finishing.
        MainLooper.runUntil(activity::isFinishing, 10000);
        assertEquals(1, seen.size());
        assertEquals(text, seen.get(0));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals(text, Shadows.shadowOf(activity).getResultIntent().getStringExtra(CameraScanner.SCAN_RESULT));
        ProcessCameraProvider.StandInCamera camera = (ProcessCameraProvider.StandInCamera) activity.cameraScanner.camera;
        // The QR code takes up a small part of the frame, so zoom is expected to go up one step,
        // from 1.0 to 1.1.
        assertEquals("a small code zooms in one step", 1.1f, camera.zoomState.getValue().getZoomRatio(), 1e-4f);

        final List<String> bars = new ArrayList<>();
        // An EAN-13 code drawn upright must give exactly one result, recorded as format then text.
        MainActivity upright = start(picture(draw(new EAN13Writer().encode("4006381333931", BarcodeFormat.EAN_13, 300, 120), 640, 480)),
                new CameraScanner.ScanCallback() {
                    public boolean onScanResult(ScanResult result) {
                        bars.add(result.getFormat() + " " + result.getText());
                        return false;
                    }
                });
        MainLooper.runUntil(upright::isFinishing, 10000);
        assertEquals("an upright bar code reads upright after the portrait turn", "[EAN_13 4006381333931]", bars.toString());

        final int[] blankFailures = {0};
        // A new TYPE_BYTE_GRAY image is all black and holds no code. Frames should report
        // failures, the screen should stay open, and release must be called because it never
        // finishes.
        MainActivity blank = start(picture(new BufferedImage(320, 240, BufferedImage.TYPE_BYTE_GRAY)), new CameraScanner.ScanCallback() {
            public boolean onScanResult(ScanResult result) {
                fail("no code in a blank picture");
                return true;
            }

            public void onScanFailure() {
                blankFailures[0]++;
            }
        });
        // Waiting for at least two failures shows that scanning goes on after a miss.
        MainLooper.runUntil(() -> blankFailures[0] >= 2, 10000);
        assertTrue(blankFailures[0] >= 2);
        assertFalse(blank.isFinishing());
        blank.cameraScanner.release();
    }

    @Test
    public void torchZoomFocusAndTheLightSensor() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The light sensor is registered before the screen starts, so the activity can find it.
        Shadows.shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        MainActivity activity = start(picture(new BufferedImage(64, 48, BufferedImage.TYPE_BYTE_GRAY)), null);
        QrCameraController scanner = activity.cameraScanner;
        // The camera is set asynchronously, so the test waits until the field is filled before
        // casting it.
        MainLooper.runUntil(() -> scanner.camera != null, 10000);
        ProcessCameraProvider.StandInCamera camera = (ProcessCameraProvider.StandInCamera) scanner.camera;

        assertTrue(scanner.hasFlash());
        assertFalse(scanner.isTorchEnabled());
        View torch = activity.findViewById(com.telravik.tool.statistics.R.id.torch_button);
        Sensor light = sensors.getDefaultSensor(Sensor.TYPE_LIGHT);
        // A reading of 30 shows the torch button. A reading of 150 would hide it unless the torch
        // is on.
        SensorEvent dark = SensorEventBuilder.newBuilder(light, new float[] {30f}).build();
        Shadows.shadowOf(sensors).sendSensorEventToListeners(dark);
        assertEquals(View.VISIBLE, torch.getVisibility());
        torch.performClick();
        assertTrue(scanner.isTorchEnabled());
        assertTrue(torch.isSelected());
        SensorEvent bright = SensorEventBuilder.newBuilder(light, new float[] {150f}).build();
        Shadows.shadowOf(sensors).sendSensorEventToListeners(bright);
        assertEquals("stays while the torch is on", View.VISIBLE, torch.getVisibility());
        torch.performClick();
        Shadows.shadowOf(sensors).sendSensorEventToListeners(bright);
        // Once the torch is off, a bright reading hides the button with INVISIBLE rather than
        // GONE.
        assertEquals(View.INVISIBLE, torch.getVisibility());

        // applyZoom clamps to the camera's range: 20 becomes the maximum 8 and 0.2 becomes the
        // minimum 1. zoomIn at the maximum stays at 8.
        scanner.applyZoom(20f);
        assertEquals(8f, camera.zoomState.getValue().getZoomRatio(), 0f);
        scanner.zoomIn();
        assertEquals("no step past the maximum", 8f, camera.zoomState.getValue().getZoomRatio(), 0f);
        scanner.applyZoom(0.2f);
        assertEquals(1f, camera.zoomState.getValue().getZoomRatio(), 0f);

        View preview = activity.findViewById(com.telravik.tool.statistics.R.id.preview_view);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same spot 50 ms apart count as a tap. The focus point's x is
        // normalised, so 40 px maps to 40 divided by the preview width.
        preview.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 40f, 60f, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 40f, 60f, 0));
        assertNotNull("a tap focuses", camera.lastFocus);
        assertEquals(40f / preview.getWidth(), camera.lastFocus.point.x, 1e-4f);

        scanner.release();
        // release also drops the scanner's reference to the torch button.
        assertNull(scanner.torchButton);
    }

    @Test
    public void detectsADataMatrix() throws Exception {
        // The 160-pixel Data Matrix is copied 40 pixels in from each edge of a 240×240 matrix,
        // leaving a blank margin round it.
        BitMatrix symbol = new DataMatrixWriter().encode("HELLO DM 123", BarcodeFormat.DATA_MATRIX, 160, 160);
        BitMatrix image = new BitMatrix(240, 240);
        for (int y = 0; y < symbol.getHeight(); y++) {
            for (int x = 0; x < symbol.getWidth(); x++) {
                if (symbol.get(x, y)) {
                    image.set(x + 40, y + 40);
                }
            }
        }
        // The detector returns the symbol's four corner points and its sampled module grid, and
        // ZXing's Data Matrix decoder turns that grid back into the text.
        DetectionResult found = new QrCodeDetector(new BitImage(image)).detect();
        assertEquals(4, found.getPoints().length);
        assertEquals("HELLO DM 123", new Decoder().decode(found.getBits()).getText());
        try {
            // An empty matrix has nothing to detect, so NotFoundException is expected.
            new QrCodeDetector(new BitImage(new BitMatrix(120, 120))).detect();
            fail();
        } catch (NotFoundException expected) {
        }
    }

    /** A caller's 1-D reader: Code 128 rows through the project's reader base. */
    static final class Code128OneD extends OneDBarcodeReader {
        @Override
        public DecodeResult decodeRow(int rowNumber, BitRow row, Map<DecodeHintType, ?> hints)
                throws NotFoundException, com.google.zxing.ChecksumException, com.google.zxing.FormatException {
            // Each row is handed to ZXing's Code128Reader as the BitRow's bits.
            // OneDBarcodeReader.decode chooses the rows and, per the test below, reversed and
            // rotated readings.
            return new DecodeResult(new Code128Reader().decodeRow(rowNumber, row.bits, hints));
        }
    }

    @Test
    public void oneDReaderTriesRowsReversedAndTurned() throws Exception {
        BitMatrix code = new Code128Writer().encode("SCAN-128", BarcodeFormat.CODE_128, 300, 60);
        BufferedImage upright = draw(code, 340, 100);
        Map<DecodeHintType, Object> tryHarder = new EnumMap<>(DecodeHintType.class);
        tryHarder.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);

        // Read upright, the result carries no ORIENTATION metadata.
        DecodeResult plain = new Code128OneD().decode(binary(upright), null);
        assertEquals("SCAN-128", plain.getText());
        assertFalse(plain.getResultMetadata().containsKey(ResultMetadataType.ORIENTATION));

        // Turned 180°, the code is still read and reported with ORIENTATION 180.
        DecodeResult upsideDown = new Code128OneD().decode(binary(turn(upright, 180)), null);
        assertEquals("SCAN-128", upsideDown.getText());
        assertEquals(180, upsideDown.getResultMetadata().get(ResultMetadataType.ORIENTATION));

        BufferedImage sideways = turn(upright, 90);
        // Turned 90°, the code is found with TRY_HARDER and reported as 270. Its result points lie
        // in the sideways image's coordinates.
        DecodeResult turned = new Code128OneD().decode(binary(sideways), tryHarder);
        assertEquals("SCAN-128", turned.getText());
        int orientation = (Integer) turned.getResultMetadata().get(ResultMetadataType.ORIENTATION);
        assertEquals(270, orientation);
        assertTrue("points mapped back into the turned image", turned.getResultPoints()[0].getX() < sideways.getWidth());
        try {
            // Without TRY_HARDER the sideways code is not found.
            new Code128OneD().decode(binary(sideways), null);
            fail();
        } catch (NotFoundException expected) {
        }
    }

    private static BinaryImage binary(BufferedImage image) {
        return new BinaryImage(new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(image))));
    }

    /**
     * Rotates about the centre onto a canvas whose sides swap for quarter turns, so a 340×100
     * image turned 90° becomes 100×340.
     */
    private static BufferedImage turn(BufferedImage image, int degrees) {
        boolean quarter = degrees % 180 != 0;
        int w = quarter ? image.getHeight() : image.getWidth(), h = quarter ? image.getWidth() : image.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_BYTE_GRAY);
        Graphics2D g = out.createGraphics();
        AffineTransform t = new AffineTransform();
        t.translate(w / 2.0, h / 2.0);
        t.rotate(Math.toRadians(degrees));
        t.translate(-image.getWidth() / 2.0, -image.getHeight() / 2.0);
        g.drawImage(image, t, null);
        g.dispose();
        return out;
    }

    @Test
    public void areaDecodePicksTheRegion() {
        // decodeRegion is overridden to record the area each decode call chooses and to return no
        // result.
        final List<int[]> regions = new ArrayList<>();
        DecodeConfig config = new DecodeConfig();
        BaseBarcodeReader reader = new BaseBarcodeReader(config) {
            @Override
            public DecodeResult decodeRegion(byte[] data, int width, int height, int left, int top, int w, int h) {
                regions.add(new int[] {left, top, w, h});
                return null;
            }
        };
        config.offsetX = 0;
        // No offset and no crop: a centred 80×80 square in a 100×200 frame, with left (100−80)/2 =
        // 10 and top (200−80)/2 = 60.
        reader.decode(new byte[100 * 200], 100, 200);
        // The reader's own offsets shift that square to left 10+5 = 15 and top 60−3 = 57.
        reader.offsetX = 5;
        reader.offsetY = -3;
        reader.decode(new byte[100 * 200], 100, 200);
        // A crop rect replaces the square: Rect(10,20,50,90) gives left 10, top 20, width 40,
        // height 70.
        config.cropRect = new Rect(10, 20, 50, 90);
        reader.decode(new byte[100 * 200], 100, 200);
        // fullFrame wins over the crop and the whole 100×200 frame is used.
        config.fullFrame = true;
        reader.decode(new byte[100 * 200], 100, 200);
        int[][] expected = {{10, 60, 80, 80}, {15, 57, 80, 80}, {10, 20, 40, 70}, {0, 0, 100, 200}};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(java.util.Arrays.toString(expected[i]), java.util.Arrays.toString(regions.get(i)));
        }
        assertTrue(new DefaultFrameDecoder().decodeHints.containsKey(DecodeHintType.TRY_HARDER));
    }
}
