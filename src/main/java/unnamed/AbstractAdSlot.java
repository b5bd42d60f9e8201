package unnamed;

public abstract class AbstractAdSlot {
}
