/*
 * Builds a Firebase short dynamic link for a ShareLink and returns the same ShareLink with its
 * shortLink filled in. The host, scheme, iOS ids and append flag are read once from resources at
 * construction. createShortLink composes the link from them and from the builder helpers below,
 * then suspends until the Firebase task finishes. A task failure gives Failure.Unavailable rather
 * than an exception.
 */
package dynamiclink

import com.arenaflowers.arenaflowers.R
import android.content.res.Resources
import androidx.core.net.toUri
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import com.google.firebase.dynamiclinks.DynamicLink.AndroidParameters
import com.google.firebase.dynamiclinks.DynamicLink.GoogleAnalyticsParameters
import com.google.firebase.dynamiclinks.DynamicLink.IosParameters
import com.google.firebase.dynamiclinks.DynamicLink.SocialMetaTagParameters
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import result.Failure
import result.Result
import sharelink.ShareLink
import sharing.ShortLinkCreator

class ShareLinkCreator(resources: Resources) : ShortLinkCreator {

    private val dynamicLinkHost: String = resources.getString(R.string.firebase_dynamic_links_host)
    private val dynamicLinkScheme: String = resources.getString(R.string.firebase_dynamic_links_scheme)
    private val iosBundleId: String = resources.getString(R.string.firebase_dynamic_links_ios_bundle_id)
    private val iosAppStoreId: String = resources.getString(R.string.firebase_dynamic_links_ios_app_store_id)
    /**
     * When true, neither the Android nor the iOS parameters get a fallback URL, and the shared
     * link is used only as the deep link.
     */
    private val appendLink: Boolean = resources.getBoolean(
        R.bool.append_link_to_social_title
    )

    override suspend fun createShortLink(link: ShareLink): Result<ShareLink, Failure> {
        return suspendCoroutine { cont ->
            FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(link.link.toUri())
                .setDomainUriPrefix("$dynamicLinkScheme://$dynamicLinkHost")
                .setAndroidParameters(buildSocialParams(link))
                .setIosParameters(buildIosParams(link))
                .setGoogleAnalyticsParameters(buildAnalyticsParams())
                .setSocialMetaTagParameters(buildAndroidParams(link))
                .buildShortDynamicLink(SHORT_DYNAMIC_LINK_SUFFIX)
                .addOnSuccessListener {
                    emitResult(cont, it, link)
                }
                .addOnFailureListener {
                    emitEmptyResult(cont)
                }
        }
    }

    private fun emitEmptyResult(continuation: Continuation<Result<ShareLink, Failure>>) {
        continuation.resume(Result.Error(Failure.Unavailable))
    }

    private fun emitResult(continuation: Continuation<Result<ShareLink, Failure>>, shortLink: ShortDynamicLink, link: ShareLink) {
        // copy keeps every other field of the input, so only shortLink changes.
        continuation.resume(Result.Success(link.copy(shortLink = shortLink.shortLink.toString())))
    }

    private fun buildSocialParams(link: ShareLink): AndroidParameters {
        val builder = AndroidParameters.Builder()
        if (!appendLink) {
            builder.setFallbackUrl(link.link.toUri())
        }
        return builder.build()
    }

    private fun buildAnalyticsParams(): GoogleAnalyticsParameters {
        // Every created link carries this same fixed source and medium.
        return GoogleAnalyticsParameters.Builder()
            .setSource("app")
            .setMedium("share")
            .build()
    }

    private fun buildIosParams(link: ShareLink): IosParameters {
        val builder = IosParameters.Builder(iosBundleId)
        if (!appendLink) {
            builder.setFallbackUrl(link.link.toUri())
        }
        // The App Store id is set whatever appendLink is; only the fallback depends on the flag.
        builder.setAppStoreId(iosAppStoreId)
        return builder.build()
    }

    private fun buildAndroidParams(link: ShareLink): SocialMetaTagParameters {
        val builder = SocialMetaTagParameters.Builder()
        builder.setTitle(link.title)
        // The title is always set, but a null description leaves the description unset.
        link.description
            ?.let { builder.setDescription(it) }
        return builder.build()
    }

    private companion object {
        const val SHORT_DYNAMIC_LINK_SUFFIX = 2
    }
}
