/*
 * Exposes Koin-resolved services as properties and builds or upcasts the banner, menu, adapter,
 * binder and view model pieces to the interfaces the rest of the code depends on.
 */
package di

import adapter.PagesAdapter
import banner.BannerFactory
import banner.BannerPresenter
import bannerimpl.BannerPresenterImpl
import bannerimpl.DefaultBannerFactory
import binder.DefaultViewBinder
import binder.ViewBinder
import deeplink.DeeplinkProvider
import deeplinkui.DeepLinkFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ui.list.ObservableListAdapter
import menu.MenuFactory
import menuimpl.DefaultMenuFactory
import page.PageItem
import pages.PageDataSource
import pages.PageRepository
import pagescreen.PageContract
import pagescreen.PageViewModel
import tracking.BannerTracker

internal class DependencyProvider : KoinComponent {
    /**
     * Each getter calls Koin's get() on every read, and this class keeps no reference of its own.
     */
    val BannerTracker: BannerTracker
        get() = get()

    val PageRepository: PageRepository
        get() = get()

    val pageDataSource: PageDataSource
        get() = get()

    val deeplinkProvider: DeeplinkProvider
        get() = get()

    /**
     * The presenter receives a bound reference to fragment.handleDeepLink, so deep links it
     * resolves are handed back to that specific fragment instance.
     */
    fun createBannerPresenter(
        deeplinkProvider: DeeplinkProvider,
        bannerTracker: BannerTracker,
        fragment: DeepLinkFragment
    ): BannerPresenter =
        BannerPresenterImpl(
            deeplinkProvider,
            bannerTracker,
            fragment::handleDeepLink
        )

    /**
     * These bind functions return their argument unchanged, only widening its static type to the
     * interface.
     */
    fun bindBinderFactory(factory: DefaultBannerFactory): BannerFactory = factory

    fun bindMenuFactory(factory: DefaultMenuFactory): MenuFactory = factory

    fun bindPagesAdapter(pagesAdapter: PagesAdapter): ObservableListAdapter<PageItem> = pagesAdapter

    fun bindViewBinder(viewBinder: DefaultViewBinder): ViewBinder = viewBinder

    fun bindViewModel(viewModel: PageViewModel): PageContract = viewModel
}
