// Stand-in for UMeng push's com.umeng.message.UmengNotificationClickHandler: PushAgent hands it a tapped
// notification whose action is custom.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
