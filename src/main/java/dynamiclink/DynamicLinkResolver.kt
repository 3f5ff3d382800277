/*
 * Turns an incoming Intent's data URI into a link string. resolve chooses the path: a URI whose
 * host contains the configured dynamic-links host is resolved through Firebase, and any other URI
 * is returned as it is. resolveAsync suspends until the Firebase task reports back. Its success
 * and failure callbacks each end in emitResult or emitEmptyResult, which resume the waiting
 * continuation.
 */
package dynamiclink

import com.arenaflowers.arenaflowers.R
import android.content.Intent
import android.content.res.Resources
import deeplink.DeepLinkResolver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import result.Failure
import result.Result

class DynamicLinkResolver constructor(resources: Resources) : DeepLinkResolver {

    private val dynamicLinkHost: String = resources.getString(R.string.firebase_dynamic_links_host)

    override suspend fun resolve(intent: Intent): Result<String, Failure>? {
        // A missing data URI or host makes this comparison false, so the else branch runs and
        // returns null.
        return if (intent.data?.host?.contains(dynamicLinkHost) == true) {
            resolveAsync(intent)
        } else {
            intent.data?.toString()?.let { Result.Success(it) }
        }
    }

    /**
     * Failures from Firebase never throw here; they resume the caller with Failure.Unavailable.
     */
    private suspend fun resolveAsync(intent: Intent): Result<String, Failure> = suspendCoroutine { cont ->
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener {
                emitResult(cont, it)
            }
            .addOnFailureListener {
                emitEmptyResult(cont)
            }
    }

    private fun emitEmptyResult(continuation: Continuation<Result<String, Failure>>) {
        continuation.resume(Result.Error(Failure.Unavailable))
    }

    private fun emitResult(continuation: Continuation<Result<String, Failure>>, pendingDynamicLinkData: PendingDynamicLinkData?) {
        val url = pendingDynamicLinkData?.link
            ?: return emitEmptyResult(continuation)
        continuation.resume(Result.Success(url.toString()))
    }
}
