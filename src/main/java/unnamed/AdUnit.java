/*
 * A unit that holds one ad item. MultiAdUnit adds named lists of variants.
 */
package unnamed;

public class AdUnit {
    public AdItem item;
}
