/*
 * A Handler callback whose behaviour is chosen by kind, with the target cast to match. Kind 0
 * moves the splash screen on for message 0 and reports it handled. Kind 1 clears the share-note
 * handler's pending message 0 but always returns false. Kind 2 takes only message 0. Any other
 * kind drives a loader for codes 1 and 2. A true return stops the Handler from calling its own
 * handleMessage.
 */
package app.launch;

import android.os.Handler;
import android.os.Message;

import cn.syvavel.memo.featureui.SplashActivity;
import cn.syvavel.memo.featureui.home.newnote.ShareNoteActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MessageRouter implements Handler.Callback {
    public final Object target;
    public final int kind;

    public MessageRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final boolean handleMessage(Message message) {
        int i = this.kind;
        boolean z = true;
        Object obj = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(message, "msg");
                // Non-zero codes return false so they fall through to the Handler's own handling.
                if (message.what != 0) {
                    z = false;
                } else {
                    SplashActivity splashActivity = (SplashActivity) obj;
                    // Value unused; the read only touches the class.
                    int flag = SplashActivity.DEFAULT_ZERO;
                    splashActivity.navigateNext();
                }
                return z;
            case 1:
                ShareNoteActivity shareNoteActivity = (ShareNoteActivity) obj;
                Intrinsics.checkNotNullParameter(message, "msg");
                // Returns false even for what 0, so the Handler's own handleMessage still runs
                // after this. Message 0 is dropped, not sent again: re-sending it at once with no
                // work between kept the main looper busy for ever.
                if (message.what == 0) {
                    Handler handler = shareNoteActivity.messageHandler;
                    handler.removeMessages(0);
                }
                return false;
            case 2:
                // Codes other than 0 are left to the Handler without touching the target.
                if (message.what != 0) {
                    return false;
                }
                b.a_2 holder = (b.a_2) obj;
                if (message.obj != null) {
                    throw new ClassCastException();
                }
                synchronized (holder.a) {
                    throw null;
                }
            default:
                // Code 1 is reported handled after loader.b. Code 2 passes the message object to
                // d.k but still returns false. Other codes are left unhandled.
                v1.f_2 loader = (v1.f_2) obj;
                int i2 = message.what;
                if (i2 == 1) {
                    loader.b((v1.d_2) message.obj);
                } else {
                    if (i2 == 2) {
                        v1.d_2 delayTarget = (v1.d_2) message.obj;
                        loader.d.k(delayTarget);
                    }
                    z = false;
                }
                return z;
        }
    }
}
