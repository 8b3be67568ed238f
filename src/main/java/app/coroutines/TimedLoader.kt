package app.coroutines

import app.flow.UseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.Result

// Runs the timed call off the calling thread and hands its result to the callback.
internal class TimedLoader(
    private val callback: (Result) -> Unit,
    private val source: UseCase,
    private val request: Any?,
    private val minDuration: Long
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            TimedCall(source, request, minDuration).run()
        }
        // The callback runs after withContext returns, so it is back on the caller's dispatcher,
        // not the IO thread.
        callback(result)
    }
}
