/*
 * Declares a callback told whether a switch is now on or off.
 */
package unnamed;

public interface SwitchCallback {
    void onSwitchChanged(boolean isSwitchOn);
}
