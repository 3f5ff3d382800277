/*
 * Declares the navigation, deep link and onboarding definitions. Navigator and DeepLinkLauncher
 * are parameterised by an Activity, and the launcher forwards its activity with parametersOf to
 * the dependency it resolves, so both must be resolved with the activity. Link handling and the
 * link repository are app-wide singles, while resolvers, view models and the onboarding parts are
 * factories built per request.
 */
package app.modules.navigation

import android.app.Activity
import deeplink.UriDeepLinkResolver
import deeplink.UriDeepLinkResolverImpl
import deeplink.WebUrlDeepLinkResolver
import deeplink.WebUrlDeepLinkResolverImpl
import deeplinkhandler.DeepLinkHandler
import deeplinklauncher.DeepLinkLauncher
import deeplinklauncher.DeepLinkLauncherImpl
import dynamiclink.DynamicLinkResolver
import dynamiclink.ShareLinkCreator
import sharing.ShortLinkCreator
import linkrepository.LinkRepository
import linkrepository.LinkRepositoryImpl
import navigation.Navigator
import navigation.NavigatorImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import retrofit2.Retrofit
import app.onboarding.navigation.OnboardingCoordinator
import app.onboarding.navigation.PagerOnboardingCoordinator
import com.obvador.app.platform.data.network.api.onboarding.apis.OnboardingApi
import firstlaunch.FirstTimeLaunchStore
import firstlaunch.StoreIsFirstTimeLaunch
import links.LinksViewModel
import links.LinksViewModelImpl
import onboardingtracking.OnboardingTracker
import onboardingtracking.OnboardingTrackerImpl
import onboardingusecase.GetOnboarding
import onboardingusecase.GetOnboardingImpl

/**
 * The navigation area: the navigator of an activity, and the links the app is opened with, read
 * from the launch intent, resolved into deep links and launched; the short links made to share.
 */
object NavigationModule {
    private val navigationModule: Module = module {
        factory<Navigator> { (activity: Activity) -> NavigatorImpl(activity) }
        // Both link singles are built from application Resources, so they hold no activity.
        single<DeepLinkHandler> { DynamicLinkResolver(androidContext().resources) }
        single<ShortLinkCreator> { ShareLinkCreator(androidContext().resources) }
        // Resolving DeepLinkLauncher without parametersOf(activity) fails when Koin destructures
        // the missing parameter.
        factory<DeepLinkLauncher> { (activity: Activity) -> DeepLinkLauncherImpl(get { parametersOf(activity) }) }
        // One instance, so every resolver and view model that takes a LinkRepository sees the same
        // object.
        single<LinkRepository> { LinkRepositoryImpl() }
        factory<UriDeepLinkResolver> { UriDeepLinkResolverImpl(get()) }
        factory<WebUrlDeepLinkResolver> { WebUrlDeepLinkResolverImpl(get(), get(), get()) }
        factory<LinksViewModel> { LinksViewModelImpl(get(), get()) }
        // The onboarding (app/platform/di/PlatformModule holds its screen models).
        single<OnboardingApi> { get<Retrofit>().create(OnboardingApi::class.java) }
        factory<GetOnboarding> { GetOnboardingImpl(get(), get()) }
        factory<StoreIsFirstTimeLaunch> { FirstTimeLaunchStore(androidContext()) }
        factory<OnboardingTracker> { OnboardingTrackerImpl(get()) }
        // A new coordinator is built per resolution. PagerOnboardingCoordinator keeps its target
        // page in a field, so showPage, showNext and navigateNext must all be called on the one
        // resolved instance.
        factory<OnboardingCoordinator> { PagerOnboardingCoordinator() }
    }

    fun getModule(): Module = navigationModule
}
