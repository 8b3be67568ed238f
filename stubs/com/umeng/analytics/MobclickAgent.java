// Stand-in for UMeng analytics' com.umeng.analytics.MobclickAgent (outside service): events are kept in memory and
// logged, as there is no analytics server here.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class MobclickAgent {
    public static final List<String> events = new ArrayList<>();

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
        onEvent(context, eventId, null);
    }

    public static synchronized void onEvent(Context context, String eventId, String label) {
        String event = label == null ? eventId : eventId + ":" + label;
        events.add(event);
        Log.i("MobclickAgent", "event " + event);
    }
}
