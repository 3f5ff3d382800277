// Part of the shop's server stand-in: the onboarding pages of each app (country), in the shape of
// the app's NetworkOnboarding.
package stubs.server

import com.google.gson.Gson
import okhttp3.mockwebserver.MockResponse

data class OnboardingPage(val backgroundColor: String, val contentBlocks: List<Any> = emptyList())

class Onboarding {

    /** The pages by app id. */
    val pages = mutableMapOf(
        1 to mutableListOf(OnboardingPage("#FFFFFFF0"), OnboardingPage("#FF3E3A33"), OnboardingPage("#FFFFFFF0"))
    )

    /** `GET onboarding/{appId}`: the app's pages; an app it doesn't know is refused. */
    fun respond(appId: String): MockResponse =
        pages[appId.toIntOrNull()]?.let { MockResponse().setHeader("Content-Type", "application/json").setBody(Gson().toJson(it)) }
            ?: MockResponse().setResponseCode(404)
}
