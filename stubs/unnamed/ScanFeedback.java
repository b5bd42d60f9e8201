/*
 * Replacement for the ZXingLite scanning library (not served): the beep (primary) and vibration (secondary) on a result; both off until switched on.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

public class ScanFeedback {
    public final Context context;
    public boolean primaryEnabled;
    public boolean secondaryEnabled;
    public ToneGenerator toneGenerator;

    public ScanFeedback(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setPrimaryEnabled(boolean enabled) {
        primaryEnabled = enabled;
    }

    public void setSecondaryEnabled(boolean enabled) {
        secondaryEnabled = enabled;
    }

    public synchronized void play() {
        if (primaryEnabled) {
            if (toneGenerator == null) {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
            }
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        if (secondaryEnabled) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200);
            }
        }
    }

    public synchronized void close() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
