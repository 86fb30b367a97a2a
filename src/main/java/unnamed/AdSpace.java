/*
 * An ad space known only by its name, as AdSpaceRequest refers to it.
 */
package unnamed;

public class AdSpace {
    public String name;
}
