package unnamed;

public abstract class ToggleableComponent extends BaseComponent {
    public boolean enabled = true;

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
