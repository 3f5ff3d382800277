/*
 * Supplies onboarding data as a category tree. It builds authentication headers from the country
 * config, fetches the network category tree with them and maps the emitted network result into the
 * domain result type.
 */
package categories

import headers.AuthenticationHeadersFactory
import app.onboarding.api.OnboardingProvider
import io.reactivex.Single
import mapper.ErrorMapper
import categoriesapi.CategoriesApiService
import config.CountryConfig
import categorynetwork.NetworkCategoryTree
import category3.CategoryTree
import result.Failure
import result.Result

class CategoryTreeRepository(
    private val categoriesApiService: CategoriesApiService,
    private val networkToDomainCategoryTreePoqResultMapper: ErrorMapper<Result<CategoryTree, Failure>, Result<NetworkCategoryTree, Failure>>,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory
) : OnboardingProvider {

    /**
     * The headers are built from the country id as text and from the country code, passed in that
     * order.
     */
    private fun buildHeaders(countryConfig: CountryConfig) = authenticationHeadersFactory.headers(
        countryConfig.id.toString(),
        countryConfig.countryCode
    )

    override fun fetchOnboarding(countryConfig: CountryConfig): Single<Result<CategoryTree, Failure>> {
        val headers = buildHeaders(countryConfig)

        // Only the emitted Result is mapped, whether it is a success or a failure; an error
        // signalled by the Single itself is not caught here.
        return categoriesApiService.getCategoryTree(headers = headers)
            .map { networkToDomainCategoryTreePoqResultMapper.map(it) }
    }
}
