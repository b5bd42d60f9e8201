/*
 * An abstract class that declares no members for subclasses to implement.
 */
package unnamed;

public abstract class Section {
}
