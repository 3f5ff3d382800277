/*
 * Fetches the stories carousel for the current country's app ids.
 */
package app.data.api

import com.obvador.app.platform.data.network.api.stories.apis.StoriesApi
import com.obvador.app.platform.data.network.api.stories.models.NetworkStoriesCarousel
import country.GetCurrentCountryConfig
import io.reactivex.Single

/**
 * The stories of the current country's app, through the one stories API.
 */
class StoriesApiService(
    private val storiesApi: StoriesApi,
    private val getCurrentCountryConfig: GetCurrentCountryConfig
) {
    fun getStories(): Single<NetworkStoriesCarousel> {
        // The config is read when getStories is called, not on subscribe, so a later country
        // change doesn't alter a Single already returned.
        val countryConfig = getCurrentCountryConfig()
        return storiesApi.getStoriesCarousel(countryConfig.appId, countryConfig.appIdentifier)
    }
}
