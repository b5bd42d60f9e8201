/*
 * Logs each event name at debug level, then sends the event and its properties to the Sensors Data
 * analytics tracker.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public final class EventReporter {
    private static final String TAG = "EventReporter";

    public static void report(String event, JSONObject properties) {
        LogUtil.debug(TAG, event);
        SensorsDataAPI.sharedInstance().track(event, properties);
    }
}
