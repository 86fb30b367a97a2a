package unnamed;

/**
 * A caption item, as FrameEventListener receives it.
 */
public class Caption {
}
