package result

import failure.FailureReason

/**
 * Outcome of a use case: Success with its data, or Failure with the reason.
 */
sealed class Result

open class Success(@JvmField val data: Any?) : Result() {
    // Some callers read the payload as `value`.
    @JvmField
    val value: Any? = data
}

class Failure(@JvmField val reason: FailureReason) : Result()
