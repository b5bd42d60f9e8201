package unnamed;

/**
 * Each ad platform's pricing rules.
 */
public final class PlatformPricing {
    public static class PlatformConfig {
        public final String platformName;
        public final double minEcpm;

        public PlatformConfig(String platformName, double minEcpm) {
            this.platformName = platformName;
            this.minEcpm = minEcpm;
        }
    }

    /** The configured eCPM as the candidate's price, or null when it is no price. */
    public static AdPricing.PriceEvaluation evaluate(double ecpm, PlatformConfig config) {
        // NaN and negative values are no price, while zero passes. A null config also gives null.
        if (config == null || Double.isNaN(ecpm) || ecpm < 0) {
            return null;
        }
        // The reason text is the name plus the raw value, e.g. "name ecpm 12.5".
        return new AdPricing.PriceEvaluation(ecpm, config.platformName + " ecpm " + ecpm);
    }
}
