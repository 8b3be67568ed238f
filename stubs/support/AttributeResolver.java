// Stand-in for merged library statics under the name SplashActivity uses: setDecorFitsSystemWindows is androidx.core's
// WindowCompat.setDecorFitsSystemWindows, plusContext is kotlin's CoroutineContext.plus, setupActivity is UMeng push's
// PushAgent.onAppStart (the push stand-in records nothing for it).
package support;

import android.app.Activity;
import android.view.Window;

import androidx.core.view.WindowCompat;

import kotlin.coroutines.CoroutineContext;

public final class AttributeResolver {
    private AttributeResolver() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static CoroutineContext plusContext(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    public static void setupActivity(Activity activity) {
    }
}
