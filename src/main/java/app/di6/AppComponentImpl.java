/*
 * Builds the app's object graph by hand in the form Dagger uses, out of Dagger's internal helpers,
 * Koin lookups and a Guava ImmutableMap. A static builder takes the Application, and initialize
 * stores one provider of subcomponent builders per activity type. Calling inject on either
 * application class gives it a DispatchingAndroidInjector keyed by activity class. When an
 * activity is injected, its builder is seeded with the activity and built into a subcomponent,
 * which then sets the activity's members. The bottom-navigation subcomponent repeats this one
 * level down for its fragments. Most objects come from Koin or from a new AppModule for each
 * subcomponent. DoubleCheck caches keep one instance per subcomponent, so objects are shared only
 * inside one screen's graph.
 */
package app.di6;

import android.app.Activity;
import android.app.Application;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.connection.ConnectionStatusSource;
import app.di6.SplashActivitySubcomponent;
import app.di6.OrderDetailsSubcomponent;
import app.di4.WishListModule;
import com.obvador.app.platform.presentation.wishlist.view.WishListActivity;
import app.di6.CategoryFragmentSubcomponent;
import category.view.CategoryFragment;
import category2.CategoryView;
import category2.CategoryViewImpl;
import cm.CategoryViewModel;
import model.UiCategory;
import ui.categories.CategoryItemViewModelImpl;
import ui.list.FactoryListAdapter;
import app.details.DetailsScreen;
import app.order.OrderDetailsViewModelImpl;
import app.order.OrderItemViewModelImpl;
import com.arenaflowers.arenaflowers.R;
import com.obvador.app.platform.model.AppConfig;
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity;
import core.ResourceProvider;
import formatting.DateFormatter;
import main.App;
import orders.ListItem;
import repository.OrderRepository;
import ui.list.DefaultViewHolderFactory;
import ui.list.ObservableListAdapter;
import app.shortcut.DynamicShortcutPublisher;
import app.shortcut.ShortcutPublisher;

import com.google.common.collect.ImmutableMap;
import com.obvador.app.client.ArenaFlowersApplication;
import com.obvador.app.platform.presentation.splash.view.SplashActivity;
import app.main.MainApplication;
import app.base.FlowersApplicationInjector;
import dagger.internal.Preconditions;
import app.di3.AppModule;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import di.ProvideActivityFlagFactory;
import di.ProvideConfigSourceFactory;
import di.ProvideConfigStoreFactory;
import di.ProvideDeviceInfoFactory;
import di.ProvideLinksViewModelFactory;
import di.ProvidePlatformInfoFactory;
import di.ProvidePlatformSettingsFactory;
import di.ProvideScreenViewFactory;
import di.ProvideSessionManagerFactory;
import di.ProvideShortcutPublisherFactory;
import di.ProvideSplashNavigationFactory;
import di.ProvideSplashUseCaseFactory;
import di.ProvideStartupCheckerFactory;
import di.ProvideStartupInitializerFactory;
import di.ProvideStartupLoaderFactory;
import di.ProvideStartupSettingsFactory;
import di.ProvideTrackingServiceFactory;
import di.SplashModule;
import config.ConfigSource;
import config.ConfigStore;
import tracking.ContentTracker;
import device.DeviceInfo;
import links.LinksViewModel;
import navigation.Navigator;
import org.koin.java.KoinJavaComponent;
import platform.PlatformInfo;
import platform.PlatformSettings;
import screen.ScreenView;
import session.SessionManager;
import snackbar.CustomSnackBar;
import splash.SplashNavigation;
import splash.SplashStatusProvider;
import splash.SplashStatusProviderImpl;
import splashui.SplashViewRenderer;
import startup.SplashUseCase;
import startup.StartupChecker;
import startup.StartupInitializer;
import startup.StartupLoader;
import startup.StartupRepository;
import startup.StartupRepositoryImpl;
import startup.StartupSettings;
import tracking.TrackingService;
import user.UserPreferences;
import user.UserRepository;

import app.home.HomeViewModel;
import app.home.banners.HomeBannerSection;
import app.home.banners.HomeBannerView;
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity;
import com.arenaflowers.arenaflowers.R;
import feature.stories.StoriesContract;
import feature.stories.StoriesViewModel;
import feature.stories.StoryItemViewModel;
import home.banners.HomeBannerScreen;
import io.reactivex.subjects.PublishSubject;
import messages.SystemMessageHandler;
import repository.FeatureConfigRepository;
import storymodel.StoryItem;
import ui.list.DefaultViewHolderFactory;
import ui.list.ObservableListAdapter;
import usecase.GetStoriesUseCase;

import java.util.Map;

import javax.inject.Provider;

import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivityView;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivityView;
import com.obvador.app.platform.presentation.addressBook.view.PoqAddressBookActivity;
import org.koin.core.parameter.ParametersHolderKt;
import picker.AddressFormPresenter;
import presentation.PoqAddressBookPresenter;

public final class AppComponentImpl implements AppComponent {

    /**
     * Each of these fields holds a Provider that returns a new builder on every get(). Every
     * injected activity therefore gets its own subcomponent and its own caches. All of them are
     * assigned in initialize and read each time the injector map is built.
     */
    private Provider<SplashActivitySubcomponent.Builder> splashBuilder;
    private Provider<BottomNavigationSubcomponent.Builder> bottomNavigationBuilder;

    private Provider<OrderDetailsSubcomponent.Builder> orderDetailsBuilder;
    private Provider<WishListActivitySubcomponent.Builder> wishListActivitySubcomponentBuilderProvider;
    private Provider<AddAddressSubcomponent.Builder> addAddressSubcomponentBuilderProvider;
    private Provider<PoqAddressBookSubcomponent.Builder> poqAddressBookSubcomponentBuilderProvider;
    private Provider<EditAddressActivitySubcomponent.Builder> editAddressActivitySubcomponentBuilderProvider;

    /**
     * The only way to create the component. The caller must pass the Application to the builder
     * before build(), or build throws.
     */
    public static AppComponent.AppComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Assigns every builder provider and creates no subcomponent yet. Anonymous Provider classes
     * and constructor references behave the same here: each get() returns a fresh builder.
     */
    private void initialize(final Application application) {

        this.splashBuilder = new Provider<SplashActivitySubcomponent.Builder>() {
            @Override
            public SplashActivitySubcomponent.Builder get() {
                return new SplashActivitySubcomponentBuilder();
            }
        };
        this.bottomNavigationBuilder = BottomNavigationSubcomponentBuilder::new;
        this.wishListActivitySubcomponentBuilderProvider = WishListActivitySubcomponentBuilder::new;
        this.addAddressSubcomponentBuilderProvider = AddAddressSubcomponentBuilderImpl::new;
        this.poqAddressBookSubcomponentBuilderProvider = PoqAddressBookSubcomponentBuilderImpl::new;
        this.editAddressActivitySubcomponentBuilderProvider = EditAddressSubcomponentBuilderImpl::new;
        this.orderDetailsBuilder = new Provider<OrderDetailsSubcomponent.Builder>() {
            @Override
            public OrderDetailsSubcomponent.Builder get() {
                return new OrderDetailsSubcomponentBuilder();
            }
        };
    }

    /**
     * Stores the activity injector on the application through FlowersApplicationInjector. Each
     * call makes a new DispatchingAndroidInjector over a newly built provider map.
     */
    private ArenaFlowersApplication injectArenaFlowersApplication(ArenaFlowersApplication instance) {
        FlowersApplicationInjector.injectActivityInjector(instance, androidInjector());
        return instance;
    }

    /**
     * This is the same step as injectArenaFlowersApplication, for the MainApplication type. The
     * instance passed in is returned unchanged apart from the injected field.
     */
    private MainApplication injectFlowersApplication(MainApplication instance) {
        FlowersApplicationInjector.injectActivityInjector(instance, androidInjector());
        return instance;
    }

    /**
     * Both inject overloads do the same work. Java chooses between them at compile time by the
     * static type of the argument.
     */
    @Override
    public void inject(ArenaFlowersApplication application) {
        injectArenaFlowersApplication(application);
    }

    @Override
    public void inject(MainApplication application) {
        injectFlowersApplication(application);
    }

    /**
     * Reached only through Builder.build, which has already checked that the application was set.
     */
    private AppComponentImpl(Application applicationParam) {

        initialize(applicationParam);

    }

    /**
     * The second map, for factories keyed by class-name strings, is empty, so lookup is only by
     * activity Class. If an activity class has no entry, DispatchingAndroidInjector fails its
     * injection with an exception.
     */
    private DispatchingAndroidInjector<Activity> androidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(activityInjectorProviders(), ImmutableMap.of());
    }

    // Maps each activity class to the provider of its subcomponent builder.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorProviders() {
        // The expected size of 3 matches the number of put calls below. A new activity needs a
        // field, a provider in initialize and an entry here; without the entry it gets no injector
        // from this map. ImmutableMap.build throws IllegalArgumentException if the same activity
        // class is put twice, and put throws NullPointerException for a null value. Every field
        // read here must therefore already be set by initialize.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(3)
                .put(SplashActivity.class, (Provider) splashBuilder)
                .put(BottomNavigationActivity.class, (Provider) bottomNavigationBuilder)
                .put(OrderDetailsActivity.class, (Provider) orderDetailsBuilder)
                .put(WishListActivity.class, (Provider) wishListActivitySubcomponentBuilderProvider)
                .put(AddAddressActivity.class, (Provider) addAddressSubcomponentBuilderProvider)
                .put(PoqAddressBookActivity.class, (Provider) poqAddressBookSubcomponentBuilderProvider)
                .put(EditAddressActivity.class, (Provider) editAddressActivitySubcomponentBuilderProvider)
                .build();
    }

    /**
     * The graph for one splash activity. initialize links the providers without building anything,
     * and inject pulls the objects out. Whether an object is shared depends on whether its
     * provider is wrapped in DoubleCheck.
     */
    private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
        private Provider<SplashActivity> splashActivityProvider;

        private Provider<AppCompatActivity> appCompatActivityProvider;

        private Provider<ConnectionStatusSource> connectionStatusSourceProvider;

        private Provider<ContentTracker> contentTrackerProvider;

        private Provider<ConfigSource> configSourceProvider;

        private Provider<ConfigStore> configStoreProvider;

        private Provider<PlatformInfo> platformInfoProvider;

        private Provider<PlatformSettings> platformSettingsProvider;

        private Provider<StartupSettings> startupSettingsProvider;

        private Provider<TrackingService> trackingServiceProvider;

        private Provider<StartupRepository> startupRepositoryProvider;

        private Provider<StartupLoader> startupLoaderProvider;

        private Provider<StartupChecker> startupCheckerProvider;

        private Provider<StartupInitializer> startupInitializerProvider;

        private Provider<UserRepository> userRepositoryProvider;

        private Provider<UserPreferences> userPreferencesProvider;

        private Provider<SessionManager> sessionManagerProvider;

        private Provider<DeviceInfo> deviceInfoProvider;

        private Provider<Boolean> activityFlagProvider;

        private Provider<SplashUseCase> splashUseCaseProvider;

        private Provider<SplashStatusProvider> splashStatusProviderProvider;

        private Provider<LinksViewModel> linksViewModelProvider;

        private Provider<SplashNavigation> splashNavigationProvider;

        private Provider<SplashViewRenderer> splashViewRendererProvider;

        private Provider<ScreenView<SplashStatusProvider>> screenViewProvider;

        private Provider<DynamicShortcutPublisher> dynamicShortcutPublisherProvider;

        private Provider<ShortcutPublisher> shortcutPublisherProvider;

        private Provider<CustomSnackBar> customSnackBarProvider;

        private Provider<Navigator> navigatorProvider;

        /**
         * Wires every provider for the splash graph. Each factory keeps a reference to the
         * provider objects passed to it, so a provider field must be assigned before any later
         * line that passes it on. No object is built here; everything is created lazily on the
         * first get(), which happens during inject.
         */
        private void initialize(final SplashModule splashModule, final AppModule appModule,
                final SplashActivity splashActivityParam) {

            // Both providers return the one seeded activity under two types, so factories asking
            // for either type get the same object.
            this.splashActivityProvider = InstanceFactory.create(splashActivityParam);
            this.appCompatActivityProvider = InstanceFactory.<AppCompatActivity>create(splashActivityParam);

            // App-wide services live in Koin; like AppModule, the graph takes them from there.
            this.connectionStatusSourceProvider = new Provider<ConnectionStatusSource>() {
                @Override
                public ConnectionStatusSource get() {
                    // Not cached, so every get() is a new Koin lookup.
                    return KoinJavaComponent.get(ConnectionStatusSource.class);
                }
            };
            // The ContentTracker comes from appModule.provideTrackingService. It is separate from
            // the module's TrackingService factory further down, and it is not cached.
            this.contentTrackerProvider = new Provider<ContentTracker>() {
                @Override
                public ContentTracker get() {
                    return appModule.provideTrackingService();
                }
            };

            // These factories are uncached. Since the repository that reads them is memoized, each
            // is asked once per subcomponent on that path. Only StartupSettings is memoized
            // itself.
            this.configSourceProvider = ProvideConfigSourceFactory.create(splashModule);
            this.configStoreProvider = ProvideConfigStoreFactory.create(splashModule);
            this.platformInfoProvider = ProvidePlatformInfoFactory.create(splashModule);
            this.platformSettingsProvider = ProvidePlatformSettingsFactory.create(splashModule);
            this.startupSettingsProvider = DoubleCheck.provider(ProvideStartupSettingsFactory.create(splashModule));
            this.trackingServiceProvider = ProvideTrackingServiceFactory.create(splashModule);

            // One repository per splash screen, so the loader, the checker and the initializer
            // work on the same loaded state.
            this.startupRepositoryProvider = DoubleCheck.provider(new Provider<StartupRepository>() {
                @Override
                public StartupRepository get() {
                    return new StartupRepositoryImpl(configSourceProvider.get(), configStoreProvider.get(),
                            platformInfoProvider.get(), platformSettingsProvider.get(),
                            startupSettingsProvider.get(), trackingServiceProvider.get());
                }
            });
            // Loader and checker are not cached, but the chain initializer → checker → loader ends
            // at the one memoized repository. The initializer also gets that repository directly.
            this.startupLoaderProvider = ProvideStartupLoaderFactory.create(splashModule, startupRepositoryProvider);
            this.startupCheckerProvider = ProvideStartupCheckerFactory.create(splashModule, startupLoaderProvider);
            this.startupInitializerProvider = ProvideStartupInitializerFactory.create(splashModule,
                    startupRepositoryProvider, startupCheckerProvider);

            // User repository and preferences are fresh Koin lookups on each get(). Neither is
            // cached in this graph.
            this.userRepositoryProvider = new Provider<UserRepository>() {
                @Override
                public UserRepository get() {
                    return KoinJavaComponent.get(UserRepository.class);
                }
            };
            this.userPreferencesProvider = new Provider<UserPreferences>() {
                @Override
                public UserPreferences get() {
                    return KoinJavaComponent.get(UserPreferences.class);
                }
            };
            // Session manager and device info come from the splash module and are not cached.
            this.sessionManagerProvider = ProvideSessionManagerFactory.create(splashModule);
            this.deviceInfoProvider = ProvideDeviceInfoFactory.create(splashModule);

            // Read from the seeded activity once and fixed for the life of this subcomponent.
            this.activityFlagProvider = DoubleCheck.provider(ProvideActivityFlagFactory.create(splashModule,
                    splashActivityProvider));

            // The use case is not memoized, but its only reader is the memoized status provider
            // below. As a result it is built once per subcomponent.
            this.splashUseCaseProvider = ProvideSplashUseCaseFactory.create(splashModule,
                    startupInitializerProvider, userRepositoryProvider, sessionManagerProvider,
                    userPreferencesProvider, deviceInfoProvider, activityFlagProvider);

            // Memoizing here keeps a single status provider per splash screen. The navigation and
            // the screen view therefore observe the same startup progress.
            this.splashStatusProviderProvider = DoubleCheck.provider(new Provider<SplashStatusProvider>() {
                @Override
                public SplashStatusProvider get() {
                    return new SplashStatusProviderImpl(splashUseCaseProvider.get());
                }
            });

            // Built from the seeded activity typed as AppCompatActivity, and cached for reuse.
            this.linksViewModelProvider = DoubleCheck.provider(ProvideLinksViewModelFactory.create(splashModule,
                    appCompatActivityProvider));

            // The navigation view model is memoized, so the instance injected into the activity is
            // the only one this subcomponent ever creates.
            this.splashNavigationProvider = DoubleCheck.provider(ProvideSplashNavigationFactory.create(splashModule,
                    connectionStatusSourceProvider, contentTrackerProvider, splashStatusProviderProvider,
                    linksViewModelProvider));

            // A new renderer on each get(). Its only reader is the memoized screen view, so in
            // practice one renderer wraps the seeded activity.
            this.splashViewRendererProvider = new Provider<SplashViewRenderer>() {
                @Override
                public SplashViewRenderer get() {
                    return new SplashViewRenderer(splashActivityParam);
                }
            };
            this.screenViewProvider = DoubleCheck.provider(ProvideScreenViewFactory.create(splashModule,
                    splashViewRendererProvider));

            // The publisher provider that reads this one is not cached. Each inject call therefore
            // builds a new DynamicShortcutPublisher and a new ShortcutPublisher.
            this.dynamicShortcutPublisherProvider = new Provider<DynamicShortcutPublisher>() {
                @Override
                public DynamicShortcutPublisher get() {
                    return new DynamicShortcutPublisher(splashActivityParam);
                }
            };
            this.shortcutPublisherProvider = ProvideShortcutPublisherFactory.create(splashModule,
                    dynamicShortcutPublisherProvider);

            // Memoized, so repeated inject calls on the same subcomponent set the same
            // CustomSnackBar.
            this.customSnackBarProvider = DoubleCheck.provider(new Provider<CustomSnackBar>() {
                @Override
                public CustomSnackBar get() {
                    return appModule.provideBoRepository();
                }
            });
            // The Navigator is made by appModule.provideMlTracker over the seeded activity and
            // cached for the subcomponent's life.
            this.navigatorProvider = DoubleCheck.provider(new Provider<Navigator>() {
                @Override
                public Navigator get() {
                    return appModule.provideMlTracker(appCompatActivityProvider.get());
                }
            });
        }

        /**
         * Sets each injected member of the activity in a fixed sequence. The first get() on the
         * view model builds the whole startup chain, so that call does most of the work.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            instance.setViewModel(splashNavigationProvider.get());
            // The screen view, snack bar and navigator are cached. A second inject on the same
            // subcomponent sets the same objects again, but gets a new shortcut publisher.
            instance.setViewBinder(screenViewProvider.get());
            instance.setCustomSnackBar(customSnackBarProvider.get());
            instance.setShortcutFactory(shortcutPublisherProvider.get());
            instance.setNavigator(navigatorProvider.get());
            return instance;
        }

        /**
         * The argument is only the target of the setters. Every object was built around the
         * activity seeded into the builder, so the two must be the same activity.
         */
        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        /**
         * Only the builder calls this, after it has defaulted the modules and checked the
         * activity.
         */
        private SplashActivitySubcomponentImpl(SplashModule splashModuleParam, AppModule appModuleParam,
                SplashActivity splashActivityParam) {
            this.initialize(splashModuleParam, appModuleParam, splashActivityParam);
        }
    }

    /**
     * splashBuilder creates a new one of these per splash injection. Nothing here assigns the
     * module fields, so build creates a new SplashModule and AppModule each time.
     */
    private final class SplashActivitySubcomponentBuilder extends SplashActivitySubcomponent.Builder {
        private SplashModule splashModule;
        private AppModule appModule;
        private SplashActivity activity;

        @Override
        public SplashActivitySubcomponent build() {
            if (splashModule == null) {
                splashModule = new SplashModule();
            }
            if (appModule == null) {
                appModule = new AppModule();
            }
            // Throws IllegalStateException if seedInstance was never called. The null checks in
            // seedInstance mean the field is null only in that case.
            Preconditions.checkBuilderRequirement(activity, SplashActivity.class);
            return new SplashActivitySubcomponentImpl(splashModule, appModule, activity);
        }

        @Override
        public void seedInstance(SplashActivity activity) {
            // checkNotNull throws NullPointerException on null, so a null activity is rejected
            // before it can be stored.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Object graph for one OrderDetailsActivity: the view model of the order the activity was
     * opened with, the list adapter of its lines (one OrderItemViewModelImpl a row), and the
     * details screen that binds them. The app-wide services come from Koin, as AppModule's do.
     */
    private final class OrderDetailsSubcomponentImpl implements OrderDetailsSubcomponent {
        /**
         * The module for the navigator, the store and the system message presenter, all built per
         * inject call.
         */
        private final AppModule appModule;

        private OrderDetailsSubcomponentImpl(AppModule appModule) {
            this.appModule = appModule;
        }

        /**
         * Nothing is cached: each call reads the config from App and looks up the Koin services
         * again. It builds a new adapter, view model and screen over the activity passed in.
         */
        @Override
        public void inject(OrderDetailsActivity instance) {
            final AppConfig appConfig = App.getAppConfig();
            final ResourceProvider resourceProvider = KoinJavaComponent.get(ResourceProvider.class);
            // The navigator is built over the argument, not over a seeded activity. The row lambda
            // captures it together with the config and resources, so every row view model shares
            // these three.
            final Navigator navigator = appModule.provideMlTracker(instance);
            // The lambda creates a new OrderItemViewModelImpl each time the factory calls it, with
            // R.layout.order_item as the row layout.
            ObservableListAdapter<ListItem> adapter = new ObservableListAdapter<>(new DefaultViewHolderFactory<ListItem>(
                    () -> new OrderItemViewModelImpl(appConfig, resourceProvider, navigator), R.layout.order_item, false));
            // The order is read from the activity at inject time, so the view model gets whatever
            // getOrder returns then.
            instance.setViewModel(new OrderDetailsViewModelImpl(instance.getOrder(),
                    KoinJavaComponent.<OrderRepository>get(OrderRepository.class), appConfig, appModule.provideBoStore(),
                    KoinJavaComponent.<DateFormatter>get(DateFormatter.class), resourceProvider));
            instance.setAdapter(adapter);
            // The same adapter instance is handed to the activity and to DetailsScreen, so both
            // see the same rows.
            instance.setScreenView(new DetailsScreen(instance, appModule.provideBoPresenter(instance), adapter));
        }
    }

    /**
     * Same shape as the splash builder. Both modules default to new instances, and an activity
     * must be seeded before build.
     */
    private final class WishListActivitySubcomponentBuilder extends WishListActivitySubcomponent.Builder {
        private WishListModule wishListModule;
        private AppModule appModule;
        private WishListActivity activity;

        @Override
        public WishListActivitySubcomponent build() {
            if (wishListModule == null) {
                wishListModule = new WishListModule();
            }
            if (appModule == null) {
                appModule = new AppModule();
            }
            Preconditions.checkBuilderRequirement(activity, WishListActivity.class);
            // The activity and AppModule are passed on to the subcomponent, which keeps only the
            // wish list module.
            return new WishListActivitySubcomponentImpl(wishListModule, appModule, activity);
        }

        @Override
        public void seedInstance(WishListActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Object graph for one WishListActivity: the wish list module's fragment factory, and a
     * fragment injector with no fragment of its own (the wishlist fragment takes its view model
     * from Koin).
     */
    private final class WishListActivitySubcomponentImpl implements WishListActivitySubcomponent {
        private final WishListModule wishListModule;

        private WishListActivitySubcomponentImpl(WishListModule wishListModule, AppModule appModule, WishListActivity activity) {
            this.wishListModule = wishListModule;
        }

        @Override
        public void inject(WishListActivity instance) {
            // Both factory maps are empty, so a fragment that asks this injector for injection
            // makes DispatchingAndroidInjector throw.
            instance.setFragmentDispatchingAndroidInjector(
                    DispatchingAndroidInjector_Factory.<Fragment>newInstance(ImmutableMap.of(), ImmutableMap.of()));
            // provideWishList is called on each inject and is not cached.
            instance.setWishlistFragmentFactory(wishListModule.provideWishList());
        }
    }

    private final class OrderDetailsSubcomponentBuilder extends OrderDetailsSubcomponent.Builder {
        private OrderDetailsActivity activity;

        @Override
        public OrderDetailsSubcomponent build() {
            // The seeded activity only has to be present. The subcomponent takes just a new
            // AppModule and works on the activity handed to inject.
            Preconditions.checkBuilderRequirement(activity, OrderDetailsActivity.class);
            return new OrderDetailsSubcomponentImpl(new AppModule());
        }

        @Override
        public void seedInstance(OrderDetailsActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Holds the providers shared by the fragment subcomponents nested in the home activity: the
     * activity, its navigator and its system message handler. The activity's fragment injector maps
     * each home fragment to its subcomponent builder.
     */
    private final class BottomNavigationSubcomponentImpl implements BottomNavigationSubcomponent {
        private Provider<Activity> activityProvider;
        private Provider<Navigator> navigatorProvider;
        private Provider<SystemMessageHandler> systemMessageHandlerProvider;
        private Provider<HomeBannerSubcomponent.Builder> homeBannerBuilder;
        private Provider<CategoryFragmentSubcomponent.Builder> categoryFragmentSubcomponentBuilderProvider;

        /**
         * Navigator and system message handler are memoized at the activity level. The banner and
         * category subcomponents nested here read these same providers, so they share one instance
         * of each.
         */
        private BottomNavigationSubcomponentImpl(final AppModule appModule, final BottomNavigationActivity activity) {
            this.activityProvider = InstanceFactory.<Activity>create(activity);
            this.navigatorProvider = DoubleCheck.provider(() -> appModule.provideMlTracker(activity));
            this.systemMessageHandlerProvider = DoubleCheck.provider(() -> appModule.provideBoPresenter(activity));
            // Constructor references: each fragment injection gets a new fragment builder, and so
            // a new fragment subcomponent.
            this.homeBannerBuilder = HomeBannerSubcomponentBuilder::new;
            this.categoryFragmentSubcomponentBuilderProvider = CategoryFragmentSubcomponentBuilder::new;
        }

        /**
         * Each call makes a new fragment injector with two entries, one for HomeBannerScreen and
         * one for CategoryFragment. Any other fragment type is not in the map.
         */
        @Override
        public void inject(BottomNavigationActivity activity) {
            activity.setFragmentInjector(DispatchingAndroidInjector_Factory.newInstance(
                    ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(HomeBannerScreen.class, (Provider) homeBannerBuilder,
                            CategoryFragment.class, (Provider) categoryFragmentSubcomponentBuilderProvider),
                    ImmutableMap.of()));
        }

        /**
         * The banner section's graph: the screen is the refresh listener; the home view model loads
         * the banners; the stories view model and the stories adapter share one selection subject,
         * which the story rows write and the view model reads. The section itself is built last,
         * from all of them.
         */
        private final class HomeBannerSubcomponentImpl implements HomeBannerSubcomponent {
            private Provider<SwipeRefreshLayout.OnRefreshListener> refreshListenerProvider;
            private Provider<HomeViewModel> bannerAnalyticsProvider;
            private Provider<StoriesContract> storiesContractProvider;
            private Provider<ObservableListAdapter<StoryItem>> storyListAdapterProvider;
            private Provider<HomeBannerView> homeBannerViewModelProvider;

            private HomeBannerSubcomponentImpl(HomeBannerScreen homeBannerScreen) {
                // One subject per banner subcomponent, captured by the stories view model and by
                // every story row. The view model receives hide(), an Observable view of it, so it
                // can observe but not emit through it.
                final PublishSubject<Integer> storyItemSelectSubject = PublishSubject.create();
                refreshListenerProvider = InstanceFactory.<SwipeRefreshLayout.OnRefreshListener>create(homeBannerScreen);
                // Memoized Koin lookup, so the section and the screen's setBannerAnalytics receive
                // the same HomeViewModel.
                bannerAnalyticsProvider = DoubleCheck.provider(() -> KoinJavaComponent.get(HomeViewModel.class));
                // The navigator passed in is the activity-level cached one, which the screen also
                // receives in inject.
                storiesContractProvider = DoubleCheck.provider(() -> new StoriesViewModel(storyItemSelectSubject.hide(),
                        KoinJavaComponent.get(FeatureConfigRepository.class), KoinJavaComponent.get(GetStoriesUseCase.class),
                        navigatorProvider.get()));
                // The adapter is cached. Its row lambda makes a new StoryItemViewModel on each
                // call, and each row gets the shared subject and a Koin StoriesRepository.
                storyListAdapterProvider = DoubleCheck.provider(() -> new ObservableListAdapter<StoryItem>(
                        new DefaultViewHolderFactory<StoryItem>(() -> new StoryItemViewModel(
                                KoinJavaComponent.get(app.data.repository.StoriesRepository.class), storyItemSelectSubject),
                                R.layout.item_story, false)));
                // Reads every other provider in this graph, plus the activity and message handler
                // from the enclosing subcomponent. Building the section fills all of their caches.
                homeBannerViewModelProvider = DoubleCheck.provider(() -> new HomeBannerSection(activityProvider.get(),
                        refreshListenerProvider.get(), bannerAnalyticsProvider.get(), storiesContractProvider.get(),
                        storyListAdapterProvider.get(), systemMessageHandlerProvider.get()));
            }

            @Override
            public void inject(HomeBannerScreen homeBannerScreen) {
                // The first get builds the section and every object it depends on. The later
                // getters here then return cached instances.
                homeBannerScreen.setViewModel(homeBannerViewModelProvider.get());
                // The same cached view model that the section was built with.
                homeBannerScreen.setBannerAnalytics(bannerAnalyticsProvider.get());
                // This is the same Navigator that the stories view model was given.
                homeBannerScreen.setNavigator(navigatorProvider.get());
            }
        }

        private final class HomeBannerSubcomponentBuilder extends HomeBannerSubcomponent.Builder {
            private HomeBannerScreen homeBannerScreen;

            @Override
            public HomeBannerSubcomponent build() {
                // The builder must be seeded with the screen first; otherwise build throws
                // IllegalStateException.
                Preconditions.checkBuilderRequirement(homeBannerScreen, HomeBannerScreen.class);
                return new HomeBannerSubcomponentImpl(homeBannerScreen);
            }

            @Override
            public void seedInstance(HomeBannerScreen homeBannerScreen) {
                this.homeBannerScreen = Preconditions.checkNotNull(homeBannerScreen);
            }
        }

        /**
         * The category list's graph: the category view model (CategoriesViewModelImpl, from Koin)
         * drives the list view (CategoryViewImpl, over the activity, that view model, the system
         * message handler, the rows' adapter and the refresh listener), whose rows are
         * CategoryItemViewModelImpl over that view model; the fragment is the refresh listener.
         */
        private final class CategoryFragmentSubcomponentImpl implements CategoryFragmentSubcomponent {
            private Provider<CategoryViewModel> categoryViewModelProvider;
            private Provider<FactoryListAdapter<UiCategory>> categoryListAdapterProvider;
            private Provider<SwipeRefreshLayout.OnRefreshListener> refreshListenerProvider;
            private Provider<CategoryView> categoryListViewModelProvider;

            private CategoryFragmentSubcomponentImpl(CategoryFragment categoryFragment) {
                // Memoized Koin lookup. The list view, every row view model and the fragment all
                // get this one CategoryViewModel.
                categoryViewModelProvider = DoubleCheck.provider(() -> KoinJavaComponent.get(CategoryViewModel.class));
                // The adapter is cached. Its row lambda calls categoryViewModelProvider.get() only
                // when a row is made, and that call returns the cached instance.
                categoryListAdapterProvider = DoubleCheck.provider(() -> new FactoryListAdapter<UiCategory>(
                        new DefaultViewHolderFactory<UiCategory>(() -> new CategoryItemViewModelImpl(categoryViewModelProvider.get()),
                                R.layout.item_category_list, false)));
                // The fragment itself is the refresh listener handed to the list view.
                refreshListenerProvider = InstanceFactory.<SwipeRefreshLayout.OnRefreshListener>create(categoryFragment);
                // Built from the activity-level activity and message handler plus this fragment's
                // cached view model, adapter and listener.
                categoryListViewModelProvider = DoubleCheck.provider(() -> new CategoryViewImpl(activityProvider.get(),
                        categoryViewModelProvider.get(), systemMessageHandlerProvider.get(), categoryListAdapterProvider.get(),
                        refreshListenerProvider.get()));
            }

            @Override
            public void inject(CategoryFragment categoryFragment) {
                // Getting the view builds the category view model. The next line then returns that
                // same cached instance.
                categoryFragment.setViewModel(categoryListViewModelProvider.get());
                categoryFragment.setCategoryViewModel(categoryViewModelProvider.get());
            }
        }

        private final class CategoryFragmentSubcomponentBuilder extends CategoryFragmentSubcomponent.Builder {
            private CategoryFragment categoryFragment;

            @Override
            public CategoryFragmentSubcomponent build() {
                // Throws IllegalStateException unless the fragment was seeded.
                Preconditions.checkBuilderRequirement(categoryFragment, CategoryFragment.class);
                return new CategoryFragmentSubcomponentImpl(categoryFragment);
            }

            @Override
            public void seedInstance(CategoryFragment categoryFragment) {
                this.categoryFragment = Preconditions.checkNotNull(categoryFragment);
            }
        }
    }

    /**
     * Nothing here sets appModule, so each bottom-navigation activity gets a new AppModule.
     */
    private final class BottomNavigationSubcomponentBuilder extends BottomNavigationSubcomponent.Builder {
        private AppModule appModule;
        private BottomNavigationActivity activity;

        @Override
        public BottomNavigationSubcomponent build() {
            if (appModule == null) {
                appModule = new AppModule();
            }
            // Requires the activity to have been seeded, so its navigator and message handler can
            // be built over it.
            Preconditions.checkBuilderRequirement(activity, BottomNavigationActivity.class);
            return new BottomNavigationSubcomponentImpl(appModule, activity);
        }

        @Override
        public void seedInstance(BottomNavigationActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Holds the Application until build(). Builder instances are not reused by the component.
     */
    private static final class Builder implements AppComponent.AppComponentBuilder {
        private Application application;

        @Override
        public AppComponent build() {
            // Throws IllegalStateException if application(...) was never called.
            Preconditions.checkBuilderRequirement(application, Application.class);
            return new AppComponentImpl(application);
        }

        @Override
        public Builder application(Application application) {
            // The application passes through Preconditions.checkNotNull before it is stored. This method
            // returns the builder so calls can be chained.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }


    /**
     * The address form's presenter for one add or edit address screen, with the screen's Navigator
     * (it closes the screen once the address is saved).
     */
    private static AddressFormPresenter addressFormPresenter(AppCompatActivity activity) {
        // The null argument is Koin's qualifier. The lambda supplies a parameters holder with the
        // activity, which Koin passes to the presenter's definition when it creates the presenter.
        return KoinJavaComponent.get(AddressFormPresenter.class, null, () -> ParametersHolderKt.parametersOf(activity));
    }

    private final class AddAddressSubcomponentBuilderImpl extends AddAddressSubcomponent.Builder {
        private AddAddressActivity activity;

        @Override
        public AddAddressSubcomponent build() {
            Preconditions.checkBuilderRequirement(activity, AddAddressActivity.class);
            // The subcomponent is built over the seeded activity, so inject should get that same
            // activity.
            return new AddAddressSubcomponentImpl(activity);
        }

        @Override
        public void seedInstance(AddAddressActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Add-address screen: the address form's presenter and the screen view that binds it to
     * add_address_activity.
     */
    private final class AddAddressSubcomponentImpl implements AddAddressSubcomponent {
        private Provider<AddAddressActivity> addAddressActivity;

        private Provider<AddressFormPresenter> addAddressPresenterProvider;

        private Provider<AddAddressActivityView> addAddressActivityViewProvider;

        /**
         * Both objects are memoized and lazy: Koin is not asked for the presenter until inject
         * first runs. Repeated inject calls set the same two objects.
         */
        private AddAddressSubcomponentImpl(AddAddressActivity activityParam) {
            this.addAddressActivity = InstanceFactory.create(activityParam);
            this.addAddressPresenterProvider = DoubleCheck.provider(() -> addressFormPresenter(addAddressActivity.get()));
            this.addAddressActivityViewProvider = DoubleCheck.provider(() -> new AddAddressActivityView(addAddressActivity.get()));
        }

        @Override
        public void inject(AddAddressActivity instance) {
            // Both are plain field writes on the activity, with no setters in between.
            instance.presenter = addAddressPresenterProvider.get();
            instance.screenView = addAddressActivityViewProvider.get();
        }
    }

    private final class EditAddressSubcomponentBuilderImpl extends EditAddressActivitySubcomponent.Builder {
        private EditAddressActivity activity;

        @Override
        public EditAddressActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(activity, EditAddressActivity.class);
            // Same pattern as the add-address builder: an activity must be seeded, and the
            // subcomponent is built around it.
            return new EditAddressSubcomponentImpl(activity);
        }

        @Override
        public void seedInstance(EditAddressActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Edit-address screen: the same form presenter, bound to edit_address_activity.
     */
    private final class EditAddressSubcomponentImpl implements EditAddressActivitySubcomponent {
        private Provider<EditAddressActivity> editAddressActivity;

        private Provider<AddressFormPresenter> addressPresenterProvider;

        private Provider<EditAddressActivityView> editAddressActivityViewProvider;

        /**
         * Same caching as the add-address subcomponent, but the view is an EditAddressActivityView
         * over the seeded edit activity.
         */
        private EditAddressSubcomponentImpl(EditAddressActivity activityParam) {
            this.editAddressActivity = InstanceFactory.create(activityParam);
            this.addressPresenterProvider = DoubleCheck.provider(() -> addressFormPresenter(editAddressActivity.get()));
            this.editAddressActivityViewProvider = DoubleCheck.provider(() -> new EditAddressActivityView(editAddressActivity.get()));
        }

        @Override
        public void inject(EditAddressActivity instance) {
            // The presenter comes from the same addressFormPresenter lookup used for adding,
            // parameterized with this activity.
            instance.presenter = addressPresenterProvider.get();
            instance.screenView = editAddressActivityViewProvider.get();
        }
    }

    private final class PoqAddressBookSubcomponentBuilderImpl extends PoqAddressBookSubcomponent.Builder {
        private PoqAddressBookActivity activity;

        @Override
        public PoqAddressBookSubcomponent build() {
            Preconditions.checkBuilderRequirement(activity, PoqAddressBookActivity.class);
            // The subcomponent takes nothing from the builder. The seeded activity only has to be
            // present.
            return new PoqAddressBookSubcomponentImpl();
        }

        @Override
        public void seedInstance(PoqAddressBookActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Address book screen: a new presenter over the address book each time it is injected.
     */
    private final class PoqAddressBookSubcomponentImpl implements PoqAddressBookSubcomponent {
        /**
         * Not cached, so each call is a new Koin lookup.
         */
        private PoqAddressBookPresenter poqAddressBookPresenter() {
            return KoinJavaComponent.get(PoqAddressBookPresenter.class);
        }

        @Override
        public void inject(PoqAddressBookActivity instance) {
            // The presenter is written straight into the activity's field on each inject.
            instance.presenter = poqAddressBookPresenter();
        }
    }
}
