/*
 * Checks that the HTTP error mapper turns a socket timeout into a timeout failure and any other
 * IOException into an unavailable failure.
 */
package app.error2

import app.json.GsonJsonParser
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Failure
import java.io.IOException
import java.net.SocketTimeoutException

@RunWith(RobolectricTestRunner::class)
class HttpErrorMapperTest {

    @Test
    fun timeoutsAndOtherErrorsAreTold() {
        val mapper = HttpErrorMapper(GsonJsonParser(Gson()))

        assertEquals(Failure.Timeout, mapper.map(SocketTimeoutException()))
        // A plain IOException, whatever its message, maps to unavailable.
        assertEquals(Failure.Unavailable, mapper.map(IOException("no route")))
    }
}
