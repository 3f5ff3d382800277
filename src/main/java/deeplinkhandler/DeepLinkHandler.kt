/*
 * Suspending contract for reading an intent's link, so it must be called from a coroutine.
 */
package deeplinkhandler

import android.content.Intent
import result.Failure
import result.Result

/**
 * Reads the link an intent opens the app with: its URL, a failure when the link could not be
 * read, or null when the intent carries no link.
 */
interface DeepLinkHandler {
    suspend fun handle(intent: Intent): Result<String, Failure>?
}
