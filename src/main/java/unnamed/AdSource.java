package unnamed;

import java.util.List;

/**
 * A source of ad entries. Readers lock on the source while walking its entries.
 */
public class AdSource {
    public int id;
    public String name;
    public List<AdEntry> entries;
}
