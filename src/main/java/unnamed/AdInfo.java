package unnamed;

/**
 * Info about the ad a session reports on. Sessions only hold it.
 */
public class AdInfo {
}
