package unnamed;

/**
 * Preview data handed with a ready caption item.
 */
public class PreviewData {
}
