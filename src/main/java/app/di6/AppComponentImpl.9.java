/*
 * Builds the object graphs for three activity screens: a checkout activity, an activity that edits
 * a US address, and an activity that adds a US address. Each screen has an inner builder that
 * takes the activity through seedInstance, fills in default modules and constructs the matching
 * Impl. The Impl's initialize method wires Dagger providers in dependency order. Its inject method
 * then asks those providers for instances and passes them to static injector helpers that set the
 * activity's fields. Providers wrapped in DoubleCheck return one shared instance for the life of
 * that Impl. Unwrapped providers keep no cache and call their factory again on every get().
 */
package app.di6;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import address.AddressFormatter;
import address.AddressStore;
import address.AddressValidator;
import address.AddressValidatorFactory;
import address.RegionCode;
import address.RegionCodeFactory;

import addressform.AddAddressPresenter;
import addressform.AddAddressPresenterFactory;
import addressform.AddAddressView;
import addressform.AddressFormPresenter;
import addressform.AddressFormPresenterFactory;
import addressform.AddressFormView;
import addressform.CountryList;
import addressform.CountryMapper;
import picker.CountryPickerView;
import picker.CountryPickerViewModel;
import addressform.CountryPickerViewModelFactory;
import addressform.CountryRepository;
import addressform.CountryRepositoryFactory;
import addressform.CountrySelector;
import addressform.CountrySelectorFactory;

import base.Presenter;

import basemodule.ActivityProviderFactory;
import basemodule.CheckoutManagerFactory;
import basemodule.CheckoutModule;

import checkout.Address;
import checkout.AddressFactory;
import checkout.CheckoutFlow;
import checkout.CheckoutPresenter;
import checkout.CheckoutPresenterFactory;
import checkout.CheckoutStep;
import checkout.CheckoutUseCase;
import checkout.CheckoutUseCaseFactory;
import checkout.Coupon;
import checkout.Order;
import checkout.OrderFactory;
import checkout.Payment;
import checkout.Shipping;
import checkout.Summary;
import checkout.SummaryFactory;
import checkout.User;

import checkouterror.CheckoutErrorKey;

import checkoutmanager.CheckoutManager;

import checkoutresult.CheckoutErrorResult;

import com.obvador.app.platform.presentation.addressBook.view.AddUSAddressActivityInjector;
import com.obvador.app.platform.presentation.addressBook.view.AddUSAddressActivityView;
import com.obvador.app.platform.presentation.addressBook.view.AddUSAddressActivityViewFactory;
import com.obvador.app.platform.presentation.addressBook.view.EditUSAddressActivityInjector;
import com.obvador.app.platform.presentation.addressBook.view.EditUSAddressActivityView;
import com.obvador.app.platform.presentation.addressBook.view.EditUSAddressActivityViewFactory;
import com.obvador.app.platform.presentation.addressBook.view.USAddAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivity;
import com.obvador.app.platform.view.base.BaseActivityInjector;
import com.obvador.app.platform.view.checkout.CheckoutActivityInjector;
import com.obvador.app.platform.view.checkout.CheckoutV2Activity;

import core.Dispatcher;
import core.ErrorHandler;
import core.ResourceResolver;
import core.ToolbarHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import data.Repository;

import domain.Cart;
import domain.CheckoutViewModel;
import domain.Session;
import domain.Store;
import domain.Validator;

import mapper.ErrorMapper;

import text.format.CodeFormatter;
import text.format.HyphenatedCodeFormatterFactory;
import text.format.LegacyTextFormatter;
import text.format.ServiceFactory;

import injection.ActivityInjector;

import javax.inject.Provider;

import mapper.Mapper;

import modules.ActivityFactory;
import modules.AddUSAddressCodeFormatterFactory;
import modules.AddUSAddressCountryCodeFactory;
import modules.AddUSAddressCountryListFactory;
import modules.AddUSAddressCountryMapperFactory;
import modules.AddUSAddressCountryPickerViewFactory;
import modules.AddUSAddressErrorMapperFactory;
import modules.AddUSAddressScreenViewFactory;
import modules.AddUSAddressSearchCacheFactory;
import modules.AddUSAddressSessionFactory;
import modules.AddUSAddressStoreFactory;
import modules.AddUSAddressTextFormatterFactory;
import modules.AddUSAddressViewFactory;
import modules.AddressBookModule;
import modules.AddressFormatterFactory;
import modules.AddressModule;
import modules.AddressModuleBase;
import modules.AddressStoreFactory;
import modules.AndroidInjectorFactory;
import modules.ApiFactory;
import app.di3.AppModule;
import modules.CartFactory;
import modules.CheckoutErrorMapperFactory;
import modules.CheckoutFlowFactory;
import modules.CheckoutStepFactory;
import modules.CheckoutV2NetworkModule;
import modules.CheckoutViewModelFactory;
import modules.ClockFactory;
import modules.ConfigServiceFactory;
import modules.CouponFactory;
import modules.DispatcherFactory;
import modules.EditUSAddressCodeFormatterFactory;
import modules.EditUSAddressCountryCodeFactory;
import modules.EditUSAddressCountryListFactory;
import modules.EditUSAddressCountryMapperFactory;
import modules.EditUSAddressCountryPickerViewFactory;
import modules.EditUSAddressErrorMapperFactory;
import modules.EditUSAddressFormViewFactory;
import modules.EditUSAddressScreenViewFactory;
import modules.EditUSAddressSearchDataFactory;
import modules.EditUSAddressSessionFactory;
import modules.EditUSAddressStoreFactory;
import modules.EditUSAddressStringResolverFactory;
import modules.EditUSAddressTextFormatterFactory;
import modules.ErrorHandlerFactory;
import modules.HttpClientFactory;
import modules.MapperFactory;
import modules.MaxLengthFactory;
import modules.MinLengthFactory;
import modules.NavigatorFactory;
import modules.NetworkModule;
import modules.PaymentFactory;
import modules.PhoneValidatorFactory;
import modules.PresenterFactory;
import modules.ProductCacheFactory;
import modules.ProductConfigFactory;
import modules.ProductControllerFactory;
import modules.ProductFilterFactory;
import modules.ProductSelectorFactory;
import modules.ProductServiceFactory;
import modules.ProductStorageFactory;
import modules.ProductViewFactory;
import modules.RepositoryFactory;
import modules.ResourceResolverFactory;
import modules.ShippingFactory;
import modules.ToolbarHelperFactory;
import modules.UserFactory;
import modules.ValidatorFactory;

import navigation.Navigator;

import network.HttpClient;

import app.phone.ConfigService;
import app.phone.PhoneValidatorProvider;

import product.ProductCache;
import product.ProductConfig;
import product.ProductController;
import product.ProductControllerOptionsFactory;
import product.ProductData;
import product.ProductDataFactory;
import product.ProductFilter;
import product.ProductFilterOptionsFactory;
import product.ProductMapper;
import product.ProductMapperFactory;
import product.ProductPresenter;
import product.ProductPresenterFactory;
import product.ProductRepository;
import product.ProductRepositoryFactory;
import product.ProductSelector;
import product.ProductService;
import product.ProductSort;
import product.ProductSortFactory;
import product.ProductStorage;
import product.ProductView;

import router.SearchRouter;

import screen.ScreenView;

import search.AddressErrorMapperFactory;
import search.SearchCache;
import search.SearchData;
import search.SearchResults;
import search.SearchResultsFactory;
import search.SearchResultsMapper;
import search.SearchResultsMapperFactory;

import strings.StringResolver;

import subcomponent.AddAddressSubcomponent;
import subcomponent.AddressBookSubcomponent;
import subcomponent.BottomNavigationSubcomponent;
import subcomponent.CategoryListActivitySubcomponent;
import subcomponent.CheckoutV2ActivitySubcomponent;
import app.di6.CountrySwitcherChangeCountrySubcomponent;
import app.di6.CountrySwitcherSelectCountrySubcomponent;
import subcomponent.EditAccountSubcomponent;
import subcomponent.EditAddressSubcomponent;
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
import subcomponent.WebViewActivitySubcomponent;
import subcomponent.WebViewAuthSubcomponent;
import subcomponent.WishListActivitySubcomponent;

import time.Clock;

/**
 * Holds the activity-level graphs as private inner classes. The Impl and builder classes below use
 * only the modules and activity handed to them, together with static factory methods, and do not
 * read this outer instance's fields.
 */
public final class AppComponentImpl implements AppComponent {
  private Provider<WebViewAuthSubcomponent.Builder> webViewAuthSubcomponentBuilderProvider;

  private Provider<FindStoreActivitySubcomponent.Builder> findStoreActivitySubcomponentBuilderProvider;

  private Provider<EditAccountSubcomponent.Builder> editAccountSubcomponentBuilderProvider;

  private Provider<StoreDetailsSubcomponent.Builder> storeDetailsSubcomponentBuilderProvider;

  private Provider<OrderHistoryActivitySubcomponent.Builder> orderHistoryActivitySubcomponentBuilderProvider;

  private Provider<EditAddressSubcomponent.Builder> editAddressSubcomponentBuilderProvider;

  private Provider<FavouriteStoreActivitySubcomponent.Builder> favouriteStoreActivitySubcomponentBuilderProvider;

  private Provider<MyAccountActivitySubcomponent.Builder> myAccountActivitySubcomponentBuilderProvider;

  private Provider<CategoryListActivitySubcomponent.Builder> categoryListActivitySubcomponentBuilderProvider;

  private Provider<BottomNavigationSubcomponent.Builder> bottomNavigationSubcomponentBuilderProvider;

  private Provider<CountrySwitcherChangeCountrySubcomponent.Builder> countrySwitcherChangeCountrySubcomponentBuilderProvider;

  private Provider<LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<LookbookActivitySubcomponent.Builder> lookbookActivitySubcomponentBuilderProvider;

  private Provider<FiltersSelectionSubcomponent.Builder> filtersSelectionSubcomponentBuilderProvider;

  private Provider<SearchSubcomponent.Builder> searchSubcomponentBuilderProvider;

  private Provider<CountrySwitcherSelectCountrySubcomponent.Builder> countrySwitcherSelectCountrySubcomponentBuilderProvider;

  private Provider<ProductListSubcomponent.Builder> productListSubcomponentBuilderProvider;

  private Provider<FiltersSubcomponent.Builder> filtersSubcomponentBuilderProvider;

  private Provider<USAddAddressSubcomponent.Builder> usAddAddressSubcomponentBuilderProvider;

  private Provider<USEditAddressActivitySubcomponent.Builder> usEditAddressActivitySubcomponentBuilderProvider;

  private Provider<CheckoutV2ActivitySubcomponent.Builder> checkoutV2ActivitySubcomponentBuilderProvider;

  private Provider<ModularPageListActivitySubcomponent.Builder> modularPageListActivitySubcomponentBuilderProvider;

  private Provider<OnboardingActivitySubcomponent.Builder> onboardingActivitySubcomponentBuilderProvider;

  private Provider<WebViewActivitySubcomponent.Builder> webViewActivitySubcomponentBuilderProvider;

  private Provider<AddressBookSubcomponent.Builder> addressBookSubcomponentBuilderProvider;

  private Provider<ForceUpdateSubcomponent.Builder> forceUpdateSubcomponentBuilderProvider;

  private Provider<StoriesSubcomponent.Builder> storiesSubcomponentBuilderProvider;

  private Provider<SearchByZipCodeActivitySubcomponent.Builder> searchByZipCodeActivitySubcomponentBuilderProvider;

  private Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<StaticFilterSubcomponent.Builder> staticFilterSubcomponentBuilderProvider;

  private Provider<WishListActivitySubcomponent.Builder> wishListActivitySubcomponentBuilderProvider;

  private Provider<AddAddressSubcomponent.Builder> addAddressSubcomponentBuilderProvider;

  private Provider<ScanSubcomponent.Builder> scanSubcomponentBuilderProvider;

  private Provider<RegisterAccountSubcomponent.Builder> registerAccountSubcomponentBuilderProvider;

  private Provider<LoginGateActivitySubcomponent.Builder> loginGateActivitySubcomponentBuilderProvider;

  private Provider<PageDetailActivitySubcomponent.Builder> pageDetailActivitySubcomponentBuilderProvider;

  private Provider<OrderDetailsSubcomponent.Builder> orderDetailsSubcomponentBuilderProvider;

  /**
   * Object graph for one CheckoutV2Activity. Only its builder can create it, because the
   * constructor is private. All providers are assigned once in initialize, and inject only reads
   * them.
   */
  private final class CheckoutV2ActivitySubcomponentImpl implements CheckoutV2ActivitySubcomponent {
    /**
     * Wraps the seeded activity so that factories can depend on it like any other provider;
     * InstanceFactory.create rejects a null instance, and get() always returns that same activity.
     */
    private Provider<CheckoutV2Activity> checkoutV2Activity;

    /**
     * Cached so that the injector, presenter, error handler and checkoutManager() all see the same
     * AppCompatActivity object produced from the seeded activity.
     */
    private Provider<AppCompatActivity> appCompatActivity;

    private Provider<ActivityInjector> androidInjector;

    private Provider<Presenter> presenterProvider;

    /**
     * Holds an ErrorHandler despite the field name, and it is passed to
     * BaseActivityInjector.injectAnalytics at inject time.
     */
    private Provider<ErrorHandler> analyticsProvider;

    /**
     * Cached, so the use case and the checkout presenter receive the same CheckoutViewModel
     * instance within this activity's graph.
     */
    private Provider<CheckoutViewModel> checkoutViewModelProvider;

    /**
     * No cache here, but it is read only by the cached checkoutStepProvider, so in practice a
     * single use case is created when the first CheckoutStep is built.
     */
    private Provider<CheckoutUseCase> checkoutUseCaseProvider;

    private Provider<CheckoutStep> checkoutStepProvider;

    private Provider<Shipping> shippingProvider;

    private Provider<Payment> paymentProvider;

    private Provider<Coupon> couponProvider;

    /**
     * Unscoped: every get() builds a new Summary, but each one shares the cached CheckoutStep and
     * Coupon.
     */
    private Provider<Summary> summaryProvider;

    private Provider<Cart> cartProvider;

    /**
     * Unscoped Address built from the cached Cart; two presenters built from this graph would get
     * two Address objects over one Cart.
     */
    private Provider<Address> addressProvider;

    private Provider<User> userProvider;

    /**
     * Unscoped Order built from the cached User, the same way Address is built over Cart.
     */
    private Provider<Order> orderProvider;

    private Provider<Repository> repositoryProvider;

    private Provider<Mapper> mapperProvider;

    private Provider<Validator> validatorProvider;

    private Provider<ErrorMapper<CheckoutErrorKey, CheckoutErrorResult>> errorMapperProvider;

    private Provider<Clock> clockProvider;

    /**
     * Cached checkout flow that combines the repository, mapper, validator, error mapper and
     * clock, each of which is itself cached, so the flow and anything else using them share single
     * instances.
     */
    private Provider<CheckoutFlow> checkoutFlowProvider;

    /**
     * Left unscoped on purpose in this graph: caching is applied at injection through
     * DoubleCheck.lazy, so the presenter and its collaborators are only built when the activity
     * first asks for them.
     */
    private Provider<CheckoutPresenter> checkoutPresenterProvider;

    /**
     * Kept as a field because checkoutManager() needs it after initialize has returned; the other
     * modules are used only while the providers are being wired.
     */
    private final CheckoutModule checkoutModule;

    /**
     * Builds a CheckoutManager from the stored module and the cached activity each time it is
     * called, with no cache kept here; injectCheckoutV2Activity calls it once per injection, so
     * injecting twice yields two managers.
     */
    private CheckoutManager checkoutManager() {
      return CheckoutManagerFactory.create(checkoutModule, appCompatActivity.get());
    }

    /**
     * Each provider is created from providers assigned on earlier lines, so the assignment order
     * is a dependency order. A factory captures the field's current value when create runs, so
     * moving a line above the one that sets its input would hand the factory a null provider and
     * fail on first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final CheckoutV2NetworkModule networkModuleParam,
        final CheckoutModule activityModuleParam, final CheckoutV2Activity activityParam) {
      // Must come first: every activity-based provider below is derived from this one.
      this.checkoutV2Activity = InstanceFactory.create(activityParam);
      // The CheckoutV2NetworkModule turns the activity into an AppCompatActivity, and DoubleCheck
      // makes that happen only once per graph.
      this.appCompatActivity = DoubleCheck.provider(ActivityProviderFactory.create(networkModuleParam, checkoutV2Activity));
      this.androidInjector = DoubleCheck.provider(AndroidInjectorFactory.create(appModuleParam, appCompatActivity));
      this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(appModuleParam, appCompatActivity));
      this.analyticsProvider = DoubleCheck.provider(ErrorHandlerFactory.create(appModuleParam, appCompatActivity));
      // The view model has no inputs besides the module, so it can be created ahead of the use
      // case and step that depend on it.
      this.checkoutViewModelProvider = DoubleCheck.provider(CheckoutViewModelFactory.create(networkModuleParam));
      this.checkoutUseCaseProvider = CheckoutUseCaseFactory.create(checkoutViewModelProvider);
      // CheckoutStep is cached and both the activity (at inject time) and every Summary read it,
      // so they all see the same step.
      this.checkoutStepProvider = DoubleCheck.provider(CheckoutStepFactory.create(networkModuleParam, checkoutUseCaseProvider));
      // Shipping, Payment and Coupon are built from the raw seeded activity rather than the
      // AppCompatActivity provider, each cached once.
      this.shippingProvider = DoubleCheck.provider(ShippingFactory.create(networkModuleParam, checkoutV2Activity));
      this.paymentProvider = DoubleCheck.provider(PaymentFactory.create(networkModuleParam, checkoutV2Activity));
      this.couponProvider = DoubleCheck.provider(CouponFactory.create(networkModuleParam, checkoutV2Activity));
      // Example: two calls to summaryProvider.get() give two Summary objects, but both receive the
      // same cached CheckoutStep and Coupon.
      this.summaryProvider = SummaryFactory.create(checkoutStepProvider, couponProvider);
      this.cartProvider = DoubleCheck.provider(CartFactory.create(networkModuleParam));
      this.addressProvider = AddressFactory.create(cartProvider);
      this.userProvider = DoubleCheck.provider(UserFactory.create(networkModuleParam));
      this.orderProvider = OrderFactory.create(userProvider);
      this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(networkModuleParam));
      this.mapperProvider = DoubleCheck.provider(MapperFactory.create(networkModuleParam));
      this.validatorProvider = DoubleCheck.provider(ValidatorFactory.create(networkModuleParam));
      this.errorMapperProvider = DoubleCheck.provider(CheckoutErrorMapperFactory.create(networkModuleParam));
      this.clockProvider = DoubleCheck.provider(ClockFactory.create(networkModuleParam));
      // Depends on the five providers assigned just above; all five are cached, so the flow is
      // built over one repository, mapper, validator, error mapper and clock.
      this.checkoutFlowProvider = DoubleCheck.provider(CheckoutFlowFactory.create(networkModuleParam, repositoryProvider, mapperProvider, validatorProvider, errorMapperProvider, clockProvider));
      // Assigned last because it reads seven providers set on earlier lines, and the activity
      // receives it only through a Lazy.
      this.checkoutPresenterProvider = CheckoutPresenterFactory.create(checkoutViewModelProvider, shippingProvider, paymentProvider, summaryProvider, addressProvider, orderProvider, checkoutFlowProvider);
    }

    /**
     * Sets the activity's fields in two groups: the base-activity members shared with the address
     * screens, then the checkout-specific members. The first androidInjector.get() also triggers
     * creation of the cached AppCompatActivity.
     */
    private CheckoutV2Activity injectCheckoutV2Activity(CheckoutV2Activity instance) {
      BaseActivityInjector.injectAndroidInjector(instance, androidInjector.get());
      BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
      BaseActivityInjector.injectAnalytics(instance, analyticsProvider.get());
      // The step is resolved eagerly, which also builds the cached view model and an unscoped use
      // case if they do not exist yet.
      CheckoutActivityInjector.injectCheckoutStep(instance, checkoutStepProvider.get());
      // DoubleCheck.lazy turns the unscoped presenter provider into a Lazy that builds the
      // presenter on its first get() and then returns that same instance, so the flow, repository
      // and other presenter inputs are not built until the activity needs them.
      CheckoutActivityInjector.injectCheckoutPresenter(instance, DoubleCheck.lazy(checkoutPresenterProvider));
      // Not a provider: a manager is constructed right here during injection.
      CheckoutActivityInjector.injectCheckoutManager(instance, checkoutManager());
      return instance;
    }

    /**
     * Entry point from the Android injection machinery; it delegates to the helper and ignores its
     * return value.
     */
    @Override
    public void inject(CheckoutV2Activity arg0) {
      injectCheckoutV2Activity(arg0);
    }

    /**
     * Stores the module that checkoutManager() needs, then wires all providers; the activity
     * module is also passed to initialize but is not read there.
     */
    private CheckoutV2ActivitySubcomponentImpl(AppModule appModuleParam,
        CheckoutV2NetworkModule networkModuleParam, CheckoutModule activityModuleParam,
        CheckoutV2Activity activityParam) {
      this.checkoutModule = activityModuleParam;
      initialize(appModuleParam, networkModuleParam, activityModuleParam, activityParam);
    }
  }

  /**
   * Collects the modules and the activity before build; only the activity must be supplied from
   * outside.
   */
  private final class CheckoutV2ActivitySubcomponentBuilder extends CheckoutV2ActivitySubcomponent.Builder {
    private AppModule appModule;

    private CheckoutV2NetworkModule networkModule;

    private CheckoutModule activityModule;

    private CheckoutV2Activity activity;

    /**
     * Any module left null is replaced with a new default instance, so build succeeds as long as
     * seedInstance was called first.
     */
    @Override
    public CheckoutV2ActivitySubcomponent build() {
      if (appModule == null) {
        appModule = new AppModule();
      }
      if (networkModule == null) {
        networkModule = new CheckoutV2NetworkModule();
      }
      if (activityModule == null) {
        activityModule = new CheckoutModule();
      }
      // Throws IllegalStateException naming CheckoutV2Activity if seedInstance was never called,
      // before any provider wiring begins.
      Preconditions.checkBuilderRequirement(activity, CheckoutV2Activity.class);
      return new CheckoutV2ActivitySubcomponentImpl(appModule, networkModule, activityModule, activity);
    }

    @Override
    public void seedInstance(CheckoutV2Activity activity) {
      // A null activity is rejected here with NullPointerException instead of failing later in
      // build.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one USEditAddressActivity. Its providers form two branches: country and search
   * pieces from AddressModule, and address and product pieces from AddressModuleBase and
   * NetworkModule. The two branches meet in the AddressFormPresenter.
   */
  private final class USEditAddressActivitySubcomponentImpl implements USEditAddressActivitySubcomponent {
    private Provider<AddressStore> addressStoreProvider;

    /**
     * One of two Integer providers in this graph; the field, not the type, tells
     * MaxLengthFactory's value apart from MinLengthFactory's.
     */
    private Provider<Integer> maxLengthProvider;

    private Provider<AddressValidator> addressValidatorProvider;

    private Provider<AddressFormatter> addressFormatterProvider;

    private Provider<PhoneValidatorProvider> phoneValidatorProvider;

    private Provider<ConfigService> configServiceProvider;

    private Provider<ProductData> productDataProvider;

    private Provider<ProductCache> productCacheProvider;

    private Provider<ProductFilter> productFilterProvider;

    private Provider<ProductSort> productSortProvider;

    private Provider<ProductSelector> productSelectorProvider;

    private Provider<ProductPresenter> productPresenterProvider;

    private Provider<ProductView> productViewProvider;

    private Provider<ProductController> productControllerProvider;

    private Provider<ProductStorage> productStorageProvider;

    private Provider<ProductMapper> productMapperProvider;

    private Provider<ProductConfig> productConfigProvider;

    /**
     * Cached HttpClient that comes from AddressModuleBase rather than NetworkModule.
     */
    private Provider<HttpClient> httpClientProvider;

    private Provider<Dispatcher> dispatcherProvider;

    /**
     * A cached String from the edit-address module, passed into the form presenter.
     */
    private Provider<String> countryCodeProvider;

    /**
     * Unscoped, but read only by the cached addressFormViewProvider, so one presenter is built
     * along with the view.
     */
    private Provider<AddressFormPresenter> addressFormPresenterProvider;

    private Provider<AddressFormView> addressFormViewProvider;

    private Provider<ToolbarHelper> toolbarHelperProvider;

    private Provider<Activity> activityProvider;

    private Provider<EditUSAddressActivityView> editAddressActivityViewProvider;

    /**
     * The screen view is built over EditUSAddressActivityView, which in turn is built from the
     * cached Activity provider.
     */
    private Provider<ScreenView<AddressFormView>> screenViewProvider;

    private Provider<USEditAddressActivity> editAddressActivity;

    private Provider<AppCompatActivity> appCompatActivity;

    private Provider<ActivityInjector> androidInjector;

    private Provider<Presenter> presenterProvider;

    private Provider<ErrorHandler> analyticsProvider;

    /**
     * Unscoped: the country selector and the country picker view model each call get() on their
     * own, and this provider keeps no cache between those calls.
     */
    private Provider<ResourceResolver> resourceResolverProvider;

    private Provider<CountrySelector> countrySelectorProvider;

    private Provider<CountryList> countryListProvider;

    private Provider<Session> sessionProvider;

    private Provider<CountryPickerViewModel> countryPickerViewModelProvider;

    private Provider<CountryPickerView> countryPickerViewProvider;

    private Provider<CodeFormatter> codeFormatterProvider;

    private Provider<LegacyTextFormatter> textFormatterProvider;

    private Provider<CountryRepository> countryRepositoryProvider;

    private Provider<CountryMapper> countryMapperProvider;

    /**
     * Built directly from the seeded activity, not from the AppCompatActivity provider, and not
     * cached.
     */
    private Provider<StringResolver> stringResolverProvider;

    private Provider<Store> storeProvider;

    private Provider<Navigator> navigatorProvider;

    /**
     * Error mapper keyed by StringResolver.Key; it is cached, so every SearchResultsMapper built
     * from it shares one instance.
     */
    private Provider<ErrorMapper<StringResolver.Key, CountryMapper>> errorMapperProvider;

    private Provider<SearchResultsMapper> searchResultsMapperProvider;

    private Provider<SearchData> searchDataProvider;

    /**
     * Cached; nearly every address and product provider below depends on it, so they all share one
     * SearchRouter.
     */
    private Provider<SearchRouter> searchRouterProvider;

    private Provider<ProductRepository> productRepositoryProvider;

    private Provider<ProductService> productServiceProvider;

    /**
     * Read only by regionCodeProvider; it is cached so the value is computed once.
     */
    private Provider<Integer> minLengthProvider;

    private Provider<RegionCode> regionCodeProvider;

    /**
     * Follows the same ordering rule as the checkout graph: a provider is assigned before any
     * factory that takes it as an argument. Here it starts from the activity, then builds country
     * pieces, search pieces, the SearchRouter branch and product pieces, and ends with the
     * presenter and views.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final AddressModule addressModuleParam, final NetworkModule networkModuleParam,
        final AddressModuleBase addressModuleBaseParam, final USEditAddressActivity activityParam) {
      // Seeds the graph with the activity; InstanceFactory rejects null, and every
      // activity-derived provider below starts here.
      this.editAddressActivity = InstanceFactory.create(activityParam);
      // AddressModule supplies the activity as an AppCompatActivity, and DoubleCheck keeps that
      // one object for the whole graph.
      this.appCompatActivity = DoubleCheck.provider(ActivityProviderFactory.create(addressModuleParam, editAddressActivity));
      this.androidInjector = DoubleCheck.provider(AndroidInjectorFactory.create(appModuleParam, appCompatActivity));
      this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(appModuleParam, appCompatActivity));
      this.analyticsProvider = DoubleCheck.provider(ErrorHandlerFactory.create(appModuleParam, appCompatActivity));
      // Left unscoped, so each consumer's get() asks the factory again.
      this.resourceResolverProvider = ResourceResolverFactory.create(appModuleParam, appCompatActivity);
      this.countrySelectorProvider = CountrySelectorFactory.create(resourceResolverProvider);
      this.countryListProvider = DoubleCheck.provider(EditUSAddressCountryListFactory.create(addressModuleParam, countrySelectorProvider));
      this.sessionProvider = DoubleCheck.provider(EditUSAddressSessionFactory.create(addressModuleParam));
      this.countryPickerViewModelProvider = CountryPickerViewModelFactory.create(resourceResolverProvider, sessionProvider);
      this.countryPickerViewProvider = DoubleCheck.provider(EditUSAddressCountryPickerViewFactory.create(addressModuleParam, countryPickerViewModelProvider));
      // HyphenatedCodeFormatterFactory.getInstance() supplies the formatter factory, and the
      // module's factory wraps it; DoubleCheck then keeps one CodeFormatter for this graph.
      this.codeFormatterProvider = DoubleCheck.provider(EditUSAddressCodeFormatterFactory.create(addressModuleParam, HyphenatedCodeFormatterFactory.getInstance()));
      this.textFormatterProvider = DoubleCheck.provider(EditUSAddressTextFormatterFactory.create(addressModuleParam, ServiceFactory.getInstance()));
      // The country repository needs the list, picker view, code formatter and text formatter, so
      // all four are assigned above it. It is unscoped, but the cached country mapper is its only
      // reader here.
      this.countryRepositoryProvider = CountryRepositoryFactory.create(countryListProvider, countryPickerViewProvider, codeFormatterProvider, textFormatterProvider);
      this.countryMapperProvider = DoubleCheck.provider(EditUSAddressCountryMapperFactory.create(addressModuleParam, countryRepositoryProvider));
      this.stringResolverProvider = EditUSAddressStringResolverFactory.create(addressModuleParam, editAddressActivity);
      this.storeProvider = DoubleCheck.provider(EditUSAddressStoreFactory.create(addressModuleParam));
      this.navigatorProvider = DoubleCheck.provider(NavigatorFactory.create(appModuleParam, appCompatActivity));
      this.errorMapperProvider = DoubleCheck.provider(EditUSAddressErrorMapperFactory.create(addressModuleParam, AddressErrorMapperFactory.getInstance()));
      // Unscoped mapper fed by the cached error mapper; it is consumed only by the cached
      // searchDataProvider.
      this.searchResultsMapperProvider = SearchResultsMapperFactory.create(errorMapperProvider);
      this.searchDataProvider = DoubleCheck.provider(EditUSAddressSearchDataFactory.create(addressModuleParam, searchResultsMapperProvider));
      // Uses AddressModuleBase, unlike the country providers that use AddressModule, and must
      // precede the product, region code and validator providers that capture it.
      this.searchRouterProvider = DoubleCheck.provider(ApiFactory.create(addressModuleBaseParam));
      this.productRepositoryProvider = ProductRepositoryFactory.create(searchRouterProvider);
      this.productServiceProvider = DoubleCheck.provider(ProductServiceFactory.create(networkModuleParam, productRepositoryProvider));
      this.minLengthProvider = DoubleCheck.provider(MinLengthFactory.create(addressModuleBaseParam));
      // RegionCode is combined from the shared router and the cached minimum length; it feeds only
      // the cached address store, so it is effectively built once.
      this.regionCodeProvider = RegionCodeFactory.create(searchRouterProvider, minLengthProvider);
      this.addressStoreProvider = DoubleCheck.provider(AddressStoreFactory.create(addressModuleBaseParam, regionCodeProvider));
      this.maxLengthProvider = DoubleCheck.provider(MaxLengthFactory.create(addressModuleBaseParam));
      // AddressValidator uses the maximum length the way RegionCode uses the minimum, and it is
      // built only when the cached formatter first needs it.
      this.addressValidatorProvider = AddressValidatorFactory.create(searchRouterProvider, maxLengthProvider);
      this.addressFormatterProvider = DoubleCheck.provider(AddressFormatterFactory.create(addressModuleBaseParam, addressValidatorProvider));
      this.phoneValidatorProvider = DoubleCheck.provider(PhoneValidatorFactory.create(addressModuleBaseParam));
      // ConfigService wraps the cached PhoneValidatorProvider, and both are built once per graph.
      this.configServiceProvider = DoubleCheck.provider(ConfigServiceFactory.create(networkModuleParam, phoneValidatorProvider));
      this.productDataProvider = ProductDataFactory.create(searchRouterProvider);
      this.productCacheProvider = DoubleCheck.provider(ProductCacheFactory.create(networkModuleParam, productDataProvider));
      // The filter options come from ProductFilterOptionsFactory.getInstance() instead of a field
      // provider, so no earlier provider assignment is needed.
      this.productFilterProvider = DoubleCheck.provider(ProductFilterFactory.create(networkModuleParam, ProductFilterOptionsFactory.getInstance()));
      this.productSortProvider = ProductSortFactory.create(searchRouterProvider);
      this.productSelectorProvider = DoubleCheck.provider(ProductSelectorFactory.create(networkModuleParam, productSortProvider));
      this.productPresenterProvider = ProductPresenterFactory.create(searchRouterProvider);
      this.productViewProvider = DoubleCheck.provider(ProductViewFactory.create(networkModuleParam, productPresenterProvider));
      this.productControllerProvider = DoubleCheck.provider(ProductControllerFactory.create(networkModuleParam, ProductControllerOptionsFactory.getInstance()));
      this.productStorageProvider = DoubleCheck.provider(ProductStorageFactory.create(networkModuleParam));
      // Collects ten providers, all assigned above; the order of the arguments has to match
      // ProductMapperFactory.create. The cached productConfigProvider is its only reader.
      this.productMapperProvider = ProductMapperFactory.create(productServiceProvider, addressStoreProvider, addressFormatterProvider, configServiceProvider, productCacheProvider, productFilterProvider, productSelectorProvider, productViewProvider, productControllerProvider, productStorageProvider);
      this.productConfigProvider = DoubleCheck.provider(ProductConfigFactory.create(networkModuleParam, productMapperProvider));
      this.httpClientProvider = DoubleCheck.provider(HttpClientFactory.create(addressModuleBaseParam));
      this.dispatcherProvider = DoubleCheck.provider(DispatcherFactory.create(appModuleParam));
      this.countryCodeProvider = DoubleCheck.provider(EditUSAddressCountryCodeFactory.create(addressModuleParam));
      // This is where the two branches join. Country mapper, string resolver, store, navigator and
      // search data come from the AddressModule side, while product config, HTTP client and
      // dispatcher come from the AddressModuleBase, NetworkModule and AppModule side. The
      // formatters and country code complete the eleven arguments.
      this.addressFormPresenterProvider = AddressFormPresenterFactory.create(countryMapperProvider, stringResolverProvider, storeProvider, navigatorProvider, searchDataProvider, productConfigProvider, httpClientProvider, textFormatterProvider, codeFormatterProvider, dispatcherProvider, countryCodeProvider);
      // The view is cached over the unscoped presenter provider, so the activity's single view
      // holds a single presenter.
      this.addressFormViewProvider = DoubleCheck.provider(EditUSAddressFormViewFactory.create(addressModuleParam, addressFormPresenterProvider));
      this.toolbarHelperProvider = DoubleCheck.provider(ToolbarHelperFactory.create(appModuleParam, appCompatActivity));
      this.activityProvider = DoubleCheck.provider(ActivityFactory.create(appModuleParam, appCompatActivity));
      // The activity view takes the plain Activity provider built on the line above, so that line
      // must run first.
      this.editAddressActivityViewProvider = EditUSAddressActivityViewFactory.create(activityProvider);
      this.screenViewProvider = DoubleCheck.provider(EditUSAddressScreenViewFactory.create(addressModuleParam, editAddressActivityViewProvider));
    }

    /**
     * Sets the three base-activity fields, then the form view, toolbar helper and screen view.
     * Getting the form view is what builds the presenter and the whole product and address chain.
     */
    private USEditAddressActivity injectUSEditAddressActivity(USEditAddressActivity instance) {
      BaseActivityInjector.injectAndroidInjector(instance, androidInjector.get());
      BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
      BaseActivityInjector.injectAnalytics(instance, analyticsProvider.get());
      // The first get() here builds the presenter along with its country, search and product
      // branches; later injections reuse the cached view.
      EditUSAddressActivityInjector.injectView(instance, addressFormViewProvider.get());
      EditUSAddressActivityInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
      EditUSAddressActivityInjector.injectScreenView(instance, screenViewProvider.get());
      return instance;
    }

    @Override
    public void inject(USEditAddressActivity arg0) {
      injectUSEditAddressActivity(arg0);
    }

    /**
     * AddressModule, NetworkModule and AddressModuleBase are all used only during initialize, so
     * none of them is stored.
     */
    private USEditAddressActivitySubcomponentImpl(AppModule appModuleParam,
        AddressModule addressModuleParam, NetworkModule networkModuleParam,
        AddressModuleBase addressModuleBaseParam, USEditAddressActivity activityParam) {
      initialize(appModuleParam, addressModuleParam, networkModuleParam, addressModuleBaseParam, activityParam);
    }
  }

  /**
   * Same contract as the checkout builder: the activity is required, and every module falls back
   * to a new default instance when left null.
   */
  private final class USEditAddressActivitySubcomponentBuilder extends USEditAddressActivitySubcomponent.Builder {
    private AppModule appModule;

    private AddressModule addressModule;

    private NetworkModule networkModule;

    private AddressModuleBase addressModuleBase;

    /**
     * Holds the activity given to seedInstance until build passes it to the Impl.
     */
    private USEditAddressActivity editAddressActivity2;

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
      // Fails with IllegalStateException naming USEditAddressActivity if seedInstance was not
      // called.
      Preconditions.checkBuilderRequirement(editAddressActivity2, USEditAddressActivity.class);
      return new USEditAddressActivitySubcomponentImpl(appModule, addressModule, networkModule, addressModuleBase, editAddressActivity2);
    }

    @Override
    public void seedInstance(USEditAddressActivity editAddressActivity) {
      // Rejects a null activity immediately with NullPointerException.
      this.editAddressActivity2 = Preconditions.checkNotNull(editAddressActivity);
    }
  }

  /**
   * Graph for one USAddAddressActivity. Its wiring matches the edit-address graph except in a few
   * places: it uses AddressBookModule instead of AddressModule, SearchResults and SearchCache
   * instead of SearchResultsMapper and SearchData, and it has no string resolver. It also ends in
   * an AddAddressPresenter that takes eight providers.
   */
  private final class USAddAddressActivitySubcomponentImpl implements USAddAddressSubcomponent {
    private Provider<AddressValidator> addressValidatorProvider;

    private Provider<AddressFormatter> addressFormatterProvider;

    private Provider<PhoneValidatorProvider> phoneValidatorProvider;

    private Provider<ConfigService> configServiceProvider;

    private Provider<ProductData> productDataProvider;

    private Provider<ProductCache> productCacheProvider;

    private Provider<ProductFilter> productFilterProvider;

    private Provider<ProductSort> productSortProvider;

    private Provider<ProductSelector> productSelectorProvider;

    private Provider<ProductPresenter> productPresenterProvider;

    private Provider<ProductView> productViewProvider;

    private Provider<ProductController> productControllerProvider;

    private Provider<ProductStorage> productStorageProvider;

    private Provider<ProductMapper> productMapperProvider;

    private Provider<ProductConfig> productConfigProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<HttpClient> httpClientProvider;

    private Provider<Dispatcher> dispatcherProvider;

    private Provider<String> countryCodeProvider;

    private Provider<AddAddressPresenter> addAddressPresenterProvider;

    private Provider<AddAddressView> addAddressViewProvider;

    private Provider<ToolbarHelper> toolbarHelperProvider;

    private Provider<Activity> activityProvider;

    private Provider<AddUSAddressActivityView> addAddressActivityViewProvider;

    /**
     * The screen view is typed over AddAddressView, not AddressFormView as in the edit-address
     * graph.
     */
    private Provider<ScreenView<AddAddressView>> screenViewProvider;

    private Provider<USAddAddressActivity> addAddressActivity;

    private Provider<AppCompatActivity> appCompatActivity;

    private Provider<ActivityInjector> androidInjector;

    private Provider<Presenter> presenterProvider;

    private Provider<ErrorHandler> analyticsProvider;

    private Provider<ResourceResolver> resourceResolverProvider;

    private Provider<CountrySelector> countrySelectorProvider;

    private Provider<CountryList> countryListProvider;

    private Provider<Session> sessionProvider;

    private Provider<CountryPickerViewModel> countryPickerViewModelProvider;

    private Provider<CountryPickerView> countryPickerViewProvider;

    private Provider<CodeFormatter> codeFormatterProvider;

    private Provider<LegacyTextFormatter> textFormatterProvider;

    private Provider<CountryRepository> countryRepositoryProvider;

    private Provider<CountryMapper> countryMapperProvider;

    private Provider<Store> storeProvider;

    private Provider<ErrorMapper<StringResolver.Key, CountryMapper>> errorMapperProvider;

    /**
     * Unscoped SearchResults built from the cached error mapper; the cached searchCacheProvider is
     * its only reader here.
     */
    private Provider<SearchResults> searchResultsProvider;

    private Provider<SearchCache> searchCacheProvider;

    private Provider<SearchRouter> searchRouterProvider;

    private Provider<ProductRepository> productRepositoryProvider;

    private Provider<ProductService> productServiceProvider;

    private Provider<Integer> minLengthProvider;

    private Provider<RegionCode> regionCodeProvider;

    /**
     * Cached AddressStore built over the RegionCode chain, so the product mapper always receives
     * the same store.
     */
    private Provider<AddressStore> addressStoreProvider;

    private Provider<Integer> maxLengthProvider;

    /**
     * Assigned in dependency order like the other graphs: each factory captures the fields it is
     * given at create time, so a provider must exist before any line that passes it on.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final AddressBookModule addressBookModuleParam, final NetworkModule networkModuleParam,
        final AddressModuleBase addressModuleBaseParam, final USAddAddressActivity activityParam) {
      // The seeded activity is the root of every activity-derived provider below, and a null value
      // is rejected when it is wrapped.
      this.addAddressActivity = InstanceFactory.create(activityParam);
      // AddressBookModule takes the role that AddressModule plays in the edit graph, converting
      // the activity into a cached AppCompatActivity.
      this.appCompatActivity = DoubleCheck.provider(ActivityProviderFactory.create(addressBookModuleParam, addAddressActivity));
      this.androidInjector = DoubleCheck.provider(AndroidInjectorFactory.create(appModuleParam, appCompatActivity));
      this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(appModuleParam, appCompatActivity));
      this.analyticsProvider = DoubleCheck.provider(ErrorHandlerFactory.create(appModuleParam, appCompatActivity));
      this.resourceResolverProvider = ResourceResolverFactory.create(appModuleParam, appCompatActivity);
      this.countrySelectorProvider = CountrySelectorFactory.create(resourceResolverProvider);
      this.countryListProvider = DoubleCheck.provider(AddUSAddressCountryListFactory.create(addressBookModuleParam, countrySelectorProvider));
      this.sessionProvider = DoubleCheck.provider(AddUSAddressSessionFactory.create(addressBookModuleParam));
      this.countryPickerViewModelProvider = CountryPickerViewModelFactory.create(resourceResolverProvider, sessionProvider);
      this.countryPickerViewProvider = DoubleCheck.provider(AddUSAddressCountryPickerViewFactory.create(addressBookModuleParam, countryPickerViewModelProvider));
      this.codeFormatterProvider = DoubleCheck.provider(AddUSAddressCodeFormatterFactory.create(addressBookModuleParam, HyphenatedCodeFormatterFactory.getInstance()));
      this.textFormatterProvider = DoubleCheck.provider(AddUSAddressTextFormatterFactory.create(addressBookModuleParam, ServiceFactory.getInstance()));
      this.countryRepositoryProvider = CountryRepositoryFactory.create(countryListProvider, countryPickerViewProvider, codeFormatterProvider, textFormatterProvider);
      this.countryMapperProvider = DoubleCheck.provider(AddUSAddressCountryMapperFactory.create(addressBookModuleParam, countryRepositoryProvider));
      // The store comes from AddressBookModule and is cached, so the presenter always gets the
      // same instance.
      this.storeProvider = DoubleCheck.provider(AddUSAddressStoreFactory.create(addressBookModuleParam));
      this.errorMapperProvider = DoubleCheck.provider(AddUSAddressErrorMapperFactory.create(addressBookModuleParam, AddressErrorMapperFactory.getInstance()));
      this.searchResultsProvider = SearchResultsFactory.create(errorMapperProvider);
      // The search cache holds the SearchResults chain; it is cached, so the presenter and any
      // later reader share one cache.
      this.searchCacheProvider = DoubleCheck.provider(AddUSAddressSearchCacheFactory.create(addressBookModuleParam, searchResultsProvider));
      // Shared SearchRouter from AddressModuleBase, read by the product repository, region code,
      // validator, product data, sort and presenter factories.
      this.searchRouterProvider = DoubleCheck.provider(ApiFactory.create(addressModuleBaseParam));
      this.productRepositoryProvider = ProductRepositoryFactory.create(searchRouterProvider);
      this.productServiceProvider = DoubleCheck.provider(ProductServiceFactory.create(networkModuleParam, productRepositoryProvider));
      this.minLengthProvider = DoubleCheck.provider(MinLengthFactory.create(addressModuleBaseParam));
      this.regionCodeProvider = RegionCodeFactory.create(searchRouterProvider, minLengthProvider);
      this.addressStoreProvider = DoubleCheck.provider(AddressStoreFactory.create(addressModuleBaseParam, regionCodeProvider));
      this.maxLengthProvider = DoubleCheck.provider(MaxLengthFactory.create(addressModuleBaseParam));
      this.addressValidatorProvider = AddressValidatorFactory.create(searchRouterProvider, maxLengthProvider);
      this.addressFormatterProvider = DoubleCheck.provider(AddressFormatterFactory.create(addressModuleBaseParam, addressValidatorProvider));
      this.phoneValidatorProvider = DoubleCheck.provider(PhoneValidatorFactory.create(addressModuleBaseParam));
      this.configServiceProvider = DoubleCheck.provider(ConfigServiceFactory.create(networkModuleParam, phoneValidatorProvider));
      this.productDataProvider = ProductDataFactory.create(searchRouterProvider);
      this.productCacheProvider = DoubleCheck.provider(ProductCacheFactory.create(networkModuleParam, productDataProvider));
      this.productFilterProvider = DoubleCheck.provider(ProductFilterFactory.create(networkModuleParam, ProductFilterOptionsFactory.getInstance()));
      this.productSortProvider = ProductSortFactory.create(searchRouterProvider);
      this.productSelectorProvider = DoubleCheck.provider(ProductSelectorFactory.create(networkModuleParam, productSortProvider));
      this.productPresenterProvider = ProductPresenterFactory.create(searchRouterProvider);
      this.productViewProvider = DoubleCheck.provider(ProductViewFactory.create(networkModuleParam, productPresenterProvider));
      this.productControllerProvider = DoubleCheck.provider(ProductControllerFactory.create(networkModuleParam, ProductControllerOptionsFactory.getInstance()));
      this.productStorageProvider = DoubleCheck.provider(ProductStorageFactory.create(networkModuleParam));
      // Same ten inputs in the same order as in the edit graph; swapping any two arguments would
      // no longer match ProductMapperFactory.create.
      this.productMapperProvider = ProductMapperFactory.create(productServiceProvider, addressStoreProvider, addressFormatterProvider, configServiceProvider, productCacheProvider, productFilterProvider, productSelectorProvider, productViewProvider, productControllerProvider, productStorageProvider);
      this.productConfigProvider = DoubleCheck.provider(ProductConfigFactory.create(networkModuleParam, productMapperProvider));
      // The navigator is assigned here, later than in the edit graph, but still before the
      // presenter line that needs it.
      this.navigatorProvider = DoubleCheck.provider(NavigatorFactory.create(appModuleParam, appCompatActivity));
      this.httpClientProvider = DoubleCheck.provider(HttpClientFactory.create(addressModuleBaseParam));
      this.dispatcherProvider = DoubleCheck.provider(DispatcherFactory.create(appModuleParam));
      this.countryCodeProvider = DoubleCheck.provider(AddUSAddressCountryCodeFactory.create(addressBookModuleParam));
      // Combines eight providers. Compared with the edit presenter, it receives the search cache
      // in place of search data and gets neither a string resolver nor the formatters.
      this.addAddressPresenterProvider = AddAddressPresenterFactory.create(countryMapperProvider, storeProvider, searchCacheProvider, productConfigProvider, navigatorProvider, httpClientProvider, dispatcherProvider, countryCodeProvider);
      // Cached over the unscoped presenter provider, so each graph builds one AddAddressPresenter,
      // along with the view.
      this.addAddressViewProvider = DoubleCheck.provider(AddUSAddressViewFactory.create(addressBookModuleParam, addAddressPresenterProvider));
      this.toolbarHelperProvider = DoubleCheck.provider(ToolbarHelperFactory.create(appModuleParam, appCompatActivity));
      this.activityProvider = DoubleCheck.provider(ActivityFactory.create(appModuleParam, appCompatActivity));
      this.addAddressActivityViewProvider = AddUSAddressActivityViewFactory.create(activityProvider);
      // Depends on the activity view line above, which in turn depends on the cached Activity
      // provider.
      this.screenViewProvider = DoubleCheck.provider(AddUSAddressScreenViewFactory.create(addressBookModuleParam, addAddressActivityViewProvider));
    }

    /**
     * Sets the three base-activity fields first, then the add-address view, toolbar helper and
     * screen view. Getting the view builds the presenter and its search, country and product
     * inputs.
     */
    private USAddAddressActivity injectUSAddAddressActivity(USAddAddressActivity instance) {
      BaseActivityInjector.injectAndroidInjector(instance, androidInjector.get());
      BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
      BaseActivityInjector.injectAnalytics(instance, analyticsProvider.get());
      // The first call builds the full presenter graph, and later injections into another instance
      // reuse the cached view.
      AddUSAddressActivityInjector.injectView(instance, addAddressViewProvider.get());
      AddUSAddressActivityInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
      AddUSAddressActivityInjector.injectScreenView(instance, screenViewProvider.get());
      return instance;
    }

    @Override
    public void inject(USAddAddressActivity arg0) {
      injectUSAddAddressActivity(arg0);
    }

    /**
     * No module is stored, because none is needed once initialize has finished wiring the
     * providers.
     */
    private USAddAddressActivitySubcomponentImpl(AppModule appModuleParam,
        AddressBookModule addressBookModuleParam, NetworkModule networkModuleParam,
        AddressModuleBase addressModuleBaseParam, USAddAddressActivity activityParam) {
      initialize(appModuleParam, addressBookModuleParam, networkModuleParam, addressModuleBaseParam, activityParam);
    }
  }
}
