package unnamed;

/**
 * Posted on EventBus when a global ad config is applied.
 */
public class ConfigEvent {
    /**
     * The applied config, which subscribers read from the event.
     */
    public final AdConfig config;

    public ConfigEvent(AdConfig config) {
        this.config = config;
    }
}
