/*
 * Builds Dagger dependency graphs for several activity screens and for the fragments and views
 * hosted by the bottom navigation screen. Each builder follows the same pattern: seedInstance
 * stores the required non-null screen object, and build fills in any module left unset with a new
 * default one, checks that the instance was seeded, and constructs the matching subcomponent.
 * BottomNavigationSubcomponentImpl holds activity-level providers that its nested subcomponents
 * read through BottomNavigationSubcomponentImpl.this. Each nested subcomponent wires its graph
 * once in its constructor, mostly wrapping providers in DoubleCheck so each binding resolves at
 * most once per subcomponent. Its inject method then reads from those providers to set members on
 * the target.
 */
package app.di6;

import android.app.Activity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import account.logout.LogoutUseCase;
import banner.BannerActions;
import banner.BannerFactory;
import banner.impl.BannerFactoryImplFactory;
import banner.injection.BannerModule;
import banner.injection.BannerViewSubcomponent;
import banner.injection.ProvideApiServiceFactory;
import banner.injection.ProvideBannerActionsFactory;
import banner.injection.ProvideBannerFactoryFactory;
import banner.injection.ProvideBannerListAdapterFactory;
import banner.injection.ProvideBannerStoreFactory;
import banner.injection.ProvideBannerTrackerFactory;
import banner.injection.ProvideHttpClientFactory;
import banner.injection.ProvideMenuFactoryFactory;
import banner.injection.ProvideMenuViewModelFactory;
import banner.injection.ProvidePageRepositoryFactory;
import banner.mapper.BannerMapper;
import banner.mapper.BannerMapperFactory;
import banner.model.BannerItem;
import banner.store.BannerStore;
import banner.tracking.BannerTracker;
import banner.view.BannerView;
import banner.view.BannerViewMembersInjector;
import carousel.CarouselAdapter;
import carousel.CarouselTracker;
import carousel.data.CarouselRepository;
import carousel.store.CarouselStore;
import category.filter.CategoryFilter;
import category.injection.CategoryFragmentSubcomponent;
import category.injection.CategoryListModule;
import category.injection.ProvideCategoryConfigFactory;
import category.injection.ProvideCategoryEventSinkFactory;
import category.injection.ProvideCategoryEventSourceFactory;
import category.injection.ProvideCategoryFilterFactory;
import category.injection.ProvideCategoryItemViewModelFactoryFactory;
import category.injection.ProvideCategoryListAdapterFactory;
import category.injection.ProvideCategoryListViewModelFactory;
import category.injection.ProvideCategoryMapperFactory;
import category.injection.ProvideCategoryModelFactory;
import category.injection.ProvideCategoryRefreshListenerFactory;
import category.injection.ProvideCategoryRepositoryFactory;
import category.injection.ProvideCategoryStoreFactory;
import category.injection.ProvideCategoryTrackerFactory;
import category.injection.ProvideCategoryViewHolderFactoryFactory;
import category.injection.ProvideCategoryViewModelFactory;
import category.injection.ProvideUriNormalizerFactory;
import category.list.CategoryListViewModel;
import category.list.CategoryListViewModelImpl;
import category.list.CategoryListViewModelImplFactory;
import category.mapping.CategoryItemMapper;
import category.mapping.CategoryItemMapperFactory;
import category.mapping.CategoryMapper;
import category.mapping.CategoryStore;
import category.mapping.CategoryStoreImplFactory;
import category.model.CategoryItem;
import category.pagination.CategoryPagination;
import category.pagination.CategoryPaginationFactory;
import category.pagination.CategoryPaginationHelperFactory;
import category.presentation.CategoryPresenter;
import category.presentation.CategoryPresenterFactory;
import category.presentation.CategoryViewModel;
import category.state.CategoryModel;
import category.state.CategoryModelImplFactory;
import category.tracking.CategoryTracker;
import category.view.CategoryFragment;
import category.view.CategoryFragmentMembersInjector;
import com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivity;
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity;
import com.obvador.app.platform.presentation.wishlist.view.WishListActivity;
import config.ConfigStore;
import content.ContentFragment;
import content.ContentFragmentMembersInjector;
import content.data.ContentStore;
import content.domain.ContentHelper;
import content.domain.ContentRepository;
import content.injection.ContentFragmentSubcomponent;
import content.presentation.ContentController;
import content.presentation.ContentPresenter;
import content.presentation.ContentRouter;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import debug.DebugFlag;
import mapper.ErrorMapper;
import result.Failure;
import features.FeatureFlags;
import home.AccountStore;
import home.BannerAnalytics;
import home.BannerViewModel;
import home.BannerViewModelFactory;
import home.banners.HomeBannerScreen;
import home.banners.HomeBannerScreenMembersInjector;
import home.banners.HomeBannerViewModel;
import home.banners.HomeBannerViewModelImpl;
import home.banners.HomeBannerViewModelImplFactory;
import home.section.BannerSectionState;
import images.ImageLoader;
import injection.activities.AddAddressSubcomponent;
import injection.activities.AddressBookSubcomponent;
import injection.activities.BottomNavigationSubcomponent;
import injection.activities.CategoryListActivitySubcomponent;
import injection.activities.CheckoutV2ActivitySubcomponent;
import app.di6.CountrySwitcherChangeCountrySubcomponent;
import app.di6.CountrySwitcherSelectCountrySubcomponent;
import injection.activities.EditAccountSubcomponent;
import injection.activities.EditAddressActivitySubcomponent;
import injection.activities.FiltersSelectionSubcomponent;
import app.di6.FiltersSubcomponent;
import injection.activities.ForceUpdateSubcomponent;
import injection.activities.LoginActivitySubcomponent;
import app.di6.LoginGateActivitySubcomponent;
import injection.activities.LookbookActivitySubcomponent;
import injection.activities.OnboardingActivitySubcomponent;
import app.di6.OrderDetailsSubcomponent;
import injection.activities.OrderHistoryActivitySubcomponent;
import app.di6.ProductListSubcomponent;
import injection.activities.RegisterAccountSubcomponent;
import app.di6.ScanSubcomponent;
import injection.activities.SearchSubcomponent;
import app.di6.SplashActivitySubcomponent;
import app.di6.StaticFilterSubcomponent;
import injection.activities.StoreDetailsSubcomponent;
import injection.activities.StoriesSubcomponent;
import injection.activities.USAddAddressSubcomponent;
import injection.activities.USEditAddressActivitySubcomponent;
import injection.activities.WishListActivitySubcomponent;
import injection.modules.AddressModule;
import injection.modules.AddressModuleBase;
import app.di3.AppModule;
import injection.modules.BottomNavigationModule;
import injection.modules.ContentModule;
import injection.modules.HomeBannerModule;
import injection.modules.HomeBannerSubcomponent;
import injection.modules.NetworkModule;
import injection.modules.ProvideBannerAnalyticsFactory;
import injection.modules.ProvideBannerSectionStateFactory;
import injection.modules.ProvideCarouselAdapterFactory;
import injection.modules.ProvideCarouselRepositoryFactory;
import injection.modules.ProvideCarouselStoreFactory;
import injection.modules.ProvideCarouselTrackerFactory;
import injection.modules.ProvideContentApiFactory;
import injection.modules.ProvideContentCacheFactory;
import injection.modules.ProvideContentControllerFactory;
import injection.modules.ProvideContentHelperFactory;
import injection.modules.ProvideContentRepositoryFactory;
import injection.modules.ProvideErrorMapperFactory;
import injection.modules.ProvideHomeBannerRefreshListenerFactory;
import injection.modules.ProvideHomeBannerViewModelFactory;
import injection.modules.ProvideIndexEventSinkFactory;
import injection.modules.ProvideIndexEventSourceFactory;
import injection.modules.ProvideStoreLocatorFactory;
import injection.modules.ProvideStoriesContractFactory;
import injection.modules.ProvideStoriesRepositoryFactory;
import injection.modules.ProvideStoryItemViewModelFactoryFactory;
import injection.modules.ProvideStoryListAdapterFactory;
import injection.modules.ProvideStoryViewHolderFactoryFactory;
import app.di4.WishListModule;
import ui.list.FactoryListAdapter;
import ui.list.ItemViewModelFactory;
import ui.list.ObservableListAdapter;
import ui.list.ViewHolderFactory;
import menu.MenuFactory;
import menu.presentation.MenuViewModel;
import menu.presentation.MenuViewModelImpl;
import menu.presentation.MenuViewModelImplFactory;
import messages.ErrorDialogMessageFactory;
import messages.SystemMessageHandler;
import navigation.Navigator;
import network.ApiService;
import network.HttpClient;
import pages.PageDataSource;
import pages.PageDataSourceFactory;
import pages.PageRepository;
import pages.adapter.PagesAdapter;
import pages.adapter.PagesAdapterFactory;
import preferences.PreferencesStore;
import profile.ProfileRepository;
import profile.ProfileViewModelFactory;
import profile.injection.ProfileInjector;
import profile.injection.ProfileModule;
import profile.injection.ProfileRepositoryFactory;
import profile.injection.ProfileStoreFactory;
import profile.store.ProfileStore;
import profile.view.ProfileView;
import profile.view.ProfileViewMembersInjector;
import reactive.EventSink;
import reactive.EventSource;
import repository.CategoryConfig;
import repository.CategoryRepository;
import repository.CountryConfigRepository;
import repository.StoreLocator;
import repository.StoriesRepository;
import resources.StringResolver;
import session.SessionStore;
import settings.AppConfig;
import stories.StoriesPresenter;
import stories.StoriesPresenterFactory;
import stories.StoriesState;
import stories.StoriesStateFactory;
import feature.stories.StoriesContract;
import feature.stories.StoriesViewModel;
import stories.feed.StoriesViewModelFactory;
import stories.model.StoryItem;
import tabs.TabNavigator;
import time.Clock;
import toolbar.NavigationHelper;
import toolbar.ToolbarHelper;
import toolbar.ToolbarState;
import toolbar.ToolbarTitle;
import uri.UriNormalizerContract;

import javax.inject.Provider;

/**
 * Dagger component wiring the activity subcomponents and the fragment subcomponents
 * built from the bottom navigation screen.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Providers of subcomponent builders, one per screen. A builder obtained from one must receive
     * seedInstance before build, as the builder classes below require.
     */
    private Provider<CategoryListActivitySubcomponent.Builder> categoryListActivitySubcomponentBuilderProvider;
    private Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;
    private Provider<CountrySwitcherChangeCountrySubcomponent.Builder> countrySwitcherChangeCountrySubcomponentBuilderProvider;
    private Provider<CountrySwitcherSelectCountrySubcomponent.Builder> countrySwitcherSelectCountrySubcomponentBuilderProvider;
    private Provider<LoginGateActivitySubcomponent.Builder> loginGateActivitySubcomponentBuilderProvider;
    private Provider<AddAddressSubcomponent.Builder> addAddressSubcomponentBuilderProvider;
    private Provider<BottomNavigationSubcomponent.Builder> bottomNavigationSubcomponentBuilderProvider;
    private Provider<WishListActivitySubcomponent.Builder> wishListActivitySubcomponentBuilderProvider;
    private Provider<FiltersSubcomponent.Builder> filtersSubcomponentBuilderProvider;
    private Provider<ForceUpdateSubcomponent.Builder> forceUpdateSubcomponentBuilderProvider;
    private Provider<EditAccountSubcomponent.Builder> editAccountSubcomponentBuilderProvider;
    private Provider<RegisterAccountSubcomponent.Builder> registerAccountSubcomponentBuilderProvider;
    private Provider<AddressBookSubcomponent.Builder> addressBookSubcomponentBuilderProvider;
    private Provider<OrderHistoryActivitySubcomponent.Builder> orderHistoryActivitySubcomponentBuilderProvider;
    private Provider<EditAddressActivitySubcomponent.Builder> editAddressActivitySubcomponentBuilderProvider;
    private Provider<USAddAddressSubcomponent.Builder> uSAddAddressSubcomponentBuilderProvider;
    private Provider<USEditAddressActivitySubcomponent.Builder> uSEditAddressActivitySubcomponentBuilderProvider;
    private Provider<CheckoutV2ActivitySubcomponent.Builder> checkoutV2ActivitySubcomponentBuilderProvider;
    private Provider<LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;
    private Provider<LookbookActivitySubcomponent.Builder> lookbookActivitySubcomponentBuilderProvider;
    private Provider<OrderDetailsSubcomponent.Builder> orderDetailsSubcomponentBuilderProvider;
    private Provider<OnboardingActivitySubcomponent.Builder> onboardingActivitySubcomponentBuilderProvider;
    private Provider<FiltersSelectionSubcomponent.Builder> filtersSelectionSubcomponentBuilderProvider;
    private Provider<StaticFilterSubcomponent.Builder> staticFilterSubcomponentBuilderProvider;
    private Provider<ProductListSubcomponent.Builder> productListSubcomponentBuilderProvider;
    private Provider<ScanSubcomponent.Builder> scanSubcomponentBuilderProvider;
    private Provider<SearchSubcomponent.Builder> searchSubcomponentBuilderProvider;
    private Provider<StoreDetailsSubcomponent.Builder> storeDetailsSubcomponentBuilderProvider;
    private Provider<StoriesSubcomponent.Builder> storiesSubcomponentBuilderProvider;

    /**
     * Builder for the wish list activity graph. It needs the activity from seedInstance and
     * creates its two modules itself when none were supplied.
     */
    private final class WishListActivitySubcomponentBuilder extends WishListActivitySubcomponent.Builder {
        private WishListModule wishListModule;
        private AppModule appModule;
        private WishListActivity activity;

        /**
         * Modules get a fresh no-argument default when unset. The activity has no default, so
         * checkBuilderRequirement throws IllegalStateException if seedInstance never ran. A seeded
         * activity and two modules are handed to the implementation.
         */
        @Override
        public WishListActivitySubcomponent build() {
            if (wishListModule == null) {
                wishListModule = new WishListModule();
            }
            if (appModule == null) {
                appModule = new AppModule();
            }
            Preconditions.checkBuilderRequirement(activity, WishListActivity.class);
            return new WishListActivitySubcomponentImpl(wishListModule, appModule, activity);
        }

        /**
         * checkNotNull throws NullPointerException on a null activity, so a null never reaches the
         * field through this path.
         */
        @Override
        public void seedInstance(WishListActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the US edit-address activity graph. It takes four modules plus the seeded
     * activity, and each module falls back to a new default instance.
     */
    private final class USEditAddressActivitySubcomponentBuilder extends USEditAddressActivitySubcomponent.Builder {
        private AppModule appModule;
        private AddressModule addressModule;
        private NetworkModule networkModule;
        private AddressModuleBase addressModuleBase;
        private USEditAddressActivity activity;

        /**
         * Each of the four modules is created only when its field is still null, so a module set
         * earlier is kept. The activity check comes last and throws IllegalStateException when the
         * activity is missing.
         */
        @Override
        public USEditAddressActivitySubcomponent build() {
            if (appModule == null) {
                appModule = new AppModule();
            }
            if (addressModule == null) {
                addressModule = new AddressModule();
            }
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            if (addressModuleBase == null) {
                addressModuleBase = new AddressModuleBase();
            }
            Preconditions.checkBuilderRequirement(activity, USEditAddressActivity.class);
            return new USEditAddressActivitySubcomponentImpl(appModule, addressModule, networkModule, addressModuleBase, activity);
        }

        /**
         * Rejects null with NullPointerException before storing, so build's requirement check only
         * fails when this method was never called.
         */
        @Override
        public void seedInstance(USEditAddressActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Activity-level graph for the bottom navigation screen and parent of the content, banner
     * view, profile, category and home banner subcomponents. Those children read these provider
     * fields directly. Bindings the children take from here are therefore shared across every
     * child built from the same instance, to the extent the provider itself memoises.
     */
    private final class BottomNavigationSubcomponentImpl implements BottomNavigationSubcomponent {
        private Provider<Activity> activityProvider;
        /**
         * Shared by the page data source, the category presenter and the banner view model in the
         * nested graphs.
         */
        private Provider<ErrorDialogMessageFactory> errorDialogMessageFactoryProvider;
        /**
         * Used by the profile store and category presenter, the stories view model, and the banner
         * view and home banner screen injections.
         */
        private Provider<Navigator> navigatorProvider;
        private Provider<AppConfig> appConfigProvider;
        private Provider<StringResolver> stringResolverProvider;
        /**
         * Integer-typed binding used as the first argument to PageDataSourceFactory in the banner
         * view graph.
         */
        private Provider<Integer> integerProvider;
        /**
         * Read with the clock provider each time the content subcomponent builds a LogoutUseCase.
         */
        private Provider<SessionStore> sessionStoreProvider;
        private Provider<Clock> clockProvider;
        private Provider<BottomNavigationActivity> bottomNavigationActivityProvider;
        /**
         * Feeds the profile repository, the category filter and the category view holder factory
         * in the nested graphs.
         */
        private Provider<androidx.appcompat.app.AppCompatActivity> appCompatActivityProvider;
        private Provider<PreferencesStore> preferencesStoreProvider;
        private Provider<TabNavigator> tabNavigatorProvider;
        private Provider<DebugFlag> debugFlagProvider;
        private Provider<AccountStore> accountStoreProvider;
        /**
         * Passed to the menu view model, the category list view model and the home banner view
         * model, so all three draw from one parent provider.
         */
        private Provider<SystemMessageHandler> systemMessageHandlerProvider;
        private Provider<ConfigStore> configStoreProvider;
        private Provider<FeatureFlags> featureFlagsProvider;
        private Provider<CountryConfigRepository> countryConfigRepositoryProvider;
        private Provider<Boolean> featureEnabledProvider;
        private Provider<Boolean> badgeVisibleProvider;
        private Provider<ImageLoader> imageLoaderProvider;
        private Provider<NavigationHelper> navigationHelperProvider;
        private Provider<ToolbarHelper> toolbarHelperProvider;
        private Provider<androidx.fragment.app.Fragment> fragmentProvider;
        private Provider<ProfileViewModelFactory> profileViewModelFactoryProvider;
        private Provider<Boolean> toolbarVisibleProvider;
        private Provider<ToolbarState> toolbarStateProvider;
        private Provider<ToolbarTitle> toolbarTitleProvider;

        /**
         * Delegates all field setup to initialize with the three arguments from the builder. This
         * has to finish before any child is built, because each child passes these fields into its
         * factories as they stand at that moment. A field still unset would be captured as null.
         */
        private BottomNavigationSubcomponentImpl(AppModule appModule, BottomNavigationModule bottomNavigationModule, BottomNavigationActivity activity) {
            initialize(appModule, bottomNavigationModule, activity);
        }

        /**
         * Content fragment graph without provider fields or DoubleCheck. Each private method
         * constructs a new object on every call, so nothing in this graph is memoised between
         * calls.
         */
        private final class ContentFragmentSubcomponentImpl implements ContentFragmentSubcomponent {
            /**
             * The only state kept. Every module-backed provide call below reads it.
             */
            private final ContentModule contentModule;

            /**
             * The controller needs a router, which in turn needs a helper. Asking for a controller
             * therefore builds the whole chain below it.
             */
            private ContentController contentController() {
                return ProvideContentControllerFactory.provide(contentModule, contentRouter());
            }

            /**
             * The helper sits between the router and the repository in the chain.
             */
            private ContentHelper contentHelper() {
                return ProvideContentHelperFactory.provide(contentModule, contentRepository());
            }

            /**
             * Repository built over a freshly constructed ContentStore.
             */
            private ContentRepository contentRepository() {
                return ProvideContentRepositoryFactory.provide(contentModule, contentStore());
            }

            /**
             * Top of the chain. One call constructs presenter, controller, router, helper,
             * repository, store and logout use case: seven new objects, plus the API and cache
             * objects from the module.
             */
            private ContentPresenter contentPresenter() {
                return new ContentPresenter(contentController());
            }

            /**
             * Combines two parent bindings, the session store and the clock, with two module
             * bindings, the content API and cache. get() is called anew each time this method
             * runs.
             */
            private LogoutUseCase logoutUseCase() {
                return new LogoutUseCase(BottomNavigationSubcomponentImpl.this.sessionStoreProvider.get(), ProvideContentApiFactory.provide(contentModule), ProvideContentCacheFactory.provide(contentModule), BottomNavigationSubcomponentImpl.this.clockProvider.get());
            }

            /**
             * Router wrapping a new helper.
             */
            private ContentRouter contentRouter() {
                return new ContentRouter(contentHelper());
            }

            /**
             * Store holding a newly built LogoutUseCase. Each store therefore has its own use case
             * instance.
             */
            private ContentStore contentStore() {
                return new ContentStore(logoutUseCase());
            }

            /**
             * Sets the fragment's presenter from a freshly built chain. Injecting the same
             * fragment twice gives it a second, separate presenter graph.
             */
            private ContentFragment injectContentFragment(ContentFragment fragment) {
                ContentFragmentMembersInjector.injectPresenter(fragment, contentPresenter());
                return fragment;
            }

            /**
             * Mutates the given fragment in place and returns nothing to the caller.
             */
            @Override
            public void inject(ContentFragment fragment) {
                injectContentFragment(fragment);
            }

            /**
             * Stores the module that every provide call in this class relies on.
             */
            private ContentFragmentSubcomponentImpl(ContentModule contentModule, ContentFragment fragment) {
                this.contentModule = contentModule;
            }
        }

        /**
         * Builder for the content fragment graph. It supplies a default ContentModule and requires
         * the fragment from seedInstance.
         */
        private final class ContentFragmentSubcomponentBuilder extends ContentFragmentSubcomponent.Builder {
            private ContentModule contentModule;
            private ContentFragment fragment;

            /**
             * Creates a ContentModule when none is set. It throws IllegalStateException when no
             * fragment was seeded, then builds the subcomponent.
             */
            @Override
            public ContentFragmentSubcomponent build() {
                if (contentModule == null) {
                    contentModule = new ContentModule();
                }
                Preconditions.checkBuilderRequirement(fragment, ContentFragment.class);
                return new ContentFragmentSubcomponentImpl(contentModule, fragment);
            }

            /**
             * Null check up front, so a null fragment fails here with NullPointerException rather
             * than later in build.
             */
            @Override
            public void seedInstance(ContentFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Graph for a BannerView, built once in the constructor. Most bindings are wrapped in
         * DoubleCheck, so each resolves once for this subcomponent. Repeated injections through
         * one instance therefore share the menu view model, repository, store and adapter.
         */
        private final class BannerViewSubcomponentImpl implements BannerViewSubcomponent {
            private Provider<HttpClient> httpClientProvider;
            private Provider<ApiService> apiServiceProvider;
            private Provider<PageDataSource> pageDataSourceProvider;
            private Provider<PageRepository> pageRepositoryProvider;
            private Provider<BannerFactory> bannerFactoryProvider;
            private Provider<MenuFactory> menuFactoryProvider;
            private Provider<BannerTracker> bannerTrackerProvider;
            private Provider<BannerView> bannerViewProvider;
            private Provider<BannerActions> bannerActionsProvider;
            private Provider<PagesAdapter> pagesAdapterProvider;
            private Provider<BannerStore> bannerStoreProvider;
            private Provider<BannerMapper> bannerMapperProvider;
            private Provider<ObservableListAdapter<BannerItem>> bannerListAdapterProvider;
            private Provider<MenuViewModelImpl> menuViewModelImplProvider;
            private Provider<MenuViewModel> menuViewModelProvider;

            /**
             * Order matters: each provider field is assigned before a later factory receives it.
             * For example, the HTTP client and API service come before the page data source that
             * takes them, and the actions come before the pages adapter. Reordering would pass a
             * still-null field into a factory.
             */
            private void initialize(BannerModule bannerModule, BannerView bannerView) {
                // Both are scoped, so the page data source and anything else sharing these
                // providers get one client and one API service per subcomponent.
                httpClientProvider = DoubleCheck.provider(ProvideHttpClientFactory.create(bannerModule));
                apiServiceProvider = DoubleCheck.provider(ProvideApiServiceFactory.create(bannerModule));
                // The nested assignment both stores the PageDataSource provider and passes it to
                // the repository factory. The data source provider has no DoubleCheck of its own;
                // only the repository wrapping it is memoised. The parent's integer and
                // error-dialog providers are passed alongside the scoped client and API service.
                pageRepositoryProvider = DoubleCheck.provider(ProvidePageRepositoryFactory.create(bannerModule, pageDataSourceProvider = PageDataSourceFactory.create(BottomNavigationSubcomponentImpl.this.integerProvider, httpClientProvider, apiServiceProvider, BottomNavigationSubcomponentImpl.this.errorDialogMessageFactoryProvider)));
                // The banner factory is scoped and backed by BannerFactoryImplFactory, so the
                // pages adapter reuses one factory per subcomponent.
                bannerFactoryProvider = DoubleCheck.provider(ProvideBannerFactoryFactory.create(bannerModule, BannerFactoryImplFactory.create()));
                menuFactoryProvider = DoubleCheck.provider(ProvideMenuFactoryFactory.create(bannerModule));
                bannerTrackerProvider = DoubleCheck.provider(ProvideBannerTrackerFactory.create(bannerModule));
                // Wraps the view passed to the constructor so it can be handed on as a provider.
                // Every get returns that same view. The raw Factory cast is what the actions
                // factory receives.
                Factory bannerViewFactory = (Factory) (bannerViewProvider = InstanceFactory.create(bannerView));
                // The actions depend on the scoped menu factory, the tracker and the view. The raw
                // local keeps the same scoped provider for the pages adapter on the next line.
                Provider actionsProvider = bannerActionsProvider = DoubleCheck.provider(ProvideBannerActionsFactory.create(bannerModule, menuFactoryProvider, bannerTrackerProvider, bannerViewFactory));
                // Read from the inside out: the pages adapter (banner factory plus actions) feeds
                // a scoped store, the store feeds an unscoped mapper, and the mapper feeds the
                // scoped list adapter. The list adapter is the only one of these the menu view
                // model uses directly.
                bannerListAdapterProvider = DoubleCheck.provider(ProvideBannerListAdapterFactory.create(bannerModule, bannerMapperProvider = BannerMapperFactory.create(bannerStoreProvider = DoubleCheck.provider(ProvideBannerStoreFactory.create(bannerModule, pagesAdapterProvider = PagesAdapterFactory.create(bannerFactoryProvider, actionsProvider))))));
                // The menu view model combines the parent's activity and system message handler
                // with this graph's page repository and banner list adapter. The impl provider is
                // unscoped, but the MenuViewModel wrapper is memoised.
                menuViewModelProvider = DoubleCheck.provider(ProvideMenuViewModelFactory.create(bannerModule, menuViewModelImplProvider = MenuViewModelImplFactory.create(BottomNavigationSubcomponentImpl.this.activityProvider, pageRepositoryProvider, bannerListAdapterProvider, BottomNavigationSubcomponentImpl.this.systemMessageHandlerProvider)));
            }

            /**
             * Sets two members. The menu view model comes from this subcomponent's scoped
             * provider; the navigator comes from the parent graph.
             */
            private BannerView injectBannerView(BannerView bannerView) {
                BannerViewMembersInjector.injectMenuViewModel(bannerView, menuViewModelProvider.get());
                BannerViewMembersInjector.injectNavigator(bannerView, BottomNavigationSubcomponentImpl.this.navigatorProvider.get());
                return bannerView;
            }

            @Override
            public void inject(BannerView bannerView) {
                injectBannerView(bannerView);
            }

            /**
             * All wiring happens here, so the graph is complete before inject can be called.
             */
            private BannerViewSubcomponentImpl(BannerModule bannerModule, BannerView bannerView) {
                initialize(bannerModule, bannerView);
            }
        }

        /**
         * Builder for the banner view graph. It defaults the BannerModule and requires the view.
         */
        private final class BannerViewSubcomponentBuilder extends BannerViewSubcomponent.Builder {
            private BannerModule bannerModule;
            private BannerView bannerView;

            /**
             * Creates a default module if unset. It fails with IllegalStateException without a
             * seeded view, then constructs the graph.
             */
            @Override
            public BannerViewSubcomponent build() {
                if (bannerModule == null) {
                    bannerModule = new BannerModule();
                }
                Preconditions.checkBuilderRequirement(bannerView, BannerView.class);
                return new BannerViewSubcomponentImpl(bannerModule, bannerView);
            }

            /**
             * Throws NullPointerException on a null view, keeping the field either unset or
             * non-null through this path.
             */
            @Override
            public void seedInstance(BannerView bannerView) {
                this.bannerView = Preconditions.checkNotNull(bannerView);
            }
        }

        /**
         * Graph for a ProfileView with two scoped bindings. Every view injected through one
         * instance receives the same repository and store.
         */
        private final class ProfileInjectorImpl implements ProfileInjector {
            private Provider<ProfileRepository> profileRepositoryProvider;
            private Provider<ProfileStore> profileStoreProvider;

            /**
             * The repository draws on the parent's app config, string resolver and
             * AppCompatActivity. The store draws on the parent's navigator. Both are wrapped in
             * DoubleCheck, so each is built on first get and then reused.
             */
            private void initialize(ProfileModule profileModule, ProfileView profileView) {
                profileRepositoryProvider = DoubleCheck.provider(ProfileRepositoryFactory.create(profileModule, BottomNavigationSubcomponentImpl.this.appConfigProvider, BottomNavigationSubcomponentImpl.this.stringResolverProvider, BottomNavigationSubcomponentImpl.this.appCompatActivityProvider));
                profileStoreProvider = DoubleCheck.provider(ProfileStoreFactory.create(profileModule, BottomNavigationSubcomponentImpl.this.navigatorProvider));
            }

            /**
             * Sets the repository first, then the store, each from its memoised provider.
             */
            private ProfileView injectProfileView(ProfileView profileView) {
                ProfileViewMembersInjector.injectProfileRepository(profileView, profileRepositoryProvider.get());
                ProfileViewMembersInjector.injectProfileStore(profileView, profileStoreProvider.get());
                return profileView;
            }

            @Override
            public void inject(ProfileView profileView) {
                injectProfileView(profileView);
            }

            /**
             * Builds the two providers immediately so inject only has to read them.
             */
            private ProfileInjectorImpl(ProfileModule profileModule, ProfileView profileView) {
                initialize(profileModule, profileView);
            }
        }

        /**
         * Builder for the profile graph. It uses a default ProfileModule when none is set and
         * requires the view.
         */
        private final class ProfileInjectorBuilder extends ProfileInjector.Builder {
            private ProfileModule profileModule;
            private ProfileView profileView;

            /**
             * Missing module means a new ProfileModule. A missing view throws
             * IllegalStateException before any graph is built.
             */
            @Override
            public ProfileInjector build() {
                if (profileModule == null) {
                    profileModule = new ProfileModule();
                }
                Preconditions.checkBuilderRequirement(profileView, ProfileView.class);
                return new ProfileInjectorImpl(profileModule, profileView);
            }

            /**
             * Stores the view after a null check that throws NullPointerException.
             */
            @Override
            public void seedInstance(ProfileView profileView) {
                this.profileView = Preconditions.checkNotNull(profileView);
            }
        }

        /**
         * Graph for a CategoryFragment. It ends in one scoped CategoryListViewModel, which is the
         * only member the fragment receives. The scoped intermediates are built once per
         * subcomponent and shared by everything below them.
         */
        private final class CategoryFragmentSubcomponentImpl implements CategoryFragmentSubcomponent {
            private Provider<CategoryConfig> categoryConfigProvider;
            private Provider<CategoryStore> categoryStoreProvider;
            private Provider<CategoryItemMapper> categoryItemMapperProvider;
            private Provider<CategoryMapper> categoryMapperProvider;
            private Provider<EventSource<CategoryItem>> categoryEventSourceProvider;
            private Provider<CategoryRepository> categoryRepositoryProvider;
            private Provider<UriNormalizerContract> uriNormalizerProvider;
            private Provider<CategoryFilter> categoryFilterProvider;
            private Provider<CategoryTracker> categoryTrackerProvider;
            private Provider<CategoryPresenter> categoryPresenterProvider;
            private Provider<CategoryViewModel> categoryViewModelProvider;
            private Provider<EventSink<CategoryItem>> categoryEventSinkProvider;
            private Provider<ViewHolderFactory<CategoryItem>> categoryViewHolderFactoryProvider;
            private Provider<ItemViewModelFactory<CategoryItem>> categoryItemViewModelFactoryProvider;
            private Provider<CategoryModel> categoryModelProvider;
            private Provider<CategoryPagination> categoryPaginationProvider;
            private Provider<FactoryListAdapter<CategoryItem>> categoryListAdapterProvider;
            private Provider<CategoryFragment> categoryFragmentProvider;
            private Provider<SwipeRefreshLayout.OnRefreshListener> refreshListenerProvider;
            private Provider<CategoryListViewModelImpl> categoryListViewModelImplProvider;
            private Provider<CategoryListViewModel> categoryListViewModelProvider;

            /**
             * Wiring runs in dependency order. Config, mapper, event source, repository, URI
             * normaliser, filter and tracker must exist before the presenter takes them. The
             * presenter-backed view model, the list adapter and the refresh listener must exist
             * before the list view model.
             */
            private void initialize(CategoryListModule categoryListModule, CategoryFragment categoryFragment) {
                categoryConfigProvider = DoubleCheck.provider(ProvideCategoryConfigFactory.create(categoryListModule));
                // Inner to outer: a scoped store backed by CategoryStoreImplFactory feeds an
                // unscoped item mapper, which feeds the scoped category mapper. The nested
                // assignments keep every stage in its own field.
                categoryMapperProvider = DoubleCheck.provider(ProvideCategoryMapperFactory.create(categoryListModule, categoryItemMapperProvider = CategoryItemMapperFactory.create(categoryStoreProvider = DoubleCheck.provider(ProvideCategoryStoreFactory.create(categoryListModule, CategoryStoreImplFactory.create())))));
                categoryEventSourceProvider = DoubleCheck.provider(ProvideCategoryEventSourceFactory.create(categoryListModule));
                categoryRepositoryProvider = DoubleCheck.provider(ProvideCategoryRepositoryFactory.create(categoryListModule));
                uriNormalizerProvider = DoubleCheck.provider(ProvideUriNormalizerFactory.create(categoryListModule));
                // The filter is the one binding here that needs the parent's AppCompatActivity.
                categoryFilterProvider = DoubleCheck.provider(ProvideCategoryFilterFactory.create(categoryListModule, BottomNavigationSubcomponentImpl.this.appCompatActivityProvider));
                categoryTrackerProvider = DoubleCheck.provider(ProvideCategoryTrackerFactory.create(categoryListModule));
                // The presenter provider is unscoped and takes nine dependencies, three of them
                // from the parent (error dialog factory, navigator). It is reached only through
                // the scoped view model, so one presenter serves the graph.
                categoryViewModelProvider = DoubleCheck.provider(ProvideCategoryViewModelFactory.create(categoryListModule, categoryPresenterProvider = CategoryPresenterFactory.create(categoryConfigProvider, BottomNavigationSubcomponentImpl.this.errorDialogMessageFactoryProvider, categoryMapperProvider, BottomNavigationSubcomponentImpl.this.navigatorProvider, categoryEventSourceProvider, categoryRepositoryProvider, uriNormalizerProvider, categoryFilterProvider, categoryTrackerProvider)));
                // Inner to outer: a scoped event sink and the parent's activity feed a scoped view
                // holder factory, which feeds the scoped item view model factory.
                categoryItemViewModelFactoryProvider = DoubleCheck.provider(ProvideCategoryItemViewModelFactoryFactory.create(categoryListModule, categoryViewHolderFactoryProvider = DoubleCheck.provider(ProvideCategoryViewHolderFactoryFactory.create(categoryListModule, categoryEventSinkProvider = DoubleCheck.provider(ProvideCategoryEventSinkFactory.create(categoryListModule)), BottomNavigationSubcomponentImpl.this.appCompatActivityProvider))));
                // The raw local holds the same scoped model provider so it can be passed to
                // pagination below.
                Provider modelProvider = categoryModelProvider = DoubleCheck.provider(ProvideCategoryModelFactory.create(categoryListModule, CategoryModelImplFactory.create()));
                // Pagination combines the item view model factory, the model and a helper. It is
                // unscoped itself, but the list adapter wrapping it is memoised, so the adapter
                // keeps one pagination instance.
                categoryListAdapterProvider = DoubleCheck.provider(ProvideCategoryListAdapterFactory.create(categoryListModule, categoryPaginationProvider = CategoryPaginationFactory.create(categoryItemViewModelFactoryProvider, modelProvider, CategoryPaginationHelperFactory.create())));
                // The refresh listener is derived from the fragment instance given to the
                // constructor, wrapped by InstanceFactory so every get returns that fragment.
                refreshListenerProvider = DoubleCheck.provider(ProvideCategoryRefreshListenerFactory.create(categoryListModule, categoryFragmentProvider = InstanceFactory.create(categoryFragment)));
                // Final assembly: parent activity and system message handler plus this graph's
                // category view model, list adapter and refresh listener. The scoped wrapper makes
                // the first get build the whole graph on demand.
                categoryListViewModelProvider = DoubleCheck.provider(ProvideCategoryListViewModelFactory.create(categoryListModule, categoryListViewModelImplProvider = CategoryListViewModelImplFactory.create(BottomNavigationSubcomponentImpl.this.activityProvider, categoryViewModelProvider, BottomNavigationSubcomponentImpl.this.systemMessageHandlerProvider, categoryListAdapterProvider, refreshListenerProvider)));
            }

            /**
             * Triggers resolution of the whole category graph on first call. Later calls on the
             * same subcomponent reuse the memoised view model.
             */
            private CategoryFragment injectCategoryFragment(CategoryFragment categoryFragment) {
                CategoryFragmentMembersInjector.injectViewModel(categoryFragment, categoryListViewModelProvider.get());
                return categoryFragment;
            }

            @Override
            public void inject(CategoryFragment categoryFragment) {
                injectCategoryFragment(categoryFragment);
            }

            /**
             * Wires all providers before any inject call.
             */
            private CategoryFragmentSubcomponentImpl(CategoryListModule categoryListModule, CategoryFragment categoryFragment) {
                initialize(categoryListModule, categoryFragment);
            }
        }

        /**
         * Builder for the category graph. It supplies a default CategoryListModule and requires
         * the fragment.
         */
        private final class CategoryFragmentSubcomponentBuilder extends CategoryFragmentSubcomponent.Builder {
            private CategoryListModule categoryListModule;
            private CategoryFragment categoryFragment;

            /**
             * A missing module is created. A missing fragment throws IllegalStateException, since
             * the refresh listener is built from it.
             */
            @Override
            public CategoryFragmentSubcomponent build() {
                if (categoryListModule == null) {
                    categoryListModule = new CategoryListModule();
                }
                Preconditions.checkBuilderRequirement(categoryFragment, CategoryFragment.class);
                return new CategoryFragmentSubcomponentImpl(categoryListModule, categoryFragment);
            }

            /**
             * Null check with NullPointerException before storing the fragment.
             */
            @Override
            public void seedInstance(CategoryFragment categoryFragment) {
                this.categoryFragment = Preconditions.checkNotNull(categoryFragment);
            }
        }

        /**
         * Graph for the home banner screen, combining a banner carousel section and a stories
         * section into one HomeBannerViewModel. BannerAnalytics is scoped and used both inside
         * that view model's graph and for direct injection, so both draw from one memoised
         * provider.
         */
        private final class HomeBannerSubcomponentImpl implements HomeBannerSubcomponent {
            private Provider<HomeBannerScreen> homeBannerScreenProvider;
            private Provider<SwipeRefreshLayout.OnRefreshListener> refreshListenerProvider;
            private Provider<BannerSectionState> bannerSectionStateProvider;
            private Provider<CarouselAdapter> carouselAdapterProvider;
            private Provider<CarouselStore> carouselStoreProvider;
            private Provider<CarouselRepository> carouselRepositoryProvider;
            private Provider<ErrorMapper<String, Failure>> errorMapperProvider;
            private Provider<BannerViewModel> bannerViewModelProvider;
            private Provider<BannerAnalytics> bannerAnalyticsProvider;
            private Provider<EventSource<Integer>> indexEventSourceProvider;
            private Provider<StoreLocator> storeLocatorProvider;
            private Provider<CarouselTracker> carouselTrackerProvider;
            private Provider<StoriesViewModel> storiesViewModelProvider;
            private Provider<StoriesContract> storiesContractProvider;
            private Provider<StoriesRepository> storiesRepositoryProvider;
            private Provider<EventSink<Integer>> indexEventSinkProvider;
            private Provider<StoriesState> storiesStateProvider;
            private Provider<ViewHolderFactory<StoryItem>> storyViewHolderFactoryProvider;
            private Provider<StoriesPresenter> storiesPresenterProvider;
            private Provider<ItemViewModelFactory<StoryItem>> storyItemViewModelFactoryProvider;
            private Provider<ObservableListAdapter<StoryItem>> storyListAdapterProvider;
            private Provider<HomeBannerViewModelImpl> homeBannerViewModelImplProvider;
            private Provider<HomeBannerViewModel> homeBannerViewModelProvider;

            /**
             * Providers are created before the factories that take them. The screen instance and
             * refresh listener come first, then the banner section inputs, then the stories
             * inputs, and finally the view model that needs all of them.
             */
            private void initialize(HomeBannerModule homeBannerModule, HomeBannerScreen homeBannerScreen) {
                // The screen is wrapped by InstanceFactory and stored in its field while being
                // passed in, so the scoped refresh listener is built from that same screen.
                refreshListenerProvider = DoubleCheck.provider(ProvideHomeBannerRefreshListenerFactory.create(homeBannerModule, homeBannerScreenProvider = InstanceFactory.create(homeBannerScreen)));
                bannerSectionStateProvider = DoubleCheck.provider(ProvideBannerSectionStateFactory.create(homeBannerModule));
                carouselAdapterProvider = DoubleCheck.provider(ProvideCarouselAdapterFactory.create(homeBannerModule));
                carouselStoreProvider = DoubleCheck.provider(ProvideCarouselStoreFactory.create(homeBannerModule));
                carouselRepositoryProvider = DoubleCheck.provider(ProvideCarouselRepositoryFactory.create(homeBannerModule));
                errorMapperProvider = DoubleCheck.provider(ProvideErrorMapperFactory.create(homeBannerModule));
                // The banner view model provider is unscoped and takes seven inputs, including the
                // parent's error dialog factory and home config provider. Only the scoped
                // BannerAnalytics wrapping it is memoised.
                bannerAnalyticsProvider = DoubleCheck.provider(ProvideBannerAnalyticsFactory.create(homeBannerModule, bannerViewModelProvider = BannerViewModelFactory.create(bannerSectionStateProvider, carouselAdapterProvider, carouselStoreProvider, carouselRepositoryProvider, BottomNavigationSubcomponentImpl.this.errorDialogMessageFactoryProvider, BottomNavigationSubcomponentImpl.this.homeConfigProvider, errorMapperProvider)));
                indexEventSourceProvider = DoubleCheck.provider(ProvideIndexEventSourceFactory.create(homeBannerModule));
                storeLocatorProvider = DoubleCheck.provider(ProvideStoreLocatorFactory.create(homeBannerModule));
                // The raw local keeps the same scoped tracker provider to pass to the stories view
                // model factory.
                Provider trackerProvider = carouselTrackerProvider = DoubleCheck.provider(ProvideCarouselTrackerFactory.create(homeBannerModule));
                // The stories view model reads the scoped index event source, store locator,
                // carousel tracker and parent navigator. It is exposed through the scoped
                // StoriesContract.
                storiesContractProvider = DoubleCheck.provider(ProvideStoriesContractFactory.create(homeBannerModule, storiesViewModelProvider = StoriesViewModelFactory.create(indexEventSourceProvider, storeLocatorProvider, trackerProvider, BottomNavigationSubcomponentImpl.this.navigatorProvider)));
                storiesRepositoryProvider = DoubleCheck.provider(ProvideStoriesRepositoryFactory.create(homeBannerModule));
                // The index sink is a separate scoped provider from the index source on the
                // earlier line. The raw local passes it into the stories state below.
                Provider sinkProvider = indexEventSinkProvider = DoubleCheck.provider(ProvideIndexEventSinkFactory.create(homeBannerModule));
                // Inner to outer: an unscoped stories state (repository plus index sink) feeds a
                // scoped view holder factory. That factory feeds an unscoped presenter, which
                // feeds a scoped item view model factory, which feeds the scoped story list
                // adapter.
                storyListAdapterProvider = DoubleCheck.provider(ProvideStoryListAdapterFactory.create(homeBannerModule,
                        storyItemViewModelFactoryProvider = DoubleCheck.provider(ProvideStoryItemViewModelFactoryFactory.create(homeBannerModule, storiesPresenterProvider = StoriesPresenterFactory.create(storyViewHolderFactoryProvider = DoubleCheck.provider(ProvideStoryViewHolderFactoryFactory.create(homeBannerModule, storiesStateProvider = StoriesStateFactory.create(storiesRepositoryProvider, sinkProvider))))))));
                // Final assembly from the parent's activity and system message handler plus this
                // graph's refresh listener, banner analytics, stories contract and story list
                // adapter. The impl provider is unscoped; the HomeBannerViewModel wrapper is
                // memoised.
                homeBannerViewModelProvider = DoubleCheck.provider(ProvideHomeBannerViewModelFactory.create(homeBannerModule, homeBannerViewModelImplProvider = HomeBannerViewModelImplFactory.create(BottomNavigationSubcomponentImpl.this.activityProvider, refreshListenerProvider, bannerAnalyticsProvider, storiesContractProvider, storyListAdapterProvider, BottomNavigationSubcomponentImpl.this.systemMessageHandlerProvider)));
            }

            /**
             * Sets three members. The view model and analytics come from scoped providers of this
             * graph, and the navigator comes from the parent.
             */
            private HomeBannerScreen injectHomeBannerScreen(HomeBannerScreen homeBannerScreen) {
                HomeBannerScreenMembersInjector.injectViewModel(homeBannerScreen, homeBannerViewModelProvider.get());
                HomeBannerScreenMembersInjector.injectBannerAnalytics(homeBannerScreen, bannerAnalyticsProvider.get());
                HomeBannerScreenMembersInjector.injectNavigator(homeBannerScreen, BottomNavigationSubcomponentImpl.this.navigatorProvider.get());
                return homeBannerScreen;
            }

            @Override
            public void inject(HomeBannerScreen homeBannerScreen) {
                injectHomeBannerScreen(homeBannerScreen);
            }

            /**
             * Builds all providers at construction, so inject only reads memoised values.
             */
            private HomeBannerSubcomponentImpl(HomeBannerModule homeBannerModule, HomeBannerScreen homeBannerScreen) {
                initialize(homeBannerModule, homeBannerScreen);
            }
        }

        /**
         * Builder for the home banner graph. It defaults the HomeBannerModule and requires the
         * screen instance.
         */
        private final class HomeBannerSubcomponentBuilder extends HomeBannerSubcomponent.Builder {
            private HomeBannerModule homeBannerModule;
            private HomeBannerScreen homeBannerScreen;

            /**
             * A missing module is created. A missing screen throws IllegalStateException because
             * the refresh listener is derived from it.
             */
            @Override
            public HomeBannerSubcomponent build() {
                if (homeBannerModule == null) {
                    homeBannerModule = new HomeBannerModule();
                }
                Preconditions.checkBuilderRequirement(homeBannerScreen, HomeBannerScreen.class);
                return new HomeBannerSubcomponentImpl(homeBannerModule, homeBannerScreen);
            }

            /**
             * Throws NullPointerException on a null screen before storing it.
             */
            @Override
            public void seedInstance(HomeBannerScreen homeBannerScreen) {
                this.homeBannerScreen = Preconditions.checkNotNull(homeBannerScreen);
            }
        }
    }

    /**
     * Builder for the bottom navigation activity graph. It takes the app module, the bottom
     * navigation module and the seeded activity.
     */
    private final class BottomNavigationSubcomponentBuilder extends BottomNavigationSubcomponent.Builder {
        private AppModule appModule;
        private BottomNavigationModule bottomNavigationModule;
        private BottomNavigationActivity activity;

        /**
         * Both modules fall back to new defaults when unset. The activity is required and checked
         * with IllegalStateException before the subcomponent and its initialize run.
         */
        @Override
        public BottomNavigationSubcomponent build() {
            if (appModule == null) {
                appModule = new AppModule();
            }
            if (bottomNavigationModule == null) {
                bottomNavigationModule = new BottomNavigationModule();
            }
            Preconditions.checkBuilderRequirement(activity, BottomNavigationActivity.class);
            return new BottomNavigationSubcomponentImpl(appModule, bottomNavigationModule, activity);
        }

        /**
         * Rejects a null activity with NullPointerException, so build sees either a non-null
         * activity or an unset field.
         */
        @Override
        public void seedInstance(BottomNavigationActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }
}
