/*
 * Loads everything the subscription management screen shows for the user. The profile is fetched
 * first. Its Shopify user id then drives three repository calls, for subscriptions, deliveries and
 * the personal subscription summary, which are zipped together. The mapper then combines their
 * results with the user's name. A profile failure is returned as is, and a profile without a
 * Shopify id yields an InvalidInput failure with a localized message; in both cases no repository
 * call is made.
 */
package app.subscription2

import com.arenaflowers.arenaflowers.R
import io.reactivex.Single
import result.Failure
import result.Result as PoqResult
import profile.UserProfile
import profileusecase.GetProfileUseCase
import shopify.ShopifyUserId
import stringprovider.StringProvider
import subscription2.Delivery
import subscription2.SubscriptionData
import subscription2.SubscriptionManagerData
import subscription2.SubscriptionSummary
import app.mapper.SubscriptionResultMapper
import subscriptionrepository.SubscriptionsRepository

class SubscriptionScreenUseCase(
    private val getProfile: GetProfileUseCase,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val stringProvider: StringProvider,
    private val networkSubscriptionDataToSubscriptionManagerDataMapper: SubscriptionResultMapper
) {

    fun loadSubscriptionScreen(): Single<PoqResult<SubscriptionManagerData, Failure>> {
        return getProfile().flatMap { profileResult -> handleProfileResult(profileResult) }
    }

    private fun handleProfileResult(
        result: PoqResult<UserProfile, Failure>
    ): Single<PoqResult<SubscriptionManagerData, Failure>> {
        return when (result) {
            is PoqResult.Success -> {
                // The elvis return leaves handleProfileResult early, so the zip below runs only
                // with a non-null id.
                val userId = extractUserId(result) ?: return invalidUserResult()
                // zip waits for all three Singles. Failures that arrive as Error results still
                // reach the mapper, but if any Single itself errors, the whole screen load errors.
                Single.zip(
                    subscriptionsRepository.getSubscriptions(userId),
                    subscriptionsRepository.getDeliveries(userId),
                    subscriptionsRepository.getPersonalSubscriptionsSummary(userId)
                ) { subscriptions, deliveries, subscriptionsSummary ->
                    combineProfileData(result, subscriptions, deliveries, subscriptionsSummary)
                }
            }

            is PoqResult.Error -> Single.just(result)
        }
    }

    /**
     * The cast to Success holds because combineProfileData is called only from the Success branch
     * of handleProfileResult.
     */
    private fun combineProfileData(
        profileResult: PoqResult<UserProfile, Failure>,
        subscriptions: PoqResult<List<SubscriptionData>, Failure>,
        deliveries: PoqResult<List<Delivery>, Failure>,
        subscriptionsSummary: PoqResult<SubscriptionSummary, Failure>
    ) = networkSubscriptionDataToSubscriptionManagerDataMapper.combine(
        summaryText =
        (profileResult as PoqResult.Success<UserProfile>).value.userName,
        subscriptions,
        deliveries,
        subscriptionsSummary
    )

    // Null when the profile has no Shopify user id
    private fun extractUserId(result: PoqResult.Success<UserProfile>) =
        (result.value.shopifyUser as? ShopifyUserId)?.id

    private fun invalidUserResult() = Single.just<PoqResult<SubscriptionManagerData, Failure>>(
        PoqResult.Error(
            Failure.InvalidInput(
                stringProvider.getString(R.string.invalid_shopify_user_id)
            )
        )
    )
}
