// Stand-in for kotlin-stdlib's kotlin.jvm.internal.markers.KMappedMarker under its renamed name.
package markers;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ReadOnlyCollectionMarker extends KMappedMarker {
}
