/*
 * Starts the camera scanner on create and releases it on destroy. The torch button flips the torch
 * and shows the new state through its selected flag.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

import com.telravik.tool.statistics.R;

/**
 * The launcher screen: scans a code with the camera.
 */
public class MainActivity extends FragmentActivity {
    public QrCameraController cameraScanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        cameraScanner = new QrCameraController(this, (PreviewView) findViewById(R.id.preview_view));
        // The button must be assigned before its listener is set on the scanner's field on the
        // next line.
        cameraScanner.torchButton = findViewById(R.id.torch_button);
        cameraScanner.torchButton.setOnClickListener(this::toggleTorch);
        cameraScanner.startCamera();
    }

    private void toggleTorch(View button) {
        // Reads the scanner's current torch state, so the button follows the torch rather than
        // counting clicks.
        boolean on = !cameraScanner.isTorchEnabled();
        cameraScanner.enableTorch(on);
        button.setSelected(on);
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner before the activity's own teardown runs.
        cameraScanner.release();
        super.onDestroy();
    }
}
