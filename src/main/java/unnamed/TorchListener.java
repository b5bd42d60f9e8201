package unnamed;

public interface TorchListener {
    void onTorchChanged(boolean hasTorch);
}
