package app.launch

import android.content.Intent
import cn.syvavel.memo.featureui.MainMemoActivity
import cn.syvavel.memo.featureui.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashContinuation(val activity: SplashActivity) {

    suspend operator fun invoke() {
        // The main screen opens only after the IO-dispatched work returns. If that work throws,
        // the splash stays and nothing is started.
        withContext(Dispatchers.IO, MigrateMediaPathsCoroutine(activity, null))

        val intent = Intent(activity, MainMemoActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }
}
