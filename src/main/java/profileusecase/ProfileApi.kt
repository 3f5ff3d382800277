package profileusecase

import io.reactivex.Single
import profile.UserProfile
import retrofit2.http.GET

/**
 * The signed-in customer as the subscriptions screens look them up: their name and Shopify
 * customer.
 */
interface ProfileApi {

    @GET("/clients/arenaflowers/customers/current")
    fun getProfile(): Single<UserProfile>
}
