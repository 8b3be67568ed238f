package app.buffer;

import Q0.n_2;

import R3.h_2;

public final class ValueSlot extends d4.a_2 {
    public int version;
    private volatile Object state;

    public ValueSlot(Object state) {
        this.state = state;
    }

    public final Object getState() {
        // setState stores b in place of null and this maps it back, so callers never see b itself.
        n_2 nullMarker = b;
        Object value = this.state;
        if (value == nullMarker) {
            return null;
        }
        return value;
    }

    public final void setState(Cloneable cloneable) {
        Object newState = cloneable;
        if (cloneable == null) {
            newState = b;
        }
        int current;
        synchronized (this) {
            if (h_2.a(this.state, newState)) {
                return;
            }
            this.state = newState;
            current = this.version;
            // An odd version means an update is already in progress; bump by two and leave.
            if ((current & 1) != 0) {
                current += 2;
                this.version = current;
                return;
            }
            // Even to odd: this call now owns the update and must make it even again below.
            current++;
            this.version = current;
        }
        // Wait until no other update has bumped the version, then make it even again.
        while (true) {
            synchronized (this) {
                int latest = this.version;
                if (latest == current) {
                    current++;
                    this.version = current;
                    return;
                }
                // Another call bumped the version by two while the lock was free; adopt that value
                // and check again.
                current = latest;
            }
        }
    }
}
