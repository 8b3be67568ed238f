// Stand-in for androidx.core's R8-renamed DebugUtils: appendFields is buildShortClassTag (class name and identity
// hash, as loaders print themselves).
package app.attributes;

import androidx.core.util.DebugUtils;

public final class AttributeResolver {
    public static void appendFields(Object object, StringBuilder builder) {
        DebugUtils.buildShortClassTag(object, builder);
    }
}
