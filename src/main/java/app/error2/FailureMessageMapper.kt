/*
 * Maps each failure to a display string through a when with no else branch, so a new Failure case
 * has to be handled here. Timeout and Unavailable share the generic resource string.
 */
package app.error2

import com.arenaflowers.arenaflowers.R
import mapper.ErrorMapper
import result.Failure
import stringprovider.StringProvider

/**
 * The message shown for a failure: the server's or the input check's own message, else the
 * generic one.
 */
class FailureMessageMapper(private val stringProvider: StringProvider) : ErrorMapper<String, Failure> {

    override fun map(origin: Failure): String =
        when (origin) {
            is Failure.ServerMessage -> origin.message
            is Failure.InvalidInput -> origin.message
            Failure.Timeout, Failure.Unavailable -> stringProvider.getString(R.string.error_generic)
        }
}
