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

/**
 * The navigation area: the navigator of an activity, and the links the app is opened with, read
 * from the launch intent, resolved into deep links and launched; the short links made to share.
 */
object NavigationModule {
    private val navigationModule: Module = module {
        factory<Navigator> { (activity: Activity) -> NavigatorImpl(activity) }
        single<DeepLinkHandler> { DynamicLinkResolver(androidContext().resources) }
        single<ShortLinkCreator> { ShareLinkCreator(androidContext().resources) }
        factory<DeepLinkLauncher> { (activity: Activity) -> DeepLinkLauncherImpl(get { parametersOf(activity) }) }
        single<LinkRepository> { LinkRepositoryImpl() }
        factory<UriDeepLinkResolver> { UriDeepLinkResolverImpl(get()) }
        factory<WebUrlDeepLinkResolver> { WebUrlDeepLinkResolverImpl(get(), get(), get()) }
    }

    fun getModule(): Module = navigationModule
}
