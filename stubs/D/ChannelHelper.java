// Stand-in for androidx.core's R8-outlined Notification.Builder(Context, String) call (API 26) under the name the code uses.
package D;

import android.app.Notification;
import android.content.Context;

public final class ChannelHelper {
    private ChannelHelper() {
    }

    public static Notification.Builder createBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }
}
