/*
 * Defines callbacks for what arrives on an HTTP/2 stream: payload data, request or response
 * headers, and a reset. DEFAULT is a handler that discards data and returns true for every header
 * list.
 */
package http2

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okio.BufferedSource
import java.io.IOException

interface StreamHandler {
    @Throws(IOException::class)
    fun data(streamId: Int, source: BufferedSource,
             byteCount: Int,
             inFinished: Boolean): Boolean

    fun requestHeaders(streamId: Int,
                       requestHeaders: List<Header>): Boolean

    fun responseHeaders(streamId: Int,
                        responseHeaders: List<Header>,
                        inFinished: Boolean): Boolean

    fun rstStream(
            streamId: Int, errorCode: ErrorCode)

    companion object {
        // JvmField exposes DEFAULT to Java as a static field, not through a getter.
        @JvmField
        val DEFAULT: StreamHandler = SkippingHandler()

        /**
         * Skip any received payload for the stream.
         */
        private class SkippingHandler : StreamHandler {
            @Throws(IOException::class)
            override fun data(streamId: Int, source: BufferedSource,
                              byteCount: Int,
                              inFinished: Boolean): Boolean {
                // The payload is read and discarded rather than left in the source; skip throws an
                // IOException if the source ends before byteCount bytes.
                source.skip(byteCount.toLong())
                return true
            }

            override fun requestHeaders(streamId: Int,
                                        requestHeaders: List<Header>): Boolean {
                return true
            }

            override fun responseHeaders(streamId: Int,
                                         responseHeaders: List<Header>,
                                         inFinished: Boolean): Boolean {
                return true
            }

            // Resets are ignored, since this handler keeps no state.
            override fun rstStream(
                    streamId: Int, errorCode: ErrorCode) {
            }
        }
    }
}
