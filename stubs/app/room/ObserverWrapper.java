package app.room;

import androidx.room.InvalidationTracker;

import java.util.Set;

/**
 * Stand-in for Room's InvalidationTracker.ObserverWrapper under a renamed name: hands the tables that
 * changed on to its observer.
 */
public final class ObserverWrapper {
    public final InvalidationTracker.Observer observer;

    public ObserverWrapper(InvalidationTracker.Observer observer) {
        this.observer = observer;
    }

    public void notifyTables(Set invalidatedTableIds) {
        if (!invalidatedTableIds.isEmpty()) {
            observer.onInvalidated(invalidatedTableIds);
        }
    }
}
