// Stand-in for Firebase Dynamic Links (not served): building a link. With no Firebase service to
// shorten it, the "short" link is the dynamic link itself: the domain prefix with the app's deep
// link as its `link` query parameter (what FirebaseDynamicLinks.getDynamicLink reads back). The
// platform, analytics and social parameters are taken and not sent anywhere.
package com.google.firebase.dynamiclinks

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DynamicLink private constructor() {

    class Builder internal constructor() {
        private var link: Uri? = null
        private var domainUriPrefix: String = ""

        fun setLink(link: Uri) = apply { this.link = link }

        fun setDomainUriPrefix(prefix: String) = apply { domainUriPrefix = prefix }

        /**
         * The parameter sets are dropped, whereas Firebase encodes them into the link's query.
         */
        fun setAndroidParameters(parameters: AndroidParameters) = this

        fun setIosParameters(parameters: IosParameters) = this

        fun setGoogleAnalyticsParameters(parameters: GoogleAnalyticsParameters) = this

        fun setSocialMetaTagParameters(parameters: SocialMetaTagParameters) = this

        /**
         * The long link is returned and the suffix is ignored, whereas Firebase asks its service
         * for a short link.
         */
        fun buildShortDynamicLink(suffix: Int): Task<ShortDynamicLink> = Tasks.forResult(
            ShortDynamicLink(Uri.parse(domainUriPrefix).buildUpon().appendQueryParameter("link", link.toString()).build())
        )
    }

    class AndroidParameters private constructor() {
        class Builder {
            fun setFallbackUrl(url: Uri) = this
            fun build() = AndroidParameters()
        }
    }

    class IosParameters private constructor() {
        class Builder(bundleId: String) {
            fun setFallbackUrl(url: Uri) = this
            fun setAppStoreId(id: String) = this
            fun build() = IosParameters()
        }
    }

    class GoogleAnalyticsParameters private constructor() {
        class Builder {
            fun setSource(source: String) = this
            fun setMedium(medium: String) = this
            fun build() = GoogleAnalyticsParameters()
        }
    }

    class SocialMetaTagParameters private constructor() {
        class Builder {
            fun setTitle(title: String) = this
            fun setDescription(description: String) = this
            fun build() = SocialMetaTagParameters()
        }
    }
}

class ShortDynamicLink(val shortLink: Uri)
