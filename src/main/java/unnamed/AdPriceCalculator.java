package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * Turns a source's bid into the price a loader is ordered by.
 */
public final class AdPriceCalculator {
    public static class PriceInfo {
        public final String adUnitId;
        public final String source;
        public final double price;
        public double highestPrice;
        public double averagePrice;
        public String topSource;
        public String fallbackSource;

        public PriceInfo(String adUnitId, String source, double price) {
            this.adUnitId = adUnitId;
            this.source = source;
            this.price = price;
        }

        /** The price for a source without a bid of its own: the highest bid. */
        public static PriceInfo create(String adUnitId, double highest, double average, String topSource) {
            // The price and source of a source without its own bid are the highest bid and its
            // source.
            PriceInfo info = new PriceInfo(adUnitId, topSource, highest);
            info.highestPrice = highest;
            info.averagePrice = average;
            info.topSource = topSource;
            return info;
        }

        /**
         * The fallback source is only named when it is set.
         */
        public String describe() {
            return source + " " + price + " (highest " + highestPrice + " from " + topSource + ", average " + averagePrice
                    + (fallbackSource != null ? ", taken from " + fallbackSource : "") + ")";
        }
    }

    /** The price of a bid, or null when the bid is no price. */
    public static PriceInfo calculate(int bidType, String adUnitId, int level, double price, String source) {
        // NaN and negative prices are no price; zero is accepted. For example -1 gives null, 0
        // gives a price of 0.
        if (Double.isNaN(price) || price < 0) {
            return null;
        }
        return new PriceInfo(adUnitId, source, price);
    }

    /** The price of a shown ad: its eCPM. */
    public static double calculate(AdLoader loader) {
        return loader.getEcpm();
    }
}
