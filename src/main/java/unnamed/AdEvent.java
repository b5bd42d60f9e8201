package unnamed;

/**
 * An event one group sends the groups that watch it.
 */
public class AdEvent {
    public final String type;
    public double price;
    /**
     * request and source are left null until the sender fills them in.
     */
    public AbstractAdDispatcher request;
    public AdWaterfall source;

    public AdEvent(String type) {
        this.type = type;
    }
}
