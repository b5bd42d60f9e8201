package unnamed;

public abstract class ToggleableComponent extends BaseComponent {
    public boolean enabled = true;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
