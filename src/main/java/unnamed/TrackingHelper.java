package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports a tracking event the server config asks for through the statistics.
 */
public final class TrackingHelper {
    public static void track(String id, String category, String name, String value) {
        // With no id, no event is reported.
        if (id == null || id.isEmpty()) {
            return;
        }
        JSONObject properties = new JSONObject();
        try {
            // org.json drops a key whose value is null, so missing parts are left out. With fixed
            // names and string values, the catch is not reached.
            properties.put("category", category).put("name", name).put("value", value);
        } catch (JSONException ignored) {
        }
        EventReporter.report(id, properties);
    }
}
