package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * A device identifier that needs no permission: the Android id.
 */
public class DeviceSerialProvider {
    private final Context context;

    public DeviceSerialProvider(Context context) {
        this.context = context;
    }

    public String getSerial() {
        // Can be null; it changes after a factory reset, and on newer Android differs per app
        // signing key.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
