/*
 * Wires the scan, product list, static filter, filters and order details activities to their
 * dependencies through Dagger subcomponents nested in AppComponentImpl. Each builder takes the
 * activity through setActivity, creates a default instance of any module it was not given, checks
 * that the activity was set and constructs its subcomponent. The subcomponent's initialize method
 * then builds a chain of providers, each created after the providers it depends on. Most providers
 * are wrapped in DoubleCheck, so each subcomponent creates that object once and hands the same
 * instance to every dependent. Calling inject pulls from these providers and writes the results
 * into the activity's fields through members injectors.
 */
package app.di6;

import android.app.Activity;

import activitymodule.ActivityModuleProvideAppCompatActivityFactory;
import analytics.AnalyticsTracker;
import androidx.appcompat.app.AppCompatActivity;
import basket.BasketService;
import com.obvador.app.platform.model.AppConfig;
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity;
import com.obvador.app.platform.view.product.filters.FiltersActivity;
import com.obvador.app.platform.view.product.filters.FiltersActivityMembersInjector;
import com.obvador.app.platform.view.product.filtersStatic.StaticFilterActivity;
import com.obvador.app.platform.view.product.plp.ProductListActivity;
import com.obvador.app.platform.view.product.plp.ProductListActivityMembersInjector;
import com.obvador.app.platform.view.scan.ScanActivity;
import com.obvador.app.platform.view.scan.ScanActivityMembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import featureconfig.FeatureConfig;
import pricing.ProductDiscountBounds;
import pricing.ProductPriceBounds;
import pricing.ProductQuantityReader;
import pricing.RoundedPriceCalculator;
import filterdataimpl.ProductDiscountBoundsImpl;
import filterdataimpl.ProductDiscountBoundsImplFactory;
import filterdataimpl.ProductPriceBoundsFactory;
import filterdataimpl.ProductQuantityReaderImpl;
import filterdataimpl.ProductQuantityReaderImplFactory;
import filterdataimpl.RoundedPriceCalculatorImpl;
import filterdataimpl.RoundedPriceCalculatorImplFactory;
import filtermapping.ProductFilterMapper;
import filtermapping.ProductFilterMapperFactory;
import filtersettings.FilterSettings;
import filtersviewmodel.FiltersViewModel;
import filtersviewmodel.FiltersViewModelImpl;
import filtersviewmodel.FiltersViewModelImplFactory;
import injectors.AlfaScreenInjector;
import injectors.AlfaZeroScreenInjector;
import injectors.BravoScreenInjector;
import injectors.CharlieScreenInjector;
import injectors.CharlieZeroScreenInjector;
import injectors.DeltaScreenInjector;
import injectors.EchoScreenInjector;
import injectors.EchoZeroScreenInjector;
import injectors.FiltersActivityInjector;
import injectors.FoxtrotScreenInjector;
import injectors.FoxtrotZeroScreenInjector;
import injectors.GolfScreenInjector;
import injectors.HotelScreenInjector;
import injectors.HotelZeroScreenInjector;
import injectors.IndiaScreenInjector;
import injectors.IndiaZeroScreenInjector;
import injectors.JuliettScreenInjector;
import injectors.JuliettZeroScreenInjector;
import injectors.KiloScreenInjector;
import injectors.KiloZeroScreenInjector;
import injectors.MikeScreenInjector;
import injectors.NovemberScreenInjector;
import injectors.OrderDetailsActivityInjector;
import injectors.OscarScreenInjector;
import injectors.PapaScreenInjector;
import injectors.ProductListActivityInjector;
import injectors.QuebecScreenInjector;
import injectors.RomeoScreenInjector;
import injectors.ScanActivityInjector;
import injectors.SierraScreenInjector;
import injectors.StaticFilterActivityInjector;
import injectors.TangoScreenInjector;
import injectors.UniformScreenInjector;
import injectors.WhiskeyScreenInjector;
import injectors.XrayScreenInjector;
import injectors.YankeeScreenInjector;
import injectors.ZuluScreenInjector;
import lifecycle.LifecycleHandler;
import ui.list.ItemViewModelFactory;
import ui.list.ObservableListAdapter;
import lists.ViewHolderFactory;
import mapper2.DtoMapperFactory;
import mapper.ErrorMapper;
import menu.MenuController;
import messages.CustomDialog;
import messages.CustomSnackBar;
import messages.ErrorDialogMessageFactory;
import messages.SystemMessageHandler;
import app.di3.AppModule;
import modules.AppModuleProvideActivityFactory;
import modules.AppModuleProvideCustomDialogFactory;
import modules.AppModuleProvideCustomSnackBarFactory;
import modules.AppModuleProvideErrorDialogMessageFactoryFactory;
import modules.AppModuleProvideLifecycleHandlerFactory;
import modules.AppModuleProvideMenuControllerFactory;
import modules.AppModuleProvideNavigatorFactory;
import modules.AppModuleProvidePermissionCheckerFactory;
import modules.AppModuleProvideResourceProviderFactory;
import modules.AppModuleProvideScreenNameFactory;
import modules.AppModuleProvideSessionHandlerFactory;
import modules.AppModuleProvideSessionStoreFactory;
import modules.AppModuleProvideSystemMessageHandlerFactory;
import modules.AppModuleProvideToolbarHandlerFactory;
import modules.FiltersModule;
import modules.FiltersModuleProvideCountryConfigRepositoryFactory;
import modules.FiltersModuleProvideFilterSettingsFactory;
import modules.OrderDetailsModule;
import modules.OrderDetailsModuleProvideAppConfigFactory;
import modules.OrderDetailsModuleProvideItemViewModelFactoryFactory;
import modules.OrderDetailsModuleProvideObservableListAdapterFactory;
import modules.OrderDetailsModuleProvideOrderDetailsViewModelFactory;
import modules.OrderDetailsModuleProvideOrderReferenceFactory;
import modules.OrderDetailsModuleProvideOrderRepositoryFactory;
import modules.OrderDetailsModuleProvideScreenViewFactory;
import modules.OrderDetailsModuleProvideViewHolderFactoryFactory;
import modules.ProductListModule;
import modules.ProductListModuleProvideAnalyticsTrackerFactory;
import modules.ProductListModuleProvideBasketServiceFactory;
import modules.ProductListModuleProvideCategoryIdFactory;
import modules.ProductListModuleProvideEdgePaddingFactory;
import modules.ProductListModuleProvideFeatureConfigFactory;
import modules.ProductListModuleProvideFilterRepositoryFactory;
import modules.ProductListModuleProvideHorizontalSpacingFactory;
import modules.ProductListModuleProvideImageHeightRatioFactory;
import modules.ProductListModuleProvideImageWidthRatioFactory;
import modules.ProductListModuleProvideItemDecorationFactory;
import modules.ProductListModuleProvidePresenterContractFactory;
import modules.ProductListModuleProvideProductListLayoutFactory;
import modules.ProductListModuleProvideProductListRepositoryFactory;
import modules.ProductListModuleProvideProductListTrackerFactory;
import modules.ProductListModuleProvideProductListViewFactory;
import modules.ProductListModuleProvideProductListingRepositoryFactory;
import modules.ProductListModuleProvideProductPresentationFactory;
import modules.ProductListModuleProvideSubcomponentFactoryFactory;
import modules.ProductListModuleProvideVerticalSpacingFactory;
import modules.ProductListModuleProvideViewHolderFactoryFactory;
import modules.ProductListModuleProvideWishlistRepositoryFactory;
import modules.ScanModule;
import modules.ScanModuleProvideScanConfigFactory;
import modules.ScanModuleProvideScanEnabledFactory;
import modules.ScanModuleProvideScanHelperFactory;
import modules.ScanModuleProvideScanRepositoryFactory;
import modules.ScanModuleProvideScanResultParserFactory;
import modules.ScanModuleProvideScanServiceFactory;
import modules.ScanModuleProvideScanTrackerFactory;
import modules.StaticFilterModule;
import modules.StaticFilterModuleProvideCountryConfigRepositoryFactory;
import modules.StaticFilterModuleProvideFilterSettingsFactory;
import navigation.Navigator;
import app.details.DetailsScreen;
import orderdetailsscreen.DetailsScreenFactory;
import orderdetailsscreen.OrderDetailsActivityMembersInjector;
import app.order.OrderDetailsViewModel;
import app.order.OrderDetailsViewModelImpl;
import orderdetailsviewmodel.OrderDetailsViewModelImplFactory;
import orderitems.OrderItemViewModelFactory;
import orderitems.OrderItemViewModelFactoryFactory;
import orders.ListItem;
import orders.OrderReference;
import permissions.PermissionChecker;
import app.contracts.ProductPresentation;
import producterrors.ProductError;
import productapi.ProductListApi;
import productapiimpl.ProductListApiImplFactory;
import listing.ProductListAdapter;
import productlist.ProductListAdapterFactory;
import productlist.ProductListItemDecoration;
import productlist.ProductListLayout;
import productlist.ProductListLayoutImpl;
import productlist.ProductListLayoutImplFactory;
import listing.ProductListPresenter;
import productlist.ProductListPresenterContract;
import productlist.ProductListPresenterFactory;
import listing.ProductListView;
import productlistdata.ProductListRepositoryImpl;
import productlistdata.ProductListRepositoryImplFactory;
import productlistdomain.ProductListRepository;
import products.Product;
import products.ProductTile;
import productviewholders.ProductViewHolderFactory;
import productviewholders.ProductViewHolderFactoryFactory;
import repository.CountryConfigRepository;
import repositories.FilterRepository;
import repositories.OrderRepository;
import repositories.ProductListingRepository;
import repositories.WishlistRepository;
import resources.ResourceProvider;
import scanning.ScanController;
import scanning.ScanHelper;
import scanning.ScanHelperImpl;
import scanning.ScanService;
import screens.ScreenView;
import session.SessionHandler;
import session.SessionStore;
import staticfilter.StaticFilterActivityMembersInjector;
import di2.SubcomponentFactory;
import subcomponents.SubcomponentFactoryImplFactory;
import toolbar.ToolbarHandler;
import tracking.ProductListTracker;
import usecases.FilterUseCase;
import usecases.FilterUseCaseFactory;
import usecases.ProductListingUseCase;
import usecases.ProductListingUseCaseFactory;
import usecases.SortUseCase;
import usecases.SortUseCaseFactory;
import usecases.WishlistUseCase;
import usecases.WishlistUseCaseFactory;

import javax.inject.Provider;

// Holds the nested subcomponent implementations and builders for the scan,
// product list, static filter, filters and order details screens, together with the
// providers of the screen injector builders.
public final class AppComponentImpl implements AppComponent {

  /**
   * Each field in this run holds a Provider whose get yields a Builder for one screen's injector;
   * a screen's subcomponent is created only when such a builder is filled and built.
   */
  private Provider<XrayScreenInjector.Builder> xrayScreenInjectorBuilderProvider;

  private Provider<KiloScreenInjector.Builder> kiloScreenInjectorBuilderProvider;

  private Provider<EchoScreenInjector.Builder> echoScreenInjectorBuilderProvider;

  private Provider<FoxtrotZeroScreenInjector.Builder> foxtrotZeroScreenInjectorBuilderProvider;

  private Provider<TangoScreenInjector.Builder> tangoScreenInjectorBuilderProvider;

  private Provider<GolfScreenInjector.Builder> golfScreenInjectorBuilderProvider;

  private Provider<HotelScreenInjector.Builder> hotelScreenInjectorBuilderProvider;

  private Provider<QuebecScreenInjector.Builder> quebecScreenInjectorBuilderProvider;

  private Provider<BravoScreenInjector.Builder> bravoScreenInjectorBuilderProvider;

  private Provider<AlfaScreenInjector.Builder> alfaScreenInjectorBuilderProvider;

  private Provider<CharlieScreenInjector.Builder> charlieScreenInjectorBuilderProvider;

  private Provider<MikeScreenInjector.Builder> mikeScreenInjectorBuilderProvider;

  private Provider<OscarScreenInjector.Builder> oscarScreenInjectorBuilderProvider;

  private Provider<IndiaScreenInjector.Builder> indiaScreenInjectorBuilderProvider;

  private Provider<CharlieZeroScreenInjector.Builder> charlieZeroScreenInjectorBuilderProvider;

  private Provider<DeltaScreenInjector.Builder> deltaScreenInjectorBuilderProvider;

  private Provider<YankeeScreenInjector.Builder> yankeeScreenInjectorBuilderProvider;

  private Provider<JuliettScreenInjector.Builder> juliettScreenInjectorBuilderProvider;

  private Provider<JuliettZeroScreenInjector.Builder> juliettZeroScreenInjectorBuilderProvider;

  private Provider<KiloZeroScreenInjector.Builder> kiloZeroScreenInjectorBuilderProvider;

  private Provider<FoxtrotScreenInjector.Builder> foxtrotScreenInjectorBuilderProvider;

  private Provider<PapaScreenInjector.Builder> papaScreenInjectorBuilderProvider;

  private Provider<RomeoScreenInjector.Builder> romeoScreenInjectorBuilderProvider;

  private Provider<WhiskeyScreenInjector.Builder> whiskeyScreenInjectorBuilderProvider;

  /**
   * These five Builder types are the ones extended by the nested builder classes below: order
   * details, filters, static filter, product list and scan.
   */
  private Provider<OrderDetailsActivityInjector.Builder> orderDetailsActivityInjectorBuilderProvider;

  private Provider<FiltersActivityInjector.Builder> filtersActivityInjectorBuilderProvider;

  private Provider<StaticFilterActivityInjector.Builder> staticFilterActivityInjectorBuilderProvider;

  private Provider<ProductListActivityInjector.Builder> productListActivityInjectorBuilderProvider;

  private Provider<ScanActivityInjector.Builder> scanActivityInjectorBuilderProvider;

  private Provider<EchoZeroScreenInjector.Builder> echoZeroScreenInjectorBuilderProvider;

  private Provider<HotelZeroScreenInjector.Builder> hotelZeroScreenInjectorBuilderProvider;

  private Provider<IndiaZeroScreenInjector.Builder> indiaZeroScreenInjectorBuilderProvider;

  private Provider<AlfaZeroScreenInjector.Builder> alfaZeroScreenInjectorBuilderProvider;

  private Provider<ZuluScreenInjector.Builder> zuluScreenInjectorBuilderProvider;

  private Provider<NovemberScreenInjector.Builder> novemberScreenInjectorBuilderProvider;

  private Provider<UniformScreenInjector.Builder> uniformScreenInjectorBuilderProvider;

  private Provider<SierraScreenInjector.Builder> sierraScreenInjectorBuilderProvider;

  /**
   * Dependency graph for one ScanActivity. The activity-scoped handlers, navigator, permission
   * checker and dialog are cached providers set up by initialize. The scan service chain is
   * instead assembled anew by the private methods on each injection, reading module factories
   * directly through the two final fields.
   */
  private final class ScanSubcomponent implements ScanActivityInjector {

    private Provider<ScanActivity> scanActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<ToolbarHandler> toolbarHandlerProvider;

    private Provider<LifecycleHandler> lifecycleHandlerProvider;

    private Provider<SessionHandler> sessionHandlerProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<PermissionChecker> permissionCheckerProvider;

    private Provider<CustomDialog> customDialogProvider;

    /**
     * Kept as fields because isScanEnabled, buildScanController, newScanService and newScanHelper
     * call the module's factories at injection time rather than through providers captured in
     * initialize.
     */
    private final ScanModule scanModule;

    private final ScanActivity scanActivity;

    /**
     * Not cached: every call asks the module again with the stored activity. Because
     * buildScanController calls this, each scan service built by an injection reads the flag at
     * that moment.
     */
    private Boolean isScanEnabled() {
      return ScanModuleProvideScanEnabledFactory.provide(scanModule, scanActivity);
    }

    /**
     * Builds a new controller on every call. The repository, helper, tracker, parser and config
     * come straight from the module and are not memoized. Only the navigator is a cached instance,
     * so controllers from repeated builds share one Navigator. navigatorProvider is set by
     * initialize, which the constructor runs before any injection can call this.
     */
    private ScanController buildScanController() {
      return new ScanController(
          ScanModuleProvideScanRepositoryFactory.provide(this.scanModule),
          newScanHelper(),
          navigatorProvider.get(),
          ScanModuleProvideScanTrackerFactory.provide(this.scanModule),
          ScanModuleProvideScanResultParserFactory.provide(this.scanModule),
          ScanModuleProvideScanConfigFactory.provide(this.scanModule),
          isScanEnabled());
    }

    /**
     * The entry of the chain newScanService, buildScanController, newScanHelper: each call gives a
     * new service wrapping a new controller, so no ScanService is retained by this subcomponent.
     */
    private ScanService newScanService() {
      return ScanModuleProvideScanServiceFactory.provide(this.scanModule, buildScanController());
    }

    /**
     * A fresh ScanHelperImpl is created and passed through the module on each call, so no two
     * controllers share a helper.
     */
    private ScanHelper newScanHelper() {
      return ScanModuleProvideScanHelperFactory.provide(this.scanModule, new ScanHelperImpl());
    }

    private void initialize(
        final AppModule appModule,
        final ScanModule scanModule,
        final ScanActivity scanActivityParam) {
      // Wraps the given activity so it can be handed to factories that expect a Provider; every
      // get returns that same activity object.
      this.scanActivityProvider = InstanceFactory.create(scanActivityParam);
      // Must be assigned before the handlers below, because each create call captures this field's
      // current value; moved later, those factories would receive a field that is still null. The
      // ScanModule fills the module argument of the activity factory here.
      this.appCompatActivityProvider = DoubleCheck.provider(
          ActivityModuleProvideAppCompatActivityFactory.create(scanModule, scanActivityProvider));
      // DoubleCheck makes the first get build the handler through AppModule and every later get
      // return that same handler for the life of this subcomponent; the lifecycle, session,
      // navigator, permission and dialog providers below follow the same rule.
      this.toolbarHandlerProvider = DoubleCheck.provider(
          AppModuleProvideToolbarHandlerFactory.create(appModule, appCompatActivityProvider));
      this.lifecycleHandlerProvider = DoubleCheck.provider(
          AppModuleProvideLifecycleHandlerFactory.create(appModule, appCompatActivityProvider));
      this.sessionHandlerProvider = DoubleCheck.provider(
          AppModuleProvideSessionHandlerFactory.create(appModule, appCompatActivityProvider));
      this.navigatorProvider = DoubleCheck.provider(
          AppModuleProvideNavigatorFactory.create(appModule, appCompatActivityProvider));
      // Cached like the handlers, but injectScanActivity hands the activity a Lazy over it instead
      // of calling get.
      this.permissionCheckerProvider = DoubleCheck.provider(
          AppModuleProvidePermissionCheckerFactory.create(appModule, appCompatActivityProvider));
      this.customDialogProvider = DoubleCheck.provider(
          AppModuleProvideCustomDialogFactory.create(appModule, appCompatActivityProvider));
    }

    /**
     * The returned instance from injectScanActivity is not used; injection works only through side
     * effects on the activity.
     */
    @Override
    public void inject(ScanActivity scanActivity) {
      injectScanActivity(scanActivity);
    }

    /**
     * Base activity members are set first, then the scan members. The handlers and dialog come
     * from cached providers, so a second inject on the same subcomponent gets the same objects,
     * while newScanService builds a different service each time.
     */
    private ScanActivity injectScanActivity(ScanActivity instance) {
      com.obvador.app.platform.view.base.BaseActivityMembersInjector.injectToolbarHandler(
          instance, toolbarHandlerProvider.get());
      com.obvador.app.platform.view.base.BaseActivityMembersInjector.injectLifecycleHandler(
          instance, lifecycleHandlerProvider.get());
      com.obvador.app.platform.view.base.BaseActivityMembersInjector.injectSessionHandler(
          instance, sessionHandlerProvider.get());
      ScanActivityMembersInjector.injectScanService(instance, newScanService());
      // DoubleCheck.lazy defers creating the checker until the activity first calls get on the
      // Lazy; the object it then receives is the one cached in permissionCheckerProvider.
      ScanActivityMembersInjector.injectPermissionChecker(
          instance, DoubleCheck.lazy(permissionCheckerProvider));
      ScanActivityMembersInjector.injectCustomDialog(instance, customDialogProvider.get());
      return instance;
    }

    /**
     * The two fields are stored before initialize runs; the private builder methods need them only
     * later, at injection, but the order keeps them set from the start.
     */
    private ScanSubcomponent(
        final AppModule appModule,
        final ScanModule scanModule,
        final ScanActivity scanActivityParam) {
      this.scanModule = scanModule;
      this.scanActivity = scanActivityParam;
      initialize(appModule, scanModule, scanActivityParam);
    }
  }

  /**
   * Collects the activity through setActivity, then build supplies default modules for any that
   * are unset and creates one ScanSubcomponent per call.
   */
  private final class ScanSubcomponentBuilder extends ScanActivityInjector.Builder {
    /**
     * Holds an AppModule despite its name, and is passed as the first constructor argument;
     * scanComponentBuilder below holds the ScanModule passed second.
     */
    private AppModule scanModuleBuilder;

    private ScanModule scanComponentBuilder;

    private ScanActivity scanActivity;

    @Override
    public ScanActivityInjector build() {
      // A module left unset gets a new default instance, so build succeeds when only the activity
      // has been supplied.
      if (scanModuleBuilder == null) {
        this.scanModuleBuilder = new AppModule();
      }
      if (scanComponentBuilder == null) {
        this.scanComponentBuilder = new ScanModule();
      }
      // Throws IllegalStateException naming ScanActivity when setActivity was never called;
      // modules are defaulted before this check, but no subcomponent is created on failure.
      Preconditions.checkBuilderRequirement(scanActivity, ScanActivity.class);
      return new ScanSubcomponent(scanModuleBuilder, scanComponentBuilder, scanActivity);
    }

    @Override
    public void setActivity(ScanActivity activity) {
      // A null activity is rejected here at once with NullPointerException, instead of surfacing
      // later as the missing-activity error in build.
      this.scanActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Dependency graph for one ProductListActivity. Repositories, list view, layout, presenter
   * contract, item decoration and menu controller are cached per subcomponent. Several
   * intermediate providers are not cached, but each is read only through a cached provider in the
   * shown code, so each object is in effect built once per subcomponent.
   */
  private final class ProductListSubcomponent implements ProductListActivityInjector {

    private Provider<String> categoryIdProvider;

    private Provider<ProductListActivity> productListActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<SubcomponentFactory> subcomponentFactoryProvider;

    private Provider<ProductListApi> productListApiProvider;

    private Provider<ProductListRepositoryImpl> productListRepositoryImplProvider;

    private Provider<ProductListRepository> productListRepositoryProvider;

    private Provider<CustomSnackBar> customSnackBarProvider;

    private Provider<ProductViewHolderFactory> productViewHolderFactoryProvider;

    private Provider<ViewHolderFactory<ProductTile>> viewHolderFactoryProvider;

    private Provider<ProductListAdapter> productListAdapterProvider;

    private Provider<ProductListView> productListViewProvider;

    private Provider<ProductListingRepository> productListingRepositoryProvider;

    private Provider<WishlistRepository> wishlistRepositoryProvider;

    private Provider<WishlistUseCase> wishlistUseCaseProvider;

    private Provider<ProductListingUseCase> productListingUseCaseProvider;

    private Provider<ProductListTracker> productListTrackerProvider;

    private Provider<BasketService> basketServiceProvider;

    private Provider<FeatureConfig> featureConfigProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<FilterRepository> filterRepositoryProvider;

    private Provider<FilterUseCase> filterUseCaseProvider;

    private Provider<SortUseCase> sortUseCaseProvider;

    private Provider<Float> imageWidthRatioProvider;

    private Provider<Float> imageHeightRatioProvider;

    private Provider<Float> horizontalSpacingProvider;

    private Provider<Float> verticalSpacingProvider;

    private Provider<Float> edgePaddingProvider;

    private Provider<ProductListLayoutImpl> productListLayoutImplProvider;

    private Provider<ProductListLayout> productListLayoutProvider;

    private Provider<ProductPresentation> productPresentationProvider;

    private Provider<String> screenNameProvider;

    private Provider<ProductListPresenter> productListPresenterProvider;

    private Provider<ProductListPresenterContract> productListPresenterContractProvider;

    private Provider<ProductListItemDecoration> itemDecorationProvider;

    private Provider<MenuController> menuControllerProvider;

    private void initialize(
        final ProductListModule productListModule,
        final AppModule appModule,
        final ProductListActivity productListActivityParam) {
      // Comes from the module alone, without the activity, and is cached, so every product view
      // holder factory built here receives the same category id.
      this.categoryIdProvider = DoubleCheck.provider(
          ProductListModuleProvideCategoryIdFactory.create(productListModule));
      this.productListActivityProvider = InstanceFactory.create(productListActivityParam);
      // Navigator, screen name and menu controller all capture this provider, so it is assigned
      // before any of them; the ProductListModule fills the module argument of the activity
      // factory.
      this.appCompatActivityProvider = DoubleCheck.provider(
          ActivityModuleProvideAppCompatActivityFactory.create(
              productListModule, productListActivityProvider));
      this.navigatorProvider = DoubleCheck.provider(
          AppModuleProvideNavigatorFactory.create(appModule, appCompatActivityProvider));
      this.subcomponentFactoryProvider = DoubleCheck.provider(
          ProductListModuleProvideSubcomponentFactoryFactory.create(
              productListModule, SubcomponentFactoryImplFactory.create()));
      this.productListApiProvider = DoubleCheck.provider(ProductListApiImplFactory.create());
      // Not wrapped, so each get builds a new ProductListRepositoryImpl; its only reader is the
      // cached productListRepositoryProvider on the next line, which therefore holds a single
      // repository.
      this.productListRepositoryImplProvider =
          ProductListRepositoryImplFactory.create(subcomponentFactoryProvider, productListApiProvider);
      this.productListRepositoryProvider = DoubleCheck.provider(
          ProductListModuleProvideProductListRepositoryFactory.create(
              productListModule, productListRepositoryImplProvider));
      this.customSnackBarProvider =
          DoubleCheck.provider(AppModuleProvideCustomSnackBarFactory.create(appModule));
      // Uncached, but read only through the cached viewHolderFactoryProvider. It receives the same
      // cached navigator that the presenter later gets, and the same repository held by
      // productListRepositoryProvider.
      this.productViewHolderFactoryProvider = ProductViewHolderFactoryFactory.create(
          categoryIdProvider, navigatorProvider, productListRepositoryProvider, customSnackBarProvider);
      this.viewHolderFactoryProvider = DoubleCheck.provider(
          ProductListModuleProvideViewHolderFactoryFactory.create(
              productListModule, productViewHolderFactoryProvider));
      // A new adapter per get, yet only productListViewProvider reads it, and that provider is
      // cached, so one adapter lives inside the one list view.
      this.productListAdapterProvider = ProductListAdapterFactory.create(viewHolderFactoryProvider);
      this.productListViewProvider = DoubleCheck.provider(
          ProductListModuleProvideProductListViewFactory.create(
              productListModule, productListAdapterProvider));
      // This cached listing repository is passed to the listing, filter and sort use cases, so all
      // three work against the same instance.
      this.productListingRepositoryProvider = DoubleCheck.provider(
          ProductListModuleProvideProductListingRepositoryFactory.create(productListModule));
      this.wishlistRepositoryProvider = DoubleCheck.provider(
          ProductListModuleProvideWishlistRepositoryFactory.create(productListModule));
      // The use case providers are not cached; each get builds a new use case, and they are read
      // by presenter creation, which itself happens once because the presenter is read only
      // through a cached provider.
      this.wishlistUseCaseProvider = WishlistUseCaseFactory.create(wishlistRepositoryProvider);
      this.productListingUseCaseProvider = ProductListingUseCaseFactory.create(
          productListingRepositoryProvider, (WishlistUseCaseFactory) wishlistUseCaseProvider);
      this.productListTrackerProvider = DoubleCheck.provider(
          ProductListModuleProvideProductListTrackerFactory.create(productListModule));
      this.basketServiceProvider = DoubleCheck.provider(
          ProductListModuleProvideBasketServiceFactory.create(productListModule));
      this.featureConfigProvider = DoubleCheck.provider(
          ProductListModuleProvideFeatureConfigFactory.create(productListModule));
      this.analyticsTrackerProvider = DoubleCheck.provider(
          ProductListModuleProvideAnalyticsTrackerFactory.create(productListModule));
      this.filterRepositoryProvider = DoubleCheck.provider(
          ProductListModuleProvideFilterRepositoryFactory.create(productListModule));
      // The filter and sort use cases receive identical inputs: the cached filter repository, the
      // cached listing repository and the mapper from DtoMapperFactory.getInstance().
      this.filterUseCaseProvider = FilterUseCaseFactory.create(
          filterRepositoryProvider, productListingRepositoryProvider, DtoMapperFactory.getInstance());
      this.sortUseCaseProvider = SortUseCaseFactory.create(
          filterRepositoryProvider, productListingRepositoryProvider, DtoMapperFactory.getInstance());
      // The five Float values for image ratios, spacing and edge padding are each produced once by
      // the module and cached; they feed only ProductListLayoutImpl below.
      this.imageWidthRatioProvider = DoubleCheck.provider(
          ProductListModuleProvideImageWidthRatioFactory.create(productListModule));
      this.imageHeightRatioProvider = DoubleCheck.provider(
          ProductListModuleProvideImageHeightRatioFactory.create(productListModule));
      this.horizontalSpacingProvider = DoubleCheck.provider(
          ProductListModuleProvideHorizontalSpacingFactory.create(productListModule));
      this.verticalSpacingProvider = DoubleCheck.provider(
          ProductListModuleProvideVerticalSpacingFactory.create(productListModule));
      this.edgePaddingProvider = DoubleCheck.provider(
          ProductListModuleProvideEdgePaddingFactory.create(productListModule));
      // Builds a new ProductListLayoutImpl per get; the module factory on the next line adapts it
      // to ProductListLayout and the cached wrapper keeps one layout for this subcomponent.
      this.productListLayoutImplProvider = ProductListLayoutImplFactory.create(
          imageWidthRatioProvider,
          imageHeightRatioProvider,
          horizontalSpacingProvider,
          verticalSpacingProvider,
          edgePaddingProvider);
      this.productListLayoutProvider = DoubleCheck.provider(
          ProductListModuleProvideProductListLayoutFactory.create(
              productListModule, productListLayoutImplProvider));
      this.productPresentationProvider = DoubleCheck.provider(
          ProductListModuleProvideProductPresentationFactory.create(productListModule));
      // The screen name is derived through AppModule from the activity and cached; of the shown
      // providers, only the presenter reads it.
      this.screenNameProvider = DoubleCheck.provider(
          AppModuleProvideScreenNameFactory.create(appModule, appCompatActivityProvider));
      // Eleven providers feed the presenter factory. The presenter is uncached, but only the
      // cached contract provider reads it, so one presenter exists per subcomponent and every get
      // of the contract returns it.
      this.productListPresenterProvider = ProductListPresenterFactory.create(
          productListingUseCaseProvider,
          productListTrackerProvider,
          basketServiceProvider,
          featureConfigProvider,
          analyticsTrackerProvider,
          filterUseCaseProvider,
          sortUseCaseProvider,
          productListLayoutProvider,
          navigatorProvider,
          productPresentationProvider,
          screenNameProvider);
      this.productListPresenterContractProvider = DoubleCheck.provider(
          ProductListModuleProvidePresenterContractFactory.create(
              productListModule, productListPresenterProvider));
      // Item decoration comes from the module alone, with no dependency on the activity or the
      // list graph.
      this.itemDecorationProvider = DoubleCheck.provider(
          ProductListModuleProvideItemDecorationFactory.create(productListModule));
      this.menuControllerProvider = DoubleCheck.provider(
          AppModuleProvideMenuControllerFactory.create(appModule, appCompatActivityProvider));
    }

    @Override
    public void inject(ProductListActivity productListActivity) {
      injectProductList(productListActivity);
    }

    /**
     * Sets the view, presenter, decoration and menu controller; all four come from cached
     * providers, so repeated inject calls on this subcomponent hand out the same objects.
     */
    private ProductListActivity injectProductList(ProductListActivity instance) {
      ProductListActivityMembersInjector.injectProductListView(
          instance, productListViewProvider.get());
      ProductListActivityMembersInjector.injectPresenter(
          instance, productListPresenterContractProvider.get());
      ProductListActivityMembersInjector.injectItemDecoration(instance, itemDecorationProvider.get());
      ProductListActivityMembersInjector.injectMenuController(instance, menuControllerProvider.get());
      return instance;
    }

    /**
     * The modules and activity are not stored as fields; they survive only inside the providers
     * captured by initialize.
     */
    private ProductListSubcomponent(
        final ProductListModule productListModule,
        final AppModule appModule,
        final ProductListActivity productListActivityParam) {
      initialize(productListModule, appModule, productListActivityParam);
    }
  }

  /**
   * Same flow as the scan builder: setActivity collects the activity and build fills default
   * modules and creates one subcomponent per call.
   */
  private final class ProductListSubcomponentBuilder extends ProductListActivityInjector.Builder {
    /**
     * This field holds the ProductListModule and productListComponentBuilder holds an AppModule;
     * the constructor takes them in that order, the reverse of the scan subcomponent, and swapping
     * them fails to compile because the types differ.
     */
    private ProductListModule productListModule;

    private AppModule productListComponentBuilder;

    private ProductListActivity productListActivity;

    @Override
    public ProductListActivityInjector build() {
      if (productListModule == null) {
        this.productListModule = new ProductListModule();
      }
      if (productListComponentBuilder == null) {
        this.productListComponentBuilder = new AppModule();
      }
      // Throws IllegalStateException naming ProductListActivity when no activity was set; the
      // default modules are created before the check.
      Preconditions.checkBuilderRequirement(productListActivity, ProductListActivity.class);
      return new ProductListSubcomponent(
          productListModule, productListComponentBuilder, productListActivity);
    }

    @Override
    public void setActivity(ProductListActivity activity) {
      this.productListActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Dependency graph for one StaticFilterActivity, built from StaticFilterModule only. Price
   * bounds feed a quantity reader, a rounded price calculator and discount bounds, which combine
   * into a filter mapper; the mapper, country config and filter settings then feed the filters
   * view model injected into the activity.
   */
  private final class StaticFilterSubcomponent implements StaticFilterActivityInjector {

    private Provider<ProductPriceBounds> productPriceBoundsProvider;

    private Provider<ProductQuantityReaderImpl> productQuantityReaderImplProvider;

    private Provider<ProductQuantityReader> productQuantityReaderProvider;

    private Provider<RoundedPriceCalculatorImpl> roundedPriceCalculatorImplProvider;

    private Provider<RoundedPriceCalculator> roundedPriceCalculatorProvider;

    private Provider<ProductDiscountBoundsImpl> productDiscountBoundsImplProvider;

    private Provider<ProductDiscountBounds> productDiscountBoundsProvider;

    private Provider<ProductFilterMapper> productFilterMapperProvider;

    private Provider<ErrorMapper<ProductError, Product>> errorMapperProvider;

    private Provider<CountryConfigRepository> countryConfigRepositoryProvider;

    private Provider<FilterSettings> filterSettingsProvider;

    private Provider<FiltersViewModelImpl> filtersViewModelImplProvider;

    private Provider<FiltersViewModel> filtersViewModelProvider;

    private void initialize(
        final StaticFilterModule staticFilterModule,
        final StaticFilterActivity staticFilterActivityParam) {
      // One cached ProductPriceBounds is passed to the quantity reader, price calculator, discount
      // bounds and mapper, so all four see the same instance.
      this.productPriceBoundsProvider = DoubleCheck.provider(ProductPriceBoundsFactory.create());
      // Each Impl provider below builds a new object per get; wrapping it in DoubleCheck on the
      // following line gives the interface-typed provider a single cached instance.
      this.productQuantityReaderImplProvider =
          ProductQuantityReaderImplFactory.create(productPriceBoundsProvider);
      this.productQuantityReaderProvider = DoubleCheck.provider(productQuantityReaderImplProvider);
      this.roundedPriceCalculatorImplProvider =
          RoundedPriceCalculatorImplFactory.create(productPriceBoundsProvider);
      this.roundedPriceCalculatorProvider = DoubleCheck.provider(roundedPriceCalculatorImplProvider);
      this.productDiscountBoundsImplProvider =
          ProductDiscountBoundsImplFactory.create(productPriceBoundsProvider);
      this.productDiscountBoundsProvider = DoubleCheck.provider(productDiscountBoundsImplProvider);
      this.productFilterMapperProvider = ProductFilterMapperFactory.create(
          productQuantityReaderProvider,
          roundedPriceCalculatorProvider,
          productDiscountBoundsProvider,
          productPriceBoundsProvider);
      // The cached mapper is exposed under the ErrorMapper type, and that single instance is what
      // the view model receives.
      this.errorMapperProvider = DoubleCheck.provider(productFilterMapperProvider);
      this.countryConfigRepositoryProvider = DoubleCheck.provider(
          StaticFilterModuleProvideCountryConfigRepositoryFactory.create(staticFilterModule));
      this.filterSettingsProvider = DoubleCheck.provider(
          StaticFilterModuleProvideFilterSettingsFactory.create(staticFilterModule));
      // A new view model per get, but it is read only through the cached filtersViewModelProvider,
      // so each subcomponent yields one view model.
      this.filtersViewModelImplProvider = FiltersViewModelImplFactory.create(
          errorMapperProvider, countryConfigRepositoryProvider, filterSettingsProvider);
      this.filtersViewModelProvider = DoubleCheck.provider(filtersViewModelImplProvider);
    }

    @Override
    public void inject(StaticFilterActivity staticFilterActivity) {
      injectStaticFilter(staticFilterActivity);
    }

    /**
     * Only the view model is injected; repeated inject calls on one subcomponent set the same
     * cached view model.
     */
    private StaticFilterActivity injectStaticFilter(StaticFilterActivity instance) {
      StaticFilterActivityMembersInjector.injectViewModel(instance, filtersViewModelProvider.get());
      return instance;
    }

    private StaticFilterSubcomponent(
        final StaticFilterModule staticFilterModule,
        final StaticFilterActivity staticFilterActivityParam) {
      initialize(staticFilterModule, staticFilterActivityParam);
    }
  }

  /**
   * Unlike the other builders, only a StaticFilterModule is defaulted; this subcomponent takes no
   * AppModule.
   */
  private final class StaticFilterSubcomponentBuilder extends StaticFilterActivityInjector.Builder {
    private StaticFilterModule staticFilterModule;

    private StaticFilterActivity staticFilterActivity;

    @Override
    public StaticFilterActivityInjector build() {
      if (staticFilterModule == null) {
        this.staticFilterModule = new StaticFilterModule();
      }
      // Throws IllegalStateException naming StaticFilterActivity when setActivity was never
      // called.
      Preconditions.checkBuilderRequirement(staticFilterActivity, StaticFilterActivity.class);
      return new StaticFilterSubcomponent(staticFilterModule, staticFilterActivity);
    }

    @Override
    public void setActivity(StaticFilterActivity activity) {
      this.staticFilterActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Dependency graph for one FiltersActivity: the same price, mapper and view model chain as the
   * static filter subcomponent, but with country config and filter settings from FiltersModule,
   * plus an activity-bound navigator. Its instances are separate from those of any static filter
   * subcomponent.
   */
  private final class FiltersSubcomponent implements FiltersActivityInjector {

    private Provider<ProductPriceBounds> productPriceBoundsProvider;

    private Provider<ProductQuantityReaderImpl> productQuantityReaderImplProvider;

    private Provider<ProductQuantityReader> productQuantityReaderProvider;

    private Provider<RoundedPriceCalculatorImpl> roundedPriceCalculatorImplProvider;

    private Provider<RoundedPriceCalculator> roundedPriceCalculatorProvider;

    private Provider<ProductDiscountBoundsImpl> productDiscountBoundsImplProvider;

    private Provider<ProductDiscountBounds> productDiscountBoundsProvider;

    private Provider<ProductFilterMapper> productFilterMapperProvider;

    private Provider<ErrorMapper<ProductError, Product>> errorMapperProvider;

    private Provider<CountryConfigRepository> countryConfigRepositoryProvider;

    private Provider<FilterSettings> filterSettingsProvider;

    private Provider<FiltersViewModelImpl> filtersViewModelImplProvider;

    private Provider<FiltersViewModel> filtersViewModelProvider;

    private Provider<FiltersActivity> filtersActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<Navigator> navigatorProvider;

    private void initialize(
        final FiltersModule filtersModule,
        final AppModule appModule,
        final FiltersActivity filtersActivityParam) {
      // The filter chain does not depend on the activity, so it is built before the activity
      // providers; its cached price bounds are shared by the four consumers as in the static
      // filter graph.
      this.productPriceBoundsProvider = DoubleCheck.provider(ProductPriceBoundsFactory.create());
      this.productQuantityReaderImplProvider =
          ProductQuantityReaderImplFactory.create(productPriceBoundsProvider);
      this.productQuantityReaderProvider = DoubleCheck.provider(productQuantityReaderImplProvider);
      this.roundedPriceCalculatorImplProvider =
          RoundedPriceCalculatorImplFactory.create(productPriceBoundsProvider);
      this.roundedPriceCalculatorProvider = DoubleCheck.provider(roundedPriceCalculatorImplProvider);
      this.productDiscountBoundsImplProvider =
          ProductDiscountBoundsImplFactory.create(productPriceBoundsProvider);
      this.productDiscountBoundsProvider = DoubleCheck.provider(productDiscountBoundsImplProvider);
      this.productFilterMapperProvider = ProductFilterMapperFactory.create(
          productQuantityReaderProvider,
          roundedPriceCalculatorProvider,
          productDiscountBoundsProvider,
          productPriceBoundsProvider);
      this.errorMapperProvider = DoubleCheck.provider(productFilterMapperProvider);
      this.countryConfigRepositoryProvider = DoubleCheck.provider(
          FiltersModuleProvideCountryConfigRepositoryFactory.create(filtersModule));
      this.filterSettingsProvider =
          DoubleCheck.provider(FiltersModuleProvideFilterSettingsFactory.create(filtersModule));
      this.filtersViewModelImplProvider = FiltersViewModelImplFactory.create(
          errorMapperProvider, countryConfigRepositoryProvider, filterSettingsProvider);
      this.filtersViewModelProvider = DoubleCheck.provider(filtersViewModelImplProvider);
      // The activity providers come last, and appCompatActivityProvider is assigned before the
      // navigator, which captures it.
      this.filtersActivityProvider = InstanceFactory.create(filtersActivityParam);
      this.appCompatActivityProvider = DoubleCheck.provider(
          ActivityModuleProvideAppCompatActivityFactory.create(filtersModule, filtersActivityProvider));
      this.navigatorProvider = DoubleCheck.provider(
          AppModuleProvideNavigatorFactory.create(appModule, appCompatActivityProvider));
    }

    @Override
    public void inject(FiltersActivity filtersActivity) {
      injectFilters(filtersActivity);
    }

    /**
     * Injects the cached view model and navigator; repeated inject calls on this subcomponent pass
     * the same two instances.
     */
    private FiltersActivity injectFilters(FiltersActivity instance) {
      FiltersActivityMembersInjector.injectViewModel(instance, filtersViewModelProvider.get());
      FiltersActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }

    private FiltersSubcomponent(
        final FiltersModule filtersModule,
        final AppModule appModule,
        final FiltersActivity filtersActivityParam) {
      initialize(filtersModule, appModule, filtersActivityParam);
    }
  }

  /**
   * Defaults a FiltersModule and an AppModule when unset, then builds one subcomponent per call.
   */
  private final class FiltersSubcomponentBuilder extends FiltersActivityInjector.Builder {
    private FiltersModule filtersModule;

    /**
     * Holds an AppModule and is passed as the second constructor argument, after the
     * FiltersModule.
     */
    private AppModule filtersActivityModule;

    private FiltersActivity filtersActivity;

    @Override
    public FiltersActivityInjector build() {
      if (filtersModule == null) {
        this.filtersModule = new FiltersModule();
      }
      if (filtersActivityModule == null) {
        this.filtersActivityModule = new AppModule();
      }
      // Throws IllegalStateException naming FiltersActivity when no activity was set.
      Preconditions.checkBuilderRequirement(filtersActivity, FiltersActivity.class);
      return new FiltersSubcomponent(filtersModule, filtersActivityModule, filtersActivity);
    }

    @Override
    public void setActivity(FiltersActivity activity) {
      this.filtersActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Dependency graph for one OrderDetailsActivity. The view model is built from an order reference
   * taken from the activity, an order repository, config, error messages, resources and a session
   * store. The list side runs from item view models through view holders to an adapter, which the
   * details screen wraps as the injected screen view.
   */
  private final class OrderDetailsSubcomponent implements OrderDetailsActivityInjector {

    private Provider<OrderDetailsActivity> orderDetailsActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<ToolbarHandler> toolbarHandlerProvider;

    private Provider<LifecycleHandler> lifecycleHandlerProvider;

    private Provider<SessionHandler> sessionHandlerProvider;

    private Provider<OrderReference> orderReferenceProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<AppConfig> appConfigProvider;

    private Provider<ErrorDialogMessageFactory> errorDialogMessageFactoryProvider;

    private Provider<ResourceProvider> resourceProviderProvider;

    private Provider<SessionStore> sessionStoreProvider;

    private Provider<OrderDetailsViewModelImpl> orderDetailsViewModelImplProvider;

    private Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<OrderItemViewModelFactory> orderItemViewModelFactoryProvider;

    private Provider<ItemViewModelFactory<ListItem>> itemViewModelFactoryProvider;

    private Provider<ViewHolderFactory<ListItem>> viewHolderFactoryProvider;

    private Provider<ObservableListAdapter<ListItem>> observableListAdapterProvider;

    private Provider<Activity> activityProvider;

    private Provider<SystemMessageHandler> systemMessageHandlerProvider;

    private Provider<DetailsScreen> detailsScreenProvider;

    private Provider<ScreenView<OrderDetailsViewModel>> screenViewProvider;

    private void initialize(
        final AppModule appModule,
        final OrderDetailsModule orderDetailsModule,
        final OrderDetailsActivity orderDetailsActivityParam) {
      // The activity provider is read twice: for the AppCompatActivity and, directly, for the
      // order reference.
      this.orderDetailsActivityProvider = InstanceFactory.create(orderDetailsActivityParam);
      this.appCompatActivityProvider = DoubleCheck.provider(
          ActivityModuleProvideAppCompatActivityFactory.create(
              orderDetailsModule, orderDetailsActivityProvider));
      this.toolbarHandlerProvider = DoubleCheck.provider(
          AppModuleProvideToolbarHandlerFactory.create(appModule, appCompatActivityProvider));
      this.lifecycleHandlerProvider = DoubleCheck.provider(
          AppModuleProvideLifecycleHandlerFactory.create(appModule, appCompatActivityProvider));
      this.sessionHandlerProvider = DoubleCheck.provider(
          AppModuleProvideSessionHandlerFactory.create(appModule, appCompatActivityProvider));
      // The order reference is read from the activity through the module and cached, so the view
      // model sees the value found on first get.
      this.orderReferenceProvider = DoubleCheck.provider(
          OrderDetailsModuleProvideOrderReferenceFactory.create(
              orderDetailsModule, orderDetailsActivityProvider));
      this.orderRepositoryProvider = DoubleCheck.provider(
          OrderDetailsModuleProvideOrderRepositoryFactory.create(orderDetailsModule));
      this.appConfigProvider =
          DoubleCheck.provider(OrderDetailsModuleProvideAppConfigFactory.create(orderDetailsModule));
      this.errorDialogMessageFactoryProvider =
          DoubleCheck.provider(AppModuleProvideErrorDialogMessageFactoryFactory.create(appModule));
      this.resourceProviderProvider =
          DoubleCheck.provider(AppModuleProvideResourceProviderFactory.create(appModule));
      this.sessionStoreProvider =
          DoubleCheck.provider(AppModuleProvideSessionStoreFactory.create(appModule));
      // Six providers feed the view model; the cached appConfigProvider and sessionStoreProvider
      // are also given to the item view model factory, so both sides share one config and one
      // session store.
      this.orderDetailsViewModelImplProvider = OrderDetailsViewModelImplFactory.create(
          orderReferenceProvider,
          orderRepositoryProvider,
          appConfigProvider,
          errorDialogMessageFactoryProvider,
          resourceProviderProvider,
          sessionStoreProvider);
      // The uncached impl is adapted by the module and cached, so the activity gets one view model
      // per subcomponent.
      this.orderDetailsViewModelProvider = DoubleCheck.provider(
          OrderDetailsModuleProvideOrderDetailsViewModelFactory.create(
              orderDetailsModule, orderDetailsViewModelImplProvider));
      // Assigned after the view model, which does not use it, and before the item view model
      // factory, which captures it.
      this.navigatorProvider = DoubleCheck.provider(
          AppModuleProvideNavigatorFactory.create(appModule, appCompatActivityProvider));
      // Each step of this chain wraps the previous one: item view model factory, item view model
      // factory by interface, view holder factory, then the observable list adapter.
      this.orderItemViewModelFactoryProvider = OrderItemViewModelFactoryFactory.create(
          appConfigProvider, sessionStoreProvider, navigatorProvider);
      this.itemViewModelFactoryProvider = DoubleCheck.provider(
          OrderDetailsModuleProvideItemViewModelFactoryFactory.create(
              orderDetailsModule, orderItemViewModelFactoryProvider));
      this.viewHolderFactoryProvider = DoubleCheck.provider(
          OrderDetailsModuleProvideViewHolderFactoryFactory.create(
              orderDetailsModule, itemViewModelFactoryProvider));
      // The cached adapter is given both to DetailsScreen and to the activity through
      // injectAdapter, so both work on the same adapter.
      this.observableListAdapterProvider = DoubleCheck.provider(
          OrderDetailsModuleProvideObservableListAdapterFactory.create(
              orderDetailsModule, viewHolderFactoryProvider));
      // The Activity and the system message handler come through AppModule from the
      // AppCompatActivity and are cached for the details screen.
      this.activityProvider = DoubleCheck.provider(
          AppModuleProvideActivityFactory.create(appModule, appCompatActivityProvider));
      this.systemMessageHandlerProvider = DoubleCheck.provider(
          AppModuleProvideSystemMessageHandlerFactory.create(appModule, appCompatActivityProvider));
      // A new DetailsScreen per get, read only through the cached screenViewProvider, so one
      // screen exists per subcomponent.
      this.detailsScreenProvider = DetailsScreenFactory.create(
          activityProvider, systemMessageHandlerProvider, observableListAdapterProvider);
      this.screenViewProvider = DoubleCheck.provider(
          OrderDetailsModuleProvideScreenViewFactory.create(
              orderDetailsModule, detailsScreenProvider));
    }

    @Override
    public void inject(OrderDetailsActivity orderDetailsActivity) {
      injectOrderDetails(orderDetailsActivity);
    }

    /**
     * Base activity members first, then the view model, adapter and screen view; the adapter
     * injected here is the same one inside the screen view.
     */
    private OrderDetailsActivity injectOrderDetails(OrderDetailsActivity instance) {
      com.obvador.app.platform.view.base.BaseActivityMembersInjector.injectToolbarHandler(
          instance, toolbarHandlerProvider.get());
      com.obvador.app.platform.view.base.BaseActivityMembersInjector.injectLifecycleHandler(
          instance, lifecycleHandlerProvider.get());
      com.obvador.app.platform.view.base.BaseActivityMembersInjector.injectSessionHandler(
          instance, sessionHandlerProvider.get());
      OrderDetailsActivityMembersInjector.injectViewModel(
          instance, orderDetailsViewModelProvider.get());
      OrderDetailsActivityMembersInjector.injectAdapter(
          instance, observableListAdapterProvider.get());
      OrderDetailsActivityMembersInjector.injectScreenView(instance, screenViewProvider.get());
      return instance;
    }

    /**
     * Modules and activity are kept only inside the providers captured by initialize.
     */
    private OrderDetailsSubcomponent(
        final AppModule appModule,
        final OrderDetailsModule orderDetailsModule,
        final OrderDetailsActivity orderDetailsActivityParam) {
      initialize(appModule, orderDetailsModule, orderDetailsActivityParam);
    }
  }

  /**
   * Defaults an AppModule and an OrderDetailsModule when unset, checks for the activity and builds
   * one subcomponent per call.
   */
  private final class OrderDetailsSubcomponentBuilder
      extends OrderDetailsActivityInjector.Builder {
    /**
     * Holds an AppModule and is passed first; orderDetailsComponentBuilderModule holds the
     * OrderDetailsModule passed second, matching the constructor's order.
     */
    private AppModule orderDetailsModule;

    private OrderDetailsModule orderDetailsComponentBuilderModule;

    private OrderDetailsActivity orderDetailsActivity;

    @Override
    public OrderDetailsActivityInjector build() {
      if (orderDetailsModule == null) {
        this.orderDetailsModule = new AppModule();
      }
      if (orderDetailsComponentBuilderModule == null) {
        this.orderDetailsComponentBuilderModule = new OrderDetailsModule();
      }
      // Throws IllegalStateException naming OrderDetailsActivity when setActivity was never
      // called.
      Preconditions.checkBuilderRequirement(orderDetailsActivity, OrderDetailsActivity.class);
      return new OrderDetailsSubcomponent(
          orderDetailsModule, orderDetailsComponentBuilderModule, orderDetailsActivity);
    }

    @Override
    public void setActivity(OrderDetailsActivity activity) {
      // Rejects a null activity at once with NullPointerException.
      this.orderDetailsActivity = Preconditions.checkNotNull(activity);
    }
  }
}
