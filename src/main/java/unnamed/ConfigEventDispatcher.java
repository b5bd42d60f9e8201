/*
 * Posts each config event to the default EventBus through one shared dispatcher instance.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public final class ConfigEventDispatcher {
    private static final ConfigEventDispatcher INSTANCE = new ConfigEventDispatcher();

    public static ConfigEventDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(ConfigEvent event) {
        EventBus.getDefault().post(event);
    }
}
