/*
 * Wires object graphs for the application and for three screens: order history, lookbook and
 * login. The application builder takes the Application and builds the component. Each screen
 * builder is seeded with its activity, fills in default modules and builds a screen subcomponent.
 * That subcomponent's initialize method chains providers, most wrapped in DoubleCheck so each
 * object is made at most once per subcomponent. Its inject method then pulls from those providers
 * and hands the objects to members injectors, base activity fields first. The lookbook
 * subcomponent also gives its activity a fragment injector keyed by class, through which lookbook
 * fragments receive a controller shared within that activity subcomponent.
 */
package app.di6;

import android.app.Activity;
import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import account.AccountRepository;
import account.AccountSource;
import account.AccountSource_Factory;
import account.LoginTokenStore;
import account.LoginTokenStore_Factory;
import account.LoginUseCase;
import auth.LoginPresenter;
import cache.Cache;
import cache.DefaultCache_Factory;
import client.LoginClient;
import com.google.common.collect.ImmutableMap;
import context.ActivityContext;
import controller.LookbookController;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dialog.CustomDialog;
import dialog.SystemMessageHandler;
import formatting.DefaultTextFormatter_Factory;
import text.format.LegacyTextFormatter;
import handling.DataHandler;
import handling.ErrorHandler;
import helper.ActivityHelper;
import image.ImageRepository;
import image.ImageRepository_Factory;
import image.ImageSource;
import injection.AppCompatActivityModule;
import ui.list.FactoryListAdapter;
import ui.list.ItemViewModelFactory;
import ui.list.ViewHolderFactory;
import login.LoginActivity_MembersInjector;
import login.LoginPresenterFactory;
import login.LoginPresenterFactory_Factory;
import model.OrderHistoryItem;
import modules.AccountModule;
import modules.ActivityModule;
import modules.AppConfigModule;
import app.di3.AppModule;
import modules.CacheModule;
import modules.ContextModule;
import modules.CustomDialogModule;
import modules.DataModule;
import modules.ErrorHandlerModule;
import modules.FactoryListAdapterModule;
import modules.FormatterModule;
import modules.HelperModule;
import modules.ImageModule;
import modules.ItemViewModelFactoryModule;
import modules.LoginActivityModule;
import modules.LoginConfigModule;
import modules.LoginCredentialModule;
import modules.LoginNavigationModule;
import modules.LoginPresenterModule;
import modules.LoginScreenModule;
import modules.LoginViewModule;
import modules.LookbookActivityModule;
import modules.LookbookFragmentModule;
import modules.LookbookFragmentSubcomponent;
import modules.LookbookPresenterModule;
import modules.LookbookRouterModule;
import modules.LookbookViewModule;
import modules.NavigatorModule;
import modules.OrderHistoryActivityModule;
import modules.PrefsModule;
import modules.PresenterModule;
import modules.ProductModule;
import modules.ResourceModule;
import modules.ServiceModule;
import modules.SettingsModule;
import modules.StorageModule;
import modules.SystemMessageModule;
import modules.TrackerModule;
import modules.ViewHolderFactoryModule;
import navigation.Navigator;
import network.NetworkService;
import network.NetworkServiceImpl;
import network.NetworkServiceImpl_Factory;
import orders.OrderCache;
import orders.OrderCache_Factory;
import prefs.Preferences;
import presentation.LookbookPresenter;
import presentation.LookbookView;
import presentation.OrderHistoryPresenter;
import app.contracts.ProductPresentation;
import router.LookbookRouter;
import router.LookbookRouterFactory;
import router.LookbookRouterFactory_Factory;
import screen.ScreenView;
import settings.Settings;
import storage.Storage;
import subcomponents.BottomNavigationSubcomponent;
import app.di6.SplashActivitySubcomponent;
import subcomponents.WishListActivitySubcomponent;
import subcomponents.AddAddressSubcomponent;
import subcomponents.CategoryListActivitySubcomponent;
import subcomponents.CheckoutV2ActivitySubcomponent;
import app.di6.CountrySwitcherChangeCountrySubcomponent;
import app.di6.CountrySwitcherSelectCountrySubcomponent;
import subcomponents.EditAccountSubcomponent;
import subcomponents.EditAddressActivitySubcomponent;
import subcomponents.FavouriteStoreActivitySubcomponent;
import app.di6.FiltersSubcomponent;
import subcomponents.FiltersSelectionSubcomponent;
import subcomponents.FindStoreActivitySubcomponent;
import subcomponents.ForceUpdateSubcomponent;
import subcomponents.LoginActivitySubcomponent;
import app.di6.LoginGateActivitySubcomponent;
import subcomponents.LookbookActivitySubcomponent;
import subcomponents.ModularPageListActivitySubcomponent;
import subcomponents.MyAccountActivitySubcomponent;
import subcomponents.OnboardingActivitySubcomponent;
import app.di6.OrderDetailsSubcomponent;
import subcomponents.OrderHistoryActivitySubcomponent;
import subcomponents.PageDetailActivitySubcomponent;
import subcomponents.PoqAddressBookSubcomponent;
import subcomponents.PoqWebViewActivitySubcomponent;
import subcomponents.PoqWebViewAuthSubcomponent;
import app.di6.ProductListSubcomponent;
import subcomponents.RegisterAccountSubcomponent;
import app.di6.ScanSubcomponent;
import subcomponents.SearchSubcomponent;
import subcomponents.SearchByZipCodeActivitySubcomponent;
import app.di6.StaticFilterSubcomponent;
import subcomponents.StoreDetailsSubcomponent;
import subcomponents.StoriesSubcomponent;
import subcomponents.USAddAddressSubcomponent;
import subcomponents.USEditAddressActivitySubcomponent;
import app.analytics2.BagTracker;
import com.obvador.app.platform.model.AppConfig;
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
import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivity_MembersInjector;
import com.obvador.app.platform.presentation.splash.view.SplashActivity;
import com.obvador.app.platform.presentation.wishlist.view.WishListActivity;
import com.obvador.app.platform.view.account.MyAccountActivity;
import com.obvador.app.platform.view.account.login.LoginActivity;
import com.obvador.app.platform.view.account.register.RegisterAccountActivity;
import com.obvador.app.platform.view.account.update.EditAccountActivity;
import com.obvador.app.platform.view.base.BaseActivity_MembersInjector;
import com.obvador.app.platform.view.category.CategoryListActivity;
import com.obvador.app.platform.view.checkout.CheckoutV2Activity;
import com.obvador.app.platform.view.login.LoginGateActivity;
import com.obvador.app.platform.view.lookbook.LookbookActivity;
import com.obvador.app.platform.view.lookbook.LookbookActivity_MembersInjector;
import com.obvador.app.platform.view.lookbook.LookbookFragment;
import com.obvador.app.platform.view.lookbook.LookbookFragment_MembersInjector;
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

import java.util.Map;

import javax.inject.Provider;

// Part of the application component. This part holds the component builder and the
// subcomponents for the order history, lookbook and login screens, with their provider
// wiring and member injection.
// The constructor AppComponentImpl(Application) is declared in another part.
public final class AppComponentImpl implements AppComponent {
  /**
   * Builder providers keyed by activity class in the lookbook fragment injector map. That map
   * reads them at the moment it is built, and ImmutableMap rejects null values. So each of these
   * must already be assigned before any lookbook activity is injected, or building the map throws.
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
  private Provider<USAddAddressSubcomponent.Builder> usAddAddressBuilder;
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
   * Entry point of the graph. Application is its only input, and build refuses to run without it.
   */
  private static final class ApplicationComponentBuilder implements AppComponent.AppComponentBuilder {
    private Application application;

    @Override
    public ApplicationComponentBuilder application(Application application) {
      // checkNotNull throws at the moment a null is passed, so the failure points at the caller
      // that supplied it rather than at a later build.
      this.application = Preconditions.checkNotNull(application);
      // Returning the builder itself allows application(app).build() to be chained.
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application when application() was never called, so
      // the component is never constructed around a null Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every call makes a new AppComponentImpl, so building twice from one builder gives two
      // separate component instances sharing only the Application.
      return new AppComponentImpl(application);
    }
  }

  /**
   * Collects the inputs for one order history subcomponent: two modules and the activity being
   * injected.
   */
  private final class OrderHistoryActivitySubcomponentBuilder extends OrderHistoryActivitySubcomponent.Builder {
    private AppModule appModule;

    private OrderHistoryActivityModule orderHistoryActivityModule;

    private OrderHistoryActivity orderHistoryActivity;

    @Override
    public void seedInstance(OrderHistoryActivity instance) {
      // A null activity fails here, before any module or provider is created.
      this.orderHistoryActivity = Preconditions.checkNotNull(instance);
    }

    @Override
    public OrderHistoryActivitySubcomponent build() {
      // Absent modules are replaced by fresh default instances, so build works with only the
      // activity seeded.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (orderHistoryActivityModule == null) {
        this.orderHistoryActivityModule = new OrderHistoryActivityModule();
      }
      // This runs after the module defaults, so the activity is the only thing that can be missing
      // here. Building an unseeded builder throws IllegalStateException.
      Preconditions.checkBuilderRequirement(orderHistoryActivity, OrderHistoryActivity.class);
      // The subcomponent receives the builder's module objects. A second build on the same builder
      // reuses those modules but creates a new subcomponent with new providers and new memoized
      // instances.
      return new OrderHistoryActivitySubcomponentImpl(appModule, orderHistoryActivityModule, orderHistoryActivity);
    }
  }

  /**
   * Holds the order history provider graph. Providers wrapped in DoubleCheck keep their first
   * instance for the life of this subcomponent, so repeated injection with it hands out the same
   * objects.
   */
  private final class OrderHistoryActivitySubcomponentImpl implements OrderHistoryActivitySubcomponent {
    private Provider<OrderHistoryActivity> orderHistoryActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<ActivityContext> contextProvider;

    private Provider<ActivityHelper> helperProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<OrderHistoryPresenter> presenterProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<DataHandler> dataProvider;

    private Provider<AppConfig> appConfigProvider;

    private Provider<Storage> storageProvider;

    private Provider<OrderCache> cacheProvider;

    private Provider<ItemViewModelFactory<OrderHistoryItem>> itemViewModelFactoryProvider;

    private Provider<ViewHolderFactory<OrderHistoryItem>> viewHolderFactoryProvider;

    private Provider<FactoryListAdapter<OrderHistoryItem>> factoryListAdapterProvider;

    private OrderHistoryActivitySubcomponentImpl(AppModule appModuleParam,
        OrderHistoryActivityModule orderHistoryActivityModuleParam,
        OrderHistoryActivity orderHistoryActivityParam) {

      initialize(appModuleParam, orderHistoryActivityModuleParam, orderHistoryActivityParam);

    }

    /**
     * Assignment order is a rule here. Each create call takes the provider fields already set, so
     * a provider must be assigned before any line that passes it on, or null is captured instead.
     */
    private void initialize(final AppModule appModuleParam,
        final OrderHistoryActivityModule orderHistoryActivityModuleParam,
        final OrderHistoryActivity orderHistoryActivityParam) {
      // Wraps the seeded activity as a provider whose get returns that same activity, so the
      // modules below can take it like any other dependency.
      this.orderHistoryActivityProvider = InstanceFactory.create(orderHistoryActivityParam);
      // Every activity-bound object below (context, helper, error handler, navigator) derives from
      // this memoized AppCompatActivity provider, so all of them see the same single activity.
      this.appCompatActivityProvider = DoubleCheck.provider(AppCompatActivityModule.create(orderHistoryActivityModuleParam, orderHistoryActivityProvider));
      this.contextProvider = DoubleCheck.provider(ContextModule.create(appModuleParam, appCompatActivityProvider));
      this.helperProvider = DoubleCheck.provider(HelperModule.create(appModuleParam, appCompatActivityProvider));
      this.errorHandlerProvider = DoubleCheck.provider(ErrorHandlerModule.create(appModuleParam, appCompatActivityProvider));
      // The presenter comes from the activity module alone, with no other providers, and is
      // memoized like the rest.
      this.presenterProvider = DoubleCheck.provider(PresenterModule.create(orderHistoryActivityModuleParam));
      this.navigatorProvider = DoubleCheck.provider(NavigatorModule.create(appModuleParam, appCompatActivityProvider));
      this.dataProvider = DoubleCheck.provider(DataModule.create(appModuleParam));
      this.appConfigProvider = DoubleCheck.provider(AppConfigModule.create(orderHistoryActivityModuleParam));
      this.storageProvider = DoubleCheck.provider(StorageModule.create(appModuleParam));
      // Not memoized, so each get would build a new OrderCache from navigator, data handler,
      // config and storage. It is read only by the memoized item view model factory, so it is
      // built at most once per subcomponent.
      this.cacheProvider = OrderCache_Factory.create(navigatorProvider, dataProvider, appConfigProvider, storageProvider);
      // The list chain runs cache, then item view model factory, then view holder factory, then
      // adapter. Each memoized link is passed to the next, which is why these four assignments
      // must stay in this order.
      this.itemViewModelFactoryProvider = DoubleCheck.provider(ItemViewModelFactoryModule.create(orderHistoryActivityModuleParam, cacheProvider));
      this.viewHolderFactoryProvider = DoubleCheck.provider(ViewHolderFactoryModule.create(orderHistoryActivityModuleParam, itemViewModelFactoryProvider));
      this.factoryListAdapterProvider = DoubleCheck.provider(FactoryListAdapterModule.create(orderHistoryActivityModuleParam, viewHolderFactoryProvider));
    }

    @Override
    public void inject(OrderHistoryActivity orderHistoryActivity) {
      injectOrderHistoryActivity(orderHistoryActivity);
    }

    /**
     * Base activity fields are set first, then the order history fields. Each get returns the
     * memoized instance, so injecting twice with one subcomponent sets the same objects again.
     */
    private OrderHistoryActivity injectOrderHistoryActivity(OrderHistoryActivity instance) {
      BaseActivity_MembersInjector.injectActivityContext(instance, contextProvider.get());
      BaseActivity_MembersInjector.injectActivityHelper(instance, helperProvider.get());
      BaseActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
      OrderHistoryActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      OrderHistoryActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      OrderHistoryActivity_MembersInjector.injectDataHandler(instance, dataProvider.get());
      // The first get of the adapter builds its whole chain down to the OrderCache. Later gets
      // return that same adapter.
      OrderHistoryActivity_MembersInjector.injectAdapter(instance, factoryListAdapterProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the order history builder, with the lookbook activity module and activity.
   */
  private final class LookbookActivitySubcomponentBuilder extends LookbookActivitySubcomponent.Builder {
    private AppModule appModule;

    private LookbookActivityModule lookbookActivityModule;

    private LookbookActivity lookbookActivity;

    @Override
    public void seedInstance(LookbookActivity instance) {
      this.lookbookActivity = Preconditions.checkNotNull(instance);
    }

    @Override
    public LookbookActivitySubcomponent build() {
      // Defaults mean only seedInstance is needed before build. Missing modules are created here.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (lookbookActivityModule == null) {
        this.lookbookActivityModule = new LookbookActivityModule();
      }
      // Fails with IllegalStateException if no lookbook activity was seeded.
      Preconditions.checkBuilderRequirement(lookbookActivity, LookbookActivity.class);
      return new LookbookActivitySubcomponentImpl(appModule, lookbookActivityModule, lookbookActivity);
    }
  }

  /**
   * Holds the lookbook activity graph. Besides the activity fields, it owns the providers that
   * lookbook fragments draw from through the nested fragment subcomponent.
   */
  private final class LookbookActivitySubcomponentImpl implements LookbookActivitySubcomponent {
    private Provider<LookbookActivity> lookbookActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<ActivityContext> contextProvider;

    private Provider<ActivityHelper> helperProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<LookbookPresenter> presenterProvider;

    private Provider<LookbookView> viewProvider;

    private Provider<LookbookRouterFactory> routerFactoryProvider;

    private Provider<LookbookRouter> routerProvider;

    private Provider<LookbookFragmentSubcomponent.Builder> lookbookFragmentBuilderProvider;

    private Provider<LookbookController> lookbookControllerProvider;

    private LookbookActivitySubcomponentImpl(AppModule appModuleParam,
        LookbookActivityModule lookbookActivityModuleParam, LookbookActivity lookbookActivityParam) {

      initialize(appModuleParam, lookbookActivityModuleParam, lookbookActivityParam);

    }

    // Every activity subcomponent builder of the application plus the lookbook fragment builder.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfFragmentInjector() {
      // It has 38 entries: 37 activity classes read from the enclosing component's builder fields,
      // plus LookbookFragment mapped to this subcomponent's own builder provider. This matches the
      // expected size passed to the builder. Keys must stay distinct, since ImmutableMap's build
      // throws IllegalArgumentException on a duplicate key. The raw Provider casts let builder
      // providers of different subcomponent types sit under one value type.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(38).put(FiltersSelectionActivity.class, (Provider) AppComponentImpl.this.filtersSelectionBuilder).put(ForceUpdateActivity.class, (Provider) AppComponentImpl.this.forceUpdateBuilder).put(EditAccountActivity.class, (Provider) AppComponentImpl.this.editAccountBuilder).put(RegisterAccountActivity.class, (Provider) AppComponentImpl.this.registerAccountBuilder).put(AddAddressActivity.class, (Provider) AppComponentImpl.this.addAddressBuilder).put(PoqAddressBookActivity.class, (Provider) AppComponentImpl.this.poqAddressBookBuilder).put(EditAddressActivity.class, (Provider) AppComponentImpl.this.editAddressBuilder).put(USAddAddressActivity.class, (Provider) AppComponentImpl.this.usAddAddressBuilder).put(USEditAddressActivity.class, (Provider) AppComponentImpl.this.usEditAddressBuilder).put(CheckoutV2Activity.class, (Provider) AppComponentImpl.this.checkoutV2Builder).put(LoginActivity.class, (Provider) AppComponentImpl.this.loginBuilder).put(LookbookActivity.class, (Provider) AppComponentImpl.this.lookbookBuilder).put(OrderHistoryActivity.class, (Provider) AppComponentImpl.this.orderHistoryBuilder).put(OrderDetailsActivity.class, (Provider) AppComponentImpl.this.orderDetailsBuilder).put(FiltersActivity.class, (Provider) AppComponentImpl.this.filtersBuilder).put(StaticFilterActivity.class, (Provider) AppComponentImpl.this.staticFilterBuilder).put(ProductListActivity.class, (Provider) AppComponentImpl.this.productListBuilder).put(ScanActivity.class, (Provider) AppComponentImpl.this.scanBuilder).put(SearchActivity.class, (Provider) AppComponentImpl.this.searchBuilder).put(StoreDetailsActivity.class, (Provider) AppComponentImpl.this.storeDetailsBuilder).put(StoriesActivity.class, (Provider) AppComponentImpl.this.storiesBuilder).put(PoqWebViewAuthActivity.class, (Provider) AppComponentImpl.this.poqWebViewAuthBuilder).put(PoqWebViewActivity.class, (Provider) AppComponentImpl.this.poqWebViewBuilder).put(FindStoreActivity.class, (Provider) AppComponentImpl.this.findStoreBuilder).put(OnboardingActivity.class, (Provider) AppComponentImpl.this.onboardingBuilder).put(ModularPageListActivity.class, (Provider) AppComponentImpl.this.modularPageListBuilder).put(PageDetailActivity.class, (Provider) AppComponentImpl.this.pageDetailBuilder).put(FavouriteStoreActivity.class, (Provider) AppComponentImpl.this.favouriteStoreBuilder).put(CategoryListActivity.class, (Provider) AppComponentImpl.this.categoryListBuilder).put(SearchByZipCodeActivity.class, (Provider) AppComponentImpl.this.searchByZipCodeBuilder).put(MyAccountActivity.class, (Provider) AppComponentImpl.this.myAccountBuilder).put(CountrySwitcherChangeCountryActivity.class, (Provider) AppComponentImpl.this.countrySwitcherChangeCountryBuilder).put(CountrySwitcherSelectCountryActivity.class, (Provider) AppComponentImpl.this.countrySwitcherSelectCountryBuilder).put(LoginGateActivity.class, (Provider) AppComponentImpl.this.loginGateBuilder).put(SplashActivity.class, (Provider) AppComponentImpl.this.splashBuilder).put(BottomNavigationActivity.class, (Provider) AppComponentImpl.this.bottomNavigationBuilder).put(WishListActivity.class, (Provider) AppComponentImpl.this.wishListBuilder).put(LookbookFragment.class, (Provider) lookbookFragmentBuilderProvider).build();
    }

    /**
     * Builds a new dispatcher over a newly built map on each call. The second argument is an empty
     * map, so no string-keyed injectors are registered. Lookup is by class only.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfFragmentInjector(), ImmutableMap.of());
    }

    /**
     * As in the order history graph, each provider field must be assigned before any later line
     * that passes it on.
     */
    private void initialize(final AppModule appModuleParam,
        final LookbookActivityModule lookbookActivityModuleParam,
        final LookbookActivity lookbookActivityParam) {
      // The seeded lookbook activity becomes a provider whose get always returns that activity,
      // feeding the memoized AppCompatActivity provider below.
      this.lookbookActivityProvider = InstanceFactory.create(lookbookActivityParam);
      // Context, helper and error handler all derive from this single memoized activity, so they
      // share one AppCompatActivity.
      this.appCompatActivityProvider = DoubleCheck.provider(AppCompatActivityModule.create(lookbookActivityModuleParam, lookbookActivityProvider));
      this.contextProvider = DoubleCheck.provider(ContextModule.create(appModuleParam, appCompatActivityProvider));
      this.helperProvider = DoubleCheck.provider(HelperModule.create(appModuleParam, appCompatActivityProvider));
      this.errorHandlerProvider = DoubleCheck.provider(ErrorHandlerModule.create(appModuleParam, appCompatActivityProvider));
      this.presenterProvider = DoubleCheck.provider(LookbookPresenterModule.create(lookbookActivityModuleParam));
      // The view provider must exist before the router factory line, which takes it as its only
      // input.
      this.viewProvider = DoubleCheck.provider(LookbookViewModule.create(lookbookActivityModuleParam));
      // Not memoized, so each get builds a new router factory from the view. It is read only by
      // the memoized router provider, so it is built at most once.
      this.routerFactoryProvider = LookbookRouterFactory_Factory.create(viewProvider);
      // The router keeps its first instance for this subcomponent's lifetime. Injecting twice
      // gives the same router.
      this.routerProvider = DoubleCheck.provider(LookbookRouterModule.create(lookbookActivityModuleParam, routerFactoryProvider));
      // Returns a new fragment builder on every get. A builder holds the one fragment it was
      // seeded with, so each fragment injection needs its own builder rather than a shared one.
      this.lookbookFragmentBuilderProvider = new Provider<LookbookFragmentSubcomponent.Builder>() {
        @Override
        public LookbookFragmentSubcomponent.Builder get() {
          return new LookbookFragmentSubcomponentBuilder();
        }
      };
      // Memoized at the activity level, so every lookbook fragment injected through this
      // subcomponent receives the same LookbookController.
      this.lookbookControllerProvider = DoubleCheck.provider(LookbookFragmentModule.create(lookbookActivityModuleParam));
    }

    @Override
    public void inject(LookbookActivity lookbookActivity) {
      injectLookbookActivity(lookbookActivity);
    }

    /**
     * Base activity fields first, then presenter, router and the fragment injector the activity
     * uses for its fragments.
     */
    private LookbookActivity injectLookbookActivity(LookbookActivity instance) {
      BaseActivity_MembersInjector.injectActivityContext(instance, contextProvider.get());
      BaseActivity_MembersInjector.injectActivityHelper(instance, helperProvider.get());
      BaseActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
      LookbookActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      LookbookActivity_MembersInjector.injectRouter(instance, routerProvider.get());
      // fragmentInjector() is called directly, not through a provider, so each injection hands the
      // activity a new dispatcher and rebuilds its map.
      LookbookActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    /**
     * Nested inside the activity subcomponent so the fragment subcomponent it builds can reach
     * that activity's providers.
     */
    private final class LookbookFragmentSubcomponentBuilder extends LookbookFragmentSubcomponent.Builder {
      private LookbookFragment fragment;

      @Override
      public void seedInstance(LookbookFragment instance) {
        // A null fragment fails here, at seeding time.
        this.fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public LookbookFragmentSubcomponent build() {
        // Throws IllegalStateException if seedInstance was not called before build.
        Preconditions.checkBuilderRequirement(fragment, LookbookFragment.class);
        return new LookbookFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Holds no providers of its own. Everything it injects comes from the enclosing lookbook
     * activity subcomponent, so fragments share that activity's objects.
     */
    private final class LookbookFragmentSubcomponentImpl implements LookbookFragmentSubcomponent {
      private LookbookFragmentSubcomponentImpl(LookbookFragment fragment) {
      }

      @Override
      public void inject(LookbookFragment fragment) {
        injectLookbookFragment(fragment);
      }

      private LookbookFragment injectLookbookFragment(LookbookFragment instance) {
        // Reads the enclosing activity's memoized controller, so two fragments injected under one
        // activity get the same controller instance.
        LookbookFragment_MembersInjector.injectController(instance, lookbookControllerProvider.get());
        return instance;
      }
    }
  }

  /**
   * Collects four modules and the login activity. The activity is the only one that must be
   * supplied.
   */
  private final class LoginActivitySubcomponentBuilder extends LoginActivitySubcomponent.Builder {
    private AppModule appModule;

    private LoginActivityModule loginActivityModule;

    private LoginScreenModule loginScreenModule;

    private LoginNavigationModule loginNavigationModule;

    private LoginActivity loginActivity;

    @Override
    public void seedInstance(LoginActivity instance) {
      this.loginActivity = Preconditions.checkNotNull(instance);
    }

    @Override
    public LoginActivitySubcomponent build() {
      // Each absent module gets a default instance, so build needs only a seeded activity.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (loginActivityModule == null) {
        this.loginActivityModule = new LoginActivityModule();
      }
      if (loginScreenModule == null) {
        this.loginScreenModule = new LoginScreenModule();
      }
      if (loginNavigationModule == null) {
        this.loginNavigationModule = new LoginNavigationModule();
      }
      // Checked after the defaults are in place, so an unseeded builder fails here with
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(loginActivity, LoginActivity.class);
      return new LoginActivitySubcomponentImpl(appModule, loginActivityModule, loginScreenModule, loginNavigationModule, loginActivity);
    }
  }

  /**
   * Holds the login graph. Two branches, account and image data on one side and network service on
   * the other, meet in the memoized login presenter. The presenter is then wrapped by a presenter
   * factory and a screen view.
   */
  private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    private Provider<LoginActivity> loginActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<ActivityContext> contextProvider;

    private Provider<ActivityHelper> helperProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<Activity> activityProvider;

    private Provider<SystemMessageHandler> systemMessageHandlerProvider;

    private Provider<CustomDialog> customDialogProvider;

    private Provider<Settings> settingsProvider;

    private Provider<Integer> resourceProvider;

    private Provider<LoginTokenStore> loginTokenProvider;

    private Provider<LoginUseCase> loginUseCaseProvider;

    private Provider<AccountSource> accountSourceProvider;

    private Provider<AccountRepository> accountProvider;

    private Provider<ImageRepository> imageRepositoryProvider;

    private Provider<ImageSource> imageProvider;

    private Provider<Cache> cacheProvider;

    private Provider<Preferences> prefsProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<BagTracker> trackerProvider;

    private Provider<LegacyTextFormatter> formatterProvider;

    private Provider<ProductPresentation> productPresentationProvider;

    private Provider<NetworkServiceImpl> networkProvider;

    private Provider<NetworkService> serviceProvider;

    private Provider<LoginClient> clientProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    private Provider<LoginPresenterFactory> loginPresenterFactoryProvider;

    private Provider<ScreenView<LoginPresenter>> loginViewProvider;

    private LoginActivitySubcomponentImpl(AppModule appModuleParam,
        LoginActivityModule loginActivityModuleParam, LoginScreenModule loginScreenModuleParam,
        LoginNavigationModule loginNavigationModuleParam, LoginActivity loginActivityParam) {

      initialize(appModuleParam, loginActivityModuleParam, loginScreenModuleParam, loginNavigationModuleParam, loginActivityParam);

    }

    /**
     * Assignment order matters because each create call captures provider fields that are already
     * set. A field used before its own assignment line would be captured as null.
     */
    private void initialize(final AppModule appModuleParam,
        final LoginActivityModule loginActivityModuleParam,
        final LoginScreenModule loginScreenModuleParam,
        final LoginNavigationModule loginNavigationModuleParam,
        final LoginActivity loginActivityParam) {
      // The login activity becomes a provider returning that same instance. It is the root of
      // every activity-bound provider below.
      this.loginActivityProvider = InstanceFactory.create(loginActivityParam);
      this.appCompatActivityProvider = DoubleCheck.provider(AppCompatActivityModule.create(loginActivityModuleParam, loginActivityProvider));
      this.contextProvider = DoubleCheck.provider(ContextModule.create(appModuleParam, appCompatActivityProvider));
      this.helperProvider = DoubleCheck.provider(HelperModule.create(appModuleParam, appCompatActivityProvider));
      this.errorHandlerProvider = DoubleCheck.provider(ErrorHandlerModule.create(appModuleParam, appCompatActivityProvider));
      // The plain Activity, system message handler and custom dialog all come from the one
      // memoized AppCompatActivity. They are used later only by the presenter factory.
      this.activityProvider = DoubleCheck.provider(ActivityModule.create(appModuleParam, appCompatActivityProvider));
      this.systemMessageHandlerProvider = DoubleCheck.provider(SystemMessageModule.create(appModuleParam, appCompatActivityProvider));
      this.customDialogProvider = DoubleCheck.provider(CustomDialogModule.create(appModuleParam, appCompatActivityProvider));
      // Settings and the Integer resource both come from the navigation module. Together they are
      // the two inputs of the login token store.
      this.settingsProvider = DoubleCheck.provider(SettingsModule.create(loginNavigationModuleParam));
      this.resourceProvider = DoubleCheck.provider(ResourceModule.create(loginNavigationModuleParam));
      // Not memoized, so each get builds a new LoginTokenStore. It is read only by the memoized
      // use case provider, so at most one is built.
      this.loginTokenProvider = LoginTokenStore_Factory.create(settingsProvider, resourceProvider);
      this.loginUseCaseProvider = DoubleCheck.provider(LoginCredentialModule.create(loginNavigationModuleParam, loginTokenProvider));
      // Unscoped like the token store, and read only by the memoized account provider. Settings is
      // therefore shared by the token and account branches.
      this.accountSourceProvider = AccountSource_Factory.create(settingsProvider);
      this.accountProvider = DoubleCheck.provider(AccountModule.create(loginNavigationModuleParam, accountSourceProvider));
      // Joins the token branch and the account branch. Unscoped, and read only by the memoized
      // image source provider.
      this.imageRepositoryProvider = ImageRepository_Factory.create(loginUseCaseProvider, accountProvider);
      this.imageProvider = DoubleCheck.provider(ImageModule.create(loginScreenModuleParam, imageRepositoryProvider));
      // An unscoped DefaultCache factory is passed to the module, and the result is memoized, so
      // the presenter sees a single Cache.
      this.cacheProvider = DoubleCheck.provider(CacheModule.create(loginScreenModuleParam, DefaultCache_Factory.create()));
      this.prefsProvider = DoubleCheck.provider(PrefsModule.create(loginNavigationModuleParam));
      // The navigator is bound to the same memoized activity as the context and helper.
      this.navigatorProvider = DoubleCheck.provider(NavigatorModule.create(appModuleParam, appCompatActivityProvider));
      this.trackerProvider = DoubleCheck.provider(TrackerModule.create(loginScreenModuleParam));
      // Same pattern as the cache: an unscoped DefaultTextFormatter factory goes through the
      // module, and DoubleCheck keeps one formatter.
      this.formatterProvider = DoubleCheck.provider(FormatterModule.create(loginScreenModuleParam, DefaultTextFormatter_Factory.create()));
      this.productPresentationProvider = DoubleCheck.provider(ProductModule.create(loginScreenModuleParam));
      // Builds a NetworkServiceImpl from the formatter and product presentation. Unscoped, and
      // read only by the memoized service provider, so the network branch is created once.
      this.networkProvider = NetworkServiceImpl_Factory.create(formatterProvider, productPresentationProvider);
      this.serviceProvider = DoubleCheck.provider(ServiceModule.create(loginScreenModuleParam, networkProvider));
      // The login client depends on the activity module alone.
      this.clientProvider = DoubleCheck.provider(LoginConfigModule.create(loginActivityModuleParam));
      // Collects seven providers (image source, cache, prefs, navigator, tracker, service,
      // client). Since this is memoized, its first get builds both branches at once and later gets
      // reuse that presenter.
      this.loginPresenterProvider = DoubleCheck.provider(LoginPresenterModule.create(loginScreenModuleParam, imageProvider, cacheProvider, prefsProvider, navigatorProvider, trackerProvider, serviceProvider, clientProvider));
      // Combines the activity, message handler, dialog and presenter providers into a presenter
      // factory. Unscoped, and read only by the memoized login view provider.
      this.loginPresenterFactoryProvider = LoginPresenterFactory_Factory.create(activityProvider, systemMessageHandlerProvider, customDialogProvider, loginPresenterProvider);
      // Last link of the chain. The screen view is memoized, so repeated injection with this
      // subcomponent sets the same view.
      this.loginViewProvider = DoubleCheck.provider(LoginViewModule.create(loginActivityModuleParam, loginPresenterFactoryProvider));
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    /**
     * Beyond the three base fields, the screen view is the only field set. Its first get creates
     * the view through the presenter factory chain assigned in initialize.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectActivityContext(instance, contextProvider.get());
      BaseActivity_MembersInjector.injectActivityHelper(instance, helperProvider.get());
      BaseActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
      LoginActivity_MembersInjector.injectScreenView(instance, loginViewProvider.get());
      return instance;
    }
  }
}
