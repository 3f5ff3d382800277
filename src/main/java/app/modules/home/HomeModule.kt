/*
 * Declares the home screen's definitions, all as factories, so each resolution builds fresh
 * objects. The API interfaces come from NetworkModule's Retrofit single, and the repositories, use
 * cases and view models above them resolve their inputs by type. The Tracker takes an Activity
 * parameter, so callers must resolve it with parametersOf(activity). The banner adapter instead
 * keeps a lambda that asks for a Navigator per activity.
 */
package app.modules.home

import android.app.Activity
import app.contracts.SharedPreferenceStore
import app.error2.HttpErrorMapper
import app.json.GsonJsonParser
import app.onboarding.api.OnboardingProvider
import categories.CategoryTreeRepository
import app.di.network.CategoryApiDefinition
import categoriesapi.CategoriesApiService
import categorynetwork.NetworkToDomainCategoryTreeMapper
import cm.CategoryViewModel
import headers.AuthenticationHeadersFactory
import mapper.CategoryNavigationMapperImpl
import mapper.ResultMapper
import result.Failure
import store.CategoriesStoreImpl
import ui.categories.CategoriesViewModelImpl
import usecase.CategoryTreeUseCase
import usecase.CategoryTreeUseCaseImpl
import app.content.ContentBlockMapper
import app.data.api.ContentBlocksApiService
import app.data.api.StoriesApiService
import app.data.repository.ContentBlocksRepository
import app.data.repository.ContentBlocksRepositoryImpl
import app.data.repository.NetworkRepository
import app.data.repository.NetworkRepositoryImpl
import app.data.repository.StoriesRepository
import app.data.repository.StoriesRepositoryImpl
import app.home.HomeViewModel
import app.home.HomeViewModelImpl
import app.home.banners.BannerAdapterFactory
import app.tracking.Tracker
import banner2.BannerRepository
import banner2.BannerRepositoryImpl
import com.arenaflowers.arenaflowers.R
import com.obvador.app.platform.data.network.api.stories.apis.StoriesApi
import com.obvador.platform.component.banner.data.datasource.network.api.BannerApi
import error.ErrorMessageMapper
import mapper.ErrorMapper
import mapper.ListMapper
import navigation.Navigator
import org.koin.core.parameter.parametersOf
import productcarousel.MainProductCarouselViewModel
import productcarousel.UrlProductCarouselViewModelImpl
import productlist.ProductListPageUseCase
import productlist.ProductListPageUseCaseImpl
import productmapper.UiListingToProductCardMapper
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import repository.FeatureConfigRepository
import retrofit2.Retrofit
import scopes.AppScopes
import usecase.GetStoriesUseCase

/** The home section: its banners, their tracker and adapter, the stories, and the content blocks with their product carousels. */
object HomeModule {

    /** The banner request's refresh flag as the query it adds: refresh=true, or nothing. */
    private val refreshMapMapper = object : ErrorMapper<Map<String, String>, Boolean> {
        // map turns the second type argument into the first, here a Boolean into query parameters;
        // for example, map(false) gives an empty map. The object is stateless, so one instance
        // serves every BannerRepositoryImpl the factory below builds.
        override fun map(origin: Boolean) = if (origin) mapOf("refresh" to "true") else emptyMap()
    }

    private val homeModule: Module = module {
        factory { get<Retrofit>().create(BannerApi::class.java) }
        factory<BannerRepository> { BannerRepositoryImpl(get(), get(), refreshMapMapper) }
        // The fourth argument is resolved under the AppScopes.label() qualifier, which ErrorModule
        // registers for ErrorMapper<String, Failure>. Every view model also gets a new
        // ContentBlockMapper.
        factory<HomeViewModel> { HomeViewModelImpl(get(), get(), get(), get(named(AppScopes.label())), get(), ContentBlockMapper()) }
        // The adapter factory keeps this lambda and calls it with an activity. The lambda resolves
        // NavigationModule's parameterised Navigator, so each activity gets its own NavigatorImpl.
        factory { BannerAdapterFactory(get()) { activity -> get<Navigator> { parametersOf(activity) } } }
        factory<ContentBlocksRepository> { ContentBlocksRepositoryImpl(get<Retrofit>().create(ContentBlocksApiService::class.java), get()) }
        // Failures are mapped by a ResultMapper over an HttpErrorMapper with a JSON parser.
        // CategoriesApiService below is given an identical chain, built separately.
        factory<ProductListPageUseCase> { ProductListPageUseCaseImpl(get(), ResultMapper<Failure>(HttpErrorMapper(GsonJsonParser(get())))) }
        factory<MainProductCarouselViewModel> {
            // The card mapper is given the application's Resources from androidContext(), not an
            // activity's.
            UrlProductCarouselViewModelImpl(get(), ListMapper(UiListingToProductCardMapper(androidContext().resources, get())))
        }
        // Must be resolved with parametersOf(activity). The activity is forwarded as the parameter
        // when the second dependency is resolved.
        factory { (activity: Activity) -> Tracker(get(), get { parametersOf(activity) }) }
        factory<NetworkRepository> {
            // The same error_message string is passed as both texts of ErrorMessageMapper, so both
            // cases show one message. The string is read again at each resolution.
            val message = androidContext().getString(R.string.error_message)
            NetworkRepositoryImpl(ErrorMessageMapper(get(), message, message))
        }
        factory { get<Retrofit>().create(StoriesApi::class.java) }
        factory { StoriesApiService(get(), get()) }
        factory<StoriesRepository> { StoriesRepositoryImpl(get(), SharedPreferenceStore(androidContext(), STORIES), get()) }
        factory { GetStoriesUseCase(get()) }
        factory { FeatureConfigRepository(androidContext()) }
        factory(definition = CategoryApiDefinition)
        factory { CategoriesApiService(get(), ResultMapper<Failure>(HttpErrorMapper(GsonJsonParser(get())))) }
        // Registered only as OnboardingProvider, so a request for CategoryTreeRepository by its
        // own class finds nothing here.
        factory<OnboardingProvider> { CategoryTreeRepository(get(), NetworkToDomainCategoryTreeMapper(), AuthenticationHeadersFactory()) }
        factory<CategoryTreeUseCase> { CategoryTreeUseCaseImpl(get(), get()) }
        // A new CategoriesStoreImpl per view model means two resolved category view models never
        // share store state.
        factory<CategoryViewModel> { CategoriesViewModelImpl(get(), CategoriesStoreImpl(), CategoryNavigationMapperImpl()) }
    }

    /**
     * Names the stories SharedPreferenceStore. It is declared after the module, but as a
     * compile-time constant it is inlined, so it is set when the definition runs.
     */
    private const val STORIES = "stories"

    fun getModule(): Module = homeModule
}
