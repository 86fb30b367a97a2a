package unnamed

/** Marker interface for mutable lists. */
public interface MutableListMarker : KMutableCollection
