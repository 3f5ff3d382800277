/*
 * Handler whose handle defaults to resolve, so implementers write only resolve and both calls give
 * the same result.
 */
package deeplink

import android.content.Intent
import deeplinkhandler.DeepLinkHandler
import result.Failure
import result.Result

/**
 * Reads the link an intent opens the app with (see [DeepLinkHandler]).
 */
interface DeepLinkResolver : DeepLinkHandler {

    suspend fun resolve(intent: Intent): Result<String, Failure>?

    override suspend fun handle(intent: Intent): Result<String, Failure>? = resolve(intent)
}
