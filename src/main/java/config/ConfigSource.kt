/*
 * Retrofit declaration of the request that fetches the settings map.
 */
package config

import io.reactivex.Single
import retrofit2.http.GET

/** The app's settings as the shop's server gives them, as names and values. */
interface ConfigSource {
    @GET("settings")
    fun fetch(): Single<Map<String, String>>
}
