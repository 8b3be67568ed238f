package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {
    init {
        // Failures while creating the dispatcher are ignored and the result is discarded.
        runCatching { HandlerDispatcher(createHandler(Looper.getMainLooper()), false) }.getOrNull()
    }

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        return when {
            // On API 28 and later the public Handler.createAsync is used; its messages are
            // asynchronous, so they are not held back by synchronization barriers on the looper.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java,
            ).invoke(null, looper) as Handler
            else -> {
                // Fall back to a plain handler when the async constructor is not available.
                val constructor = try {
                    // This is the hidden constructor taking (Looper, Callback, async flag); if it
                    // is absent, a plain synchronous handler is returned instead.
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType,
                    )
                } catch (e: NoSuchMethodException) {
                    return Handler(looper)
                }
                // A null callback and true make the handler asynchronous.
                constructor.newInstance(looper, null, true)
            }
        }
    }
}
