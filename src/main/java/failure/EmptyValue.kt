package failure

/**
 * The failure of a use case that produced no value.
 */
object EmptyValue : FailureReason()
