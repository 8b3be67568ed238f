/*
 * Customizes how incoming push messages are handled. Custom messages are logged, then wrapped in a
 * MessageTask and posted to a Handler held by the shared helper, so the task runs on that
 * handler's thread. A notification whose builder_id is 1 is built from a custom RemoteViews layout
 * filled with the message title, text and icons. Any other builder_id falls back to the library's
 * default notification.
 */
package app.push;

import C.MessageTask;
import app.util.SharedHelper;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.widget.RemoteViews;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.common.UPushNotificationChannel;
import com.umeng.message.entity.UMessage;
import com.syvavel.note.R;

public final class PushNotificationHandler extends UmengMessageHandler {
	
	/**
	 * Its target must be a Handler, or the cast in dealWithCustomMessage throws
	 * ClassCastException.
	 */
	public final SharedHelper host;
	
	public PushNotificationHandler(SharedHelper host) {
		super();
		this.host = host;
	}
	
	@Override
	public void dealWithCustomMessage(final Context context, final UMessage msg) {
		Log.i("UMengHelper", "msg.builder_id = " + msg.builder_id + "\n" + "msg：" + msg.custom + "\nmsg.text = " + msg.text +
				"\n" + "msg.title = " + msg.title + "\n" + "msg.ticker= " + msg.ticker + "\n" + "msg.extra="+ msg.extra
				+ "\n" + "msg.extra" + msg.getMsgTime()
		);
		((Handler) host.target).post(new MessageTask(msg, 3, context));
	}
	
	@Override
	public Notification getNotification(Context context, UMessage msg) {
		Log.i("UMengHelper", "msg.builder_id = " + msg.builder_id);
		switch (msg.builder_id) {
			case 1:
				Notification.Builder builder;
				// On API 26 and later a notification needs a channel id, so the library's default
				// channel is used; older versions use the constructor without a channel.
				if (Build.VERSION.SDK_INT >= 26) {
					builder = new Notification.Builder(context, UPushNotificationChannel.getDefaultMode(context).getId());
				} else {
					builder = new Notification.Builder(context);
				}
				String pkg = context.getPackageName();
				RemoteViews myNotificationView = new RemoteViews(pkg, R.layout.notification_view);
				myNotificationView.setTextViewText(R.id.notification_title, msg.title);
				myNotificationView.setTextViewText(R.id.notification_text, msg.text);
				// Each icon is set in the custom layout only when the message supplies one; a null
				// bitmap or a non-positive icon id leaves that view as the layout defines it.
				Bitmap bitmap = this.getLargeIcon(context, msg);
				if(bitmap != null)
					myNotificationView.setImageViewBitmap(R.id.notification_large_icon,bitmap);
				int smallIcon = getSmallIconId(context, msg);
				if(smallIcon > 0)
					myNotificationView.setImageViewResource(R.id.notification_small_icon,smallIcon);
				
				// Auto-cancel removes the notification once tapped; the small icon id is fetched
				// again here rather than reusing smallIcon.
				builder
						.setCustomContentView(myNotificationView)
						.setSmallIcon(this.getSmallIconId(context, msg))
						.setTicker(msg.ticker)
						.setAutoCancel(true);
				
				return builder.build();
			default:
				//其他builder_id使用默认通知。
				return super.getNotification(context, msg);
		}
	}
	
}
