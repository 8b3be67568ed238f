/*
 * Handler callback that returns true for every message, so the Handler's own handleMessage never
 * runs for them.
 */
package app.newnote.callbacks;

import android.os.Handler;
import android.os.Message;

/**
 * Handler callback that consumes every message.
 */
public final class ConsumeMessageCallback implements Handler.Callback {

    @Override
    public final boolean handleMessage(Message message) {
        R3.h_2.f(message, "it");
        return true;
    }
}
