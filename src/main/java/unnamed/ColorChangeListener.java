package unnamed;

public interface ColorChangeListener {
    void onHsvChanged(float h, float s, float v);
}
