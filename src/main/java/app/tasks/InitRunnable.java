/*
 * Runs one of several startup actions selected by kind: only kind 2 does work, calling into the
 * emoji library inside a tracing section, and every other kind returns at once.
 */
package app.tasks;

import app.compat.SdkInfo;
import androidx.tracing.Trace;

public final class InitRunnable implements Runnable {
    public final int kind;

    public InitRunnable(int i) {
        this.kind = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            return;
        }
        if (i != 1) {
            if (i != 2) {
                return;
            }
            try {
                int sdkVersion = SdkInfo.version;
                Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                // The call chain runs only when k_2.j is set, and the trace section is closed in
                // finally whether the chain runs, is skipped or throws.
                if (androidx.emoji2.text.k_2.j != null) {
                    androidx.emoji2.text.k_2.a().c();
                }
                return;
            } finally {
                Trace.endSection();
            }
        }
    }

    @Override // java.lang.Object
    public String toString() {
        // The condition reduces to kind == 3, so only kind 3 prints as EmptyRunnable; kind 0, for
        // example, uses Object's default text.
        int i = this.kind;
        return (i != 0 && i != 1 && i == 3) ? "EmptyRunnable" : super.toString();
    }

    /**
     * obj is ignored and only kind is kept.
     */
    public InitRunnable(int i, Object obj) {
        this.kind = i;
    }
}
