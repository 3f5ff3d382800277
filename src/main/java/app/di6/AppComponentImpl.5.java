/*
 * Builds the app's object graph by hand. A top-level component is created from an Application.
 * Per-screen subcomponents are made by builders, and the builders are exposed as providers keyed
 * by screen class. Each activity subcomponent wires its providers in initialize, in dependency
 * order, and then fills its activity's fields in inject. Activities that host fragments get an
 * injector backed by a class-to-builder map. That map combines the top-level screen builders with
 * a builder for the hosted fragment. Fragment subcomponents are inner classes, so they reuse the
 * activity-level providers of the activity that created them.
 */
package app.di6;

import android.app.Activity;
import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import account.AccountRepository;
import activitymodule.ActivityModule_ProvideAppCompatActivityFactory;
import adapter.PagesAdapter;
import analytics.AnalyticsTracker;
import androidinject.AndroidInjectorFactories;
import androidinject.FragmentInjector;
import androidinject.FragmentInjectors;
import banners.BannerPresenter;
import banners.MenuFactory;
import bannertracking.BannerTracker;
import binding.ViewBinder;
import binding.ViewBinderFactory;
import com.google.common.collect.ImmutableMap;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.PoqAddressBookActivity;
import com.obvador.app.platform.presentation.addressBook.view.USAddAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivity;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherChangeCountryActivity;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherSelectCountryActivity;
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity;
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity;
import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivity;
import com.obvador.app.platform.presentation.splash.view.SplashActivity;
import com.obvador.app.platform.presentation.wishlist.view.WishListActivity;
import com.obvador.app.platform.view.account.MyAccountActivity;
import com.obvador.app.platform.view.account.login.LoginActivity;
import com.obvador.app.platform.view.account.register.RegisterAccountActivity;
import com.obvador.app.platform.view.account.update.EditAccountActivity;
import com.obvador.app.platform.view.base.BaseActivityInjector;
import com.obvador.app.platform.view.category.CategoryListActivity;
import com.obvador.app.platform.view.category.CategoryListActivityInjector;
import com.obvador.app.platform.view.checkout.CheckoutV2Activity;
import com.obvador.app.platform.view.login.LoginGateActivity;
import com.obvador.app.platform.view.lookbook.LookbookActivity;
import com.obvador.app.platform.view.main.forceupdate.ForceUpdateActivity;
import com.obvador.app.platform.view.main.onboarding.OnboardingActivity;
import com.obvador.app.platform.view.page.ModularPageListActivity;
import com.obvador.app.platform.view.page.PageDetailActivity;
import com.obvador.app.platform.view.page.PoqWebViewActivity;
import com.obvador.app.platform.view.page.PoqWebViewAuthActivity;
import com.obvador.app.platform.view.product.filters.FiltersActivity;
import com.obvador.app.platform.view.product.filters.FiltersSelectionActivity;
import com.obvador.app.platform.view.product.filtersStatic.StaticFilterActivity;
import com.obvador.app.platform.view.product.plp.ProductListActivity;
import com.obvador.app.platform.view.scan.ScanActivity;
import com.obvador.app.platform.view.search.SearchActivity;
import com.obvador.app.platform.view.store.FavouriteStoreActivity;
import com.obvador.app.platform.view.store.FindStoreActivity;
import com.obvador.app.platform.view.store.SearchByZipCodeActivity;
import com.obvador.app.platform.view.store.StoreDetailsActivity;
import com.obvador.app.platform.view.stories.StoriesActivity;
import decoration.PagesDecorator;
import decoration.PagesDecoratorFactory;
import errors.ErrorHandler;
import fragmentdi.BannerFactoryModule_ProvideBannerFactoryFactory;
import fragmentdi.BannerPresenterModule_ProvideBannerPresenterFactory;
import fragmentdi.BannerTrackerModule_ProvideBannerTrackerFactory;
import fragmentdi.DeeplinkModule_ProvideDeeplinkProviderFactory;
import di.DependencyProvider;
import fragmentdi.MenuFactoryModule_ProvideMenuFactoryFactory;
import fragmentdi.ModularPageListFragmentSubcomponent;
import fragmentdi.ObservableListModule_ProvideObservableListAdapterFactory;
import fragmentdi.PageDataSourceModule_ProvidePageDataSourceFactory;
import fragmentdi.PageRepositoryModule_ProvidePageRepositoryFactory;
import fragmentdi.PagesAdapterModule_ProvidePagesAdapterFactory;
import fragmentdi.ViewModelModule_ProvideViewModelHolderFactory;
import inject.Checks;
import inject.Instances;
import inject.Providers;
import logout.LogoutUseCase;
import menuitems.MenuItemsProvider_Factory;
import messages.ErrorDialogMessageFactory;
import messages.SystemMessageHandler;
import modules.AccountRepositoryModule_Companion_ProvideAccountRepositoryFactory;
import modules.ActivityContextModule_ProvideActivityContextFactory;
import modules.AddressBookModule;
import modules.AddressModule;
import modules.AnalyticsModule_ProvideAnalyticsTrackerFactory;
import app.di3.AppModule;
import modules.BottomNavigationModule;
import modules.CategoryListModule;
import modules.ErrorDialogModule_ProvideErrorDialogFactoryFactory;
import modules.ErrorHandlerModule_ProvideErrorHandlerFactory;
import modules.LogoutModule_ProvideLogoutHandlerFactory;
import modules.ModularPageListColumnsModule_ProvideColumnsFactory;
import modules.ModularPageListModule;
import modules.NavigationModule;
import modules.NavigationModule_Companion_ProvideNavigatorFactory;
import modules.OnboardingApiModule_ProvideOnboardingApiFactory;
import modules.OnboardingFragmentModule;
import modules.OnboardingFragmentSubcomponent;
import modules.OnboardingInteractorModule_ProvideOnboardingInteractorFactory;
import modules.OnboardingModule;
import modules.OnboardingServiceModule_ProvideOnboardingServiceFactory;
import modules.SessionModule_ProvideSessionStoreFactory;
import modules.SystemMessageModule_ProvideSystemMessageHandlerFactory;
import modules.TokenStoreModule_Companion_ProvideTokenStoreFactory;
import modules.ToolbarModule_ProvideToolbarHelperFactory;
import navigation.Navigator;
import ui.list.ObservableListAdapter;
import onboarding.OnboardingActivityInjector;
import onboarding.OnboardingFragment;
import onboarding.OnboardingFragmentInjector;
import onboardingdata.OnboardingApi;
import onboardingdata.OnboardingService;
import onboardingdomain.OnboardingInteractor;
import onboardingdomain.OnboardingPresenter;
import onboardingdomain.OnboardingRepository;
import page.PageItem;
import pagedata.PageDataSource;
import pagedata.PageRepository;
import pagefactory.BannerFactory;
import pagefactory.PageFactory;
import pagefactory.PageFactoryProvider;
import pagefragment.ModularPageListFragment;
import pagefragment.ModularPageListFragmentInjector;
import pagelist.ActivityFragmentInjector;
import pagelist.DeeplinkProvider;
import session.AccountSessionHandler;
import subcomponent.AddAddressSubcomponent;
import subcomponent.BottomNavigationSubcomponent;
import subcomponent.CategoryListActivitySubcomponent;
import subcomponent.CheckoutV2ActivitySubcomponent;
import app.di6.CountrySwitcherChangeCountrySubcomponent;
import app.di6.CountrySwitcherSelectCountrySubcomponent;
import subcomponent.EditAccountSubcomponent;
import subcomponent.EditAddressActivitySubcomponent;
import subcomponent.FavouriteStoreActivitySubcomponent;
import subcomponent.FiltersSelectionSubcomponent;
import app.di6.FiltersSubcomponent;
import subcomponent.FindStoreActivitySubcomponent;
import subcomponent.ForceUpdateSubcomponent;
import subcomponent.LoginActivitySubcomponent;
import app.di6.LoginGateActivitySubcomponent;
import subcomponent.LookbookActivitySubcomponent;
import subcomponent.ModularPageListActivitySubcomponent;
import subcomponent.MyAccountActivitySubcomponent;
import subcomponent.OnboardingActivitySubcomponent;
import app.di6.OrderDetailsSubcomponent;
import subcomponent.OrderHistoryActivitySubcomponent;
import subcomponent.PageDetailActivitySubcomponent;
import subcomponent.PoqAddressBookSubcomponent;
import subcomponent.PoqWebViewActivitySubcomponent;
import subcomponent.PoqWebViewAuthSubcomponent;
import app.di6.ProductListSubcomponent;
import subcomponent.RegisterAccountSubcomponent;
import app.di6.ScanSubcomponent;
import subcomponent.SearchByZipCodeActivitySubcomponent;
import subcomponent.SearchSubcomponent;
import app.di6.SplashActivitySubcomponent;
import app.di6.StaticFilterSubcomponent;
import subcomponent.StoreDetailsSubcomponent;
import subcomponent.StoriesSubcomponent;
import subcomponent.USAddAddressActivitySubcomponent;
import subcomponent.USEditAddressActivitySubcomponent;
import subcomponent.WishListActivitySubcomponent;
import tokens.TokenStore;
import toolbar.ToolbarHelper;
import viewmodel.PageViewModel;
import viewmodel.PageViewModelFactory;
import viewmodel.PageViewModelHolder;
import app.di4.WishListModule;

import java.util.Map;

import javax.inject.Provider;

/**
 * Top-level component. It holds one builder provider per screen and nests the builders and
 * subcomponent implementations that those providers hand out. The nested classes are non-static,
 * except the application builder, so each one reads these fields through AppComponentImpl.this.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Each field below is a provider of a screen's subcomponent builder. Both fragmentsMap methods
     * read all of these fields at the moment they run. They must therefore hold non-null values
     * before any activity asks for its fragment injector, because ImmutableMap rejects null values
     * and fails the build of the map.
     */
    private Provider<PageDetailActivitySubcomponent.Builder> pageDetailBuilder;

    private Provider<FavouriteStoreActivitySubcomponent.Builder> favouriteStoreBuilder;

    private Provider<CategoryListActivitySubcomponent.Builder> categoryListBuilder;

    private Provider<SearchByZipCodeActivitySubcomponent.Builder> searchByZipCodeBuilder;

    private Provider<MyAccountActivitySubcomponent.Builder> myAccountBuilder;

    private Provider<CountrySwitcherChangeCountrySubcomponent.Builder> countrySwitcherChangeCountryBuilder;

    private Provider<CountrySwitcherSelectCountrySubcomponent.Builder> countrySwitcherSelectCountryBuilder;

    private Provider<LoginGateActivitySubcomponent.Builder> loginGateBuilder;

    private Provider<SplashActivitySubcomponent.Builder> splashBuilder;

    private Provider<BottomNavigationSubcomponent.Builder> bottomNavigationBuilder;

    private Provider<WishListActivitySubcomponent.Builder> wishListBuilder;

    private Provider<FiltersSelectionSubcomponent.Builder> filtersSelectionBuilder;

    private Provider<ForceUpdateSubcomponent.Builder> forceUpdateBuilder;

    private Provider<EditAccountSubcomponent.Builder> editAccountBuilder;

    private Provider<RegisterAccountSubcomponent.Builder> registerAccountBuilder;

    private Provider<AddAddressSubcomponent.Builder> addAddressBuilder;

    private Provider<PoqAddressBookSubcomponent.Builder> poqAddressBookBuilder;

    private Provider<EditAddressActivitySubcomponent.Builder> editAddressBuilder;

    private Provider<USAddAddressActivitySubcomponent.Builder> usAddAddressBuilder;

    private Provider<USEditAddressActivitySubcomponent.Builder> usEditAddressBuilder;

    private Provider<CheckoutV2ActivitySubcomponent.Builder> checkoutV2Builder;

    private Provider<LoginActivitySubcomponent.Builder> loginBuilder;

    private Provider<LookbookActivitySubcomponent.Builder> lookbookBuilder;

    private Provider<OrderHistoryActivitySubcomponent.Builder> orderHistoryBuilder;

    private Provider<OrderDetailsSubcomponent.Builder> orderDetailsBuilder;

    private Provider<FiltersSubcomponent.Builder> filtersBuilder;

    private Provider<StaticFilterSubcomponent.Builder> staticFilterBuilder;

    private Provider<ProductListSubcomponent.Builder> productListBuilder;

    private Provider<ScanSubcomponent.Builder> scanBuilder;

    private Provider<SearchSubcomponent.Builder> searchBuilder;

    private Provider<StoreDetailsSubcomponent.Builder> storeDetailsBuilder;

    private Provider<StoriesSubcomponent.Builder> storiesBuilder;

    private Provider<PoqWebViewAuthSubcomponent.Builder> poqWebViewAuthBuilder;

    private Provider<PoqWebViewActivitySubcomponent.Builder> poqWebViewBuilder;

    private Provider<FindStoreActivitySubcomponent.Builder> findStoreBuilder;

    private Provider<OnboardingActivitySubcomponent.Builder> onboardingBuilder;

    private Provider<ModularPageListActivitySubcomponent.Builder> modularPageListBuilder;

    /**
     * Builder for the wish-list screen's subcomponent. The screen instance is seeded first, then
     * build() is called.
     */
    private final class WishListActivitySubcomponentBuilder extends
            WishListActivitySubcomponent.Builder {
        private WishListModule wishListModule;

        /**
         * Despite its name, this holds an AppModule. The same slot is filled by the appModule
         * field in the sibling builders.
         */
        private AppModule activityModule;

        private WishListActivity wishListActivity;

        /**
         * Nothing in this builder assigns the two module fields except the null checks here, so
         * every build() creates fresh WishListModule and AppModule instances. Only the seeded
         * activity varies between builds.
         */
        @Override
        public WishListActivitySubcomponent build() {
            if (wishListModule == null) {
                this.wishListModule = new WishListModule();
            }
            if (activityModule == null) {
                this.activityModule = new AppModule();
            }
            // build() cannot proceed until seedInstance has stored an activity. Calling build()
            // first leaves wishListActivity null, and this requireSet check is what stops it.
            Checks.requireSet(wishListActivity, WishListActivity.class);
            return new WishListActivitySubcomponentImpl(wishListModule,activityModule,wishListActivity);
        }

        /**
         * Stores the activity for the next build(). A second call before build() replaces the
         * earlier instance, so only the last seed is used.
         */
        @Override
        public void seedInstance(WishListActivity instance) {
            this.wishListActivity = Checks.checkNotNull(instance);
        }
    }

    /**
     * Builder for the bottom-navigation screen, following the same seed-then-build pattern as the
     * wish-list builder.
     */
    private final class BottomNavigationSubcomponentBuilder extends
            BottomNavigationSubcomponent.Builder {
        private AppModule appModule;

        private BottomNavigationModule bottomNavigationModule;

        private BottomNavigationActivity bottomNavigationActivity;

        /**
         * The modules default to new instances because no setter for them exists here. The
         * activity, by contrast, has no default and must have been seeded.
         */
        @Override
        public BottomNavigationSubcomponent build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (bottomNavigationModule == null) {
                this.bottomNavigationModule = new BottomNavigationModule();
            }
            Checks.requireSet(bottomNavigationActivity, BottomNavigationActivity.class);
            return new BottomNavigationSubcomponentImpl(appModule,bottomNavigationModule,bottomNavigationActivity);
        }

        /**
         * Keeps the activity for build(). It is passed through Checks.checkNotNull so that a null
         * seed is caught here rather than later inside build().
         */
        @Override
        public void seedInstance(BottomNavigationActivity instance) {
            this.bottomNavigationActivity = Checks.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for the category-list screen. It prepares a navigator for the activity, and
     * injection hands that navigator over.
     */
    private final class CategoryListActivitySubcomponentImpl implements CategoryListActivitySubcomponent {
        private Provider<CategoryListActivity> categoryListActivityProvider;

        private Provider<AppCompatActivity> activityProvider;

        private Provider<Navigator> navigatorProvider;

        /**
         * The order of assignments matters. Each provider is created from the provider assigned on
         * the line before it. Swapping two lines would pass a still-null field into a factory's
         * create call.
         */
        private void initialize(AppModule appModule, CategoryListModule categoryListModule,
                CategoryListActivity activity) {

            // Wraps the seeded activity in a provider so the module factories can take it like any
            // other dependency.
            categoryListActivityProvider = Instances.of(activity);

            // The CategoryListModule stands in as the module argument of the AppCompatActivity
            // factory. The activity instance reaches that factory only through
            // categoryListActivityProvider.
            activityProvider = Providers.cache(ActivityModule_ProvideAppCompatActivityFactory.create(categoryListModule, categoryListActivityProvider));

            // The navigator is built from the AppModule and the AppCompatActivity provider. It
            // therefore depends on the activity seeded into this subcomponent, not on any global
            // instance.
            navigatorProvider = Providers.cache(NavigationModule_Companion_ProvideNavigatorFactory.create(appModule, activityProvider));

        }

        /**
         * Only the navigator is set on a category-list activity. The analytics, toolbar and
         * error-handler fields that other screens receive through BaseActivityInjector are not set
         * by this subcomponent.
         */
        private CategoryListActivity injectCategoryListActivity(CategoryListActivity instance) {
            CategoryListActivityInjector.injectNavigator(instance, navigatorProvider.get());
            return instance;
        }

        @Override
        public void inject(CategoryListActivity activity) {
            injectCategoryListActivity(activity);
        }

        /**
         * All wiring happens in the constructor. By the time build() returns this object, the
         * providers are ready and inject can be called immediately.
         */
        private CategoryListActivitySubcomponentImpl(AppModule appModule,
                CategoryListModule categoryListModule, CategoryListActivity activity) {

            initialize(appModule,categoryListModule, activity);

        }
    }

    /**
     * Builder for the edit-address screen. It supplies four modules, which is more than the other
     * builders here.
     */
    private final class EditAddressActivitySubcomponentBuilder extends
            EditAddressActivitySubcomponent.Builder {
        private AppModule appModule;

        private AddressModule addressModule;

        private AddressBookModule addressBookModule;

        private NavigationModule navigationModule;

        private EditAddressActivity editAddressActivity;

        /**
         * Each of the four modules is created with its no-argument constructor when unset. With no
         * setters in this builder, that is always the case.
         */
        @Override
        public EditAddressActivitySubcomponent build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (addressModule == null) {
                this.addressModule = new AddressModule();
            }
            if (addressBookModule == null) {
                this.addressBookModule = new AddressBookModule();
            }
            if (navigationModule == null) {
                this.navigationModule = new NavigationModule();
            }
            // Only the activity is mandatory. The modules above have just been given defaults, so
            // the requireSet check can fail only on a missing seed.
            Checks.requireSet(editAddressActivity, EditAddressActivity.class);
            return new EditAddressActivitySubcomponentImpl(appModule,addressModule,addressBookModule,navigationModule,editAddressActivity);
        }

        @Override
        public void seedInstance(EditAddressActivity instance) {
            this.editAddressActivity = Checks.checkNotNull(instance);
        }
    }

    /**
     * Entry point for creating the top-level component. It is static because it has to exist
     * before any AppComponentImpl instance does.
     */
    private static final class ApplicationComponentBuilder implements AppComponent.Builder {
        private Application application;

        /**
         * Requires that application(...) was called first. The Application is then the sole
         * constructor argument of the new component.
         */
        @Override
        public AppComponent build() {
            Checks.requireSet(application, Application.class);
            return new AppComponentImpl(application);
        }

        /**
         * Returns the builder itself, so a caller can chain application(app).build(). A second
         * call overwrites the stored Application.
         */
        @Override
        public ApplicationComponentBuilder application(Application application) {
            this.application = Checks.checkNotNull(application);
            return this;
        }
    }

    /**
     * Subcomponent for the modular page list screen. It also owns the wiring for the
     * ModularPageListFragment it hosts, via the nested fragment subcomponent.
     */
    private final class ModularPageListActivitySubcomponentImpl implements ModularPageListActivitySubcomponent {
        private Provider<ModularPageListActivity> modularPageListActivityProvider;

        private Provider<AppCompatActivity> appCompatActivityProvider;

        private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

        private Provider<ToolbarHelper> provideToolbarHelperProvider;

        private Provider<ErrorHandler> provideErrorHandlerProvider;

        /**
         * Built in initialize as an anonymous provider. Each get() returns a brand-new fragment
         * builder, so two fragments never share a builder's seeded state.
         */
        private Provider<ModularPageListFragmentSubcomponent.Builder> modularPageListFragmentSubcomponentBuilderProvider;

        private Provider<Activity> provideActivityProvider;

        /**
         * The column count for the page list. It is derived from the ModularPageListModule and the
         * activity, and the fragment's page factory consumes it.
         */
        private Provider<Integer> provideColumnsProvider;

        private Provider<ErrorDialogMessageFactory> provideErrorDialogFactoryProvider;

        private Provider<SystemMessageHandler> provideSystemMessageHandlerProvider;

        private Provider<Navigator> provideNavigatorProvider;

        /**
         * Sets up the activity-level providers that both this activity and its fragment
         * subcomponent read. The AppCompatActivity provider must come first because most of the
         * later factories are created from it.
         */
        private void initialize(AppModule appModule, ModularPageListModule modularPageListModule,
                ModularPageListActivity activity) {

            // The seeded activity becomes a provider. Both appCompatActivityProvider and
            // provideColumnsProvider read it.
            modularPageListActivityProvider = Instances.of(activity);

            // Most activity-scoped objects below (analytics, toolbar, error handler, activity
            // context, system messages, navigator) take this provider rather than the raw
            // activity.
            appCompatActivityProvider = Providers.cache(ActivityModule_ProvideAppCompatActivityFactory.create(modularPageListModule, modularPageListActivityProvider));

            provideAnalyticsTrackerProvider = Providers.cache(AnalyticsModule_ProvideAnalyticsTrackerFactory.create(appModule, appCompatActivityProvider));

            provideToolbarHelperProvider = Providers.cache(ToolbarModule_ProvideToolbarHelperFactory.create(appModule, appCompatActivityProvider));

            provideErrorHandlerProvider = Providers.cache(ErrorHandlerModule_ProvideErrorHandlerFactory.create(appModule, appCompatActivityProvider));

            // This is a plain anonymous Provider with no cache wrapper. Each lookup in
            // fragmentsMap yields a new ModularPageListFragmentSubcomponentBuilder.
            this.modularPageListFragmentSubcomponentBuilderProvider = new Provider<ModularPageListFragmentSubcomponent.Builder>()  {
                @Override
                public ModularPageListFragmentSubcomponent.Builder get() {
                    return new ModularPageListFragmentSubcomponentBuilder();

                };
            };

            // Exposes the same activity as a plain Activity. The fragment's PageViewModelFactory
            // asks for this type.
            provideActivityProvider = Providers.cache(ActivityContextModule_ProvideActivityContextFactory.create(appModule, appCompatActivityProvider));

            // Uses the page-list module rather than the AppModule. It is given the concrete
            // ModularPageListActivity provider instead of the AppCompatActivity one.
            provideColumnsProvider = Providers.cache(ModularPageListColumnsModule_ProvideColumnsFactory.create(modularPageListModule, modularPageListActivityProvider));

            // Depends only on the AppModule, not on the activity. Of the providers created in this
            // method, it is the only one that needs neither activity provider.
            provideErrorDialogFactoryProvider = Providers.cache(ErrorDialogModule_ProvideErrorDialogFactoryFactory.create(appModule));

            provideSystemMessageHandlerProvider = Providers.cache(SystemMessageModule_ProvideSystemMessageHandlerFactory.create(appModule, appCompatActivityProvider));

            provideNavigatorProvider = Providers.cache(NavigationModule_Companion_ProvideNavigatorFactory.create(appModule, appCompatActivityProvider));

        }

        /**
         * Sets the three fields that come from BaseActivityInjector, then hands the activity a
         * fragment injector so that its fragments can be injected later from the maps below.
         */
        private ModularPageListActivity injectModularPageListActivity(
                ModularPageListActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance, provideAnalyticsTrackerProvider.get());
            BaseActivityInjector.injectToolbarHelper(instance, provideToolbarHelperProvider.get());
            BaseActivityInjector.injectErrorHandler(instance, provideErrorHandlerProvider.get());
            // fragmentInjector() builds a new map on every call. Each inject of this activity
            // therefore produces its own injector holding all 38 class-to-builder entries.
            ActivityFragmentInjector.injectFragmentInjector(instance, fragmentInjector());
            return instance;
        }

        @Override
        public void inject(ModularPageListActivity activity) {
            injectModularPageListActivity(activity);
        }

        private ModularPageListActivitySubcomponentImpl(AppModule appModule,
                ModularPageListModule modularPageListModule, ModularPageListActivity activity) {

            initialize(appModule,modularPageListModule, activity);

        }

        /**
         * Combines the class-keyed builder map with an empty second map. Lookups then depend
         * entirely on fragmentsMap's class keys.
         */
        private FragmentInjector<Fragment> fragmentInjector() {
            return FragmentInjectors.create(fragmentsMap(), ImmutableMap.<Class<?>, Provider<AndroidInjectorFactories.Factory<?>>>of());
        }

        // Injector factories keyed by the class they inject.
        private Map<Class<?>, Provider<AndroidInjectorFactories.Factory<?>>> fragmentsMap() {
            // The size hint of 38 matches the entries exactly: 37 screen builders from the outer
            // component plus one entry for ModularPageListFragment. ImmutableMap's build() throws
            // on a duplicate key, so adding a class that is already present would fail at runtime.
            // The raw Provider casts are unchecked, so a mismatched type would surface only when
            // the injector uses the entry.
            return ImmutableMap.<Class<?>, Provider<AndroidInjectorFactories.Factory<?>>>builderWithExpectedSize(38)
                    .put(FiltersSelectionActivity.class, (Provider) AppComponentImpl.this.filtersSelectionBuilder)
                    .put(ForceUpdateActivity.class, (Provider) AppComponentImpl.this.forceUpdateBuilder)
                    .put(EditAccountActivity.class, (Provider) AppComponentImpl.this.editAccountBuilder)
                    .put(RegisterAccountActivity.class, (Provider) AppComponentImpl.this.registerAccountBuilder)
                    .put(AddAddressActivity.class, (Provider) AppComponentImpl.this.addAddressBuilder)
                    .put(PoqAddressBookActivity.class, (Provider) AppComponentImpl.this.poqAddressBookBuilder)
                    .put(EditAddressActivity.class, (Provider) AppComponentImpl.this.editAddressBuilder)
                    .put(USAddAddressActivity.class, (Provider) AppComponentImpl.this.usAddAddressBuilder)
                    .put(USEditAddressActivity.class, (Provider) AppComponentImpl.this.usEditAddressBuilder)
                    .put(CheckoutV2Activity.class, (Provider) AppComponentImpl.this.checkoutV2Builder)
                    .put(LoginActivity.class, (Provider) AppComponentImpl.this.loginBuilder)
                    .put(LookbookActivity.class, (Provider) AppComponentImpl.this.lookbookBuilder)
                    .put(OrderHistoryActivity.class, (Provider) AppComponentImpl.this.orderHistoryBuilder)
                    .put(OrderDetailsActivity.class, (Provider) AppComponentImpl.this.orderDetailsBuilder)
                    .put(FiltersActivity.class, (Provider) AppComponentImpl.this.filtersBuilder)
                    .put(StaticFilterActivity.class, (Provider) AppComponentImpl.this.staticFilterBuilder)
                    .put(ProductListActivity.class, (Provider) AppComponentImpl.this.productListBuilder)
                    .put(ScanActivity.class, (Provider) AppComponentImpl.this.scanBuilder)
                    .put(SearchActivity.class, (Provider) AppComponentImpl.this.searchBuilder)
                    .put(StoreDetailsActivity.class, (Provider) AppComponentImpl.this.storeDetailsBuilder)
                    .put(StoriesActivity.class, (Provider) AppComponentImpl.this.storiesBuilder)
                    .put(PoqWebViewAuthActivity.class, (Provider) AppComponentImpl.this.poqWebViewAuthBuilder)
                    .put(PoqWebViewActivity.class, (Provider) AppComponentImpl.this.poqWebViewBuilder)
                    .put(FindStoreActivity.class, (Provider) AppComponentImpl.this.findStoreBuilder)
                    .put(OnboardingActivity.class, (Provider) AppComponentImpl.this.onboardingBuilder)
                    .put(ModularPageListActivity.class, (Provider) AppComponentImpl.this.modularPageListBuilder)
                    .put(PageDetailActivity.class, (Provider) AppComponentImpl.this.pageDetailBuilder)
                    .put(FavouriteStoreActivity.class, (Provider) AppComponentImpl.this.favouriteStoreBuilder)
                    .put(CategoryListActivity.class, (Provider) AppComponentImpl.this.categoryListBuilder)
                    .put(SearchByZipCodeActivity.class, (Provider) AppComponentImpl.this.searchByZipCodeBuilder)
                    .put(MyAccountActivity.class, (Provider) AppComponentImpl.this.myAccountBuilder)
                    .put(CountrySwitcherChangeCountryActivity.class, (Provider) AppComponentImpl.this.countrySwitcherChangeCountryBuilder)
                    .put(CountrySwitcherSelectCountryActivity.class, (Provider) AppComponentImpl.this.countrySwitcherSelectCountryBuilder)
                    .put(LoginGateActivity.class, (Provider) AppComponentImpl.this.loginGateBuilder)
                    .put(SplashActivity.class, (Provider) AppComponentImpl.this.splashBuilder)
                    .put(BottomNavigationActivity.class, (Provider) AppComponentImpl.this.bottomNavigationBuilder)
                    .put(WishListActivity.class, (Provider) AppComponentImpl.this.wishListBuilder)
                    .put(ModularPageListFragment.class, (Provider) this.modularPageListFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * Fragment subcomponent for ModularPageListFragment. Being an inner class, it draws the
         * columns, error-dialog factory, activity, system-message handler and navigator providers
         * from the enclosing activity subcomponent instead of creating its own.
         */
        private final class ModularPageListFragmentSubcomponentImpl implements ModularPageListFragmentSubcomponent  {
            private Provider<PageRepository> providePageRepositoryProvider;

            private Provider<PageDataSource> providePageDataSourceProvider;

            private Provider<PageFactory> providePageFactoryProvider;

            private Provider<BannerFactory> provideBannerFactoryProvider;

            private Provider<MenuFactory> provideMenuFactoryProvider;

            private Provider<DeeplinkProvider> provideDeeplinkProvider;

            private Provider<BannerTracker> provideBannerTrackerProvider;

            private Provider<ModularPageListFragment> fragmentProvider;

            private Provider<BannerPresenter> provideBannerPresenterProvider;

            private Provider<ViewBinder> viewBinderProvider;

            private Provider<PagesAdapter> providePagesAdapterProvider;

            private Provider<PagesDecorator> pagesDecoratorProvider;

            private Provider<ObservableListAdapter<PageItem>> provideObservableListAdapterProvider;

            private Provider<PageViewModel> pageViewModelProvider;

            private Provider<PageViewModelHolder> provideViewModelHolderProvider;

            /**
             * Builds the page pipeline bottom-up. Repository and data source feed the page
             * factory, which feeds the banner factory. Menu factory and banner presenter feed the
             * view binder. From there the chain runs through the pages adapter, decorator and
             * observable list adapter to the page view model, whose holder is what the fragment
             * receives. Each line needs providers assigned above it.
             */
            private void initialize(DependencyProvider dependencyProvider,
                    ModularPageListFragment fragment) {

                // The repository and the data source both come from the DependencyProvider that
                // the fragment builder either received or created.
                providePageRepositoryProvider = Providers.cache(PageRepositoryModule_ProvidePageRepositoryFactory.create(dependencyProvider));

                providePageDataSourceProvider = Providers.cache(PageDataSourceModule_ProvidePageDataSourceFactory.create(dependencyProvider));

                // Mixes fragment-level providers (repository, data source) with activity-level
                // ones (columns, error-dialog factory). Unlike most providers here, it is not
                // wrapped in Providers.cache.
                providePageFactoryProvider = PageFactoryProvider.create(provideColumnsProvider, providePageRepositoryProvider, providePageDataSourceProvider, provideErrorDialogFactoryProvider);

                // The banner factory takes the page factory provider assigned on the line above.
                // Reordering these two lines would hand it null.
                provideBannerFactoryProvider = Providers.cache(BannerFactoryModule_ProvideBannerFactoryFactory.create(dependencyProvider, providePageFactoryProvider));

                provideMenuFactoryProvider = Providers.cache(MenuFactoryModule_ProvideMenuFactoryFactory.create(dependencyProvider, MenuItemsProvider_Factory.create()));

                provideDeeplinkProvider = Providers.cache(DeeplinkModule_ProvideDeeplinkProviderFactory.create(dependencyProvider));

                provideBannerTrackerProvider = Providers.cache(BannerTrackerModule_ProvideBannerTrackerFactory.create(dependencyProvider));

                // The fragment instance is only wrapped here, after several factories that do not
                // need it. The banner presenter is the first one that uses it.
                fragmentProvider = Instances.of(fragment);

                // Combines the deeplink provider, the banner tracker and the fragment itself. All
                // three must be assigned before this line.
                provideBannerPresenterProvider = Providers.cache(BannerPresenterModule_ProvideBannerPresenterFactory.create(dependencyProvider, provideDeeplinkProvider, provideBannerTrackerProvider, fragmentProvider));

                viewBinderProvider = ViewBinderFactory.create(provideMenuFactoryProvider, provideBannerPresenterProvider);

                providePagesAdapterProvider = Providers.cache(PagesAdapterModule_ProvidePagesAdapterFactory.create(dependencyProvider, viewBinderProvider));

                // The decorator wraps the pages adapter provider. The list adapter on the next
                // line is in turn built from this decorator, not from the raw pages adapter.
                pagesDecoratorProvider = PagesDecoratorFactory.create(providePagesAdapterProvider);

                provideObservableListAdapterProvider = Providers.cache(ObservableListModule_ProvideObservableListAdapterFactory.create(dependencyProvider, pagesDecoratorProvider));

                pageViewModelProvider = PageViewModelFactory.create(provideActivityProvider, provideBannerFactoryProvider, provideObservableListAdapterProvider, provideSystemMessageHandlerProvider);

                // The holder is the object finally injected as the fragment's presenter. It wraps
                // the view model provider above.
                provideViewModelHolderProvider = Providers.cache(ViewModelModule_ProvideViewModelHolderFactory.create(dependencyProvider, pageViewModelProvider));

            }

            /**
             * Sets two fields: the presenter, which is the view-model holder, and the navigator,
             * which comes from the enclosing activity's provider rather than being created for the
             * fragment.
             */
            private ModularPageListFragment injectModularPageListFragment(
                    ModularPageListFragment instance) {
                ModularPageListFragmentInjector.injectPresenter(instance, provideViewModelHolderProvider.get());
                // This navigator is the one built from the host activity's AppCompatActivity
                // provider. Fragment and activity therefore navigate through a navigator tied to
                // the same activity.
                ModularPageListFragmentInjector.injectNavigator(instance, provideNavigatorProvider.get());
                return instance;
            }

            @Override
            public void inject(ModularPageListFragment fragment) {
                injectModularPageListFragment(fragment);
            }

            private ModularPageListFragmentSubcomponentImpl(DependencyProvider dependencyProvider,
                    ModularPageListFragment fragment) {

                initialize(dependencyProvider, fragment);

            }
        }

        /**
         * Builder that the anonymous provider in initialize creates fresh for every fragment.
         */
        private final class ModularPageListFragmentSubcomponentBuilder extends
                ModularPageListFragmentSubcomponent.Builder {
            private DependencyProvider dependencyProvider;

            private ModularPageListFragment modularPageListFragment;

            @Override
            public ModularPageListFragmentSubcomponent build() {
                // A new DependencyProvider is made whenever none is set. This builder has no
                // setter for it, so each fragment subcomponent gets its own instance.
                if (dependencyProvider == null) {
                    this.dependencyProvider = new DependencyProvider();
                }
                Checks.requireSet(modularPageListFragment, ModularPageListFragment.class);
                return new ModularPageListFragmentSubcomponentImpl(dependencyProvider,modularPageListFragment);
            }

            @Override
            public void seedInstance(ModularPageListFragment instance) {
                this.modularPageListFragment = Checks.checkNotNull(instance);
            }
        }
    }

    /**
     * Builder for the modular page list activity subcomponent, following the same seed-then-build
     * pattern as the other screen builders.
     */
    private final class ModularPageListActivitySubcomponentBuilder extends
            ModularPageListActivitySubcomponent.Builder {
        private AppModule appModule;

        private ModularPageListModule modularPageListModule;

        private ModularPageListActivity modularPageListActivity;

        /**
         * Both modules are default-constructed when unset. The seeded activity is the only
         * required input, and it is checked just before construction.
         */
        @Override
        public ModularPageListActivitySubcomponent build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (modularPageListModule == null) {
                this.modularPageListModule = new ModularPageListModule();
            }
            Checks.requireSet(modularPageListActivity, ModularPageListActivity.class);
            return new ModularPageListActivitySubcomponentImpl(appModule,modularPageListModule,modularPageListActivity);
        }

        @Override
        public void seedInstance(ModularPageListActivity instance) {
            this.modularPageListActivity = Checks.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for the onboarding screen. Besides the base activity fields and a navigator, it
     * holds the account-repository and token-store providers that its fragment's logout wiring
     * uses.
     */
    private final class OnboardingActivitySubcomponentImpl implements OnboardingActivitySubcomponent {
        private Provider<OnboardingActivity> onboardingActivityProvider;

        private Provider<AppCompatActivity> activityProvider;

        private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

        private Provider<ToolbarHelper> provideToolbarHelperProvider;

        private Provider<ErrorHandler> provideErrorHandlerProvider;

        /**
         * Like the page-list version, each get() returns a new
         * OnboardingFragmentSubcomponentBuilder. It is the value stored under
         * OnboardingFragment.class in fragmentsMap.
         */
        private Provider<OnboardingFragmentSubcomponent.Builder> onboardingFragmentSubcomponentBuilderProvider;

        private Provider<Navigator> provideNavigatorProvider;

        private Provider<AccountRepository> provideAccountRepositoryProvider;

        private Provider<TokenStore> provideTokenStoreProvider;

        /**
         * Assignment order follows the dependencies: the activity provider first, then everything
         * that reads it. The account repository and token store come last, and they use only the
         * AppModule.
         */
        private void initialize(AppModule appModule, OnboardingModule onboardingModule,
                OnboardingActivity activity) {

            onboardingActivityProvider = Instances.of(activity);

            activityProvider = Providers.cache(ActivityModule_ProvideAppCompatActivityFactory.create(onboardingModule, onboardingActivityProvider));

            provideAnalyticsTrackerProvider = Providers.cache(AnalyticsModule_ProvideAnalyticsTrackerFactory.create(appModule, activityProvider));

            provideToolbarHelperProvider = Providers.cache(ToolbarModule_ProvideToolbarHelperFactory.create(appModule, activityProvider));

            provideErrorHandlerProvider = Providers.cache(ErrorHandlerModule_ProvideErrorHandlerFactory.create(appModule, activityProvider));

            this.onboardingFragmentSubcomponentBuilderProvider = new Provider<OnboardingFragmentSubcomponent.Builder>()  {
                @Override
                public OnboardingFragmentSubcomponent.Builder get() {
                    return new OnboardingFragmentSubcomponentBuilder();

                };
            };

            // This navigator is injected into the activity itself. It is not read by the
            // onboarding fragment subcomponent, which does not set a navigator.
            provideNavigatorProvider = Providers.cache(NavigationModule_Companion_ProvideNavigatorFactory.create(appModule, activityProvider));

            provideAccountRepositoryProvider = Providers.cache(AccountRepositoryModule_Companion_ProvideAccountRepositoryFactory.create(appModule));

            provideTokenStoreProvider = Providers.cache(TokenStoreModule_Companion_ProvideTokenStoreFactory.create(appModule));

        }

        /**
         * After the three base fields, the order of the two onboarding setters is not significant:
         * neither reads the other's result here. The fragment injector is rebuilt by
         * fragmentInjector() on each call.
         */
        private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance, provideAnalyticsTrackerProvider.get());
            BaseActivityInjector.injectToolbarHelper(instance, provideToolbarHelperProvider.get());
            BaseActivityInjector.injectErrorHandler(instance, provideErrorHandlerProvider.get());
            // Hands the activity an injector keyed by class, so an OnboardingFragment it hosts can
            // later be routed to the onboarding fragment builder.
            OnboardingActivityInjector.injectFragmentInjector(instance, fragmentInjector());
            OnboardingActivityInjector.injectNavigator(instance, provideNavigatorProvider.get());
            return instance;
        }

        @Override
        public void inject(OnboardingActivity activity) {
            injectOnboardingActivity(activity);
        }

        private OnboardingActivitySubcomponentImpl(AppModule appModule,
                OnboardingModule onboardingModule, OnboardingActivity activity) {

            initialize(appModule,onboardingModule, activity);

        }

        /**
         * Same construction as in the page-list subcomponent: a fresh class-keyed map plus an
         * empty second map.
         */
        private FragmentInjector<Fragment> fragmentInjector() {
            return FragmentInjectors.create(fragmentsMap(), ImmutableMap.<Class<?>, Provider<AndroidInjectorFactories.Factory<?>>>of());
        }

        // Injector factories keyed by the class they inject.
        private Map<Class<?>, Provider<AndroidInjectorFactories.Factory<?>>> fragmentsMap() {
            // Again 37 screen builders from the outer component plus one local entry, here
            // OnboardingFragment, giving the 38 expected. A duplicate key or a null provider field
            // would make this build fail.
            return ImmutableMap.<Class<?>, Provider<AndroidInjectorFactories.Factory<?>>>builderWithExpectedSize(38)
                    .put(FiltersSelectionActivity.class, (Provider) AppComponentImpl.this.filtersSelectionBuilder)
                    .put(ForceUpdateActivity.class, (Provider) AppComponentImpl.this.forceUpdateBuilder)
                    .put(EditAccountActivity.class, (Provider) AppComponentImpl.this.editAccountBuilder)
                    .put(RegisterAccountActivity.class, (Provider) AppComponentImpl.this.registerAccountBuilder)
                    .put(AddAddressActivity.class, (Provider) AppComponentImpl.this.addAddressBuilder)
                    .put(PoqAddressBookActivity.class, (Provider) AppComponentImpl.this.poqAddressBookBuilder)
                    .put(EditAddressActivity.class, (Provider) AppComponentImpl.this.editAddressBuilder)
                    .put(USAddAddressActivity.class, (Provider) AppComponentImpl.this.usAddAddressBuilder)
                    .put(USEditAddressActivity.class, (Provider) AppComponentImpl.this.usEditAddressBuilder)
                    .put(CheckoutV2Activity.class, (Provider) AppComponentImpl.this.checkoutV2Builder)
                    .put(LoginActivity.class, (Provider) AppComponentImpl.this.loginBuilder)
                    .put(LookbookActivity.class, (Provider) AppComponentImpl.this.lookbookBuilder)
                    .put(OrderHistoryActivity.class, (Provider) AppComponentImpl.this.orderHistoryBuilder)
                    .put(OrderDetailsActivity.class, (Provider) AppComponentImpl.this.orderDetailsBuilder)
                    .put(FiltersActivity.class, (Provider) AppComponentImpl.this.filtersBuilder)
                    .put(StaticFilterActivity.class, (Provider) AppComponentImpl.this.staticFilterBuilder)
                    .put(ProductListActivity.class, (Provider) AppComponentImpl.this.productListBuilder)
                    .put(ScanActivity.class, (Provider) AppComponentImpl.this.scanBuilder)
                    .put(SearchActivity.class, (Provider) AppComponentImpl.this.searchBuilder)
                    .put(StoreDetailsActivity.class, (Provider) AppComponentImpl.this.storeDetailsBuilder)
                    .put(StoriesActivity.class, (Provider) AppComponentImpl.this.storiesBuilder)
                    .put(PoqWebViewAuthActivity.class, (Provider) AppComponentImpl.this.poqWebViewAuthBuilder)
                    .put(PoqWebViewActivity.class, (Provider) AppComponentImpl.this.poqWebViewBuilder)
                    .put(FindStoreActivity.class, (Provider) AppComponentImpl.this.findStoreBuilder)
                    .put(OnboardingActivity.class, (Provider) AppComponentImpl.this.onboardingBuilder)
                    .put(ModularPageListActivity.class, (Provider) AppComponentImpl.this.modularPageListBuilder)
                    .put(PageDetailActivity.class, (Provider) AppComponentImpl.this.pageDetailBuilder)
                    .put(FavouriteStoreActivity.class, (Provider) AppComponentImpl.this.favouriteStoreBuilder)
                    .put(CategoryListActivity.class, (Provider) AppComponentImpl.this.categoryListBuilder)
                    .put(SearchByZipCodeActivity.class, (Provider) AppComponentImpl.this.searchByZipCodeBuilder)
                    .put(MyAccountActivity.class, (Provider) AppComponentImpl.this.myAccountBuilder)
                    .put(CountrySwitcherChangeCountryActivity.class, (Provider) AppComponentImpl.this.countrySwitcherChangeCountryBuilder)
                    .put(CountrySwitcherSelectCountryActivity.class, (Provider) AppComponentImpl.this.countrySwitcherSelectCountryBuilder)
                    .put(LoginGateActivity.class, (Provider) AppComponentImpl.this.loginGateBuilder)
                    .put(SplashActivity.class, (Provider) AppComponentImpl.this.splashBuilder)
                    .put(BottomNavigationActivity.class, (Provider) AppComponentImpl.this.bottomNavigationBuilder)
                    .put(WishListActivity.class, (Provider) AppComponentImpl.this.wishListBuilder)
                    .put(OnboardingFragment.class, (Provider) this.onboardingFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * Unlike the page-list fragment, this subcomponent keeps no providers. Every helper method
         * constructs its object anew on each call. A single inject runs seven of them once each:
         * onboardingPresenter, onboardingInteractor, onboardingRepository, onboardingService,
         * onboardingApi, accountSessionHandler and logoutUseCase, chained in that order.
         */
        private final class OnboardingFragmentSubcomponentImpl implements OnboardingFragmentSubcomponent  {
            private final OnboardingFragmentModule onboardingFragmentModule;

            /**
             * The interactor pulls a brand-new repository from onboardingRepository(). That
             * repository in turn triggers the rest of the chain down to the logout use case.
             */
            private OnboardingInteractor onboardingInteractor() {
                return OnboardingInteractorModule_ProvideOnboardingInteractorFactory.provideOnboardingInteractor(onboardingFragmentModule, onboardingRepository());
            }

            private OnboardingService onboardingService() {
                return OnboardingServiceModule_ProvideOnboardingServiceFactory.provideOnboardingService(onboardingFragmentModule, onboardingApi());
            }

            private OnboardingApi onboardingApi() {
                return OnboardingApiModule_ProvideOnboardingApiFactory.provideOnboardingApi(onboardingFragmentModule, accountSessionHandler());
            }

            private OnboardingPresenter onboardingPresenter() {
                return new OnboardingPresenter(onboardingInteractor());
            }

            /**
             * Mixes two sources. Account repository and token store come from the enclosing
             * activity's providers. Session store and logout handler are made directly from this
             * fragment's module on every call.
             */
            private LogoutUseCase logoutUseCase() {
                return new LogoutUseCase(OnboardingActivitySubcomponentImpl.this.provideAccountRepositoryProvider.get(),
                        SessionModule_ProvideSessionStoreFactory.provideSessionStore(onboardingFragmentModule),
                        LogoutModule_ProvideLogoutHandlerFactory.provideLogoutHandler(onboardingFragmentModule),
                        OnboardingActivitySubcomponentImpl.this.provideTokenStoreProvider.get());
            }

            private OnboardingRepository onboardingRepository() {
                return new OnboardingRepository(onboardingService());
            }

            /**
             * The session handler sits between the API and the logout use case. Building the API
             * therefore always builds a new LogoutUseCase as well.
             */
            private AccountSessionHandler accountSessionHandler() {
                return new AccountSessionHandler(logoutUseCase());
            }

            /**
             * Only the presenter is set. Calling inject twice on the same fragment replaces its
             * presenter with a second, independently built chain.
             */
            private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
                OnboardingFragmentInjector.injectPresenter(instance, onboardingPresenter());
                return instance;
            }

            @Override
            public void inject(OnboardingFragment fragment) {
                injectOnboardingFragment(fragment);
            }

            /**
             * Only the module is kept. All objects are created lazily by the helper methods when
             * inject runs, not in this constructor.
             */
            private OnboardingFragmentSubcomponentImpl(
                    OnboardingFragmentModule onboardingFragmentModule, OnboardingFragment fragment) {

                this.onboardingFragmentModule = onboardingFragmentModule;

            }
        }

        /**
         * Builder created fresh by the activity's anonymous provider for each onboarding fragment.
         */
        private final class OnboardingFragmentSubcomponentBuilder extends
                OnboardingFragmentSubcomponent.Builder {
            private OnboardingFragmentModule onboardingFragmentModule;

            private OnboardingFragment onboardingFragment;

            @Override
            public OnboardingFragmentSubcomponent build() {
                // Nothing here sets the module, so each built subcomponent gets its own new
                // OnboardingFragmentModule. The seeded fragment remains mandatory.
                if (onboardingFragmentModule == null) {
                    this.onboardingFragmentModule = new OnboardingFragmentModule();
                }
                Checks.requireSet(onboardingFragment, OnboardingFragment.class);
                return new OnboardingFragmentSubcomponentImpl(onboardingFragmentModule,onboardingFragment);
            }

            @Override
            public void seedInstance(OnboardingFragment instance) {
                this.onboardingFragment = Checks.checkNotNull(instance);
            }
        }
    }
}
