package unnamed;

import com.telravik.tool.statistics.bean.Point;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SensorsEventQueue {
    public static final List<Point> pendingPoints = new ArrayList<>();

    // events are only kept while the Sensors SDK is disabled
    public static void enqueue(String event, JSONObject properties) {
        if (SensorsDataAPI.isSDKDisabled()) {
            pendingPoints.add(new Point(event, properties));
        }
    }

    public static void flush() {
        List<Point> points = pendingPoints;
        if (!points.isEmpty()) {
            for (Point point : points) {
                EventReporter.report(point.getEvent(), point.getJs());
            }
            points.clear();
        }
    }
}
