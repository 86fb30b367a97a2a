/*
 * One ad stream and its count. AdStreamInfoManager.refresh drops it when the count is zero or
 * below.
 */
package unnamed;

public class AdStreamEntry {
    public int id;
    public String name;
    public int count;
}
