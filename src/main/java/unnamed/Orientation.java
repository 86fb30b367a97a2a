/*
 * Enumerates three orientation states: portrait, landscape and an unknown value.
 */
package unnamed;

public enum Orientation {
    PORTRAIT,
    LANDSCAPE,
    UNKNOWN
}
