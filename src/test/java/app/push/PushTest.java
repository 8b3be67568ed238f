/*
 * Drives the push agent in a Robolectric test: a delivered message must show as a notification
 * with the custom layout and auto-cancel flag, and a clicked message's custom text must appear as
 * a toast.
 */
package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import cn.syvavel.memo.R;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Push messages reach the handlers the application registers with the push service. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void customNotificationUsesItsLayoutAndCustomActionShowsItsText() {
        UMessage message = new UMessage();
        // The test expects builder_id 1 to produce the notification_view layout checked below.
        message.builder_id = 1;
        message.title = "Reminder";
        message.text = "Buy milk";
        message.ticker = "Memo";
        PushAgent.getInstance(context).deliver(message, 7);
        // Looks up the shown notification under the same id, 7, passed to deliver.
        Notification shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
        assertEquals(R.layout.notification_view, shown.contentView.getLayoutId());
        assertTrue((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0);

        UMessage action = new UMessage();
        action.custom = "open the notes";
        PushAgent.getInstance(context).click(action);
        // Runs work the click posted to the main looper so the toast exists before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("open the notes", ShadowToast.getTextOfLatestToast());
    }
}
