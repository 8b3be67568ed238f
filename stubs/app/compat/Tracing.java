// Stand-in for androidx.tracing's androidx.tracing.Trace under its renamed name: each member hands on to it.
package app.compat;

import androidx.tracing.Trace;

public final class Tracing {
    public static void beginSection(String label) {
        Trace.beginSection(label);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
