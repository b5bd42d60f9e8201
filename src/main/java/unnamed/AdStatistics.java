/*
 * Sends every statistic to the debug log under one tag: level lines, request timings and error
 * reports.
 */
package unnamed;

/**
 * The ad engine's statistics: log lines and error reports.
 */
public final class AdStatistics {
    public static final String TAG = "AdStatistics";

    public static void log(int level, String message) {
        LogUtil.debug(TAG, level + " " + message);
    }

    public static void report(DataRecord record) {
        // Elapsed time is the record's endTime minus its startTime.
        LogUtil.debug(TAG, "request " + record.count + " in " + (record.endTime - record.startTime) + " ms");
    }

    public static void report(StatisticsAdBean bean) {
        report(bean, 0, "shown");
    }

    public static void report(StatisticsAdBean bean, int code, String message) {
        // A null bean logs "null" as the ad id.
        LogUtil.debug(TAG, "error " + code + " " + (bean != null ? bean.getAdId() : null) + " " + message);
    }
}
