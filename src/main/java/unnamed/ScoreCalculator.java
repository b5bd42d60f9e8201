package unnamed;

public interface ScoreCalculator {
    double calculate(double risk, String merchantId, int i, String p4, String p5, String p6, String p7, String p8, String p9, String p10);
}
