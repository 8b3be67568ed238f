// Stand-in for UMeng push's com.umeng.message.PushAgent (outside service): holds the app's handlers and delivers a
// message to them as the SDK does when one arrives from the push servers (here: from a caller of deliver/click).
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public final class PushAgent {
    private static PushAgent instance;
    private final Context context;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        this.messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        this.notificationClickHandler = handler;
    }

    /** A message arrived: custom (no title) or a notification, shown with the id given. */
    public void deliver(UMessage msg, int notificationId) {
        if (msg.title == null && msg.custom != null) {
            messageHandler.dealWithCustomMessage(context, msg);
            return;
        }
        Notification notification = messageHandler.getNotification(context, msg);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(notificationId, notification);
    }

    /** A notification with a custom action was tapped. */
    public void click(UMessage msg) {
        notificationClickHandler.dealWithCustomAction(context, msg);
    }
}
