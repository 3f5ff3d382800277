/*
 * Retrofit declaration of the current-customer lookup, with its headers supplied on each call.
 */
package profileusecase

import io.reactivex.Single
import profile.UserProfile
import retrofit2.http.GET
import retrofit2.http.HeaderMap

/**
 * The signed-in customer as the subscriptions screens look them up: their name and Shopify
 * customer, the one whose session (the app's user headers) the request carries.
 */
interface ProfileApi {

    /**
     * The leading slash makes Retrofit resolve this path against the base URL's host root.
     */
    @GET("/clients/arenaflowers/customers/current")
    fun getProfile(@HeaderMap headers: Map<String, String>): Single<UserProfile>
}
