/*
 * Maps a thrown error to a Failure. HTTP errors are parsed for a server message in their JSON
 * error body, socket timeouts become Timeout, and everything else becomes Unavailable.
 */
package app.error2

import com.obvador.app.platform.model.Message
import mapper.ErrorMapper
import java.net.SocketTimeoutException
import app.json.JsonParser
import result.Failure
import retrofit2.HttpException

internal class HttpErrorMapper(
    private val jsonDeserializer: JsonParser
) : ErrorMapper<Failure, Throwable> {

    private fun extractErrorBody(httpException: HttpException): String? =
        httpException.response()?.errorBody()?.string()

    private fun getMessage(httpException: HttpException): Message? =
            jsonDeserializer.fromJson(extractErrorBody(httpException), Message::class.java)

    private fun toErrorResult(httpException: HttpException): Failure =
        try {
            // Any Exception raised while reading or parsing the body, including the one thrown by
            // !! when no Message is produced, falls back to Unavailable, so an HTTP error yields
            // either a server message or Unavailable.
            Failure.ServerMessage(getMessage(httpException)!!.messageError)
        } catch (e: Exception) {
            Failure.Unavailable
        }

    override fun map(origin: Throwable): Failure =
        when (origin) {
            is HttpException -> toErrorResult(origin)
            is SocketTimeoutException -> Failure.Timeout
            else -> Failure.Unavailable
        }
}
