package dynamiclink

import com.arenaflowers.arenaflowers.R
import android.content.res.Resources
import androidx.core.net.toUri
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import oa.b_2
import oa.d_2
import oa.e_2
import oa.f_2
import oa.g_2
import oa.i_2
import result.Failure
import result.Result
import sharelink.ShareLink
import sharing.ShortLinkCreator

/**
 * Builds a shortened dynamic link for a ShareLink using the configured host, scheme and iOS app
 * identifiers read from resources once at construction.
 */
class ShareLinkCreator(resources: Resources) : ShortLinkCreator {

    private val dynamicLinkHost: String = resources.getString(R.string.firebase_dynamic_links_host)
    private val dynamicLinkScheme: String = resources.getString(R.string.firebase_dynamic_links_scheme)
    private val iosBundleId: String = resources.getString(R.string.firebase_dynamic_links_ios_bundle_id)
    private val iosAppStoreId: String = resources.getString(R.string.firebase_dynamic_links_ios_app_store_id)
    /**
     * When true, the link is not attached to social or iOS fallback parameters.
     */
    private val appendLink: Boolean = resources.getBoolean(
        R.bool.append_link_to_social_title
    )

    override suspend fun createShortLink(link: ShareLink): Result<ShareLink, Failure> {
        // The builder calls back once, through either the success or the failure listener; the
        // continuation is resumed from whichever fires.
        return suspendCoroutine { cont ->
            g_2.c()
                .a()
                .f(link.link.toUri())
                .c("$dynamicLinkScheme://$dynamicLinkHost")
                .b(buildSocialParams(link))
                .e(buildIosParams(link))
                .d(buildAnalyticsParams())
                .g(buildAndroidParams(link))
                .a(SHORT_DYNAMIC_LINK_SUFFIX)
                .g {
                    emitResult(cont, it, link)
                }
                .e {
                    emitEmptyResult(cont)
                }
        }
    }

    private fun emitEmptyResult(continuation: Continuation<Result<ShareLink, Failure>>) {
        continuation.resume(Result.AddToCartFailure(Failure.Unavailable))
    }

    private fun emitResult(continuation: Continuation<Result<ShareLink, Failure>>, shortLink: i_2, link: ShareLink) {
        // Returns the input ShareLink unchanged except for shortLink, so title, description and
        // the long link are kept.
        continuation.resume(Result.AddToCartSuccess(link.copy(shortLink = shortLink.b().toString())))
    }

    private fun buildSocialParams(link: ShareLink): b_2 {
        val builder = b_2.a_2()
        // Social and iOS parameters take the long link only while appendLink is false.
        if (!appendLink) {
            builder.b(link.link.toUri())
        }
        return builder.a()
    }

    private fun buildAnalyticsParams(): d_2 {
        return d_2.a_2()
            .c("app")
            .b("share")
            .a()
    }

    private fun buildIosParams(link: ShareLink): e_2 {
        val builder = e_2.a_2(iosBundleId)
        if (!appendLink) {
            builder.c(link.link.toUri())
        }
        builder.b(iosAppStoreId)
        return builder.a()
    }

    private fun buildAndroidParams(link: ShareLink): f_2 {
        val builder = f_2.a_2()
        builder.c(link.title)
        // Description is optional; when null only the title is set.
        link.description
            ?.let { builder.b(it) }
        return builder.a()
    }

    private companion object {
        const val SHORT_DYNAMIC_LINK_SUFFIX = 2
    }
}
