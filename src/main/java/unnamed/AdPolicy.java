package unnamed;

/**
 * How a position's ads may be shown.
 */
public class AdPolicy {
}
