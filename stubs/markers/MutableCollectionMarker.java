// Stand-in for kotlin-stdlib's kotlin.jvm.internal.markers.KMutableCollection under its renamed name.
package markers;

import kotlin.jvm.internal.markers.KMutableCollection;

public interface MutableCollectionMarker extends KMutableCollection {
}
