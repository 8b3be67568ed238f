// Stand-in for RxJava 3's NotificationLite.ErrorNotification under its renamed name: a queued error.
package app.notification;

public final class ErrorHolder {
    public final Throwable error;

    public ErrorHolder(Throwable error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "NotificationLite.Error[" + error + "]";
    }
}
