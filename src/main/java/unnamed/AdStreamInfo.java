/*
 * The same fields as AdStreamEntry: a stream's id, name and count.
 */
package unnamed;

public class AdStreamInfo {
    public int id;
    public String name;
    public int count;
}
