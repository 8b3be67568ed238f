// Stand-in for RxJava 3's io.reactivex.rxjava3.internal.util.NotificationLite under its renamed name: COMPLETE is
// the queued completion marker.
package app.notification;

public final class NotificationLite {
    public static final Object COMPLETE = new Object() {
        @Override
        public String toString() {
            return "NotificationLite.Complete";
        }
    };
}
