package unnamed;

/**
 * The timing and result count of one config request.
 */
public class DataRecord {
    /**
     * Start and end of the request give its duration; count holds the results it returned.
     */
    public long startTime;
    public long endTime;
    public int count;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
