/*
 * Declares a callback that receives a revenue value passed as a string.
 */
package unnamed;

public interface RevenueListener {
    void onRevenue(String revenue);
}
