package unnamed;

/**
 * The events a creative session reports.
 */
public enum AdEventType {
    EV_FILLED,
    EV_UNFILLED,
    EV_PREPARED,
    EV_RENDERED,
    EV_CLICKED,
    EV_AD_CLOSED,
    EV_RENDER_FAILED
}
