package unnamed;

public interface Job extends Runnable {
}
