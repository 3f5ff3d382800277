/*
 * Assembles the object graph for the app's activity screens and one fragment. A static builder
 * takes the Application and creates the component, and the component holds a provider of a
 * per-screen builder for each of 37 activity classes. Each screen builder expects seedInstance
 * with its activity before build(), gives any unset module a fresh default instance, and hands the
 * modules and the activity to a subcomponent impl. Each impl's initialize wraps the activity in a
 * provider, derives an AppCompatActivity provider from it, and then creates the navigator, router,
 * coordinator and other providers on top of that in dependency order; inject then reads those
 * providers into the activity's fields. The account screen's impl also builds a class-keyed map of
 * builder providers for dispatching fragment injection, and its fragment subcomponent builds a
 * fresh account data chain on each injection.
 */
package app.di6;

import account.MyAccountFragment;
import account.MyAccountFragmentInjector;

import activity.ActivityModule;
import activity.ActivityModule_ActivityPresenterFactory;
import activity.ActivityProviderFactory;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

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
import com.obvador.app.platform.view.base.BaseActivity_MembersInjector;
import com.obvador.app.platform.view.category.CategoryListActivity;
import com.obvador.app.platform.view.category.CategoryListActivityInjector;
import com.obvador.app.platform.view.checkout.CheckoutV2Activity;
import com.obvador.app.platform.view.login.LoginGateActivity;
import com.obvador.app.platform.view.lookbook.LookbookActivity;
import com.obvador.app.platform.view.main.forceupdate.ForceUpdateActivity;
import com.obvador.app.platform.view.main.onboarding.OnboardingActivity;
import com.obvador.app.platform.view.page.ModularPageListActivity;
import com.obvador.app.platform.view.page.PageDetailActivity;
import com.obvador.app.platform.view.page.PageDetailActivityInjector;
import com.obvador.app.platform.view.page.PoqWebViewActivity;
import com.obvador.app.platform.view.page.PoqWebViewAuthActivity;
import com.obvador.app.platform.view.product.filters.FiltersActivity;
import com.obvador.app.platform.view.product.filters.FiltersSelectionActivity;
import com.obvador.app.platform.view.product.filtersStatic.StaticFilterActivity;
import com.obvador.app.platform.view.product.plp.ProductListActivity;
import com.obvador.app.platform.view.scan.ScanActivity;
import com.obvador.app.platform.view.search.SearchActivity;
import com.obvador.app.platform.view.store.FavouriteStoreActivity;
import com.obvador.app.platform.view.store.FavouriteStoreActivityInjector;
import com.obvador.app.platform.view.store.FindStoreActivity;
import com.obvador.app.platform.view.store.SearchByZipCodeActivity;
import com.obvador.app.platform.view.store.SearchByZipCodeActivityInjector;
import com.obvador.app.platform.view.store.StoreDetailsActivity;
import com.obvador.app.platform.view.stories.StoriesActivity;

import coordinator.ActivityCoordinator;

import datasource.AccountDataSource;

import delegate.ActivityPresenter;

import domain.AccountRepository;
import domain.AccountUseCase;

import favourite.FavouriteStoreDialog;

import fragment.FragmentSubcomponent;

import helper.FragmentInjectorHelper;

import inject.InstanceProvider;
import inject.Requirements;
import inject.ScopedProvider;

import injector.DispatchingInjector;
import injector.DispatchingInjectorFactory;
import injector.InjectorBuilder;

import java.util.Map;

import javax.inject.Provider;

import module.AccountModule;
import module.AddressModule;
import module.AddressModuleBase;
import app.di3.AppModule;
import module.AppModule_AccountServiceFactory;
import module.AppModule_ActivityCoordinatorFactory;
import module.AppModule_ActivityNavigatorFactory;
import module.AppModule_ActivityRouterFactory;
import module.AppModule_FavouriteStoreDialogFactory;
import module.AppModule_LogoutStoreFactory;
import module.AppModule_NavigatorFactory;
import module.CategoryListModule;
import module.FavouriteStoreModule;
import module.FragmentModule;
import module.FragmentModule_AccountEndpointFactory;
import module.FragmentModule_AccountModelProviderFactory;
import module.FragmentModule_AccountRepositoryFactory;
import module.FragmentModule_AccountResponseMapperFactory;
import module.FragmentModule_AccountUseCaseFactory;
import module.NetworkModule;
import module.PageDetailModule;
import module.SearchByZipCodeModule;

import navigation.Navigator;

import navigator.ActivityNavigator;

import network.LogoutStore;

import presentation.AccountModelProvider;
import presentation.AccountModelProviderImpl;
import presentation.AccountViewModelFactory;

import repository.AccountDataRepository;

import router.ActivityRouter;

import storage.AccountService;

import subcomponent.AddAddressSubcomponent;
import subcomponent.BottomNavigationSubcomponent;
import subcomponent.CategoryListActivitySubcomponent;
import subcomponent.CheckoutV2Subcomponent;
import app.di6.CountrySwitcherChangeCountrySubcomponent;
import app.di6.CountrySwitcherSelectCountrySubcomponent;
import subcomponent.EditAccountSubcomponent;
import subcomponent.EditAddressSubcomponent;
import subcomponent.FavouriteStoreActivitySubcomponent;
import subcomponent.FiltersSelectionSubcomponent;
import app.di6.FiltersSubcomponent;
import subcomponent.FindStoreSubcomponent;
import subcomponent.ForceUpdateSubcomponent;
import app.di6.LoginGateActivitySubcomponent;
import subcomponent.LoginSubcomponent;
import subcomponent.LookbookSubcomponent;
import subcomponent.ModularPageListSubcomponent;
import subcomponent.MyAccountActivitySubcomponent;
import subcomponent.OnboardingSubcomponent;
import app.di6.OrderDetailsSubcomponent;
import subcomponent.OrderHistorySubcomponent;
import subcomponent.PageDetailActivitySubcomponent;
import subcomponent.PoqAddressBookSubcomponent;
import subcomponent.PoqWebViewAuthSubcomponent;
import subcomponent.PoqWebViewSubcomponent;
import app.di6.ProductListSubcomponent;
import subcomponent.RegisterAccountSubcomponent;
import app.di6.ScanSubcomponent;
import subcomponent.SearchByZipCodeActivitySubcomponent;
import subcomponent.SearchSubcomponent;
import app.di6.SplashActivitySubcomponent;
import app.di6.StaticFilterSubcomponent;
import subcomponent.StoreDetailsSubcomponent;
import subcomponent.StoriesSubcomponent;
import subcomponent.USAddAddressSubcomponent;
import subcomponent.USEditAddressActivitySubcomponent;
import subcomponent.WishListActivitySubcomponent;

import app.di4.WishListModule;

import zipsearch.StoreSearchModule_StoreSearchPresenterFactory;
import zipsearch.StoreSearchPresenter;

/**
 * The per-screen builders and impls are non-static inner classes, so they can reach the
 * builder-provider fields below through AppComponentImpl.this, as the account impl's injector map
 * does.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Provider of builders for the page-detail screen. Like each of the other 36 builder-provider
   * fields below, it is read through AppComponentImpl.this in the account screen's
   * injectorFactoryMap, where it becomes the value for its activity class key.
   */
  private Provider<PageDetailActivitySubcomponent.PageDetailActivitySubcomponentBuilder> pageDetailBuilderProvider;

  private Provider<FavouriteStoreActivitySubcomponent.FavouriteStoreActivitySubcomponentBuilder> favouriteStoreBuilderProvider;

  private Provider<CategoryListActivitySubcomponent.CategoryListActivitySubcomponentBuilder> categoryListBuilderProvider;

  private Provider<SearchByZipCodeActivitySubcomponent.SearchByZipCodeActivitySubcomponentBuilder> searchByZipCodeBuilderProvider;

  /**
   * Mapped to MyAccountActivity in the injector map, so the account activity's own builder is
   * among the entries that map holds.
   */
  private Provider<MyAccountActivitySubcomponent.MyAccountActivitySubcomponentBuilder> myAccountBuilderProvider;

  private Provider<CountrySwitcherChangeCountrySubcomponent.CountrySwitcherChangeCountrySubcomponentBuilder> countrySwitcherChangeCountryBuilderProvider;

  private Provider<CountrySwitcherSelectCountrySubcomponent.CountrySwitcherSelectCountrySubcomponentBuilder> countrySwitcherSelectCountryBuilderProvider;

  private Provider<LoginGateActivitySubcomponent.LoginGateActivitySubcomponentBuilder> loginGateBuilderProvider;

  private Provider<SplashActivitySubcomponent.SplashActivitySubcomponentBuilder> splashBuilderProvider;

  private Provider<BottomNavigationSubcomponent.BottomNavigationSubcomponentBuilder> bottomNavigationBuilderProvider;

  private Provider<WishListActivitySubcomponent.WishListActivitySubcomponentBuilder> wishListBuilderProvider;

  private Provider<FiltersSelectionSubcomponent.FiltersSelectionSubcomponentBuilder> filtersSelectionBuilderProvider;

  private Provider<ForceUpdateSubcomponent.ForceUpdateSubcomponentBuilder> forceUpdateBuilderProvider;

  private Provider<EditAccountSubcomponent.EditAccountSubcomponentBuilder> editAccountBuilderProvider;

  private Provider<RegisterAccountSubcomponent.RegisterAccountSubcomponentBuilder> registerAccountBuilderProvider;

  private Provider<AddAddressSubcomponent.AddAddressSubcomponentBuilder> addAddressBuilderProvider;

  private Provider<PoqAddressBookSubcomponent.PoqAddressBookSubcomponentBuilder> poqAddressBookBuilderProvider;

  private Provider<EditAddressSubcomponent.EditAddressSubcomponentBuilder> editAddressBuilderProvider;

  private Provider<USAddAddressSubcomponent.USAddAddressSubcomponentBuilder> usAddAddressBuilderProvider;

  private Provider<USEditAddressActivitySubcomponent.USEditAddressActivitySubcomponentBuilder> usEditAddressBuilderProvider;

  private Provider<CheckoutV2Subcomponent.CheckoutV2Builder> checkoutV2BuilderProvider;

  private Provider<LoginSubcomponent.LoginSubcomponentBuilder> loginBuilderProvider;

  private Provider<LookbookSubcomponent.LookbookSubcomponentBuilder> lookbookBuilderProvider;

  private Provider<OrderHistorySubcomponent.OrderHistorySubcomponentBuilder> orderHistoryBuilderProvider;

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

  private Provider<FindStoreSubcomponent.FindStoreSubcomponentBuilder> findStoreBuilderProvider;

  private Provider<OnboardingSubcomponent.OnboardingSubcomponentBuilder> onboardingBuilderProvider;

  private Provider<ModularPageListSubcomponent.ModularPageListSubcomponentBuilder> modularPageListBuilderProvider;

  /**
   * Builder for the wish-list screen: seedInstance stores the activity, and build() supplies a new
   * WishListModule and AppModule for any that is still null, then constructs
   * WishListSubcomponentImpl from the three values.
   */
  private final class WishListSubcomponentBuilder extends WishListActivitySubcomponent.WishListActivitySubcomponentBuilder {
    private WishListModule wishListModule;

    private AppModule appModule;

    private WishListActivity activity;

    @Override
    public WishListActivitySubcomponent build() {
      // Null means no module was supplied, so an instance made with the no-argument constructor is
      // used; a non-null module is kept as it is.
      if (wishListModule == null) {
        wishListModule = new WishListModule();
      }
      if (appModule == null) {
        appModule = new AppModule();
      }
      // This check runs after the module defaults and before construction, so build() relies on
      // seedInstance having been called first. The modules need no such check because the lines
      // above leave none of them null.
      Requirements.checkBuilderRequirement(activity, WishListActivity.class);
      return new WishListSubcomponentImpl(wishListModule, appModule, activity);
    }

    @Override
    public void seedInstance(WishListActivity activity) {
      // The field only ever receives the value returned by Requirements.checkNotNull. Calling
      // seedInstance a second time replaces the earlier activity.
      this.activity = Requirements.checkNotNull(activity);
    }
  }

  /**
   * Builder for the US edit-address screen. It follows the wish-list builder's pattern but
   * defaults four modules (AppModule, AddressModule, NetworkModule and AddressModuleBase), each
   * created only when still null.
   */
  private final class USEditAddressActivitySubcomponentBuilder extends USEditAddressActivitySubcomponent.USEditAddressActivitySubcomponentBuilder {
    private AppModule appModule;

    private AddressModule addressModule;

    private NetworkModule networkModule;

    private AddressModuleBase addressModuleBase;

    private USEditAddressActivity activity;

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
      // The activity is checked only after all four module defaults are in place, and before the
      // impl is constructed with them.
      Requirements.checkBuilderRequirement(activity, USEditAddressActivity.class);
      return new USEditAddressActivitySubcomponentImpl(appModule, addressModule, networkModule, addressModuleBase, activity);
    }

    @Override
    public void seedInstance(USEditAddressActivity activity) {
      this.activity = Requirements.checkNotNull(activity);
    }
  }

  /**
   * Static because it is what creates the enclosing AppComponentImpl, so it has no outer instance
   * to refer to. Callers set the Application with application(...) and then call build().
   */
  private static final class ApplicationComponentBuilder implements AppComponent.AppComponentBuilder {
    private Application application;

    @Override
    public AppComponent build() {
      // build() expects application(...) to have been called; the Application is checked before
      // the component is constructed with it.
      Requirements.checkBuilderRequirement(application, Application.class);
      return new AppComponentImpl(application);
    }

    @Override
    public ApplicationComponentBuilder application(Application application) {
      // Returning this lets application(...) and build() be chained in one expression.
      this.application = Requirements.checkNotNull(application);
      return this;
    }
  }

  /**
   * Subcomponent for the account activity. initialize creates the activity-level providers, and
   * inject pushes the navigator, router, coordinator and a fragment injector into the activity.
   * The nested fragment subcomponent reads this impl's logout-store and account-service providers
   * when it builds the account data chain.
   */
  private final class MyAccountActivitySubcomponentImpl implements MyAccountActivitySubcomponent {
    private Provider<MyAccountActivity> activityInstanceProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<ActivityNavigator> activityNavigatorProvider;

    private Provider<ActivityRouter> activityRouterProvider;

    private Provider<ActivityCoordinator> activityCoordinatorProvider;

    /**
     * Its get() creates a new MyAccountFragmentSubcomponentBuilder on every call, so a fragment
     * seeded during one injection is never carried into the next.
     */
    private Provider<FragmentSubcomponent.FragmentSubcomponentBuilder> fragmentSubcomponentBuilderProvider;

    /**
     * Both this provider and the account-service provider are created from appModule alone, not
     * from the activity. The nested fragment subcomponent reads them through
     * MyAccountActivitySubcomponentImpl.this.
     */
    private Provider<LogoutStore> logoutStoreProvider;

    private Provider<AccountService> accountServiceProvider;

    /**
     * Builds a new map and a new DispatchingInjector on every call, and injectMyAccountActivity
     * calls it once per injection. The second map passed in is Guava's empty ImmutableMap.
     */
    private DispatchingInjector<Fragment> fragmentDispatchingInjector() {
      return DispatchingInjectorFactory.newInstance(injectorFactoryMap(), ImmutableMap.of());
    }

    // Maps every injectable class to the provider of the builder that creates its injector.
    private Map<Class<?>, Provider<InjectorBuilder.Factory<?>>> injectorFactoryMap() {
      // Presized for 38 entries: the 37 app-level screen builders plus MyAccountFragment, which is
      // the only key mapped to a provider owned by this impl rather than by the enclosing
      // component. Each raw (Provider) cast is needed because a provider of a specific builder
      // type is not a Provider<InjectorBuilder.Factory<?>> under Java's invariant generics.
      // Guava's build() rejects duplicate keys, so mapping a class twice fails when the map is
      // built.
      return ImmutableMap.<Class<?>, Provider<InjectorBuilder.Factory<?>>>builderWithExpectedSize(38)
          .put(FiltersSelectionActivity.class, (Provider) AppComponentImpl.this.filtersSelectionBuilderProvider)
          .put(ForceUpdateActivity.class, (Provider) AppComponentImpl.this.forceUpdateBuilderProvider)
          .put(EditAccountActivity.class, (Provider) AppComponentImpl.this.editAccountBuilderProvider)
          .put(RegisterAccountActivity.class, (Provider) AppComponentImpl.this.registerAccountBuilderProvider)
          .put(AddAddressActivity.class, (Provider) AppComponentImpl.this.addAddressBuilderProvider)
          .put(PoqAddressBookActivity.class, (Provider) AppComponentImpl.this.poqAddressBookBuilderProvider)
          .put(EditAddressActivity.class, (Provider) AppComponentImpl.this.editAddressBuilderProvider)
          .put(USAddAddressActivity.class, (Provider) AppComponentImpl.this.usAddAddressBuilderProvider)
          .put(USEditAddressActivity.class, (Provider) AppComponentImpl.this.usEditAddressBuilderProvider)
          .put(CheckoutV2Activity.class, (Provider) AppComponentImpl.this.checkoutV2BuilderProvider)
          .put(LoginActivity.class, (Provider) AppComponentImpl.this.loginBuilderProvider)
          .put(LookbookActivity.class, (Provider) AppComponentImpl.this.lookbookBuilderProvider)
          .put(OrderHistoryActivity.class, (Provider) AppComponentImpl.this.orderHistoryBuilderProvider)
          .put(OrderDetailsActivity.class, (Provider) AppComponentImpl.this.orderDetailsBuilderProvider)
          .put(FiltersActivity.class, (Provider) AppComponentImpl.this.filtersBuilderProvider)
          .put(StaticFilterActivity.class, (Provider) AppComponentImpl.this.staticFilterBuilderProvider)
          .put(ProductListActivity.class, (Provider) AppComponentImpl.this.productListBuilderProvider)
          .put(ScanActivity.class, (Provider) AppComponentImpl.this.scanBuilderProvider)
          .put(SearchActivity.class, (Provider) AppComponentImpl.this.searchBuilderProvider)
          .put(StoreDetailsActivity.class, (Provider) AppComponentImpl.this.storeDetailsBuilderProvider)
          .put(StoriesActivity.class, (Provider) AppComponentImpl.this.storiesBuilderProvider)
          .put(PoqWebViewAuthActivity.class, (Provider) AppComponentImpl.this.poqWebViewAuthBuilderProvider)
          .put(PoqWebViewActivity.class, (Provider) AppComponentImpl.this.poqWebViewBuilderProvider)
          .put(FindStoreActivity.class, (Provider) AppComponentImpl.this.findStoreBuilderProvider)
          .put(OnboardingActivity.class, (Provider) AppComponentImpl.this.onboardingBuilderProvider)
          .put(ModularPageListActivity.class, (Provider) AppComponentImpl.this.modularPageListBuilderProvider)
          .put(PageDetailActivity.class, (Provider) AppComponentImpl.this.pageDetailBuilderProvider)
          .put(FavouriteStoreActivity.class, (Provider) AppComponentImpl.this.favouriteStoreBuilderProvider)
          .put(CategoryListActivity.class, (Provider) AppComponentImpl.this.categoryListBuilderProvider)
          .put(SearchByZipCodeActivity.class, (Provider) AppComponentImpl.this.searchByZipCodeBuilderProvider)
          .put(MyAccountActivity.class, (Provider) AppComponentImpl.this.myAccountBuilderProvider)
          .put(CountrySwitcherChangeCountryActivity.class, (Provider) AppComponentImpl.this.countrySwitcherChangeCountryBuilderProvider)
          .put(CountrySwitcherSelectCountryActivity.class, (Provider) AppComponentImpl.this.countrySwitcherSelectCountryBuilderProvider)
          .put(LoginGateActivity.class, (Provider) AppComponentImpl.this.loginGateBuilderProvider)
          .put(SplashActivity.class, (Provider) AppComponentImpl.this.splashBuilderProvider)
          .put(BottomNavigationActivity.class, (Provider) AppComponentImpl.this.bottomNavigationBuilderProvider)
          .put(WishListActivity.class, (Provider) AppComponentImpl.this.wishListBuilderProvider)
          .put(MyAccountFragment.class, (Provider) fragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Order matters here. Each provider is created from the field assigned just before it, and
     * Java reads that field at the moment of the call, so moving a line above its input would pass
     * null. The chain runs from the seeded activity to its instance provider, then to the
     * AppCompatActivity provider, then to the navigator, router and coordinator providers built on
     * it.
     */
    private void initialize(AppModule appModule, AccountModule accountModule, MyAccountActivity activity) {
      // Wraps the already-seeded activity so that the factories after it can take it as a
      // Provider.
      this.activityInstanceProvider = InstanceProvider.of(activity);
      this.appCompatActivityProvider = ScopedProvider.of(ActivityProviderFactory.create(accountModule, activityInstanceProvider));
      // The navigator, router and coordinator each receive the same appCompatActivityProvider, so
      // all three derive from the one activity instance.
      this.activityNavigatorProvider = ScopedProvider.of(AppModule_ActivityNavigatorFactory.create(appModule, appCompatActivityProvider));
      this.activityRouterProvider = ScopedProvider.of(AppModule_ActivityRouterFactory.create(appModule, appCompatActivityProvider));
      this.activityCoordinatorProvider = ScopedProvider.of(AppModule_ActivityCoordinatorFactory.create(appModule, appCompatActivityProvider));
      this.fragmentSubcomponentBuilderProvider = new Provider<FragmentSubcomponent.FragmentSubcomponentBuilder>() {
        @Override
        public FragmentSubcomponent.FragmentSubcomponentBuilder get() {
          return new MyAccountFragmentSubcomponentBuilder();
        }
      };
      // These two take only appModule, so they do not depend on any provider created above them.
      this.logoutStoreProvider = ScopedProvider.of(AppModule_LogoutStoreFactory.create(appModule));
      this.accountServiceProvider = ScopedProvider.of(AppModule_AccountServiceFactory.create(appModule));
    }

    /**
     * The three BaseActivity members are set first, then the fragment injector. Because
     * fragmentDispatchingInjector() builds its map when it is called, it uses the builder-provider
     * field values present at injection time, not at construction.
     */
    private MyAccountActivity injectMyAccountActivity(MyAccountActivity activity) {
      BaseActivity_MembersInjector.injectActivityNavigator(activity, this.activityNavigatorProvider.get());
      BaseActivity_MembersInjector.injectActivityRouter(activity, this.activityRouterProvider.get());
      BaseActivity_MembersInjector.injectActivityCoordinator(activity, this.activityCoordinatorProvider.get());
      FragmentInjectorHelper.injectFragmentInjector(activity, fragmentDispatchingInjector());
      return activity;
    }

    @Override
    public void inject(MyAccountActivity activity) {
      injectMyAccountActivity(activity);
    }

    /**
     * The constructor only delegates to initialize. The modules are not kept as fields, because
     * every provider that needs them is created there.
     */
    private MyAccountActivitySubcomponentImpl(AppModule appModule, AccountModule accountModule,
        MyAccountActivity activity) {
      initialize(appModule, accountModule, activity);
    }

    /**
     * Per-fragment subcomponent for MyAccountFragment. Its private methods form a chain that
     * inject walks from the top: view-model factory, model provider, model provider impl, use
     * case, repository, data repository, data source. Each step calls the next method instead of
     * caching a result, so every inject call runs the whole chain again.
     */
    private final class MyAccountFragmentSubcomponentImpl implements FragmentSubcomponent {
      /**
       * The module is the only state this subcomponent keeps, and each module-based factory call
       * below reads it.
       */
      private final FragmentModule fragmentModule;

      /**
       * Passes the concrete model-provider impl through the module's provide method, which returns
       * it as the AccountModelProvider type the view-model factory takes.
       */
      private AccountModelProvider accountModelProvider() {
        return FragmentModule_AccountModelProviderFactory.provide(fragmentModule, accountModelProviderImpl());
      }

      /**
       * The use case and the repository both come from module provide methods; the repository is
       * fed by accountDataRepository().
       */
      private AccountUseCase accountUseCase() {
        return FragmentModule_AccountUseCaseFactory.provide(fragmentModule, accountRepository());
      }

      private AccountRepository accountRepository() {
        return FragmentModule_AccountRepositoryFactory.provide(fragmentModule, accountDataRepository());
      }

      private AccountViewModelFactory accountViewModelFactory() {
        return new AccountViewModelFactory(accountModelProvider());
      }

      /**
       * The leaf of the chain. The logout store and account service come from the enclosing
       * activity subcomponent's providers, while the endpoint and the response mapper are provided
       * from fragmentModule on each call.
       */
      private AccountDataSource accountDataSource() {
        return new AccountDataSource(MyAccountActivitySubcomponentImpl.this.logoutStoreProvider.get(),
            FragmentModule_AccountEndpointFactory.provide(fragmentModule),
            FragmentModule_AccountResponseMapperFactory.provide(fragmentModule),
            MyAccountActivitySubcomponentImpl.this.accountServiceProvider.get());
      }

      private AccountModelProviderImpl accountModelProviderImpl() {
        return new AccountModelProviderImpl(accountUseCase());
      }

      private AccountDataRepository accountDataRepository() {
        return new AccountDataRepository(accountDataSource());
      }

      /**
       * Only the view-model factory is injected; asking for it triggers the full chain down to
       * accountDataSource().
       */
      private MyAccountFragment injectMyAccountFragment(MyAccountFragment fragment) {
        MyAccountFragmentInjector.injectViewModelFactory(fragment, accountViewModelFactory());
        return fragment;
      }

      @Override
      public void inject(MyAccountFragment fragment) {
        injectMyAccountFragment(fragment);
      }

      /**
       * MyAccountFragmentSubcomponentBuilder.build() calls this constructor and always passes a
       * non-null module.
       */
      private MyAccountFragmentSubcomponentImpl(FragmentModule fragmentModule, MyAccountFragment fragment) {
        this.fragmentModule = fragmentModule;
      }
    }

    /**
     * Created fresh by fragmentSubcomponentBuilderProvider for each request. It defaults
     * FragmentModule when unset and expects seedInstance with the fragment before build().
     */
    private final class MyAccountFragmentSubcomponentBuilder extends FragmentSubcomponent.FragmentSubcomponentBuilder {
      private FragmentModule fragmentModule;

      private MyAccountFragment fragment;

      @Override
      public FragmentSubcomponent build() {
        if (fragmentModule == null) {
          fragmentModule = new FragmentModule();
        }
        // The fragment must have been seeded; the check runs after the module default and before
        // the subcomponent is constructed.
        Requirements.checkBuilderRequirement(fragment, MyAccountFragment.class);
        return new MyAccountFragmentSubcomponentImpl(fragmentModule, fragment);
      }

      @Override
      public void seedInstance(MyAccountFragment fragment) {
        this.fragment = Requirements.checkNotNull(fragment);
      }
    }
  }

  /**
   * Builder for the account activity subcomponent. It defaults AppModule and AccountModule; the
   * impl passes AccountModule to ActivityProviderFactory to turn the seeded activity into the
   * AppCompatActivity provider.
   */
  private final class MyAccountActivitySubcomponentBuilder extends MyAccountActivitySubcomponent.MyAccountActivitySubcomponentBuilder {
    private AppModule appModule;

    private AccountModule accountModule;

    private MyAccountActivity activity;

    @Override
    public MyAccountActivitySubcomponent build() {
      if (appModule == null) {
        appModule = new AppModule();
      }
      if (accountModule == null) {
        accountModule = new AccountModule();
      }
      Requirements.checkBuilderRequirement(activity, MyAccountActivity.class);
      return new MyAccountActivitySubcomponentImpl(appModule, accountModule, activity);
    }

    @Override
    public void seedInstance(MyAccountActivity activity) {
      this.activity = Requirements.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for the zip-code search screen. Besides the base navigator, router and
   * coordinator, it creates a Navigator provider and a StoreSearchPresenter provider, and it
   * injects the presenter both as the presenter and as the search listener.
   */
  private final class SearchByZipCodeActivitySubcomponentImpl implements SearchByZipCodeActivitySubcomponent {
    private Provider<SearchByZipCodeActivity> activityInstanceProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<ActivityNavigator> activityNavigatorProvider;

    private Provider<ActivityRouter> activityRouterProvider;

    private Provider<ActivityCoordinator> activityCoordinatorProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<StoreSearchPresenter> storeSearchPresenterProvider;

    private void initialize(AppModule appModule, SearchByZipCodeModule searchByZipCodeModule,
        SearchByZipCodeActivity activity) {
      this.activityInstanceProvider = InstanceProvider.of(activity);
      this.appCompatActivityProvider = ScopedProvider.of(ActivityProviderFactory.create(searchByZipCodeModule, activityInstanceProvider));
      this.activityNavigatorProvider = ScopedProvider.of(AppModule_ActivityNavigatorFactory.create(appModule, appCompatActivityProvider));
      this.activityRouterProvider = ScopedProvider.of(AppModule_ActivityRouterFactory.create(appModule, appCompatActivityProvider));
      this.activityCoordinatorProvider = ScopedProvider.of(AppModule_ActivityCoordinatorFactory.create(appModule, appCompatActivityProvider));
      // The Navigator also derives from appCompatActivityProvider, alongside the three
      // base-activity providers.
      this.navigatorProvider = ScopedProvider.of(AppModule_NavigatorFactory.create(appModule, appCompatActivityProvider));
      // The presenter factory takes no module or activity input, so it does not depend on the
      // activity chain above.
      this.storeSearchPresenterProvider = ScopedProvider.of(StoreSearchModule_StoreSearchPresenterFactory.create());
    }

    private SearchByZipCodeActivity injectSearchByZipCodeActivity(SearchByZipCodeActivity activity) {
      BaseActivity_MembersInjector.injectActivityNavigator(activity, this.activityNavigatorProvider.get());
      BaseActivity_MembersInjector.injectActivityRouter(activity, this.activityRouterProvider.get());
      BaseActivity_MembersInjector.injectActivityCoordinator(activity, this.activityCoordinatorProvider.get());
      // Screen-specific members are set after the BaseActivity ones. This Navigator comes from a
      // different provider than the ActivityNavigator injected above.
      SearchByZipCodeActivityInjector.injectNavigator(activity, this.navigatorProvider.get());
      // The same presenter instance fills both injection points.
      SearchByZipCodeActivityInjector.injectPresenter(activity, this.storeSearchPresenterProvider.get());
      SearchByZipCodeActivityInjector.injectSearchListener(activity, this.storeSearchPresenterProvider.get());
      return activity;
    }

    @Override
    public void inject(SearchByZipCodeActivity activity) {
      injectSearchByZipCodeActivity(activity);
    }

    private SearchByZipCodeActivitySubcomponentImpl(AppModule appModule, SearchByZipCodeModule searchByZipCodeModule,
        SearchByZipCodeActivity activity) {
      initialize(appModule, searchByZipCodeModule, activity);
    }
  }

  /**
   * Builder for the zip-code search screen. It defaults AppModule and SearchByZipCodeModule;
   * initialize passes the latter to ActivityProviderFactory.
   */
  private final class SearchByZipCodeActivitySubcomponentBuilder extends SearchByZipCodeActivitySubcomponent.SearchByZipCodeActivitySubcomponentBuilder {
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
      Requirements.checkBuilderRequirement(activity, SearchByZipCodeActivity.class);
      return new SearchByZipCodeActivitySubcomponentImpl(appModule, searchByZipCodeModule, activity);
    }

    @Override
    public void seedInstance(SearchByZipCodeActivity activity) {
      this.activity = Requirements.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for the category list screen, with the shortest chain: activity instance, then
   * AppCompatActivity, then Navigator. inject sets only the navigator through
   * CategoryListActivityInjector and makes no BaseActivity_MembersInjector calls.
   */
  private final class CategoryListActivitySubcomponentImpl implements CategoryListActivitySubcomponent {
    private Provider<CategoryListActivity> activityInstanceProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<Navigator> navigatorProvider;

    private void initialize(AppModule appModule, CategoryListModule categoryListModule, CategoryListActivity activity) {
      this.activityInstanceProvider = InstanceProvider.of(activity);
      this.appCompatActivityProvider = ScopedProvider.of(ActivityProviderFactory.create(categoryListModule, activityInstanceProvider));
      this.navigatorProvider = ScopedProvider.of(AppModule_NavigatorFactory.create(appModule, appCompatActivityProvider));
    }

    private CategoryListActivity injectCategoryListActivity(CategoryListActivity activity) {
      CategoryListActivityInjector.injectNavigator(activity, this.navigatorProvider.get());
      return activity;
    }

    @Override
    public void inject(CategoryListActivity activity) {
      injectCategoryListActivity(activity);
    }

    private CategoryListActivitySubcomponentImpl(AppModule appModule, CategoryListModule categoryListModule,
        CategoryListActivity activity) {
      initialize(appModule, categoryListModule, activity);
    }
  }

  /**
   * Builder for the category list screen. It defaults AppModule and CategoryListModule and
   * requires the seeded activity before build().
   */
  private final class CategoryListActivitySubcomponentBuilder extends CategoryListActivitySubcomponent.CategoryListActivitySubcomponentBuilder {
    private AppModule appModule;

    private CategoryListModule categoryListModule;

    private CategoryListActivity activity;

    @Override
    public CategoryListActivitySubcomponent build() {
      if (appModule == null) {
        appModule = new AppModule();
      }
      if (categoryListModule == null) {
        categoryListModule = new CategoryListModule();
      }
      Requirements.checkBuilderRequirement(activity, CategoryListActivity.class);
      return new CategoryListActivitySubcomponentImpl(appModule, categoryListModule, activity);
    }

    @Override
    public void seedInstance(CategoryListActivity activity) {
      this.activity = Requirements.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for the favourite-store screen. Besides the base providers and a Navigator
   * provider, it holds a FavouriteStoreDialog provider. It keeps ActivityModule as a field so that
   * activityPresenter() can obtain a presenter on demand.
   */
  private final class FavouriteStoreActivitySubcomponentImpl implements FavouriteStoreActivitySubcomponent {
    private Provider<FavouriteStoreActivity> activityInstanceProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<ActivityNavigator> activityNavigatorProvider;

    private Provider<ActivityRouter> activityRouterProvider;

    private Provider<ActivityCoordinator> activityCoordinatorProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<FavouriteStoreDialog> favouriteStoreDialogProvider;

    /**
     * Final and assigned in the constructor before initialize runs; activityPresenter() reads it
     * at injection time.
     */
    private final ActivityModule activityModule;

    /**
     * Not backed by a provider field: each call goes to
     * ActivityModule_ActivityPresenterFactory.provide with the module and the current
     * AppCompatActivity. It therefore needs initialize to have set appCompatActivityProvider
     * before it is used.
     */
    private ActivityPresenter activityPresenter() {
      return ActivityModule_ActivityPresenterFactory.provide(activityModule, appCompatActivityProvider.get());
    }

    private void initialize(AppModule appModule, FavouriteStoreModule favouriteStoreModule,
        ActivityModule activityModule, FavouriteStoreActivity activity) {
      this.activityInstanceProvider = InstanceProvider.of(activity);
      this.appCompatActivityProvider = ScopedProvider.of(ActivityProviderFactory.create(favouriteStoreModule, activityInstanceProvider));
      this.activityNavigatorProvider = ScopedProvider.of(AppModule_ActivityNavigatorFactory.create(appModule, appCompatActivityProvider));
      this.activityRouterProvider = ScopedProvider.of(AppModule_ActivityRouterFactory.create(appModule, appCompatActivityProvider));
      this.activityCoordinatorProvider = ScopedProvider.of(AppModule_ActivityCoordinatorFactory.create(appModule, appCompatActivityProvider));
      this.navigatorProvider = ScopedProvider.of(AppModule_NavigatorFactory.create(appModule, appCompatActivityProvider));
      // The dialog derives from the same AppCompatActivity provider as the navigators, router and
      // coordinator.
      this.favouriteStoreDialogProvider = ScopedProvider.of(AppModule_FavouriteStoreDialogFactory.create(appModule, appCompatActivityProvider));
    }

    private FavouriteStoreActivity injectFavouriteStoreActivity(FavouriteStoreActivity activity) {
      BaseActivity_MembersInjector.injectActivityNavigator(activity, this.activityNavigatorProvider.get());
      BaseActivity_MembersInjector.injectActivityRouter(activity, this.activityRouterProvider.get());
      BaseActivity_MembersInjector.injectActivityCoordinator(activity, this.activityCoordinatorProvider.get());
      FavouriteStoreActivityInjector.injectNavigator(activity, this.navigatorProvider.get());
      // The presenter is requested here through activityPresenter(), once per injection.
      FavouriteStoreActivityInjector.injectPresenter(activity, activityPresenter());
      FavouriteStoreActivityInjector.injectDialog(activity, this.favouriteStoreDialogProvider.get());
      return activity;
    }

    @Override
    public void inject(FavouriteStoreActivity activity) {
      injectFavouriteStoreActivity(activity);
    }

    private FavouriteStoreActivitySubcomponentImpl(AppModule appModule, FavouriteStoreModule favouriteStoreModule,
        ActivityModule activityModule, FavouriteStoreActivity activity) {
      // The module is stored before initialize. activityPresenter() depends both on this field and
      // on the providers initialize creates, so both must be in place before inject is called.
      this.activityModule = activityModule;
      initialize(appModule, favouriteStoreModule, activityModule, activity);
    }
  }

  /**
   * Builder for the favourite-store screen. It defaults three modules, AppModule,
   * FavouriteStoreModule and ActivityModule; the impl uses ActivityModule for its presenter.
   */
  private final class FavouriteStoreActivitySubcomponentBuilder extends FavouriteStoreActivitySubcomponent.FavouriteStoreActivitySubcomponentBuilder {
    private AppModule appModule;

    private FavouriteStoreModule favouriteStoreModule;

    private ActivityModule activityModule;

    private FavouriteStoreActivity activity;

    @Override
    public FavouriteStoreActivitySubcomponent build() {
      if (appModule == null) {
        appModule = new AppModule();
      }
      if (favouriteStoreModule == null) {
        favouriteStoreModule = new FavouriteStoreModule();
      }
      if (activityModule == null) {
        activityModule = new ActivityModule();
      }
      Requirements.checkBuilderRequirement(activity, FavouriteStoreActivity.class);
      return new FavouriteStoreActivitySubcomponentImpl(appModule, favouriteStoreModule, activityModule, activity);
    }

    @Override
    public void seedInstance(FavouriteStoreActivity activity) {
      this.activity = Requirements.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for the page-detail screen. It mirrors the favourite-store subcomponent without
   * the dialog: base providers, a Navigator, and a presenter obtained on demand from
   * ActivityModule.
   */
  private final class PageDetailActivitySubcomponentImpl implements PageDetailActivitySubcomponent {
    private Provider<PageDetailActivity> activityInstanceProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<ActivityNavigator> activityNavigatorProvider;

    private Provider<ActivityRouter> activityRouterProvider;

    private Provider<ActivityCoordinator> activityCoordinatorProvider;

    private Provider<Navigator> navigatorProvider;

    private final ActivityModule activityModule;

    /**
     * Obtained on each call from activityModule and the AppCompatActivity provider; inject calls
     * it once.
     */
    private ActivityPresenter activityPresenter() {
      return ActivityModule_ActivityPresenterFactory.provide(activityModule, appCompatActivityProvider.get());
    }

    private void initialize(AppModule appModule, PageDetailModule pageDetailModule, ActivityModule activityModule,
        PageDetailActivity activity) {
      this.activityInstanceProvider = InstanceProvider.of(activity);
      this.appCompatActivityProvider = ScopedProvider.of(ActivityProviderFactory.create(pageDetailModule, activityInstanceProvider));
      this.activityNavigatorProvider = ScopedProvider.of(AppModule_ActivityNavigatorFactory.create(appModule, appCompatActivityProvider));
      this.activityRouterProvider = ScopedProvider.of(AppModule_ActivityRouterFactory.create(appModule, appCompatActivityProvider));
      this.activityCoordinatorProvider = ScopedProvider.of(AppModule_ActivityCoordinatorFactory.create(appModule, appCompatActivityProvider));
      this.navigatorProvider = ScopedProvider.of(AppModule_NavigatorFactory.create(appModule, appCompatActivityProvider));
    }

    /**
     * Same injection order as the favourite-store screen: the three BaseActivity members, then the
     * navigator, then the presenter.
     */
    private PageDetailActivity injectPageDetailActivity(PageDetailActivity activity) {
      BaseActivity_MembersInjector.injectActivityNavigator(activity, this.activityNavigatorProvider.get());
      BaseActivity_MembersInjector.injectActivityRouter(activity, this.activityRouterProvider.get());
      BaseActivity_MembersInjector.injectActivityCoordinator(activity, this.activityCoordinatorProvider.get());
      PageDetailActivityInjector.injectNavigator(activity, this.navigatorProvider.get());
      PageDetailActivityInjector.injectPresenter(activity, activityPresenter());
      return activity;
    }

    @Override
    public void inject(PageDetailActivity activity) {
      injectPageDetailActivity(activity);
    }

    private PageDetailActivitySubcomponentImpl(AppModule appModule, PageDetailModule pageDetailModule,
        ActivityModule activityModule, PageDetailActivity activity) {
      // Set before initialize, because activityPresenter() reads this final field while inject
      // runs.
      this.activityModule = activityModule;
      initialize(appModule, pageDetailModule, activityModule, activity);
    }
  }

  /**
   * Builder for the page-detail screen. It defaults AppModule, PageDetailModule and ActivityModule
   * when they are unset.
   */
  private final class PageDetailActivitySubcomponentBuilder extends PageDetailActivitySubcomponent.PageDetailActivitySubcomponentBuilder {
    private AppModule appModule;

    private PageDetailModule pageDetailModule;

    private ActivityModule activityModule;

    private PageDetailActivity activity;

    @Override
    public PageDetailActivitySubcomponent build() {
      if (appModule == null) {
        appModule = new AppModule();
      }
      if (pageDetailModule == null) {
        pageDetailModule = new PageDetailModule();
      }
      if (activityModule == null) {
        activityModule = new ActivityModule();
      }
      // build() expects seedInstance to have been called with the page-detail activity. The check
      // comes before the impl, and with it all its providers, is created.
      Requirements.checkBuilderRequirement(activity, PageDetailActivity.class);
      return new PageDetailActivitySubcomponentImpl(appModule, pageDetailModule, activityModule, activity);
    }

    @Override
    public void seedInstance(PageDetailActivity activity) {
      this.activity = Requirements.checkNotNull(activity);
    }
  }
}
