/*
 * Handles a tapped notification's custom action by showing the message's custom payload as a long
 * toast in the given context.
 */
package app.push;

import android.content.Context;
import android.widget.Toast;

import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public final class PushClickHandler extends UmengNotificationClickHandler {
	@Override
	public void dealWithCustomAction(Context context, UMessage msg) {
		Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
	}
}
