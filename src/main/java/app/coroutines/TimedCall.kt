package app.coroutines

import android.os.SystemClock
import app.flow.UseCase
import result.Result

// Loads the result and blocks until at least minDuration has passed since the start.
internal class TimedCall(
    private val source: UseCase,
    private val request: Any?,
    private val minDuration: Long
) {
    suspend fun run(): Result {
        val start = SystemClock.elapsedRealtime()
        val result = source.run(request) as Result
        val duration = SystemClock.elapsedRealtime() - start
        // Sleeps only the remainder: a 200 ms load with minDuration 500 sleeps 300 ms, and a
        // slower load never sleeps.
        if (duration < minDuration) {
            Thread.sleep(minDuration - duration)
        }
        return result
    }
}
