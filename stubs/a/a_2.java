package a;

import android.content.Context;

/** Stand-in for androidx.activity's contextaware.OnContextAvailableListener under its short name (the call is a()). */
public interface a_2 extends androidx.activity.contextaware.OnContextAvailableListener {
    void a();

    @Override
    default void onContextAvailable(Context context) {
        a();
    }
}
