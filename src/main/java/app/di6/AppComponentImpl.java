package app.di6;

import android.app.Activity;
import android.app.Application;

import app.subcomponents.AddAddressActivitySubcomponent;
import app.subcomponents.BottomNavigationActivitySubcomponent;
import app.subcomponents.CategoryListActivitySubcomponent;
import app.subcomponents.CheckoutV2ActivitySubcomponent;
import app.subcomponents.CountrySwitcherChangeCountryActivitySubcomponent;
import app.subcomponents.CountrySwitcherSelectCountryActivitySubcomponent;
import app.subcomponents.EditAccountActivitySubcomponent;
import app.subcomponents.EditAddressActivitySubcomponent;
import app.subcomponents.FavouriteStoreActivitySubcomponent;
import app.subcomponents.FiltersActivitySubcomponent;
import app.subcomponents.FiltersSelectionActivitySubcomponent;
import app.subcomponents.FindStoreActivitySubcomponent;
import app.subcomponents.ForceUpdateActivitySubcomponent;
import app.subcomponents.LoginActivitySubcomponent;
import app.di6.LoginGateActivitySubcomponent;
import app.subcomponents.LookbookActivitySubcomponent;
import app.subcomponents.ModularPageListActivitySubcomponent;
import app.subcomponents.MyAccountActivitySubcomponent;
import app.subcomponents.OnboardingActivitySubcomponent;
import app.subcomponents.OrderDetailsActivitySubcomponent;
import app.subcomponents.OrderHistoryActivitySubcomponent;
import app.subcomponents.PageDetailActivitySubcomponent;
import app.subcomponents.PoqAddressBookActivitySubcomponent;
import app.subcomponents.PoqWebViewActivitySubcomponent;
import app.subcomponents.PoqWebViewAuthActivitySubcomponent;
import app.subcomponents.ProductListActivitySubcomponent;
import app.subcomponents.RegisterAccountActivitySubcomponent;
import app.subcomponents.ScanActivitySubcomponent;
import app.subcomponents.SearchActivitySubcomponent;
import app.subcomponents.SearchByZipCodeActivitySubcomponent;
import app.di6.SplashActivitySubcomponent;
import app.subcomponents.StaticFilterActivitySubcomponent;
import app.subcomponents.StoreDetailsActivitySubcomponent;
import app.subcomponents.StoriesActivitySubcomponent;
import app.subcomponents.USAddAddressActivitySubcomponent;
import app.subcomponents.USEditAddressActivitySubcomponent;
import app.subcomponents.WishListActivitySubcomponent;

import com.google.common.collect.ImmutableMap;
import com.obvador.app.client.ArenaFlowersApplication;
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
import com.obvador.app.platform.view.category.CategoryListActivity;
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
import app.base.FlowersApplication;
import app.base.FlowersApplicationInjector;
import app.checks.Checks;
import app.di3.AppModule;
import app.di3.BottomNavigationModule;
import app.di3.CountrySwitcherChangeCountryModule;
import app.di3.CountrySwitcherSelectCountryModule;
import app.di3.MyAccountModule;
import app.di3.SearchByZipCodeModule;
import app.di4.WishListModule;
import app.inject.DispatchingInjector;
import app.inject.DispatchingInjectorFactory;
import app.inject.Injector;
import app.logingate.LoginGateModule;
import app.splash.SplashModule;

import java.util.Map;

import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {

    private Provider<PageDetailActivitySubcomponent.Builder> pageDetailBuilder;
    private Provider<FavouriteStoreActivitySubcomponent.Builder> favouriteStoreBuilder;
    private Provider<CategoryListActivitySubcomponent.Builder> categoryListBuilder;
    private Provider<SearchByZipCodeActivitySubcomponent.Builder> searchByZipCodeBuilder;
    private Provider<MyAccountActivitySubcomponent.Builder> myAccountBuilder;
    private Provider<CountrySwitcherChangeCountryActivitySubcomponent.Builder> countrySwitcherChangeCountryBuilder;
    private Provider<CountrySwitcherSelectCountryActivitySubcomponent.Builder> countrySwitcherSelectCountryBuilder;
    private Provider<LoginGateActivitySubcomponent.Builder> loginGateBuilder;
    private Provider<SplashActivitySubcomponent.Builder> splashBuilder;
    private Provider<BottomNavigationActivitySubcomponent.Builder> bottomNavigationBuilder;
    private Provider<WishListActivitySubcomponent.Builder> wishListBuilder;
    private Provider<FiltersSelectionActivitySubcomponent.Builder> filtersSelectionBuilder;
    private Provider<ForceUpdateActivitySubcomponent.Builder> forceUpdateBuilder;
    private Provider<EditAccountActivitySubcomponent.Builder> editAccountBuilder;
    private Provider<RegisterAccountActivitySubcomponent.Builder> registerAccountBuilder;
    private Provider<AddAddressActivitySubcomponent.Builder> addAddressBuilder;
    private Provider<PoqAddressBookActivitySubcomponent.Builder> poqAddressBookBuilder;
    private Provider<EditAddressActivitySubcomponent.Builder> editAddressBuilder;
    private Provider<USAddAddressActivitySubcomponent.Builder> usAddAddressBuilder;
    private Provider<USEditAddressActivitySubcomponent.Builder> usEditAddressBuilder;
    private Provider<CheckoutV2ActivitySubcomponent.Builder> checkoutV2Builder;
    private Provider<LoginActivitySubcomponent.Builder> loginBuilder;
    private Provider<LookbookActivitySubcomponent.Builder> lookbookBuilder;
    private Provider<OrderHistoryActivitySubcomponent.Builder> orderHistoryBuilder;
    private Provider<OrderDetailsActivitySubcomponent.Builder> orderDetailsBuilder;
    private Provider<FiltersActivitySubcomponent.Builder> filtersBuilder;
    private Provider<StaticFilterActivitySubcomponent.Builder> staticFilterBuilder;
    private Provider<ProductListActivitySubcomponent.Builder> productListBuilder;
    private Provider<ScanActivitySubcomponent.Builder> scanBuilder;
    private Provider<SearchActivitySubcomponent.Builder> searchBuilder;
    private Provider<StoreDetailsActivitySubcomponent.Builder> storeDetailsBuilder;
    private Provider<StoriesActivitySubcomponent.Builder> storiesBuilder;
    private Provider<PoqWebViewAuthActivitySubcomponent.Builder> poqWebViewAuthBuilder;
    private Provider<PoqWebViewActivitySubcomponent.Builder> poqWebViewBuilder;
    private Provider<FindStoreActivitySubcomponent.Builder> findStoreBuilder;
    private Provider<OnboardingActivitySubcomponent.Builder> onboardingBuilder;
    private Provider<ModularPageListActivitySubcomponent.Builder> modularPageListBuilder;

    /**
     * Each call returns a new, empty builder. Building twice gives two independent components,
     * each with its own set of providers.
     */
    public static AppComponent.AppComponentBuilder factory() {
        return new Builder();
    }

    /**
     * Every field that activityInjectorProviders reads must be assigned here. A field left null
     * makes ImmutableMap throw when the map is built during inject. The order of assignment
     * doesn't matter because no provider is called inside this method.
     */
    private void initialize(final Application application) {

        // Each provider returns a new builder on every get call. Builders hold the seeded activity
        // and their modules, so two activities never share builder state. Every provider below
        // follows the same pattern.
        this.filtersSelectionBuilder = new Provider<FiltersSelectionActivitySubcomponent.Builder>() {
            @Override
            public FiltersSelectionActivitySubcomponent.Builder get() {
                return new FiltersSelectionSubcomponentBuilder();
            }
        };
        this.forceUpdateBuilder = new Provider<ForceUpdateActivitySubcomponent.Builder>() {
            @Override
            public ForceUpdateActivitySubcomponent.Builder get() {
                return new ForceUpdateSubcomponentBuilder();
            }
        };
        this.editAccountBuilder = new Provider<EditAccountActivitySubcomponent.Builder>() {
            @Override
            public EditAccountActivitySubcomponent.Builder get() {
                return new EditAccountSubcomponentBuilder();
            }
        };
        this.registerAccountBuilder = new Provider<RegisterAccountActivitySubcomponent.Builder>() {
            @Override
            public RegisterAccountActivitySubcomponent.Builder get() {
                return new RegisterAccountSubcomponentBuilder();
            }
        };
        this.addAddressBuilder = new Provider<AddAddressActivitySubcomponent.Builder>() {
            @Override
            public AddAddressActivitySubcomponent.Builder get() {
                return new AddAddressSubcomponentBuilder();
            }
        };
        this.poqAddressBookBuilder = new Provider<PoqAddressBookActivitySubcomponent.Builder>() {
            @Override
            public PoqAddressBookActivitySubcomponent.Builder get() {
                return new PoqAddressBookSubcomponentBuilder();
            }
        };
        this.editAddressBuilder = new Provider<EditAddressActivitySubcomponent.Builder>() {
            @Override
            public EditAddressActivitySubcomponent.Builder get() {
                return new EditAddressActivitySubcomponentBuilder();
            }
        };
        this.usAddAddressBuilder = new Provider<USAddAddressActivitySubcomponent.Builder>() {
            @Override
            public USAddAddressActivitySubcomponent.Builder get() {
                return new USAddAddressSubcomponentBuilder();
            }
        };
        this.usEditAddressBuilder = new Provider<USEditAddressActivitySubcomponent.Builder>() {
            @Override
            public USEditAddressActivitySubcomponent.Builder get() {
                return new USEditAddressActivitySubcomponentBuilder();
            }
        };
        this.checkoutV2Builder = new Provider<CheckoutV2ActivitySubcomponent.Builder>() {
            @Override
            public CheckoutV2ActivitySubcomponent.Builder get() {
                return new CheckoutV2ActivitySubcomponentBuilder();
            }
        };
        this.loginBuilder = new Provider<LoginActivitySubcomponent.Builder>() {
            @Override
            public LoginActivitySubcomponent.Builder get() {
                return new LoginActivitySubcomponentBuilder();
            }
        };
        this.lookbookBuilder = new Provider<LookbookActivitySubcomponent.Builder>() {
            @Override
            public LookbookActivitySubcomponent.Builder get() {
                return new LookbookActivitySubcomponentBuilder();
            }
        };
        this.orderHistoryBuilder = new Provider<OrderHistoryActivitySubcomponent.Builder>() {
            @Override
            public OrderHistoryActivitySubcomponent.Builder get() {
                return new OrderHistoryActivitySubcomponentBuilder();
            }
        };
        this.orderDetailsBuilder = new Provider<OrderDetailsActivitySubcomponent.Builder>() {
            @Override
            public OrderDetailsActivitySubcomponent.Builder get() {
                return new OrderDetailsSubcomponentBuilder();
            }
        };
        this.filtersBuilder = new Provider<FiltersActivitySubcomponent.Builder>() {
            @Override
            public FiltersActivitySubcomponent.Builder get() {
                return new FiltersSubcomponentBuilder();
            }
        };
        this.staticFilterBuilder = new Provider<StaticFilterActivitySubcomponent.Builder>() {
            @Override
            public StaticFilterActivitySubcomponent.Builder get() {
                return new StaticFilterSubcomponentBuilder();
            }
        };
        this.productListBuilder = new Provider<ProductListActivitySubcomponent.Builder>() {
            @Override
            public ProductListActivitySubcomponent.Builder get() {
                return new ProductListSubcomponentBuilder();
            }
        };
        this.scanBuilder = new Provider<ScanActivitySubcomponent.Builder>() {
            @Override
            public ScanActivitySubcomponent.Builder get() {
                return new ScanSubcomponentBuilder();
            }
        };
        this.searchBuilder = new Provider<SearchActivitySubcomponent.Builder>() {
            @Override
            public SearchActivitySubcomponent.Builder get() {
                return new SearchSubcomponentBuilder();
            }
        };
        this.storeDetailsBuilder = new Provider<StoreDetailsActivitySubcomponent.Builder>() {
            @Override
            public StoreDetailsActivitySubcomponent.Builder get() {
                return new StoreDetailsSubcomponentBuilder();
            }
        };
        this.storiesBuilder = new Provider<StoriesActivitySubcomponent.Builder>() {
            @Override
            public StoriesActivitySubcomponent.Builder get() {
                return new StoriesSubcomponentBuilder();
            }
        };
        this.poqWebViewAuthBuilder = new Provider<PoqWebViewAuthActivitySubcomponent.Builder>() {
            @Override
            public PoqWebViewAuthActivitySubcomponent.Builder get() {
                return new PoqWebViewAuthSubcomponentBuilder();
            }
        };
        this.poqWebViewBuilder = new Provider<PoqWebViewActivitySubcomponent.Builder>() {
            @Override
            public PoqWebViewActivitySubcomponent.Builder get() {
                return new PoqWebViewActivitySubcomponentBuilder();
            }
        };
        this.findStoreBuilder = new Provider<FindStoreActivitySubcomponent.Builder>() {
            @Override
            public FindStoreActivitySubcomponent.Builder get() {
                return new FindStoreActivitySubcomponentBuilder();
            }
        };
        this.onboardingBuilder = new Provider<OnboardingActivitySubcomponent.Builder>() {
            @Override
            public OnboardingActivitySubcomponent.Builder get() {
                return new OnboardingActivitySubcomponentBuilder();
            }
        };
        this.modularPageListBuilder = new Provider<ModularPageListActivitySubcomponent.Builder>() {
            @Override
            public ModularPageListActivitySubcomponent.Builder get() {
                return new ModularPageListActivitySubcomponentBuilder();
            }
        };
        this.pageDetailBuilder = new Provider<PageDetailActivitySubcomponent.Builder>() {
            @Override
            public PageDetailActivitySubcomponent.Builder get() {
                return new PageDetailActivitySubcomponentBuilder();
            }
        };
        this.favouriteStoreBuilder = new Provider<FavouriteStoreActivitySubcomponent.Builder>() {
            @Override
            public FavouriteStoreActivitySubcomponent.Builder get() {
                return new FavouriteStoreActivitySubcomponentBuilder();
            }
        };
        this.categoryListBuilder = new Provider<CategoryListActivitySubcomponent.Builder>() {
            @Override
            public CategoryListActivitySubcomponent.Builder get() {
                return new CategoryListActivitySubcomponentBuilder();
            }
        };
        this.searchByZipCodeBuilder = new Provider<SearchByZipCodeActivitySubcomponent.Builder>() {
            @Override
            public SearchByZipCodeActivitySubcomponent.Builder get() {
                return new SearchByZipCodeActivitySubcomponentBuilder();
            }
        };
        this.myAccountBuilder = new Provider<MyAccountActivitySubcomponent.Builder>() {
            @Override
            public MyAccountActivitySubcomponent.Builder get() {
                return new MyAccountActivitySubcomponentBuilder();
            }
        };
        this.countrySwitcherChangeCountryBuilder = new Provider<CountrySwitcherChangeCountryActivitySubcomponent.Builder>() {
            @Override
            public CountrySwitcherChangeCountryActivitySubcomponent.Builder get() {
                return new CountrySwitcherChangeCountrySubcomponentBuilder();
            }
        };
        this.countrySwitcherSelectCountryBuilder = new Provider<CountrySwitcherSelectCountryActivitySubcomponent.Builder>() {
            @Override
            public CountrySwitcherSelectCountryActivitySubcomponent.Builder get() {
                return new CountrySwitcherSelectCountrySubcomponentBuilder();
            }
        };
        this.loginGateBuilder = new Provider<LoginGateActivitySubcomponent.Builder>() {
            @Override
            public LoginGateActivitySubcomponent.Builder get() {
                return new LoginGateActivitySubcomponentBuilder();
            }
        };
        this.splashBuilder = new Provider<SplashActivitySubcomponent.Builder>() {
            @Override
            public SplashActivitySubcomponent.Builder get() {
                return new SplashActivitySubcomponentBuilder();
            }
        };
        this.bottomNavigationBuilder = new Provider<BottomNavigationActivitySubcomponent.Builder>() {
            @Override
            public BottomNavigationActivitySubcomponent.Builder get() {
                return new BottomNavigationSubcomponentBuilder();
            }
        };
        this.wishListBuilder = new Provider<WishListActivitySubcomponent.Builder>() {
            @Override
            public WishListActivitySubcomponent.Builder get() {
                return new WishListActivitySubcomponentBuilder();
            }
        };
    }

    /**
     * The injector handed to the application is built freshly from the current providers on each
     * call. It is the same dispatching injector that injectFlowersApplication installs.
     */
    private ArenaFlowersApplication injectArenaFlowersApplication(ArenaFlowersApplication instance) {
        FlowersApplicationInjector.injectActivityInjector(instance, androidInjector());
        return instance;
    }

    /**
     * This is the same step as injectArenaFlowersApplication, for the FlowersApplication type. The
     * instance passed in is returned unchanged apart from the injected field.
     */
    private FlowersApplication injectFlowersApplication(FlowersApplication instance) {
        FlowersApplicationInjector.injectActivityInjector(instance, androidInjector());
        return instance;
    }

    /**
     * This delegates to the private helper and discards its return value. The effect is the
     * activity injector being set on the given application.
     */
    @Override
    public void inject(ArenaFlowersApplication application) {
        injectArenaFlowersApplication(application);
    }

    /**
     * This is the same as the ArenaFlowersApplication overload, but chosen at compile time by the
     * static type of the argument.
     */
    @Override
    public void inject(FlowersApplication application) {
        injectFlowersApplication(application);
    }

    /**
     * The constructor is private, so an instance can only come from the nested Builder. initialize
     * runs before any inject call can read the provider fields.
     */
    private AppComponentImpl(Application applicationParam) {

        initialize(applicationParam);

    }

    /**
     * A new dispatching injector and a new class map are built on each call, so the providers are
     * read when this runs, not when the component is constructed. This works only after initialize
     * has filled every field; the constructor guarantees that order.
     */
    private DispatchingInjector<Activity> androidInjector() {
        return DispatchingInjectorFactory.newInstance(activityInjectorProviders(), ImmutableMap.of());
    }

    // Maps each activity class to the provider of its subcomponent builder.
    private Map<Class<?>, Provider<Injector.Factory<?>>> activityInjectorProviders() {
        // The expected size of 37 matches the number of put calls below. A new activity needs a
        // field, a provider in initialize and an entry here; without the entry it gets no injector
        // from this map. ImmutableMap.build throws IllegalArgumentException if the same activity
        // class is put twice, and put throws NullPointerException for a null value. Every field
        // read here must therefore already be set by initialize.
        return ImmutableMap.<Class<?>, Provider<Injector.Factory<?>>>builderWithExpectedSize(37)
                .put(FiltersSelectionActivity.class, (Provider) filtersSelectionBuilder)
                .put(ForceUpdateActivity.class, (Provider) forceUpdateBuilder)
                .put(EditAccountActivity.class, (Provider) editAccountBuilder)
                .put(RegisterAccountActivity.class, (Provider) registerAccountBuilder)
                .put(AddAddressActivity.class, (Provider) addAddressBuilder)
                .put(PoqAddressBookActivity.class, (Provider) poqAddressBookBuilder)
                .put(EditAddressActivity.class, (Provider) editAddressBuilder)
                .put(USAddAddressActivity.class, (Provider) usAddAddressBuilder)
                .put(USEditAddressActivity.class, (Provider) usEditAddressBuilder)
                .put(CheckoutV2Activity.class, (Provider) checkoutV2Builder)
                .put(LoginActivity.class, (Provider) loginBuilder)
                .put(LookbookActivity.class, (Provider) lookbookBuilder)
                .put(OrderHistoryActivity.class, (Provider) orderHistoryBuilder)
                .put(OrderDetailsActivity.class, (Provider) orderDetailsBuilder)
                .put(FiltersActivity.class, (Provider) filtersBuilder)
                .put(StaticFilterActivity.class, (Provider) staticFilterBuilder)
                .put(ProductListActivity.class, (Provider) productListBuilder)
                .put(ScanActivity.class, (Provider) scanBuilder)
                .put(SearchActivity.class, (Provider) searchBuilder)
                .put(StoreDetailsActivity.class, (Provider) storeDetailsBuilder)
                .put(StoriesActivity.class, (Provider) storiesBuilder)
                .put(PoqWebViewAuthActivity.class, (Provider) poqWebViewAuthBuilder)
                .put(PoqWebViewActivity.class, (Provider) poqWebViewBuilder)
                .put(FindStoreActivity.class, (Provider) findStoreBuilder)
                .put(OnboardingActivity.class, (Provider) onboardingBuilder)
                .put(ModularPageListActivity.class, (Provider) modularPageListBuilder)
                .put(PageDetailActivity.class, (Provider) pageDetailBuilder)
                .put(FavouriteStoreActivity.class, (Provider) favouriteStoreBuilder)
                .put(CategoryListActivity.class, (Provider) categoryListBuilder)
                .put(SearchByZipCodeActivity.class, (Provider) searchByZipCodeBuilder)
                .put(MyAccountActivity.class, (Provider) myAccountBuilder)
                .put(CountrySwitcherChangeCountryActivity.class, (Provider) countrySwitcherChangeCountryBuilder)
                .put(CountrySwitcherSelectCountryActivity.class, (Provider) countrySwitcherSelectCountryBuilder)
                .put(LoginGateActivity.class, (Provider) loginGateBuilder)
                .put(SplashActivity.class, (Provider) splashBuilder)
                .put(BottomNavigationActivity.class, (Provider) bottomNavigationBuilder)
                .put(WishListActivity.class, (Provider) wishListBuilder)
                .build();
    }

    /**
     * The builder is an inner, non-static class, so each instance keeps a reference to this
     * component. It must be seeded with the activity before build is called.
     */
    private final class WishListActivitySubcomponentBuilder extends WishListActivitySubcomponent.Builder {
        private WishListModule wishListModule;
        private AppModule appModule;
        private WishListActivity activity;

        /**
         * No setters for the modules are shown, so build always creates a fresh WishListModule and
         * AppModule. Nothing is shared with other activities' subcomponents. The null checks make
         * a repeated build on the same builder reuse the modules created the first time.
         */
        @Override
        public WishListActivitySubcomponent build() {
            if (wishListModule == null) {
                wishListModule = new WishListModule();
            }
            if (appModule == null) {
                appModule = new AppModule();
            }
            // Modules get defaults, but the activity has no default. A build without a prior
            // seedInstance reaches this check with a null activity.
            Checks.checkBuilderRequirement(activity, WishListActivity.class);
            return new WishListActivitySubcomponentImpl(wishListModule, appModule, activity);
        }

        @Override
        public void seedInstance(WishListActivity activity) {
            // The activity passes through Checks.checkNotNull before it is stored. A later seed on
            // the same builder replaces the earlier one.
            this.activity = Checks.checkNotNull(activity);
        }
    }

    /**
     * This builder follows the same seed-then-build contract as the wish list builder, but creates
     * AppModule before BottomNavigationModule.
     */
    private final class BottomNavigationSubcomponentBuilder extends BottomNavigationActivitySubcomponent.Builder {
        private AppModule appModule;
        private BottomNavigationModule bottomNavigationModule;
        private BottomNavigationActivity activity;

        /**
         * The modules are created lazily here, so calling build again on this builder reuses them
         * instead of making new ones.
         */
        @Override
        public BottomNavigationActivitySubcomponent build() {
            if (appModule == null) {
                appModule = new AppModule();
            }
            if (bottomNavigationModule == null) {
                bottomNavigationModule = new BottomNavigationModule();
            }
            // build depends on seedInstance having been called first; the activity is the only
            // input without a default.
            Checks.checkBuilderRequirement(activity, BottomNavigationActivity.class);
            return new BottomNavigationSubcomponentImpl(appModule, bottomNavigationModule, activity);
        }

        @Override
        public void seedInstance(BottomNavigationActivity activity) {
            this.activity = Checks.checkNotNull(activity);
        }
    }

    /**
     * This builder follows the same seed-then-build contract. Its SplashModule and AppModule are
     * new for each builder, because providers never reuse a builder.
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
            // The activity must have been seeded before this point; both modules get defaults
            // above.
            Checks.checkBuilderRequirement(activity, SplashActivity.class);
            return new SplashActivitySubcomponentImpl(splashModule, appModule, activity);
        }

        @Override
        public void seedInstance(SplashActivity activity) {
            this.activity = Checks.checkNotNull(activity);
        }
    }

    /**
     * This builder follows the same seed-then-build contract. Its LoginGateModule comes from
     * app.logingate, not from the di3 module package.
     */
    private final class LoginGateActivitySubcomponentBuilder extends LoginGateActivitySubcomponent.Builder {
        private AppModule appModule;
        private LoginGateModule loginGateModule;
        private LoginGateActivity activity;

        @Override
        public LoginGateActivitySubcomponent build() {
            if (appModule == null) {
                appModule = new AppModule();
            }
            if (loginGateModule == null) {
                loginGateModule = new LoginGateModule();
            }
            // The activity must have been seeded before this point; both modules get defaults
            // above.
            Checks.checkBuilderRequirement(activity, LoginGateActivity.class);
            return new LoginGateActivitySubcomponentImpl(appModule, loginGateModule, activity);
        }

        @Override
        public void seedInstance(LoginGateActivity activity) {
            this.activity = Checks.checkNotNull(activity);
        }
    }

    /**
     * This builder follows the same seed-then-build contract for the country selection screen. The
     * constructor argument order is the select-country module, then AppModule, then the activity.
     */
    private final class CountrySwitcherSelectCountrySubcomponentBuilder
            extends CountrySwitcherSelectCountryActivitySubcomponent.Builder {
        private CountrySwitcherSelectCountryModule selectCountryModule;
        private AppModule appModule;
        private CountrySwitcherSelectCountryActivity activity;

        @Override
        public CountrySwitcherSelectCountryActivitySubcomponent build() {
            if (selectCountryModule == null) {
                selectCountryModule = new CountrySwitcherSelectCountryModule();
            }
            if (appModule == null) {
                appModule = new AppModule();
            }
            // The activity must have been seeded before this point; both modules get defaults
            // above.
            Checks.checkBuilderRequirement(activity, CountrySwitcherSelectCountryActivity.class);
            return new CountrySwitcherSelectCountrySubcomponentImpl(selectCountryModule, appModule, activity);
        }

        @Override
        public void seedInstance(CountrySwitcherSelectCountryActivity activity) {
            this.activity = Checks.checkNotNull(activity);
        }
    }

    /**
     * This builder follows the same seed-then-build contract for the country change screen. Unlike
     * the select-country builder, it passes AppModule first.
     */
    private final class CountrySwitcherChangeCountrySubcomponentBuilder
            extends CountrySwitcherChangeCountryActivitySubcomponent.Builder {
        private AppModule appModule;
        private CountrySwitcherChangeCountryModule changeCountryModule;
        private CountrySwitcherChangeCountryActivity activity;

        @Override
        public CountrySwitcherChangeCountryActivitySubcomponent build() {
            if (appModule == null) {
                appModule = new AppModule();
            }
            if (changeCountryModule == null) {
                changeCountryModule = new CountrySwitcherChangeCountryModule();
            }
            // The activity must have been seeded before this point; both modules get defaults
            // above.
            Checks.checkBuilderRequirement(activity, CountrySwitcherChangeCountryActivity.class);
            return new CountrySwitcherChangeCountrySubcomponentImpl(appModule, changeCountryModule, activity);
        }

        @Override
        public void seedInstance(CountrySwitcherChangeCountryActivity activity) {
            this.activity = Checks.checkNotNull(activity);
        }
    }

    /**
     * This builder follows the same seed-then-build contract. AppModule and MyAccountModule are
     * passed in that order to the subcomponent.
     */
    private final class MyAccountActivitySubcomponentBuilder extends MyAccountActivitySubcomponent.Builder {
        private AppModule appModule;
        private MyAccountModule myAccountModule;
        private MyAccountActivity activity;

        @Override
        public MyAccountActivitySubcomponent build() {
            if (appModule == null) {
                appModule = new AppModule();
            }
            if (myAccountModule == null) {
                myAccountModule = new MyAccountModule();
            }
            // The activity must have been seeded before this point; both modules get defaults
            // above.
            Checks.checkBuilderRequirement(activity, MyAccountActivity.class);
            return new MyAccountActivitySubcomponentImpl(appModule, myAccountModule, activity);
        }

        @Override
        public void seedInstance(MyAccountActivity activity) {
            this.activity = Checks.checkNotNull(activity);
        }
    }

    /**
     * This builder follows the same seed-then-build contract. AppModule is passed before
     * SearchByZipCodeModule.
     */
    private final class SearchByZipCodeActivitySubcomponentBuilder extends SearchByZipCodeActivitySubcomponent.Builder {
        private AppModule appModule;
        private SearchByZipCodeModule searchByZipCodeModule;
        private SearchByZipCodeActivity activity;

        @Override
        public SearchByZipCodeActivitySubcomponent build() {
            if (appModule == null) {
                appModule = new AppModule();
            }
            if (searchByZipCodeModule == null) {
                searchByZipCodeModule = new SearchByZipCodeModule();
            }
            // The activity must have been seeded before this point; both modules get defaults
            // above.
            Checks.checkBuilderRequirement(activity, SearchByZipCodeActivity.class);
            return new SearchByZipCodeActivitySubcomponentImpl(appModule, searchByZipCodeModule, activity);
        }

        @Override
        public void seedInstance(SearchByZipCodeActivity activity) {
            this.activity = Checks.checkNotNull(activity);
        }
    }

    /**
     * This is the only way to obtain an AppComponentImpl. The application is required, and unlike
     * the modules it has no default.
     */
    private static final class Builder implements AppComponent.AppComponentBuilder {
        private Application application;

        @Override
        public AppComponent build() {
            // Calling build without first calling application reaches this check with a null
            // application.
            Checks.checkBuilderRequirement(application, Application.class);
            return new AppComponentImpl(application);
        }

        @Override
        public Builder application(Application application) {
            // The application passes through Checks.checkNotNull before it is stored. This method
            // returns the builder so calls can be chained.
            this.application = Checks.checkNotNull(application);
            return this;
        }
    }

}
