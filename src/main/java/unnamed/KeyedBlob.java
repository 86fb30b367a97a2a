package unnamed;

/**
 * A blob's id and its Base64 value.
 */
public class KeyedBlob {
    public int id;
    public String value;
}
