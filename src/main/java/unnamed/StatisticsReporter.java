/*
 * A singleton that logs each loaded ad under AdStatistics.TAG; of report's ten arguments, shown,
 * loadType and cached are not used in the message.
 */
package unnamed;

/**
 * Reports each loaded ad to the statistics.
 */
public final class StatisticsReporter {
    private static final StatisticsReporter INSTANCE = new StatisticsReporter();

    public static StatisticsReporter getInstance() {
        return INSTANCE;
    }

    public void report(boolean shown, String adId, int loadType, String platformId, String name, double price,
            double bidPrice, long requestTime, boolean cached, long time) {
        // Elapsed time is time minus requestTime: requestTime 1200 and time 1500 log "in 300 ms".
        LogUtil.debug(AdStatistics.TAG, "loaded " + name + " " + adId + " on " + platformId + " price " + price
                + " bid " + bidPrice + " in " + (time - requestTime) + " ms");
    }
}
