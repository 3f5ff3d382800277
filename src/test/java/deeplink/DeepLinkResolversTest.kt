/*
 * Checks three things: the web-URL deep link resolver over a stub link repository and a fixed
 * current country, the subscription link mapper, and the web address lookup of the real
 * LinkRepositoryImpl.
 */
package deeplink

import app.deeplink.SubscriptionDeepLinkMapper
import checkout.CheckoutUrl
import config.CountryConfig
import country.GetCurrentCountryConfig
import io.reactivex.Single
import linkrepository.LinkRepository
import linkrepository.LinkRepositoryImpl
import links.Origin
import links.UriLink
import links.WebUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.CountryConfigRepository
import result.Failure
import result.Result
import uri.UriHelperImpl

@RunWith(RobolectricTestRunner::class)
class DeepLinkResolversTest {

    private val ireland = CountryConfig("1", 1, "app", "1", "Ireland", "IE", "€", "EUR", "UA-1", "fb", true, false)
    private val askedCountries = mutableListOf<CountryConfig>()

    private val repository = object : LinkRepository {
        override fun resolveUri(uri: UriLink): Result<DeepLink, Failure> =
            if (uri.uri == "shop://home") Result.Success(DeepLink.Unhandled) else Result.Error(Failure.InvalidInput(uri.uri))

        override fun resolveWebUrl(countryConfig: CountryConfig, webUrl: WebUrl): Single<Result<DeepLink, Failure>> {
            askedCountries.add(countryConfig)
            return Single.just(if (webUrl.url == "https://shop.ie/home") Result.Success(UriLink("shop://home")) else Result.Error(Failure.Timeout))
        }
    }

    private fun webUrlResolver(): WebUrlDeepLinkResolverImpl {
        // Ireland is always the current country here. The other two lookups throw, so a call to
        // either one fails the test.
        val countryConfig = GetCurrentCountryConfig(object : CountryConfigRepository {
            override fun getCurrentCountryConfig() = ireland
            override fun getCountryConfigs() = throw UnsupportedOperationException()
            override fun getOtherCountryConfigs() = throw UnsupportedOperationException()
        })
        return WebUrlDeepLinkResolverImpl(repository, countryConfig, UriDeepLinkResolverImpl(repository))
    }

    @Test
    fun webUrlOfTheShopBecomesTheAppLinkItPointsTo() {
        // The UriLink from the web lookup is expected to go on through the URI resolver, whose
        // stub answers Success(Unhandled).
        assertEquals(Result.Success(DeepLink.Unhandled), webUrlResolver().resolveWebUrl(WebUrl("https://shop.ie/home")).blockingGet())
    }

    @Test
    fun webUrlFailureOfTheCurrentCountryIsPassedOn() {
        assertEquals(Result.Error(Failure.Timeout), webUrlResolver().resolveWebUrl(WebUrl("https://shop.ie/roses")).blockingGet())
        // The Timeout comes back unchanged, and the web lookup was asked exactly once, for
        // Ireland.
        assertEquals(listOf(ireland), askedCountries)
    }

    @Test
    fun subscriptionAppLinksMapToTheManagerAndToTheirCheckoutPage() {
        val mapper = SubscriptionDeepLinkMapper(UriHelperImpl())
        assertEquals(DeepLink.Subscription("subscriptionmanager"), mapper.map(Origin("arenaflowers://subscriptionmanager")))
        // The url query value of the checkout link is percent-decoded into the CheckoutUrl.
        assertEquals(DeepLink.Subscription(CheckoutUrl("https://shop.ie/plan")),
            mapper.map(Origin("arenaflowers://subscriptioncheckout?url=https%3A%2F%2Fshop.ie%2Fplan")))
    }

    @Test
    fun aShopWebAddressLeadsWhereItsAppLinkDoesAndOneNamingNoScreenIsUnhandled() {
        // The path loses its leading slash and there is no query, so the URI is product/7. It
        // names a screen, so it is returned itself; about-us names none and gives Unhandled.
        assertEquals(Result.Success(UriLink("product/7")), LinkRepositoryImpl().resolveWebUrl(ireland, WebUrl("https://shop.ie/product/7")).blockingGet())
        assertEquals(Result.Success(DeepLink.Unhandled), LinkRepositoryImpl().resolveWebUrl(ireland, WebUrl("https://shop.ie/about-us")).blockingGet())
    }
}
