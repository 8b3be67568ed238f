package app.flow

import app.coroutines.TimedLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import repository.NoteRepository
import result.Result

/**
 * Base of the use cases: run(params) does the work off the main thread and returns a Result, which
 * the callback gets on the main thread once at least minDelayMs have passed.
 */
abstract class UseCase {
    abstract fun run(params: Any?): Any?

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    fun execute(params: Any?, minDelayMs: Long, callback: Function1<Result, Any?>) {
        GlobalScope.launch(Dispatchers.Main) {
            TimedLoader(callback as (Result) -> Unit, this@UseCase, params, minDelayMs).run()
        }
    }

    // The same call under the names the callers use.
    fun launch(params: Any?, minDelayMs: Long, callback: Function1<Result, Any?>) = execute(params, minDelayMs, callback)

    fun loadDelayed(params: Any?, minDelayMs: Long, callback: Function1<Result, Any?>) = execute(params, minDelayMs, callback)

    fun save(params: Any?, minDelayMs: Long, callback: Function1<Result, Any?>) = execute(params, minDelayMs, callback)

    fun schedule(params: Any?, minDelayMs: Long, callback: Function1<Result, Any?>) = execute(params, minDelayMs, callback)

    fun observeDelayed(params: Any?, minDelayMs: Long, callback: Function1<Result, Any?>) = execute(params, minDelayMs, callback)

    companion object {
        @JvmStatic
        fun execute(useCase: UseCase, params: Any?, callback: Function1<Result, Any?>) = useCase.execute(params, 0L, callback)

        // Search: notes whose content or unlocked notebook name holds the keyword.
        @JvmStatic
        fun query(repository: NoteRepository, keyword: String, callback: Function1<Result, Any?>) =
            repository.noteSearcher.execute(keyword, 0L, callback)
    }
}
