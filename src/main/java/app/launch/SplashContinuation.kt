/*
 * Splash launch step that suspends while MigrateMediaPathsCoroutine runs on the IO dispatcher,
 * then opens MainMemoActivity and finishes the splash activity, so the main screen starts only
 * after that work returns.
 */
package app.launch

import android.content.Intent
import cn.syvavel.memo.featureui.MainMemoActivity
import cn.syvavel.memo.featureui.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class SplashContinuation(val activity: SplashActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        withContext(Dispatchers.IO, MigrateMediaPathsCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)

        val intent = Intent(activity, MainMemoActivity::class.java)
        activity.startActivity(intent)
        // Finishing removes the splash screen from the back stack.
        activity.finish()
    }
}
