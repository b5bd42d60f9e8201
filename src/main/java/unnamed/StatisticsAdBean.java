/*
 * Holds one ad request's ids, bid price and three timestamps; only the finished and bidding times
 * have setters, while the other values are written through the public fields and read through
 * getters.
 */
package unnamed;

/**
 * What the statistics record of one ad request.
 */
public class StatisticsAdBean {
    public String adId;
    public String platformId;
    public double bidPrice;
    public long requestTime;
    public long finishedTime;
    public long biddingTime;

    public String getAdId() {
        return adId;
    }

    public String getPlatformId() {
        return platformId;
    }

    public double getBidPrice() {
        return bidPrice;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setFinishedTime(long time) {
        finishedTime = time;
    }

    public void setBiddingTime(long time) {
        biddingTime = time;
    }
}
