/*
 * Holds PriceEvaluation, a fixed score with the reason for it; BaseAdLoader sorts a position's
 * candidates by that score, highest first.
 */
package unnamed;

public final class AdPricing {
    /** The price a candidate is ordered by, and why. */
    public static class PriceEvaluation {
        private final double score;
        private final String reason;

        public PriceEvaluation(double score, String reason) {
            this.score = score;
            this.reason = reason;
        }

        public double getScore() {
            return score;
        }

        public String getReason() {
            return reason;
        }
    }
}
