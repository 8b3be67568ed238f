package android.support.v4.content;

import android.content.Context;

/** Stand-in for the support library's ContextCompat: the member refresh-layout-kernel calls, handed on to androidx.core. */
public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
