package http2

import java.io.IOException

/**
 * errorCode is a plain field for Java callers through JvmField.
 */
class StreamResetException(@JvmField val errorCode: ErrorCode) : IOException("stream was reset: $errorCode")
