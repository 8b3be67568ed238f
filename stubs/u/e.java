// Stand-in for androidx.core's ActivityOptionsCompat.makeCustomAnimation under its short name.
package u;

import android.content.Context;

import androidx.core.app.ActivityOptionsCompat;

public final class e {
    private e() {
    }

    public static ActivityOptionsCompat a(Context context, int enterResId, int exitResId) {
        return ActivityOptionsCompat.makeCustomAnimation(context, enterResId, exitResId);
    }
}
