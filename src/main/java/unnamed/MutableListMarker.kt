package unnamed

import kotlin.jvm.internal.markers.KMutableCollection

/** Marker interface for mutable lists. */
public interface MutableListMarker : KMutableCollection
