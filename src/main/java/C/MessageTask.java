package C;

import android.content.Context;
import android.widget.Toast;

import com.umeng.message.entity.UMessage;

/**
 * A push message's work posted to the main thread by PushNotificationHandler; kind 3 (a custom message) shows the
 * message's custom payload as a long toast.
 */
public final class MessageTask implements Runnable {
    public final UMessage msg;
    public final int kind;
    public final Context context;

    public MessageTask(UMessage msg, int kind, Context context) {
        this.msg = msg;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
        Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
    }
}
