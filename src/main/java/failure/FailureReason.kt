package failure

/**
 * Why a use case failed.
 */
abstract class FailureReason
