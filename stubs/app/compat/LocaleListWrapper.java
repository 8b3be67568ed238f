// Stand-in for androidx.core's androidx.core.os.LocaleListPlatformWrapper (package-private there) under its renamed
// name: wraps a platform LocaleList, equal when the lists are equal.
package app.compat;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public final LocaleList list;

    public LocaleListWrapper(LocaleList list) {
        this.list = list;
    }

    @Override
    public boolean equals(Object other) {
        return list.equals(((LocaleListWrapper) other).list);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }
}
