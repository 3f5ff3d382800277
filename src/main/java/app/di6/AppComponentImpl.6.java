/*
 * Wires Android activities, and one fragment, to the objects they need. The application component
 * holds one provider of a subcomponent builder per screen. Each nested builder fills in any module
 * it was not given with a new instance, requires the seeded activity, and constructs a
 * subcomponent. Each subcomponent's constructor runs initialize, which chains providers so that
 * each one is built from earlier ones. Its inject method then writes the results into the screen's
 * fields. The Stories subcomponent also builds a class-keyed injector for fragments; its nested
 * StoriesFragment subcomponent reuses the parent's tracker and navigator providers.
 */
package app.di6;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import activitymodules.ActivityHelperModule;
import activitymodules.ActivityScope;
import activitymodules.BrowserNavigatorFactory;
import analytics.AnalyticsTracker;
import androidinjection.DispatchingInjector;
import androidinjection.DispatchingInjectorFactory;
import androidinjection.FragmentInjectors;
import base.EventBus;
import bindings.AddAddressSubcomponent;
import bindings.BottomNavigationSubcomponent;
import bindings.CategoryListActivitySubcomponent;
import bindings.CheckoutV2ActivitySubcomponent;
import app.di6.CountrySwitcherChangeCountrySubcomponent;
import app.di6.CountrySwitcherSelectCountrySubcomponent;
import bindings.EditAccountSubcomponent;
import bindings.EditAddressActivitySubcomponent;
import bindings.FavouriteStoreActivitySubcomponent;
import bindings.FiltersSelectionSubcomponent;
import app.di6.FiltersSubcomponent;
import bindings.FindStoreActivitySubcomponent;
import bindings.ForceUpdateSubcomponent;
import bindings.LoginActivitySubcomponent;
import app.di6.LoginGateActivitySubcomponent;
import bindings.LookbookActivitySubcomponent;
import bindings.ModularPageListActivitySubcomponent;
import bindings.MyAccountActivitySubcomponent;
import bindings.OnboardingActivitySubcomponent;
import app.di6.OrderDetailsSubcomponent;
import bindings.OrderHistoryActivitySubcomponent;
import bindings.PageDetailActivitySubcomponent;
import bindings.PoqAddressBookSubcomponent;
import bindings.PoqWebViewAuthSubcomponent;
import bindings.PoqWebViewSubcomponent;
import app.di6.ProductListSubcomponent;
import bindings.RegisterAccountSubcomponent;
import app.di6.ScanSubcomponent;
import bindings.SearchByZipCodeActivitySubcomponent;
import bindings.SearchSubcomponent;
import app.di6.SplashActivitySubcomponent;
import app.di6.StaticFilterSubcomponent;
import bindings.StoreDetailsSubcomponent;
import bindings.StoriesSubcomponent;
import bindings.USAddAddressActivitySubcomponent;
import bindings.USEditAddressActivitySubcomponent;
import bindings.WishListActivitySubcomponent;
import browser.BrowserNavigator;
import app.category2.CategoryViewModel;
import app.category2.CategoryViewModelImpl;
import category.CategoryViewModelModule;
import com.google.common.collect.ImmutableMap;
import com.obvador.app.platform.model.AppCloudSettings;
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
import com.obvador.app.platform.view.base.BaseActivityMembers;
import com.obvador.app.platform.view.category.CategoryListActivity;
import com.obvador.app.platform.view.category.CategoryListActivityMembers;
import com.obvador.app.platform.view.checkout.CheckoutV2Activity;
import com.obvador.app.platform.view.login.LoginGateActivity;
import com.obvador.app.platform.view.lookbook.LookbookActivity;
import com.obvador.app.platform.view.main.forceupdate.ForceUpdateActivity;
import com.obvador.app.platform.view.main.onboarding.OnboardingActivity;
import com.obvador.app.platform.view.page.ModularPageListActivity;
import com.obvador.app.platform.view.page.PageDetailActivity;
import com.obvador.app.platform.view.page.PoqWebViewActivity;
import com.obvador.app.platform.view.page.PoqWebViewAuthActivity;
import com.obvador.app.platform.view.page.PoqWebViewAuthMembers;
import com.obvador.app.platform.view.product.filters.FiltersActivity;
import com.obvador.app.platform.view.product.filters.FiltersSelectionActivity;
import com.obvador.app.platform.view.product.filtersStatic.StaticFilterActivity;
import com.obvador.app.platform.view.product.plp.ProductListActivity;
import com.obvador.app.platform.view.scan.ScanActivity;
import com.obvador.app.platform.view.search.SearchActivity;
import com.obvador.app.platform.view.search.SearchActivityMembers;
import com.obvador.app.platform.view.store.FavouriteStoreActivity;
import com.obvador.app.platform.view.store.FindStoreActivity;
import com.obvador.app.platform.view.store.SearchByZipCodeActivity;
import com.obvador.app.platform.view.store.StoreDetailsActivity;
import com.obvador.app.platform.view.store.StoreDetailsMembers;
import com.obvador.app.platform.view.stories.StoriesActivity;
import core.ErrorHandler;
import core.SearchConfig;
import helpers.StoriesHelper;
import injection.Checks;
import injection.Instances;
import injection.Providers;
import mapper2.DtoMapper;
import modules.AnalyticsModule;
import app.di3.AppModule;
import modules.CategoryListModule;
import modules.CloudSettingsModule;
import modules.ContentTrackerModule;
import modules.ContextModule;
import modules.DialogModule;
import modules.ErrorHandlerModule;
import modules.EventBusModule;
import modules.MessageModule;
import modules.NavigatorModule;
import modules.PoqWebViewAuthModule;
import modules.ProductPresentationModule;
import modules.SearchCategoryModule;
import modules.SearchConfigModule;
import modules.SearchModule;
import modules.StoreDetailsModule;
import modules.StoriesDataModule;
import modules.StoriesFragmentSubcomponent;
import modules.StoriesHelperModule;
import modules.StoriesModule;
import modules.StoriesPresenterModule;
import modules.StoriesRepositoryModule;
import navigation.Navigator;
import app.contracts.ProductPresentation;
import stories.StoriesActivityMembers;
import stories.StoriesFragment;
import stories.StoriesFragmentMembers;
import storytracking.StoriesTracker;
import tracking.ContentTracker;
import trackers.StoriesTrackerModule;
import app.analytics2.CustomDialog;
import app.analytics2.SystemMessageHandler;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implementation of @see AppComponent.
 */
public final class AppComponentImpl implements AppComponent {

    /**
     * Each of these fields holds a provider of one screen's subcomponent builder. Their only
     * reader here is createInjectorMap in the Stories subcomponent, which raw-casts each one and
     * files it under that screen's activity class.
     */
    private Provider<FiltersSelectionSubcomponent.FiltersSelectionSubcomponentBuilder> filtersSelectionBuilderProvider;
    private Provider<ForceUpdateSubcomponent.ForceUpdateSubcomponentBuilder> forceUpdateBuilderProvider;
    private Provider<EditAccountSubcomponent.EditAccountSubcomponentBuilder> editAccountBuilderProvider;
    private Provider<RegisterAccountSubcomponent.RegisterAccountSubcomponentBuilder> registerAccountBuilderProvider;
    private Provider<AddAddressSubcomponent.AddAddressSubcomponentBuilder> addAddressBuilderProvider;
    private Provider<PoqAddressBookSubcomponent.PoqAddressBookSubcomponentBuilder> poqAddressBookBuilderProvider;
    private Provider<EditAddressActivitySubcomponent.EditAddressActivitySubcomponentBuilder> editAddressBuilderProvider;
    private Provider<USAddAddressActivitySubcomponent.USAddAddressActivitySubcomponentBuilder> usAddAddressBuilderProvider;
    private Provider<USEditAddressActivitySubcomponent.USEditAddressActivitySubcomponentBuilder> usEditAddressBuilderProvider;
    private Provider<CheckoutV2ActivitySubcomponent.CheckoutV2ActivitySubcomponentBuilder> checkoutV2BuilderProvider;
    private Provider<LoginActivitySubcomponent.LoginActivitySubcomponentBuilder> loginBuilderProvider;
    private Provider<LookbookActivitySubcomponent.LookbookActivitySubcomponentBuilder> lookbookBuilderProvider;
    private Provider<OrderHistoryActivitySubcomponent.OrderHistoryActivitySubcomponentBuilder> orderHistoryBuilderProvider;
    private Provider<OrderDetailsSubcomponent.OrderDetailsSubcomponentBuilder> orderDetailsBuilderProvider;
    private Provider<FiltersSubcomponent.FiltersSubcomponentBuilder> filtersBuilderProvider;
    private Provider<StaticFilterSubcomponent.StaticFilterSubcomponentBuilder> staticFilterBuilderProvider;
    private Provider<ProductListSubcomponent.ProductListSubcomponentBuilder> productListBuilderProvider;
    private Provider<ScanSubcomponent.ScanSubcomponentBuilder> scanBuilderProvider;
    private Provider<SearchSubcomponent.SearchSubcomponentBuilder> searchBuilderProvider;
    private Provider<StoreDetailsSubcomponent.StoreDetailsSubcomponentBuilder> storeDetailsBuilderProvider;
    private Provider<StoriesSubcomponent.StoriesSubcomponentBuilder> storiesBuilderProvider;
    private Provider<PoqWebViewAuthSubcomponent.PoqWebViewAuthSubcomponentBuilder> poqWebViewAuthBuilderProvider;
    private Provider<PoqWebViewSubcomponent.PoqWebViewSubcomponentBuilder> poqWebViewBuilderProvider;
    private Provider<FindStoreActivitySubcomponent.FindStoreActivitySubcomponentBuilder> findStoreBuilderProvider;
    private Provider<OnboardingActivitySubcomponent.OnboardingActivitySubcomponentBuilder> onboardingBuilderProvider;
    private Provider<ModularPageListActivitySubcomponent.ModularPageListActivitySubcomponentBuilder> modularPageListBuilderProvider;
    private Provider<PageDetailActivitySubcomponent.PageDetailActivitySubcomponentBuilder> pageDetailBuilderProvider;
    private Provider<FavouriteStoreActivitySubcomponent.FavouriteStoreActivitySubcomponentBuilder> favouriteStoreBuilderProvider;
    private Provider<CategoryListActivitySubcomponent.CategoryListActivitySubcomponentBuilder> categoryListBuilderProvider;
    private Provider<SearchByZipCodeActivitySubcomponent.SearchByZipCodeActivitySubcomponentBuilder> searchByZipCodeBuilderProvider;
    private Provider<MyAccountActivitySubcomponent.MyAccountActivitySubcomponentBuilder> myAccountBuilderProvider;
    private Provider<CountrySwitcherChangeCountrySubcomponent.CountrySwitcherChangeCountrySubcomponentBuilder> countrySwitcherChangeCountryBuilderProvider;
    private Provider<CountrySwitcherSelectCountrySubcomponent.CountrySwitcherSelectCountrySubcomponentBuilder> countrySwitcherSelectCountryBuilderProvider;
    private Provider<LoginGateActivitySubcomponent.LoginGateActivitySubcomponentBuilder> loginGateBuilderProvider;
    private Provider<SplashActivitySubcomponent.SplashActivitySubcomponentBuilder> splashBuilderProvider;
    private Provider<BottomNavigationSubcomponent.BottomNavigationSubcomponentBuilder> bottomNavigationBuilderProvider;
    /**
     * The fields from FiltersSelection down to here are 37 builder providers. Together with the
     * Stories fragment builder provider, they make the 38 entries that createInjectorMap sizes its
     * map for.
     */
    private Provider<WishListActivitySubcomponent.WishListActivitySubcomponentBuilder> wishListBuilderProvider;

    /**
     * Subcomponent for CategoryListActivity.
     */
    private final class CategoryListActivitySubcomponentImpl implements CategoryListActivitySubcomponent {

        /**
         * Wraps the seeded CategoryListActivity and is the root of this subcomponent's provider
         * chain; the AppCompatActivity provider is built from it.
         */
        private Provider<CategoryListActivity> categoryListActivityProvider;

        /**
         * The activity as an AppCompatActivity, produced by ActivityHelperModule from the category
         * list module and the activity provider; the navigator needs this value.
         */
        private Provider<AppCompatActivity> appCompatActivityProvider;

        /**
         * Read on every inject call; it is the only member this subcomponent writes into the
         * activity.
         */
        private Provider<Navigator> categoryListNavigator;

        /**
         * All wiring happens during construction, so the subcomponent is ready to inject as soon
         * as the builder returns it.
         */
        private CategoryListActivitySubcomponentImpl(final AppModule appModule, final CategoryListModule categoryListModule,
                                                     final CategoryListActivity categoryListActivity) {
            initialize(appModule, categoryListModule, categoryListActivity);
        }

        /**
         * Order matters: each provider is built from the field assigned on the line before it. If
         * the navigator line ran first, NavigatorModule.provide would receive a still-unassigned,
         * null AppCompatActivity provider.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final AppModule appModule, final CategoryListModule categoryListModule,
                                final CategoryListActivity categoryListActivity) {
            this.categoryListActivityProvider = Instances.of(categoryListActivity);
            // ActivityHelperModule.provide is evaluated once, here, and its result is wrapped by
            // Providers.of; later get calls read that wrapper instead of calling the module again.
            this.appCompatActivityProvider = Providers.of(ActivityHelperModule.provide(categoryListModule, categoryListActivityProvider));
            this.categoryListNavigator = Providers.of(NavigatorModule.provide(appModule, appCompatActivityProvider));

        }

        /**
         * Delegates to the private method and discards the activity it returns.
         */
        @Override
        public void inject(final CategoryListActivity categoryListActivity) {
            injectCategoryListActivity(categoryListActivity);
        }

        /**
         * Sets only the navigator. Unlike the other activity subcomponents here, it does not write
         * the analytics tracker, event bus or error handler from BaseActivityMembers.
         */
        private CategoryListActivity injectCategoryListActivity(final CategoryListActivity categoryListActivity) {
            CategoryListActivityMembers.injectNavigator(categoryListActivity, categoryListNavigator.get());
            return categoryListActivity;
        }
    }

    /**
     * Builder for the application component.
     */

    private static final class ApplicationComponentBuilder implements AppComponent.AppComponentBuilder {

        /**
         * Held between the application(...) call and build; it is the only input this builder
         * takes.
         */
        private Application application;

        /**
         * Returns this so the call can be chained straight into build. The field stores whatever
         * Checks.checkNotNull hands back for the argument.
         */
        @Override
        public ApplicationComponentBuilder application(final Application application) {
            this.application = Checks.checkNotNull(application);
            return this;
        }

        /**
         * Checks.checkRequired guards the application field before anything is built, so build
         * depends on application(...) having been called first.
         */
        @Override
        public AppComponent build() {
            Checks.checkRequired(application, Application.class);
            // Each call to build constructs a new component from the stored application; the
            // builder itself is not reset.
            return new AppComponentImpl(application);
        }
    }

    /**
     * Subcomponent for PoqWebViewAuthActivity.
     */
    private final class PoqWebViewAuthSubcomponentImpl implements PoqWebViewAuthSubcomponent {

        /**
         * Built from the app module and the AppCompatActivity provider, like the event bus and
         * error handler below; all three become BaseActivityMembers fields.
         */
        private Provider<AnalyticsTracker> analyticsProvider;

        private Provider<EventBus> eventBusProvider;

        /**
         * Wraps the seeded web view auth activity; the AppCompatActivity provider is derived from
         * it.
         */
        private Provider<PoqWebViewAuthActivity> activityProvider;

        private Provider<ErrorHandler> errorHandlerProvider;

        /**
         * Shared input for the analytics, event bus and error handler providers, and read again at
         * inject time by createBrowserNavigator.
         */
        private Provider<AppCompatActivity> appCompatActivityProvider;

        /**
         * Kept as a field because createBrowserNavigator needs it at inject time, after initialize
         * has returned. The modules, by contrast, are used only during construction.
         */
        private final ActivityScope activityScope;

        /**
         * The scope is stored before initialize runs, so it is in place before any injection can
         * ask for a browser navigator.
         */
        private PoqWebViewAuthSubcomponentImpl(final AppModule appModule, final PoqWebViewAuthModule poqWebViewAuthModule,
                                               final ActivityScope activityScope, final PoqWebViewAuthActivity activity) {
            this.activityScope = activityScope;
            initialize(appModule, poqWebViewAuthModule, activityScope, activity);
        }

        /**
         * The activity wrapper must come first and the AppCompatActivity provider second, because
         * the three providers that follow all take appCompatActivityProvider as input.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final AppModule appModule, final PoqWebViewAuthModule poqWebViewAuthModule,
                                final ActivityScope activityScope, final PoqWebViewAuthActivity activity) {
            this.activityProvider = Instances.of(activity);
            // The web view auth module is the module argument here; the other providers in this
            // subcomponent use only the app module.
            this.appCompatActivityProvider = Providers.of(ActivityHelperModule.provide(poqWebViewAuthModule, activityProvider));
            this.analyticsProvider = Providers.of(AnalyticsModule.provide(appModule, appCompatActivityProvider));
            this.eventBusProvider = Providers.of(EventBusModule.provide(appModule, appCompatActivityProvider));
            this.errorHandlerProvider = Providers.of(ErrorHandlerModule.provide(appModule, appCompatActivityProvider));

        }

        /**
         * Delegates to the private method; the returned activity is ignored.
         */
        @Override
        public void inject(final PoqWebViewAuthActivity activity) {
            injectPoqWebViewAuthActivity(activity);
        }

        /**
         * Writes the three base members first and then the browser navigator from
         * PoqWebViewAuthMembers, taking each base value from its provider at this moment.
         */
        private PoqWebViewAuthActivity injectPoqWebViewAuthActivity(final PoqWebViewAuthActivity activity) {
            BaseActivityMembers.injectAnalyticsTracker(activity, analyticsProvider.get());
            BaseActivityMembers.injectEventBus(activity, eventBusProvider.get());
            BaseActivityMembers.injectErrorHandler(activity, errorHandlerProvider.get());
            // createBrowserNavigator runs on every injection, so the factory is called afresh each
            // time rather than through a stored provider.
            PoqWebViewAuthMembers.injectBrowserNavigator(activity, createBrowserNavigator());
            return activity;
        }

        /**
         * Combines the stored activity scope with the current AppCompatActivity;
         * BrowserNavigatorFactory decides what is returned.
         */
        private BrowserNavigator createBrowserNavigator() {
            return BrowserNavigatorFactory.create(activityScope, appCompatActivityProvider.get());
        }
    }

    /**
     * Builder for the PoqWebViewAuthActivity subcomponent.
     */

    private final class PoqWebViewAuthSubcomponentBuilderImpl extends PoqWebViewAuthSubcomponent.PoqWebViewAuthSubcomponentBuilder {

        /**
         * Like the other module fields here, this one is only filled in by build's default when
         * still null.
         */
        private AppModule appModule;

        /**
         * Set only through seedInstance; build refuses to go on without it.
         */
        private PoqWebViewAuthActivity poqWebViewAuthActivity;

        private ActivityScope activityScope;

        private PoqWebViewAuthModule poqWebViewAuthModule;

        /**
         * Any of the three modules left null is replaced with a new instance, so callers only need
         * to seed the activity. Example: seedInstance(activity) followed by build() creates a new
         * AppModule, a new PoqWebViewAuthModule and a new ActivityScope.
         */
        @Override
        public PoqWebViewAuthSubcomponent build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (poqWebViewAuthModule == null) {
                this.poqWebViewAuthModule = new PoqWebViewAuthModule();
            }
            if (activityScope == null) {
                this.activityScope = new ActivityScope();
            }
            // Runs after the defaults, so the activity is the only input that must be supplied;
            // the modules can never be null past this point.
            Checks.checkRequired(poqWebViewAuthActivity, PoqWebViewAuthActivity.class);
            return new PoqWebViewAuthSubcomponentImpl(appModule, poqWebViewAuthModule, activityScope, poqWebViewAuthActivity);
        }

        /**
         * Stores the value returned by Checks.checkNotNull; calling it again replaces the earlier
         * activity.
         */
        @Override
        public void seedInstance(final PoqWebViewAuthActivity poqWebViewAuthActivity) {
            this.poqWebViewAuthActivity = Checks.checkNotNull(poqWebViewAuthActivity);
        }
    }

    /**
     * Subcomponent for StoriesActivity.
     */
    private final class StoriesSubcomponentImpl implements StoriesSubcomponent {

        /**
         * Wraps the seeded StoriesActivity; the AppCompatActivity provider is built from it.
         */
        private Provider<StoriesActivity> storiesActivityProvider;

        private Provider<AnalyticsTracker> analyticsProvider;

        private Provider<EventBus> eventBusProvider;

        private Provider<ErrorHandler> errorHandlerProvider;

        private Provider<AppCompatActivity> appCompatActivityProvider;

        /**
         * Registered in the fragment injector map under StoriesFragment. Each get returns a new
         * builder, so every fragment injection gets its own builder and subcomponent.
         */
        private Provider<StoriesFragmentSubcomponent.StoriesFragmentSubcomponentBuilder> fragmentBuilderProvider;

        /**
         * Built from the app module alone, without the activity, and read on each activity
         * injection.
         */
        private Provider<ContentTracker> contentTrackerProvider;

        /**
         * Shared by the activity and by the nested StoriesFragment subcomponent, so both read the
         * same provider wrapper.
         */
        private Provider<Navigator> navigatorProvider;

        /**
         * Read only by the nested fragment subcomponent; StoriesTrackerModule.provide takes no
         * arguments.
         */
        private Provider<StoriesTracker> storiesTrackerProvider;

        /**
         * Kept as a field because injectStoriesActivity and createFragmentInjectorFactory call
         * several stories module providers at inject time, not only during initialize.
         */
        private final StoriesModule storiesModule;

        /**
         * The module is stored before initialize so it is set before any injection reads it.
         */
        private StoriesSubcomponentImpl(final AppModule appModule, final StoriesModule storiesModule, final StoriesActivity activity) {
            this.storiesModule = storiesModule;

            initialize(appModule, storiesModule, activity);
        }

        /**
         * The activity wrapper and the AppCompatActivity provider come first, because the
         * analytics, event bus, error handler and navigator providers are all built from
         * appCompatActivityProvider.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final AppModule appModule, final StoriesModule storiesModule, final StoriesActivity activity) {
            this.storiesActivityProvider = Instances.of(activity);
            this.appCompatActivityProvider = Providers.of(ActivityHelperModule.provide(storiesModule, storiesActivityProvider));
            this.analyticsProvider = Providers.of(AnalyticsModule.provide(appModule, appCompatActivityProvider));
            this.eventBusProvider = Providers.of(EventBusModule.provide(appModule, appCompatActivityProvider));
            this.errorHandlerProvider = Providers.of(ErrorHandlerModule.provide(appModule, appCompatActivityProvider));
            // The only provider in this subcomponent that depends on the app module alone.
            this.contentTrackerProvider = Providers.of(ContentTrackerModule.provide(appModule));
            // Because FragmentSubcomponentBuilder is an inner class, the subcomponents it builds
            // read this instance's stories tracker and navigator providers.
            this.fragmentBuilderProvider = new Provider<StoriesFragmentSubcomponent.StoriesFragmentSubcomponentBuilder>() {
                @Override
                public StoriesFragmentSubcomponent.StoriesFragmentSubcomponentBuilder get() {
                    return new FragmentSubcomponentBuilder();
                }
            };
            this.navigatorProvider = Providers.of(NavigatorModule.provide(appModule, appCompatActivityProvider));
            // No module input. It is built last, but nothing in initialize depends on it.
            this.storiesTrackerProvider = Providers.of(StoriesTrackerModule.provide());
        }

        /**
         * Builds a new injector map on every call and passes an empty ImmutableMap as the second
         * argument to DispatchingInjectorFactory.create.
         */
        private DispatchingInjector<Fragment> createDispatchingFragmentInjector() {
            return DispatchingInjectorFactory.create(createInjectorMap(), ImmutableMap.of());
        }

        @Override
        public void inject(final StoriesActivity activity) {
            injectStoriesActivity(activity);
        }

        /**
         * Sets the base members first, then the stories members. The data and repository values
         * come straight from module calls on each injection rather than from stored providers.
         */
        private StoriesActivity injectStoriesActivity(final StoriesActivity activity) {
            BaseActivityMembers.injectAnalyticsTracker(activity, analyticsProvider.get());
            BaseActivityMembers.injectEventBus(activity, eventBusProvider.get());
            BaseActivityMembers.injectErrorHandler(activity, errorHandlerProvider.get());
            // StoriesDataModule.provide is called with the stored stories module on each
            // injection.
            StoriesActivityMembers.injectStoriesData(activity, StoriesDataModule.provide(storiesModule));
            // Receives the StoriesHelper assembled by createFragmentInjectorFactory.
            StoriesActivityMembers.injectStoriesHelper(activity, createFragmentInjectorFactory());
            // The value from StoriesPresenterModule.provide goes into the repository member.
            StoriesActivityMembers.injectStoriesRepository(activity, StoriesPresenterModule.provide(storiesModule));
            StoriesActivityMembers.injectContentTracker(activity, contentTrackerProvider.get());
            // A new dispatching injector, with its map rebuilt from the builder-provider fields as
            // they stand now, is created each time the activity is injected.
            StoriesActivityMembers.injectFragmentInjector(activity, createDispatchingFragmentInjector());
            StoriesActivityMembers.injectNavigator(activity, navigatorProvider.get());
            return activity;
        }

        /**
         * Returns a new StoriesHelper on every call, made from two stories module values and a new
         * DtoMapper.
         */
        private StoriesHelper createFragmentInjectorFactory() {
            return new StoriesHelper(StoriesHelperModule.provide(storiesModule), StoriesRepositoryModule.provide(storiesModule),
                new DtoMapper());
        }

        // The builder providers are stored under their own types; the map holds them as injector factories.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, Provider<FragmentInjectors.FragmentInjectorFactory<?>>> createInjectorMap() {
            // The map is built when this method is called, so it holds the outer builder-provider
            // fields as they are at that moment. The expected size of 38 is only a capacity hint:
            // 37 activity classes plus StoriesFragment. Putting the same class key twice would
            // make the Guava build call throw IllegalArgumentException.
            return ImmutableMap.<Class<?>, Provider<FragmentInjectors.FragmentInjectorFactory<?>>>builderWithExpectedSize(38)
                .put(FiltersSelectionActivity.class, (Provider) filtersSelectionBuilderProvider).put(ForceUpdateActivity.class, (Provider) forceUpdateBuilderProvider)
                .put(EditAccountActivity.class, (Provider) editAccountBuilderProvider).put(RegisterAccountActivity.class, (Provider) registerAccountBuilderProvider)
                .put(AddAddressActivity.class, (Provider) addAddressBuilderProvider).put(PoqAddressBookActivity.class, (Provider) poqAddressBookBuilderProvider)
                .put(EditAddressActivity.class, (Provider) editAddressBuilderProvider).put(USAddAddressActivity.class, (Provider) usAddAddressBuilderProvider)
                .put(USEditAddressActivity.class, (Provider) usEditAddressBuilderProvider).put(CheckoutV2Activity.class, (Provider) checkoutV2BuilderProvider)
                .put(LoginActivity.class, (Provider) loginBuilderProvider).put(LookbookActivity.class, (Provider) lookbookBuilderProvider)
                .put(OrderHistoryActivity.class, (Provider) orderHistoryBuilderProvider).put(OrderDetailsActivity.class, (Provider) orderDetailsBuilderProvider)
                .put(FiltersActivity.class, (Provider) filtersBuilderProvider).put(StaticFilterActivity.class, (Provider) staticFilterBuilderProvider)
                .put(ProductListActivity.class, (Provider) productListBuilderProvider).put(ScanActivity.class, (Provider) scanBuilderProvider)
                .put(SearchActivity.class, (Provider) searchBuilderProvider).put(StoreDetailsActivity.class, (Provider) storeDetailsBuilderProvider)
                .put(StoriesActivity.class, (Provider) storiesBuilderProvider).put(PoqWebViewAuthActivity.class, (Provider) poqWebViewAuthBuilderProvider)
                .put(PoqWebViewActivity.class, (Provider) poqWebViewBuilderProvider).put(FindStoreActivity.class, (Provider) findStoreBuilderProvider)
                .put(OnboardingActivity.class, (Provider) onboardingBuilderProvider).put(ModularPageListActivity.class, (Provider) modularPageListBuilderProvider)
                .put(PageDetailActivity.class, (Provider) pageDetailBuilderProvider).put(FavouriteStoreActivity.class, (Provider) favouriteStoreBuilderProvider)
                .put(CategoryListActivity.class, (Provider) categoryListBuilderProvider).put(SearchByZipCodeActivity.class, (Provider) searchByZipCodeBuilderProvider)
                .put(MyAccountActivity.class, (Provider) myAccountBuilderProvider).put(CountrySwitcherChangeCountryActivity.class, (Provider) countrySwitcherChangeCountryBuilderProvider)
                .put(CountrySwitcherSelectCountryActivity.class, (Provider) countrySwitcherSelectCountryBuilderProvider).put(LoginGateActivity.class, (Provider) loginGateBuilderProvider)
                .put(SplashActivity.class, (Provider) splashBuilderProvider).put(BottomNavigationActivity.class, (Provider) bottomNavigationBuilderProvider)
                .put(WishListActivity.class, (Provider) wishListBuilderProvider).put(StoriesFragment.class, (Provider) fragmentBuilderProvider)
                .build();
        }


        /**
         * Subcomponent builder for StoriesFragment.
         */
        private final class FragmentSubcomponentBuilder
            extends StoriesFragmentSubcomponent.StoriesFragmentSubcomponentBuilder {

            /**
             * Set through seedInstance and checked by build before a subcomponent is made.
             */
            private StoriesFragment storiesFragment;

            /**
             * There are no modules to default; build requires only the seeded fragment.
             */
            @Override
            public StoriesFragmentSubcomponent build() {
                Checks.checkRequired(storiesFragment, StoriesFragment.class);
                // The fragment is passed to the constructor, but the target that actually gets
                // injected is the one handed to inject.
                return new FragmentSubcomponentImpl(storiesFragment);
            }

            /**
             * Stores the value returned by Checks.checkNotNull; a second call replaces the first
             * fragment.
             */
            @Override
            public void seedInstance(final StoriesFragment storiesFragment) {
                this.storiesFragment = Checks.checkNotNull(storiesFragment);
            }
        }

        /**
         * Subcomponent for StoriesFragment.
         */
        private final class FragmentSubcomponentImpl implements StoriesFragmentSubcomponent {

            /**
             * The constructor keeps no state, so it has nothing to prepare; every dependency comes
             * from the enclosing Stories subcomponent.
             */
            private FragmentSubcomponentImpl(final StoriesFragment storiesFragment) {
            }

            /**
             * Delegates to the private method and discards its return value.
             */
            @Override
            public void inject(final StoriesFragment storiesFragment) {
                injectStoriesFragment(storiesFragment);
            }

            /**
             * Reads both values from the enclosing StoriesSubcomponentImpl's providers. The
             * navigator therefore comes from the same wrapper the activity used.
             */
            private StoriesFragment injectStoriesFragment(final StoriesFragment storiesFragment) {
                StoriesFragmentMembers.injectStoriesTracker(storiesFragment, storiesTrackerProvider.get());
                StoriesFragmentMembers.injectNavigator(storiesFragment, navigatorProvider.get());
                return storiesFragment;
            }
        }
    }

    /**
     * Builder for the StoriesActivity subcomponent.
     */

    private final class StoriesSubcomponentBuilderImpl extends StoriesSubcomponent.StoriesSubcomponentBuilder {

        /**
         * Replaced by a new AppModule in build when still null.
         */
        private AppModule appModule;

        /**
         * Replaced by a new StoriesModule in build when still null; the subcomponent keeps it for
         * inject-time module calls.
         */
        private StoriesModule storiesModule;

        /**
         * Set only by seedInstance and required by build.
         */
        private StoriesActivity storiesActivity;

        /**
         * Fills in missing modules with new instances, then checks that the activity was seeded
         * before constructing the subcomponent.
         */
        @Override
        public StoriesSubcomponent build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (storiesModule == null) {
                this.storiesModule = new StoriesModule();
            }
            Checks.checkRequired(storiesActivity, StoriesActivity.class);
            return new StoriesSubcomponentImpl(appModule, storiesModule, storiesActivity);
        }

        /**
         * Stores the value returned by Checks.checkNotNull; a later call replaces the earlier
         * activity.
         */
        @Override
        public void seedInstance(final StoriesActivity storiesActivity) {
            this.storiesActivity = Checks.checkNotNull(storiesActivity);
        }
    }

    /**
     * Subcomponent for StoreDetailsActivity.
     */
    private final class StoreDetailsSubcomponentImpl implements StoreDetailsSubcomponent {

        /**
         * Wraps the seeded StoreDetailsActivity; the AppCompatActivity provider is built from it.
         */
        private Provider<StoreDetailsActivity> storeDetailsActivityProvider;

        private Provider<AnalyticsTracker> analyticsProvider;

        private Provider<EventBus> eventBusProvider;

        private Provider<ErrorHandler> errorHandlerProvider;

        /**
         * Built from the app module and the AppCompatActivity provider, and written into the
         * activity through StoreDetailsMembers.
         */
        private Provider<CustomDialog> customDialogProvider;

        private Provider<AppCompatActivity> appCompatActivityProvider;

        /**
         * Kept for createBrowserNavigator, which runs at inject time, after initialize has
         * finished.
         */
        private final ActivityScope activityScope;

        /**
         * The scope is stored before initialize, so it is set before any injection needs a browser
         * navigator.
         */
        private StoreDetailsSubcomponentImpl(final AppModule appModule, final StoreDetailsModule storeDetailsModule,
                                             final ActivityScope activityScope, final StoreDetailsActivity storeDetailsActivity) {
            this.activityScope = activityScope;

            initialize(appModule, storeDetailsModule, activityScope, storeDetailsActivity);
        }

        /**
         * The first two providers must come first; analytics, event bus, error handler and dialog
         * are each built from appCompatActivityProvider.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final AppModule appModule, final StoreDetailsModule storeDetailsModule,
                                final ActivityScope activityScope, final StoreDetailsActivity storeDetailsActivity) {
            this.storeDetailsActivityProvider = Instances.of(storeDetailsActivity);
            this.appCompatActivityProvider = Providers.of(ActivityHelperModule.provide(storeDetailsModule, storeDetailsActivityProvider));
            this.analyticsProvider = Providers.of(AnalyticsModule.provide(appModule, appCompatActivityProvider));
            this.eventBusProvider = Providers.of(EventBusModule.provide(appModule, appCompatActivityProvider));
            this.errorHandlerProvider = Providers.of(ErrorHandlerModule.provide(appModule, appCompatActivityProvider));
            this.customDialogProvider = Providers.of(DialogModule.provide(appModule, appCompatActivityProvider));

        }

        @Override
        public void inject(final StoreDetailsActivity storeDetailsActivity) {
            injectStoreDetailsActivity(storeDetailsActivity);
        }

        /**
         * Order: the three base members, then the browser navigator, then the dialog. Each value
         * is fetched from its provider or the factory during this call.
         */
        private StoreDetailsActivity injectStoreDetailsActivity(final StoreDetailsActivity storeDetailsActivity) {
            BaseActivityMembers.injectAnalyticsTracker(storeDetailsActivity, analyticsProvider.get());
            BaseActivityMembers.injectEventBus(storeDetailsActivity, eventBusProvider.get());
            BaseActivityMembers.injectErrorHandler(storeDetailsActivity, errorHandlerProvider.get());
            // A new factory call is made on every injection; it is not cached.
            StoreDetailsMembers.injectBrowserNavigator(storeDetailsActivity, createBrowserNavigator());
            StoreDetailsMembers.injectDialog(storeDetailsActivity, customDialogProvider.get());
            return storeDetailsActivity;
        }

        /**
         * Uses the stored scope together with the current AppCompatActivity from its provider.
         */
        private BrowserNavigator createBrowserNavigator() {
            return BrowserNavigatorFactory.create(activityScope, appCompatActivityProvider.get());
        }
    }

    /**
     * Builder for the StoreDetailsActivity subcomponent.
     */

    private final class StoreDetailsSubcomponentBuilderImpl extends StoreDetailsSubcomponent.StoreDetailsSubcomponentBuilder {

        /**
         * Defaults to a new AppModule in build.
         */
        private AppModule appModule;

        private StoreDetailsModule storeDetailsModule;

        /**
         * Required by build and set only by seedInstance.
         */
        private StoreDetailsActivity storeDetailsActivity;

        /**
         * Defaults to a new ActivityScope in build, so each subcomponent built without a given
         * scope gets its own.
         */
        private ActivityScope activityScope;

        /**
         * Example: with only seedInstance called, build creates an AppModule, a StoreDetailsModule
         * and an ActivityScope, then constructs the subcomponent with the seeded activity.
         */
        @Override
        public StoreDetailsSubcomponent build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (storeDetailsModule == null) {
                this.storeDetailsModule = new StoreDetailsModule();
            }
            if (activityScope == null) {
                this.activityScope = new ActivityScope();
            }
            Checks.checkRequired(storeDetailsActivity, StoreDetailsActivity.class);
            return new StoreDetailsSubcomponentImpl(appModule, storeDetailsModule, activityScope, storeDetailsActivity);
        }

        /**
         * Stores the value returned by Checks.checkNotNull.
         */
        @Override
        public void seedInstance(final StoreDetailsActivity storeDetailsActivity) {
            this.storeDetailsActivity = Checks.checkNotNull(storeDetailsActivity);
        }
    }

    /**
     * Subcomponent for SearchActivity.
     */
    private final class SearchSubcomponentImpl implements SearchSubcomponent {

        /**
         * Wraps the seeded SearchActivity; every later provider depends on it, directly or through
         * the AppCompatActivity provider.
         */
        private Provider<SearchActivity> searchActivityProvider;

        private Provider<Navigator> navigator;

        private Provider<ProductPresentation> productPresentation;

        /**
         * Read only during initialize, where the category view model is built from it.
         */
        private Provider<CategoryViewModelImpl> categoryViewModelImpl;

        /**
         * The view model that is actually injected; SearchCategoryModule produces it from the
         * search module and the implementation provider.
         */
        private Provider<CategoryViewModel> categoryViewModel;

        private Provider<SystemMessageHandler> systemMessageHandler;

        private Provider<SearchConfig> searchConfig;

        /**
         * Exists only as input for the cloud settings provider; it is never injected directly.
         */
        private Provider<Context> context;

        private Provider<AppCloudSettings> cloudSettings;

        private Provider<AppCompatActivity> appCompatActivityProvider;

        /**
         * All wiring happens in initialize during construction.
         */
        private SearchSubcomponentImpl(final AppModule appModule, final SearchModule searchModule, final SearchActivity searchActivity) {

            initialize(appModule, searchModule, searchActivity);
        }

        /**
         * There are two dependency chains here. The navigator must come before the category view
         * model implementation, and the context must come before the cloud settings.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final AppModule appModule, final SearchModule searchModule, final SearchActivity searchActivity) {
            this.searchActivityProvider = Instances.of(searchActivity);
            this.appCompatActivityProvider = Providers.of(ActivityHelperModule.provide(searchModule, searchActivityProvider));
            this.navigator = Providers.of(NavigatorModule.provide(appModule, appCompatActivityProvider));
            this.productPresentation = Providers.of(ProductPresentationModule.provide(searchModule));
            // Assigned without Providers.of, because CategoryViewModelModule.provide returns a
            // Provider here. It takes the product presentation and navigator providers, so both
            // must already be set.
            this.categoryViewModelImpl = CategoryViewModelModule.provide(productPresentation, navigator);
            // Uses the search module together with the implementation provider from the step
            // before.
            this.categoryViewModel = Providers.of(SearchCategoryModule.provide(searchModule, categoryViewModelImpl));
            this.systemMessageHandler = Providers.of(MessageModule.provide(appModule, appCompatActivityProvider));
            this.searchConfig = Providers.of(SearchConfigModule.provide(appModule));
            this.context = Providers.of(ContextModule.provide(appModule, appCompatActivityProvider));
            // Built from the app module and the context provider set just above; reordering these
            // two lines would pass a null context provider.
            this.cloudSettings = Providers.of(CloudSettingsModule.provide(appModule, context));

        }

        @Override
        public void inject(final SearchActivity searchActivity) {
            injectSearchActivity(searchActivity);
        }

        /**
         * Writes five search-specific members and none of the BaseActivityMembers fields. Each
         * value is read from its provider during this call.
         */
        private SearchActivity injectSearchActivity(final SearchActivity searchActivity) {
            SearchActivityMembers.injectNavigator(searchActivity, navigator.get());
            SearchActivityMembers.injectCategoryViewModel(searchActivity, categoryViewModel.get());
            SearchActivityMembers.injectSystemMessageHandler(searchActivity, systemMessageHandler.get());
            SearchActivityMembers.injectSearchConfig(searchActivity, searchConfig.get());
            SearchActivityMembers.injectCloudSettings(searchActivity, cloudSettings.get());
            return searchActivity;
        }
    }

    /**
     * Builder for the SearchActivity subcomponent.
     */

    private final class SearchSubcomponentBuilderImpl extends SearchSubcomponent.SearchSubcomponentBuilder {

        /**
         * Defaults to a new AppModule in build when still null.
         */
        private AppModule appModule;

        /**
         * Defaults to a new SearchModule in build; it supplies product presentation, the category
         * module and the AppCompatActivity.
         */
        private SearchModule searchModule;

        /**
         * Required by build and set only through seedInstance.
         */
        private SearchActivity searchActivity;

        /**
         * Fills in the two modules if needed, then requires the seeded activity before
         * constructing the subcomponent.
         */
        @Override
        public SearchSubcomponent build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (searchModule == null) {
                this.searchModule = new SearchModule();
            }
            Checks.checkRequired(searchActivity, SearchActivity.class);
            return new SearchSubcomponentImpl(appModule, searchModule, searchActivity);
        }

        /**
         * Stores the value returned by Checks.checkNotNull; calling it again replaces the earlier
         * activity.
         */
        @Override
        public void seedInstance(final SearchActivity searchActivity) {
            this.searchActivity = Checks.checkNotNull(searchActivity);
        }
    }

}
