package app.result

import result.Success

/**
 * The Success of a file operation: whether the file was written.
 */
class FileOperation(written: Boolean) : Success(written)
