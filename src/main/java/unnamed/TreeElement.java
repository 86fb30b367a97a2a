package unnamed;

/**
 * An element that can copy itself.
 */
public abstract class TreeElement {
    public abstract TreeElement copy();
}
