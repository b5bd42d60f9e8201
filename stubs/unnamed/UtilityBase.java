/*
 * Replacement for Guava's package-private ExtraObjectsMethodsForWeb, the empty base of its Objects.
 */
package unnamed;

public abstract class UtilityBase {
}
