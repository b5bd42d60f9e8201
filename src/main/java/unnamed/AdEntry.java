/*
 * Pairs a detected event's info with a duration and a ready flag, which stays false until
 * setReady(true) is called.
 */
package unnamed;

/**
 * A detected ad event waiting to be dispatched.
 */
public class AdEntry {
    /** What was detected. */
    public static class Info {
        public final int eventType;
        public final String adId;
        public final double value;
        public final StatisticsAdBean statisticsAdBean = new StatisticsAdBean();

        public Info(int eventType, String adId, double value) {
            this.eventType = eventType;
            this.adId = adId;
            this.value = value;
            // The info's own StatisticsAdBean gets the same ad id at construction, so a report
            // built from the bean names the ad of this event.
            statisticsAdBean.adId = adId;
        }

        public int getEventType() {
            return eventType;
        }

        public String getAdId() {
            return adId;
        }

        public double getValue() {
            return value;
        }

        public StatisticsAdBean getStatisticsAdBean() {
            return statisticsAdBean;
        }
    }

    public final Info info;
    public final long duration;
    public boolean ready;

    public AdEntry(Info info, long duration) {
        this.info = info;
        this.duration = duration;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public long getDuration() {
        return duration;
    }
}
