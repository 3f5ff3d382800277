/*
 * Builds the dependency graphs for three address screens (editing an address, adding one, and the
 * address book list) and holds a builder for a fourth, the US add-address screen, all with Dagger
 * providers. Each screen has a builder that fills in default module instances, requires that the
 * activity was seeded, and constructs a subcomponent. The subcomponent's constructor runs
 * initialize, which chains factories and module bindings into Provider fields without creating any
 * dependency object yet. Objects are built only when inject calls get() on those providers, and a
 * provider wrapped with DoubleCheck keeps its first value for the life of its subcomponent. The
 * calls must come in this order: seedInstance, then build, then inject.
 */
package app.di6;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import activity.AppCompatActivityModule;
import address.AddressFormatter;
import address.CountryCodeProvider;
import addressbook.PoqAddressBookMapper;
import addressbook.PoqAddressBookUseCase;
import addressbook.PoqAddressBookUseCaseFactory;
import base.ToolbarHelper;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivityInjector;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivityView;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivityViewFactory;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivityInjector;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivityView;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivityViewFactory;
import com.obvador.app.platform.presentation.addressBook.view.PoqAddressBookActivity;
import com.obvador.app.platform.presentation.addressBook.view.PoqAddressBookActivityInjector;
import com.obvador.app.platform.presentation.addressBook.view.USAddAddressActivity;
import com.obvador.app.platform.view.base.BaseActivityInjector;
import core.AnalyticsTracker;
import core.Clock;
import core.EventBus;
import core.SessionStore;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import errorcontext.ErrorContext;
import errorhandling.ErrorHandler;
import errors.AddAddressErrorPresenter;
import errors.AddAddressErrorPresenterImpl;
import errors.AddAddressErrorPresenterImplFactory;
import errors.ErrorMessageResolver;
import errors.ErrorPresenter;
import errors.ErrorPresenterImpl;
import errors.ErrorPresenterImplFactory;
import text.format.CodeFormatter;
import text.format.EmptyStringFormatterFactory;
import text.format.LegacyTextFormatter;
import text.format.PlainTextFormatterFactory;
import images.ImageCache;
import images.ImageLoader;
import images.ImageQuality;
import images.ImageQualityFactory;
import images.ImageSize;
import images.ImageSizeFactory;
import mapper.ErrorMapper;
import modules.ActivityContextBinding;
import modules.AddAddressCodeFormatterBinding;
import modules.AddAddressCountryCodeBinding;
import modules.AddAddressCountryPickerScreenBinding;
import modules.AddAddressCountryPickerViewBinding;
import modules.AddAddressDefaultCountryBinding;
import modules.AddAddressErrorMapperBinding;
import modules.AddAddressErrorPresenterBinding;
import modules.AddAddressFormViewBinding;
import modules.AddAddressFormatterBinding;
import modules.AddAddressLegacyTextFormatterBinding;
import modules.AddAddressModule;
import modules.AddAddressPresenterBinding;
import modules.AddAddressScreenViewBinding;
import modules.AddressBookModule;
import modules.AddressFormModule;
import modules.AddressFormViewBinding;
import modules.AddressFormatterBinding;
import modules.AddressModule;
import modules.AddressPresenterBinding;
import modules.AddressValidationBinding;
import modules.AddressValidatorBinding;
import modules.AnalyticsTrackerBinding;
import app.di3.AppModule;
import modules.AppNavigatorBinding;
import modules.ClockBinding;
import modules.CodeFormatterBinding;
import modules.ConfigServiceBinding;
import modules.ConfirmValidatorBinding;
import modules.CountryCodeBinding;
import modules.CountryPickerScreenBinding;
import modules.CountryPickerViewBinding;
import modules.DefaultCountryBinding;
import modules.ErrorContextBinding;
import modules.ErrorHandlerBinding;
import modules.ErrorMapperBinding;
import modules.ErrorPresenterBinding;
import modules.EventBusBinding;
import modules.GenderValidatorBinding;
import modules.ImageCacheBinding;
import modules.ImageLoaderBinding;
import modules.LegacyTextFormatterBinding;
import modules.MaxLengthBinding;
import modules.NameValidatorBinding;
import modules.NavigatorBinding;
import modules.NetworkModule;
import modules.PasswordMinLengthBinding;
import modules.PasswordValidatorBinding;
import modules.PhoneValidatorBinding;
import modules.PhoneValidatorProviderBinding;
import modules.PoqAddressBookAddressFormatterBinding;
import modules.PoqAddressBookControllerBinding;
import modules.PoqAddressBookMapperBinding;
import modules.PoqAddressBookModule;
import modules.ScreenViewBinding;
import modules.SessionStoreBinding;
import modules.ToolbarHelperBinding;
import modules.ValidatorChainBinding;
import modules.ValidatorModule;
import modules.ValueFormatterBinding;
import navigation.AppNavigator;
import app.phone.ConfigService;
import app.phone.PhoneValidatorProvider;
import picker.AddAddressFormPresenter;
import picker.AddAddressFormPresenterFactory;
import picker.AddAddressPresenter;
import picker.AddressFormPresenter;
import picker.AddressFormPresenterFactory;
import picker.AddressFormView;
import picker.AddressPresenter;
import picker.AddressUseCase;
import picker.AddressUseCaseFactory;
import picker.CountriesRepository;
import picker.CountriesRepositoryFactory;
import picker.CountryPickerScreen;
import picker.CountryPickerView;
import picker.CountryPickerViewModel;
import picker.CountryPickerViewModelFactory;
import presentation.PoqAddressBookPresenter;
import repository.AddressBookRepository;
import repository.AddressBookRepositoryFactory;
import repository.PoqAddressBookController;
import routing.Navigator;
import app.analytics2.ScreenView;
import validation.AddressFormValidator;
import validation.AddressFormValidatorFactory;
import validation.AddressValidation;
import validation.AddressValidationRules;
import validation.AddressValidationRulesFactory;
import validation.AddressValidator;
import validation.BirthdayValidator;
import validation.BirthdayValidatorFactory;
import validation.ConfirmValidator;
import validation.ConfirmValidatorFactory;
import validation.CountryValidator;
import validation.CountryValidatorFactory;
import validation.EmailValidator;
import validation.EmailValidatorFactory;
import validation.GenderValidator;
import validation.NameValidator;
import validation.NameValidatorFactory;
import validation.PasswordValidator;
import validation.PhoneValidator;
import validation.ValidatorChain;
import values.ValueFormatter;

import javax.inject.Provider;

/**
 * Root component. Caching happens per subcomponent, not here: the EventBus provider of an
 * edit-address subcomponent and that of an add-address subcomponent are separate DoubleCheck
 * instances, each built from its own AppModule.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Each of these fields is typed as a Provider of one screen's subcomponent builder type, such as
   * the US add-address builder type that USAddAddressSubcomponentBuilderImpl extends.
   */
  private Provider<subcomponents.PageDetailActivitySubcomponent.PageDetailActivitySubcomponentBuilder> pageDetailActivitySubcomponentBuilderProvider;

  private Provider<subcomponents.FavouriteStoreActivitySubcomponent.FavouriteStoreActivitySubcomponentBuilder> favouriteStoreActivitySubcomponentBuilderProvider;

  private Provider<subcomponents.CategoryListActivitySubcomponent.CategoryListActivitySubcomponentBuilder> categoryListActivitySubcomponentBuilderProvider;

  private Provider<subcomponents.SearchByZipCodeActivitySubcomponent.SearchByZipCodeActivitySubcomponentBuilder> searchByZipCodeActivitySubcomponentBuilderProvider;

  private Provider<subcomponents.MyAccountActivitySubcomponent.MyAccountActivitySubcomponentBuilder> myAccountActivitySubcomponentBuilderProvider;

  private Provider<app.di6.CountrySwitcherChangeCountrySubcomponent.CountrySwitcherChangeCountrySubcomponentBuilder> countrySwitcherChangeCountrySubcomponentBuilderProvider;

  private Provider<app.di6.CountrySwitcherSelectCountrySubcomponent.CountrySwitcherSelectCountrySubcomponentBuilder> countrySwitcherSelectCountrySubcomponentBuilderProvider;

  private Provider<app.di6.LoginGateActivitySubcomponent.LoginGateActivitySubcomponentBuilder> loginGateActivitySubcomponentBuilderProvider;

  private Provider<app.di6.SplashActivitySubcomponent.SplashActivitySubcomponentBuilder> splashActivitySubcomponentBuilderProvider;

  private Provider<subcomponents.BottomNavigationSubcomponent.BottomNavigationSubcomponentBuilder> bottomNavigationSubcomponentBuilderProvider;

  private Provider<subcomponents.WishListActivitySubcomponent.WishListActivitySubcomponentBuilder> wishListActivitySubcomponentBuilderProvider;

  private Provider<subcomponents.FiltersSelectionSubcomponent.FiltersSelectionSubcomponentBuilder> filtersSelectionBuilderProvider;

  private Provider<subcomponents.ForceUpdateSubcomponent.ForceUpdateSubcomponentBuilder> forceUpdateBuilderProvider;

  private Provider<subcomponents.EditAccountSubcomponent.EditAccountSubcomponentBuilder> editAccountBuilderProvider;

  private Provider<subcomponents.RegisterAccountSubcomponent.RegisterAccountSubcomponentBuilder> registerAccountBuilderProvider;

  private Provider<subcomponents.AddAddressSubcomponent.AddAddressSubcomponentBuilder> addAddressSubcomponentBuilderProvider;

  private Provider<subcomponents.PoqAddressBookSubcomponent.PoqAddressBookSubcomponentBuilder> poqAddressBookSubcomponentBuilderProvider;

  private Provider<subcomponents.EditAddressActivitySubcomponent.EditAddressActivitySubcomponentBuilder> editAddressActivitySubcomponentBuilderProvider;

  private Provider<subcomponents.USAddAddressSubcomponent.USAddAddressSubcomponentBuilder> uSAddAddressSubcomponentBuilderProvider;

  private Provider<subcomponents.USEditAddressActivitySubcomponent.USEditAddressActivitySubcomponentBuilder> uSEditAddressActivitySubcomponentBuilderProvider;

  private Provider<subcomponents.CheckoutV2ActivitySubcomponent.CheckoutV2ActivitySubcomponentBuilder> checkoutV2ActivitySubcomponentBuilderProvider;

  private Provider<subcomponents.LoginActivitySubcomponent.LoginActivitySubcomponentBuilder> loginActivitySubcomponentBuilderProvider;

  private Provider<subcomponents.LookbookActivitySubcomponent.LookbookActivitySubcomponentBuilder> lookbookActivitySubcomponentBuilderProvider;

  private Provider<subcomponents.OrderHistoryActivitySubcomponent.OrderHistoryActivitySubcomponentBuilder> orderHistoryActivitySubcomponentBuilderProvider;

  private Provider<app.di6.OrderDetailsSubcomponent.OrderDetailsSubcomponentBuilder> orderDetailsSubcomponentBuilderProvider;

  private Provider<app.di6.FiltersSubcomponent.FiltersSubcomponentBuilder> filtersSubcomponentBuilderProvider;

  private Provider<app.di6.StaticFilterSubcomponent.StaticFilterSubcomponentBuilder> staticFilterSubcomponentBuilderProvider;

  private Provider<app.di6.ProductListSubcomponent.ProductListSubcomponentBuilder> productListSubcomponentBuilderProvider;

  private Provider<app.di6.ScanSubcomponent.ScanSubcomponentBuilder> scanSubcomponentBuilderProvider;

  private Provider<subcomponents.SearchSubcomponent.SearchSubcomponentBuilder> searchSubcomponentBuilderProvider;

  private Provider<subcomponents.StoreDetailsSubcomponent.StoreDetailsSubcomponentBuilder> storeDetailsSubcomponentBuilderProvider;

  private Provider<subcomponents.StoriesSubcomponent.StoriesSubcomponentBuilder> storiesSubcomponentBuilderProvider;

  private Provider<subcomponents.PoqWebViewAuthSubcomponent.PoqWebViewAuthSubcomponentBuilder> poqWebViewAuthSubcomponentBuilderProvider;

  private Provider<subcomponents.PoqWebViewActivitySubcomponent.PoqWebViewActivitySubcomponentBuilder> poqWebViewActivitySubcomponentBuilderProvider;

  private Provider<subcomponents.FindStoreActivitySubcomponent.FindStoreActivitySubcomponentBuilder> findStoreActivitySubcomponentBuilderProvider;

  private Provider<subcomponents.OnboardingActivitySubcomponent.OnboardingActivitySubcomponentBuilder> onboardingActivitySubcomponentBuilderProvider;

  private Provider<subcomponents.ModularPageListActivitySubcomponent.ModularPageListActivitySubcomponentBuilder> modularPageListActivitySubcomponentBuilderProvider;

  /**
   * Builder for the US add-address subcomponent. It takes an AddressBookModule and an
   * AddressFormModule rather than the AddAddressModule and ValidatorModule used by the plain
   * add-address builder.
   */
  private final class USAddAddressSubcomponentBuilderImpl extends subcomponents.USAddAddressSubcomponent.USAddAddressSubcomponentBuilder {
    private AppModule appModule;

    private AddressBookModule addressBookModule;

    private AddressFormModule addressFormModule;

    private NetworkModule networkModule;

    private USAddAddressActivity activity;

    @Override
    public subcomponents.USAddAddressSubcomponent build() {
      // A module that is not yet set is replaced by a new default instance and kept in its field.
      // A second build() on the same builder therefore reuses these module objects, yet still
      // returns a separate subcomponent with its own providers.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (addressBookModule == null) {
        this.addressBookModule = new AddressBookModule();
      }
      if (addressFormModule == null) {
        this.addressFormModule = new AddressFormModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Throws IllegalStateException when seedInstance was never called, because activity is still
      // null; modules can be defaulted but the activity cannot.
      Preconditions.checkBuilderRequirement(activity, USAddAddressActivity.class);
      // Arguments are positional: app, address book, address form and network modules, then the
      // seeded activity.
      return new USAddAddressActivitySubcomponentImpl(appModule, addressBookModule, addressFormModule, networkModule, activity);
    }

    @Override
    public void seedInstance(USAddAddressActivity activity) {
      // Null is rejected here with a NullPointerException, so a null seed fails at seeding time,
      // while a missing seed fails later in build().
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for EditAddressActivity. Its constructor wires fifty-two provider fields in
   * initialize, and inject pushes six resulting values into the activity.
   */
  private final class EditAddressSubcomponentImpl implements subcomponents.EditAddressActivitySubcomponent {
    private Provider<ImageLoader> imageLoaderProvider;

    /**
     * Integer bound by MaxLengthBinding on NetworkModule; its only consumer is the ImageQuality
     * factory.
     */
    private Provider<Integer> maxLengthProvider;

    private Provider<ImageQuality> imageQualityProvider;

    private Provider<ImageCache> imageCacheProvider;

    private Provider<PhoneValidatorProvider> phoneValidatorProviderProvider;

    private Provider<ConfigService> configServiceProvider;

    private Provider<EmailValidator> emailValidatorProvider;

    private Provider<PasswordValidator> passwordValidatorProvider;

    private Provider<ConfirmValidator> confirmValidatorProvider;

    private Provider<BirthdayValidator> birthdayValidatorProvider;

    private Provider<GenderValidator> genderValidatorProvider;

    private Provider<CountryValidator> countryValidatorProvider;

    private Provider<PhoneValidator> phoneValidatorProvider;

    private Provider<NameValidator> nameValidatorProvider;

    private Provider<AddressValidator> addressValidatorProvider;

    private Provider<AddressFormValidator> addressFormValidatorProvider;

    private Provider<ValidatorChain> validatorChainProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<EventBus> eventBusProvider;

    /**
     * Default country string from AddressModule, passed as the last argument of the form presenter
     * factory.
     */
    private Provider<String> defaultCountryProvider;

    private Provider<AddressFormPresenter> addressFormPresenterProvider;

    private Provider<AddressPresenter> addressPresenterProvider;

    private Provider<Clock> clockProvider;

    /**
     * Activity bound by ActivityContextBinding from the shared AppCompatActivity provider; its
     * only consumer is the edit-address view factory.
     */
    private Provider<Activity> activityContextProvider;

    private Provider<EditAddressActivityView> editAddressActivityViewProvider;

    private Provider<ScreenView<AddressPresenter>> screenViewProvider;

    /**
     * Wraps the seeded activity. Every activity-dependent binding in this subcomponent traces back
     * to this one provider, either directly (the error context) or through the AppCompatActivity
     * provider.
     */
    private Provider<EditAddressActivity> editAddressActivity;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<AppNavigator> appNavigatorProvider;

    private Provider<ToolbarHelper> toolbarHelperProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<SessionStore> sessionStoreProvider;

    private Provider<CountriesRepository> countriesRepositoryProvider;

    private Provider<CountryPickerScreen> countryPickerScreenProvider;

    private Provider<CountryCodeProvider> countryCodeProvider;

    private Provider<CountryPickerViewModel> countryPickerViewModelProvider;

    private Provider<CountryPickerView> countryPickerViewProvider;

    private Provider<CodeFormatter> codeFormatterProvider;

    private Provider<LegacyTextFormatter> legacyTextFormatterProvider;

    private Provider<AddressUseCase> addressUseCaseProvider;

    private Provider<AddressFormView> addressFormViewProvider;

    private Provider<ErrorContext> errorContextProvider;

    private Provider<AddressFormatter> addressFormatterProvider;

    private Provider<Navigator> navigatorProvider;

    /**
     * Error mapper keyed by ErrorContext.ErrorContextKey and aimed at AddressFormView. It is
     * cached once per subcomponent and shared by any ErrorPresenterImpl the factory makes.
     */
    private Provider<ErrorMapper<ErrorContext.ErrorContextKey, AddressFormView>> errorMapperProvider;

    private Provider<ErrorPresenterImpl> errorPresenterImplProvider;

    private Provider<ErrorPresenter> errorPresenterProvider;

    private Provider<ValueFormatter> valueFormatterProvider;

    private Provider<AddressValidationRules> addressValidationRulesProvider;

    private Provider<AddressValidation> addressValidationProvider;

    private Provider<Integer> passwordMinLengthProvider;

    private Provider<ImageSize> imageSizeProvider;

    /**
     * Assigns every provider field in dependency order. Each create call captures the Provider
     * objects passed to it at that moment, so a field must be assigned before any later line
     * passes it on, or the factory would hold null. Only the order of these assignments matters,
     * not the order in which the fields are declared. Nothing here calls get(), so no dependency
     * is constructed yet. For example, addressFormValidatorProvider is created only after the ten
     * providers it receives; the last of them, addressValidatorProvider, is set on the line just
     * before it.
     */
    private void initialize(final AppModule appModule, final AddressModule addressModule,
        final ValidatorModule validatorModule, final NetworkModule networkModule,
        final EditAddressActivity activityParam) {
      // InstanceFactory returns the seeded activity on every get(). The builder has already
      // checked that it is not null.
      this.editAddressActivity = InstanceFactory.create(activityParam);
      // The AppCompatActivity is cached with DoubleCheck and shared by seven bindings: app
      // navigator, toolbar helper, analytics tracker, session store, navigator, clock and activity
      // context. All of them therefore see the same object.
      this.appCompatActivityProvider = DoubleCheck.provider(AppCompatActivityModule.create(addressModule, editAddressActivity));

      this.appNavigatorProvider = DoubleCheck.provider(AppNavigatorBinding.create(appModule, appCompatActivityProvider));

      this.toolbarHelperProvider = DoubleCheck.provider(ToolbarHelperBinding.create(appModule, appCompatActivityProvider));

      this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsTrackerBinding.create(appModule, appCompatActivityProvider));

      // Not wrapped in DoubleCheck, so this subcomponent does no caching of the SessionStore; each
      // get() goes back to SessionStoreBinding. Its consumers are the countries repository and the
      // country picker view model.
      this.sessionStoreProvider = SessionStoreBinding.create(appModule, appCompatActivityProvider);

      // Also unscoped, but its only consumer is the cached country picker screen binding. Through
      // that path the repository is requested once per subcomponent.
      this.countriesRepositoryProvider = CountriesRepositoryFactory.create(sessionStoreProvider);

      this.countryPickerScreenProvider = DoubleCheck.provider(CountryPickerScreenBinding.create(addressModule, countriesRepositoryProvider));

      this.countryCodeProvider = DoubleCheck.provider(CountryCodeBinding.create(addressModule));

      // Combines the session store with the cached country code provider. Its only consumer, the
      // country picker view binding, is wrapped in DoubleCheck.
      this.countryPickerViewModelProvider = CountryPickerViewModelFactory.create(sessionStoreProvider, countryCodeProvider);

      this.countryPickerViewProvider = DoubleCheck.provider(CountryPickerViewBinding.create(addressModule, countryPickerViewModelProvider));

      // The code formatter and the legacy text formatter are each cached once and go to both the
      // address use case and the form presenter, so both receive the same formatter instances.
      this.codeFormatterProvider = DoubleCheck.provider(CodeFormatterBinding.create(addressModule, EmptyStringFormatterFactory.create()));

      this.legacyTextFormatterProvider = DoubleCheck.provider(LegacyTextFormatterBinding.create(addressModule, PlainTextFormatterFactory.create()));

      // The use case gathers the country picker screen, the country picker view and both
      // formatters. It is unscoped, but the form view binding that consumes it is cached, so one
      // use case backs this subcomponent's AddressFormView.
      this.addressUseCaseProvider = AddressUseCaseFactory.create(countryPickerScreenProvider, countryPickerViewProvider, codeFormatterProvider, legacyTextFormatterProvider);

      this.addressFormViewProvider = DoubleCheck.provider(AddressFormViewBinding.create(addressModule, addressUseCaseProvider));

      // ErrorContext is bound from the raw activity provider rather than the AppCompatActivity
      // one, and it is not cached here.
      this.errorContextProvider = ErrorContextBinding.create(addressModule, editAddressActivity);

      this.addressFormatterProvider = DoubleCheck.provider(AddressFormatterBinding.create(addressModule));

      this.navigatorProvider = DoubleCheck.provider(NavigatorBinding.create(appModule, appCompatActivityProvider));

      this.errorMapperProvider = DoubleCheck.provider(ErrorMapperBinding.create(addressModule, ErrorMessageResolver.create()));

      // ErrorPresenterImpl is built from the cached mapper. It reaches the presenter only through
      // the cached ErrorPresenter binding on the next line, so one instance is made per
      // subcomponent.
      this.errorPresenterImplProvider = ErrorPresenterImplFactory.create(errorMapperProvider);

      this.errorPresenterProvider = DoubleCheck.provider(ErrorPresenterBinding.create(addressModule, errorPresenterImplProvider));

      // The cached ValueFormatter from NetworkModule fans out to six consumers: validation rules,
      // image size, image quality, and the email, birthday and country validators.
      this.valueFormatterProvider = DoubleCheck.provider(ValueFormatterBinding.create(networkModule));

      this.addressValidationRulesProvider = AddressValidationRulesFactory.create(valueFormatterProvider);

      this.addressValidationProvider = DoubleCheck.provider(AddressValidationBinding.create(validatorModule, addressValidationRulesProvider));

      this.passwordMinLengthProvider = DoubleCheck.provider(PasswordMinLengthBinding.create(networkModule));

      // ImageSize takes the Integer from PasswordMinLengthBinding, while ImageQuality below takes
      // the one from MaxLengthBinding. Both are Provider<Integer>, so swapping the two arguments
      // would still compile.
      this.imageSizeProvider = ImageSizeFactory.create(valueFormatterProvider, passwordMinLengthProvider);

      this.imageLoaderProvider = DoubleCheck.provider(ImageLoaderBinding.create(networkModule, imageSizeProvider));

      this.maxLengthProvider = DoubleCheck.provider(MaxLengthBinding.create(networkModule));

      this.imageQualityProvider = ImageQualityFactory.create(valueFormatterProvider, maxLengthProvider);

      this.imageCacheProvider = DoubleCheck.provider(ImageCacheBinding.create(networkModule, imageQualityProvider));

      this.phoneValidatorProviderProvider = DoubleCheck.provider(PhoneValidatorProviderBinding.create(networkModule));

      // ConfigService is bound by ValidatorModule but depends on the PhoneValidatorProvider bound
      // by NetworkModule.
      this.configServiceProvider = DoubleCheck.provider(ConfigServiceBinding.create(validatorModule, phoneValidatorProviderProvider));

      // Each unscoped validator factory in this group feeds exactly one cached binding: email into
      // password, birthday into gender, and country into phone. Each is therefore created once per
      // subcomponent through that binding.
      this.emailValidatorProvider = EmailValidatorFactory.create(valueFormatterProvider);

      this.passwordValidatorProvider = DoubleCheck.provider(PasswordValidatorBinding.create(validatorModule, emailValidatorProvider));

      // ConfirmValidatorFactory.create() and NameValidatorFactory.create() take no providers, so
      // those two validators depend on nothing else in this graph.
      this.confirmValidatorProvider = DoubleCheck.provider(ConfirmValidatorBinding.create(validatorModule, ConfirmValidatorFactory.create()));

      this.birthdayValidatorProvider = BirthdayValidatorFactory.create(valueFormatterProvider);

      this.genderValidatorProvider = DoubleCheck.provider(GenderValidatorBinding.create(validatorModule, birthdayValidatorProvider));

      this.countryValidatorProvider = CountryValidatorFactory.create(valueFormatterProvider);

      this.phoneValidatorProvider = DoubleCheck.provider(PhoneValidatorBinding.create(validatorModule, countryValidatorProvider));

      this.nameValidatorProvider = DoubleCheck.provider(NameValidatorBinding.create(validatorModule, NameValidatorFactory.create()));

      this.addressValidatorProvider = DoubleCheck.provider(AddressValidatorBinding.create(validatorModule));

      // Unscoped. Its only consumer, the cached ValidatorChain binding, asks for it once, so one
      // AddressFormValidator exists per subcomponent through that path.
      this.addressFormValidatorProvider = AddressFormValidatorFactory.create(addressValidationProvider, imageLoaderProvider, imageCacheProvider, configServiceProvider, passwordValidatorProvider, confirmValidatorProvider, genderValidatorProvider, phoneValidatorProvider, nameValidatorProvider, addressValidatorProvider);

      this.validatorChainProvider = DoubleCheck.provider(ValidatorChainBinding.create(validatorModule, addressFormValidatorProvider));

      this.errorHandlerProvider = DoubleCheck.provider(ErrorHandlerBinding.create(networkModule));

      this.eventBusProvider = DoubleCheck.provider(EventBusBinding.create(appModule));

      this.defaultCountryProvider = DoubleCheck.provider(DefaultCountryBinding.create(addressModule));

      // The form presenter factory receives eleven providers. The presenter is created only when
      // the cached AddressPresenter binding first calls get(), which in turn brings the form view,
      // use case, country picker, error presenter and validator chain into existence.
      this.addressFormPresenterProvider = AddressFormPresenterFactory.create(addressFormViewProvider, errorContextProvider, addressFormatterProvider, navigatorProvider, errorPresenterProvider, validatorChainProvider, errorHandlerProvider, legacyTextFormatterProvider, codeFormatterProvider, eventBusProvider, defaultCountryProvider);

      this.addressPresenterProvider = DoubleCheck.provider(AddressPresenterBinding.create(addressModule, addressFormPresenterProvider));

      // Clock hangs off the shared AppCompatActivity provider, like the navigators and the
      // activity context.
      this.clockProvider = DoubleCheck.provider(ClockBinding.create(appModule, appCompatActivityProvider));

      this.activityContextProvider = DoubleCheck.provider(ActivityContextBinding.create(appModule, appCompatActivityProvider));

      // Builds a new EditAddressActivityView on each get(). Its only consumer is the cached
      // ScreenView binding, so the activity receives one view object.
      this.editAddressActivityViewProvider = EditAddressActivityViewFactory.create(activityContextProvider);

      this.screenViewProvider = DoubleCheck.provider(ScreenViewBinding.create(addressModule, editAddressActivityViewProvider));
    }

    /**
     * Fills the activity's fields in two groups: the three base-activity members first, then the
     * edit-screen presenter, clock and screen view. Each DoubleCheck provider builds its object on
     * the first get() and returns that same object afterwards. A second activity injected through
     * this subcomponent therefore receives the same presenter and navigator as the first.
     */
    private EditAddressActivity injectEditAddressActivity(EditAddressActivity instance) {
      BaseActivityInjector.injectAppNavigator(instance, appNavigatorProvider.get());

      BaseActivityInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());

      BaseActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());

      // This get() triggers construction of most of the graph: the presenter, form view, use case,
      // country picker, formatters, error presenter and the full validator chain.
      EditAddressActivityInjector.injectPresenter(instance, addressPresenterProvider.get());

      EditAddressActivityInjector.injectClock(instance, clockProvider.get());

      // The screen view pulls the activity context through the shared AppCompatActivity, so it is
      // bound to the seeded activity.
      EditAddressActivityInjector.injectScreenView(instance, screenViewProvider.get());

      return instance;
    }

    /**
     * Dependencies come from the activity given to seedInstance. If a different activity is passed
     * here, it still receives objects tied to the seeded one.
     */
    @Override
    public void inject(EditAddressActivity activity) {
      injectEditAddressActivity(activity);
    }

    /**
     * Only wires providers through initialize; no dependency object exists until inject runs.
     */
    private EditAddressSubcomponentImpl(AppModule appModuleParam, AddressModule addressModuleParam,
        ValidatorModule validatorModuleParam, NetworkModule networkModuleParam,
        EditAddressActivity activityParam) {

      initialize(appModuleParam, addressModuleParam, validatorModuleParam, networkModuleParam, activityParam);

    }
  }

  /**
   * Builder for the edit-address subcomponent. It defaults AppModule, AddressModule,
   * ValidatorModule and NetworkModule, and it requires a seeded EditAddressActivity.
   */
  private final class EditAddressSubcomponentBuilderImpl extends subcomponents.EditAddressActivitySubcomponent.EditAddressActivitySubcomponentBuilder {
    private AppModule appModule;

    private AddressModule addressModule;

    private ValidatorModule validatorModule;

    private NetworkModule networkModule;

    private EditAddressActivity activity;

    @Override
    public subcomponents.EditAddressActivitySubcomponent build() {
      // Missing modules get fresh defaults and are kept in their fields, so a repeat build()
      // reuses them.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (addressModule == null) {
        this.addressModule = new AddressModule();
      }
      if (validatorModule == null) {
        this.validatorModule = new ValidatorModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Throws IllegalStateException naming EditAddressActivity if seedInstance was skipped.
      Preconditions.checkBuilderRequirement(activity, EditAddressActivity.class);
      return new EditAddressSubcomponentImpl(appModule, addressModule, validatorModule, networkModule, activity);
    }

    @Override
    public void seedInstance(EditAddressActivity activity) {
      // Null is rejected at once with a NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for the address book list. It is a smaller graph of eleven providers feeding a
   * controller and a presenter, with no validators, image bindings or country picker.
   */
  private final class PoqAddressBookSubcomponentImpl implements subcomponents.PoqAddressBookSubcomponent {
    private Provider<PoqAddressBookActivity> poqAddressBookActivity;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<AppNavigator> appNavigatorProvider;

    private Provider<ToolbarHelper> toolbarHelperProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<AddressFormatter> addressFormatterProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<AddressBookRepository> addressBookRepositoryProvider;

    private Provider<PoqAddressBookController> poqAddressBookControllerProvider;

    private Provider<PoqAddressBookUseCase> poqAddressBookUseCaseProvider;

    private Provider<PoqAddressBookMapper> poqAddressBookMapperProvider;

    /**
     * Creates a new presenter on each call instead of going through a cached provider. Injecting
     * twice gives two presenters that share one cached PoqAddressBookMapper.
     */
    private PoqAddressBookPresenter poqAddressBookPresenter() {
      return new PoqAddressBookPresenter(poqAddressBookMapperProvider.get());
    }

    /**
     * The same ordering rule applies as in the other initialize methods: a field must be set
     * before a later line passes it on. The navigator feeds both the repository and the use case,
     * so it is assigned ahead of them.
     */
    private void initialize(final AppModule appModule, final PoqAddressBookModule poqAddressBookModule,
        final PoqAddressBookActivity activityParam) {
      this.poqAddressBookActivity = InstanceFactory.create(activityParam);
      this.appCompatActivityProvider = DoubleCheck.provider(AppCompatActivityModule.create(poqAddressBookModule, poqAddressBookActivity));
      this.appNavigatorProvider = DoubleCheck.provider(AppNavigatorBinding.create(appModule, appCompatActivityProvider));
      this.toolbarHelperProvider = DoubleCheck.provider(ToolbarHelperBinding.create(appModule, appCompatActivityProvider));
      this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsTrackerBinding.create(appModule, appCompatActivityProvider));
      // The address formatter comes from PoqAddressBookAddressFormatterBinding on this screen's
      // own module, not from AddressModule.
      this.addressFormatterProvider = DoubleCheck.provider(PoqAddressBookAddressFormatterBinding.create(poqAddressBookModule));
      this.navigatorProvider = DoubleCheck.provider(NavigatorBinding.create(appModule, appCompatActivityProvider));
      // The repository is unscoped, but its only consumer, the cached controller binding, asks for
      // it once.
      this.addressBookRepositoryProvider = AddressBookRepositoryFactory.create(addressFormatterProvider, navigatorProvider);
      this.poqAddressBookControllerProvider = DoubleCheck.provider(PoqAddressBookControllerBinding.create(poqAddressBookModule, addressBookRepositoryProvider));
      // The use case depends only on the navigator, and the cached mapper binding is its only
      // consumer.
      this.poqAddressBookUseCaseProvider = PoqAddressBookUseCaseFactory.create(navigatorProvider);
      this.poqAddressBookMapperProvider = DoubleCheck.provider(PoqAddressBookMapperBinding.create(poqAddressBookModule, poqAddressBookUseCaseProvider));
    }

    /**
     * Injects the base members, then the controller from its cached provider, then a presenter
     * from poqAddressBookPresenter(). The controller is reused across injections; the presenter is
     * not.
     */
    private PoqAddressBookActivity injectPoqAddressBookActivity(PoqAddressBookActivity instance) {
      BaseActivityInjector.injectAppNavigator(instance, appNavigatorProvider.get());

      BaseActivityInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());

      BaseActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());

      PoqAddressBookActivityInjector.injectController(instance, poqAddressBookControllerProvider.get());

      PoqAddressBookActivityInjector.injectPresenter(instance, poqAddressBookPresenter());

      return instance;
    }

    @Override
    public void inject(PoqAddressBookActivity activity) {
      injectPoqAddressBookActivity(activity);
    }

    /**
     * Takes only the app module and the address book module; this graph needs no validator or
     * network module.
     */
    private PoqAddressBookSubcomponentImpl(AppModule appModuleParam,
        PoqAddressBookModule poqAddressBookModuleParam, PoqAddressBookActivity activityParam) {

      initialize(appModuleParam, poqAddressBookModuleParam, activityParam);

    }
  }

  /**
   * Builder for the address book subcomponent. Only AppModule and PoqAddressBookModule are
   * defaulted.
   */
  private final class PoqAddressBookSubcomponentBuilderImpl extends subcomponents.PoqAddressBookSubcomponent.PoqAddressBookSubcomponentBuilder {
    private AppModule appModule;

    private PoqAddressBookModule poqAddressBookModule;

    private PoqAddressBookActivity activity;

    @Override
    public subcomponents.PoqAddressBookSubcomponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (poqAddressBookModule == null) {
        this.poqAddressBookModule = new PoqAddressBookModule();
      }
      // Throws IllegalStateException if no activity was seeded.
      Preconditions.checkBuilderRequirement(activity, PoqAddressBookActivity.class);
      return new PoqAddressBookSubcomponentImpl(appModule, poqAddressBookModule, activity);
    }

    @Override
    public void seedInstance(PoqAddressBookActivity activity) {
      // Null is rejected here with a NullPointerException, as in the other builders.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for AddAddressActivity. It mirrors the edit subcomponent with fifty-one provider
   * fields, but its screen-specific bindings come from AddAddressModule. Its form presenter
   * receives eight providers instead of eleven, without the error context, the code formatter or
   * the legacy text formatter.
   */
  private final class AddAddressSubcomponentImpl implements subcomponents.AddAddressSubcomponent {
    private Provider<ImageQuality> imageQualityProvider;

    private Provider<ImageCache> imageCacheProvider;

    private Provider<PhoneValidatorProvider> phoneValidatorProviderProvider;

    private Provider<ConfigService> configServiceProvider;

    private Provider<EmailValidator> emailValidatorProvider;

    private Provider<PasswordValidator> passwordValidatorProvider;

    private Provider<ConfirmValidator> confirmValidatorProvider;

    private Provider<BirthdayValidator> birthdayValidatorProvider;

    private Provider<GenderValidator> genderValidatorProvider;

    private Provider<CountryValidator> countryValidatorProvider;

    private Provider<PhoneValidator> phoneValidatorProvider;

    private Provider<NameValidator> nameValidatorProvider;

    private Provider<AddressValidator> addressValidatorProvider;

    private Provider<AddressFormValidator> addressFormValidatorProvider;

    private Provider<ValidatorChain> validatorChainProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<EventBus> eventBusProvider;

    private Provider<String> defaultCountryProvider;

    private Provider<AddAddressFormPresenter> addAddressFormPresenterProvider;

    private Provider<AddAddressPresenter> addAddressPresenterProvider;

    private Provider<Clock> clockProvider;

    private Provider<Activity> activityContextProvider;

    private Provider<AddAddressActivityView> addAddressActivityViewProvider;

    private Provider<ScreenView<AddAddressPresenter>> screenViewProvider;

    private Provider<AddAddressActivity> addAddressActivity;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<AppNavigator> appNavigatorProvider;

    private Provider<ToolbarHelper> toolbarHelperProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<SessionStore> sessionStoreProvider;

    private Provider<CountriesRepository> countriesRepositoryProvider;

    private Provider<CountryPickerScreen> countryPickerScreenProvider;

    private Provider<CountryCodeProvider> countryCodeProvider;

    private Provider<CountryPickerViewModel> countryPickerViewModelProvider;

    private Provider<CountryPickerView> countryPickerViewProvider;

    private Provider<CodeFormatter> codeFormatterProvider;

    private Provider<LegacyTextFormatter> legacyTextFormatterProvider;

    private Provider<AddressUseCase> addressUseCaseProvider;

    private Provider<AddressFormView> addressFormViewProvider;

    private Provider<AddressFormatter> addressFormatterProvider;

    private Provider<ErrorMapper<ErrorContext.ErrorContextKey, AddressFormView>> errorMapperProvider;

    private Provider<AddAddressErrorPresenterImpl> errorPresenterImplProvider;

    private Provider<AddAddressErrorPresenter> errorPresenterProvider;

    private Provider<ValueFormatter> valueFormatterProvider;

    private Provider<AddressValidationRules> addressValidationRulesProvider;

    private Provider<AddressValidation> addressValidationProvider;

    private Provider<Integer> passwordMinLengthProvider;

    private Provider<ImageSize> imageSizeProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<Integer> maxLengthProvider;

    /**
     * The ordering rule is the same as in the edit initialize. The validation and image sections
     * are wired the same way, using the same NetworkModule and ValidatorModule bindings.
     */
    private void initialize(final AppModule appModule, final AddAddressModule addAddressModule,
        final ValidatorModule validatorModule, final NetworkModule networkModule,
        final AddAddressActivity activityParam) {
      // Wraps the seeded add-address activity; all activity-dependent bindings below trace back to
      // it.
      this.addAddressActivity = InstanceFactory.create(activityParam);
      // The AppCompatActivity comes from the add-address module, is cached, and is shared by every
      // activity-dependent binding that follows.
      this.appCompatActivityProvider = DoubleCheck.provider(AppCompatActivityModule.create(addAddressModule, addAddressActivity));
      this.appNavigatorProvider = DoubleCheck.provider(AppNavigatorBinding.create(appModule, appCompatActivityProvider));
      this.toolbarHelperProvider = DoubleCheck.provider(ToolbarHelperBinding.create(appModule, appCompatActivityProvider));
      this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsTrackerBinding.create(appModule, appCompatActivityProvider));
      // Unscoped, as on the edit screen; each get() returns to SessionStoreBinding.
      this.sessionStoreProvider = SessionStoreBinding.create(appModule, appCompatActivityProvider);
      this.countriesRepositoryProvider = CountriesRepositoryFactory.create(sessionStoreProvider);
      // Screen-specific pieces use AddAddress-prefixed bindings on AddAddressModule, while the
      // repository, view model and use case factories are the same ones the edit screen uses.
      this.countryPickerScreenProvider = DoubleCheck.provider(AddAddressCountryPickerScreenBinding.create(addAddressModule, countriesRepositoryProvider));
      this.countryCodeProvider = DoubleCheck.provider(AddAddressCountryCodeBinding.create(addAddressModule));
      this.countryPickerViewModelProvider = CountryPickerViewModelFactory.create(sessionStoreProvider, countryCodeProvider);
      this.countryPickerViewProvider = DoubleCheck.provider(AddAddressCountryPickerViewBinding.create(addAddressModule, countryPickerViewModelProvider));
      this.codeFormatterProvider = DoubleCheck.provider(AddAddressCodeFormatterBinding.create(addAddressModule, EmptyStringFormatterFactory.create()));
      this.legacyTextFormatterProvider = DoubleCheck.provider(AddAddressLegacyTextFormatterBinding.create(addAddressModule, PlainTextFormatterFactory.create()));
      // The formatters reach the presenter only through this use case and the form view, because
      // the add-address presenter factory does not take them directly.
      this.addressUseCaseProvider = AddressUseCaseFactory.create(countryPickerScreenProvider, countryPickerViewProvider, codeFormatterProvider, legacyTextFormatterProvider);
      this.addressFormViewProvider = DoubleCheck.provider(AddAddressFormViewBinding.create(addAddressModule, addressUseCaseProvider));
      this.addressFormatterProvider = DoubleCheck.provider(AddAddressFormatterBinding.create(addAddressModule));
      this.errorMapperProvider = DoubleCheck.provider(AddAddressErrorMapperBinding.create(addAddressModule, ErrorMessageResolver.create()));
      // The add screen uses AddAddressErrorPresenterImpl rather than ErrorPresenterImpl, built
      // from a mapper of the same type.
      this.errorPresenterImplProvider = AddAddressErrorPresenterImplFactory.create(errorMapperProvider);
      this.errorPresenterProvider = DoubleCheck.provider(AddAddressErrorPresenterBinding.create(addAddressModule, errorPresenterImplProvider));
      this.valueFormatterProvider = DoubleCheck.provider(ValueFormatterBinding.create(networkModule));
      this.addressValidationRulesProvider = AddressValidationRulesFactory.create(valueFormatterProvider);
      this.addressValidationProvider = DoubleCheck.provider(AddressValidationBinding.create(validatorModule, addressValidationRulesProvider));
      this.passwordMinLengthProvider = DoubleCheck.provider(PasswordMinLengthBinding.create(networkModule));
      this.imageSizeProvider = ImageSizeFactory.create(valueFormatterProvider, passwordMinLengthProvider);
      this.imageLoaderProvider = DoubleCheck.provider(ImageLoaderBinding.create(networkModule, imageSizeProvider));
      this.maxLengthProvider = DoubleCheck.provider(MaxLengthBinding.create(networkModule));
      this.imageQualityProvider = ImageQualityFactory.create(valueFormatterProvider, maxLengthProvider);
      this.imageCacheProvider = DoubleCheck.provider(ImageCacheBinding.create(networkModule, imageQualityProvider));
      this.phoneValidatorProviderProvider = DoubleCheck.provider(PhoneValidatorProviderBinding.create(networkModule));
      this.configServiceProvider = DoubleCheck.provider(ConfigServiceBinding.create(validatorModule, phoneValidatorProviderProvider));
      this.emailValidatorProvider = EmailValidatorFactory.create(valueFormatterProvider);
      this.passwordValidatorProvider = DoubleCheck.provider(PasswordValidatorBinding.create(validatorModule, emailValidatorProvider));
      this.confirmValidatorProvider = DoubleCheck.provider(ConfirmValidatorBinding.create(validatorModule, ConfirmValidatorFactory.create()));
      this.birthdayValidatorProvider = BirthdayValidatorFactory.create(valueFormatterProvider);
      this.genderValidatorProvider = DoubleCheck.provider(GenderValidatorBinding.create(validatorModule, birthdayValidatorProvider));
      this.countryValidatorProvider = CountryValidatorFactory.create(valueFormatterProvider);
      this.phoneValidatorProvider = DoubleCheck.provider(PhoneValidatorBinding.create(validatorModule, countryValidatorProvider));
      this.nameValidatorProvider = DoubleCheck.provider(NameValidatorBinding.create(validatorModule, NameValidatorFactory.create()));
      this.addressValidatorProvider = DoubleCheck.provider(AddressValidatorBinding.create(validatorModule));
      this.addressFormValidatorProvider = AddressFormValidatorFactory.create(addressValidationProvider, imageLoaderProvider, imageCacheProvider, configServiceProvider, passwordValidatorProvider, confirmValidatorProvider, genderValidatorProvider, phoneValidatorProvider, nameValidatorProvider, addressValidatorProvider);
      this.validatorChainProvider = DoubleCheck.provider(ValidatorChainBinding.create(validatorModule, addressFormValidatorProvider));
      // The navigator is set later than in the edit wiring, but still before the presenter factory
      // that needs it.
      this.navigatorProvider = DoubleCheck.provider(NavigatorBinding.create(appModule, appCompatActivityProvider));
      this.errorHandlerProvider = DoubleCheck.provider(ErrorHandlerBinding.create(networkModule));
      this.eventBusProvider = DoubleCheck.provider(EventBusBinding.create(appModule));
      this.defaultCountryProvider = DoubleCheck.provider(AddAddressDefaultCountryBinding.create(addAddressModule));
      // Eight providers in the factory's positional order. The navigator sits after the validator
      // chain here, a different order from the edit presenter's argument list, so take the
      // argument order from this factory and not from the edit wiring.
      this.addAddressFormPresenterProvider = AddAddressFormPresenterFactory.create(addressFormViewProvider, addressFormatterProvider, errorPresenterProvider, validatorChainProvider, navigatorProvider, errorHandlerProvider, eventBusProvider, defaultCountryProvider);
      // The presenter is created once, on the first get() of this cached binding.
      this.addAddressPresenterProvider = DoubleCheck.provider(AddAddressPresenterBinding.create(addAddressModule, addAddressFormPresenterProvider));
      this.clockProvider = DoubleCheck.provider(ClockBinding.create(appModule, appCompatActivityProvider));
      this.activityContextProvider = DoubleCheck.provider(ActivityContextBinding.create(appModule, appCompatActivityProvider));
      // Builds a new view on each get(), but its only consumer is the cached ScreenView binding.
      this.addAddressActivityViewProvider = AddAddressActivityViewFactory.create(activityContextProvider);
      this.screenViewProvider = DoubleCheck.provider(AddAddressScreenViewBinding.create(addAddressModule, addAddressActivityViewProvider));
    }

    /**
     * Same two-group order as the edit activity. The presenter get() builds most of the graph, and
     * the cached values are reused if this subcomponent injects again.
     */
    private AddAddressActivity injectAddAddressActivity(AddAddressActivity instance) {
      BaseActivityInjector.injectAppNavigator(instance, appNavigatorProvider.get());

      BaseActivityInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());

      BaseActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());

      AddAddressActivityInjector.injectPresenter(instance, addAddressPresenterProvider.get());

      AddAddressActivityInjector.injectClock(instance, clockProvider.get());

      AddAddressActivityInjector.injectScreenView(instance, screenViewProvider.get());

      return instance;
    }

    /**
     * The injected objects are tied to the activity given to seedInstance, whatever activity is
     * passed here.
     */
    @Override
    public void inject(AddAddressActivity activity) {
      injectAddAddressActivity(activity);
    }

    /**
     * Only wires providers; nothing is constructed until inject.
     */
    private AddAddressSubcomponentImpl(AppModule appModuleParam, AddAddressModule addAddressModuleParam,
        ValidatorModule validatorModuleParam, NetworkModule networkModuleParam,
        AddAddressActivity activityParam) {

      initialize(appModuleParam, addAddressModuleParam, validatorModuleParam, networkModuleParam, activityParam);

    }
  }

  /**
   * Builder for the add-address subcomponent. It defaults AppModule, AddAddressModule,
   * ValidatorModule and NetworkModule.
   */
  private final class AddAddressSubcomponentBuilderImpl extends subcomponents.AddAddressSubcomponent.AddAddressSubcomponentBuilder {
    private AppModule appModule;

    private AddAddressModule addAddressModule;

    private ValidatorModule validatorModule;

    private NetworkModule networkModule;

    private AddAddressActivity activity;

    @Override
    public subcomponents.AddAddressSubcomponent build() {
      // Missing modules get fresh defaults and are kept, so a repeat build() shares them but
      // returns a new subcomponent.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (addAddressModule == null) {
        this.addAddressModule = new AddAddressModule();
      }
      if (validatorModule == null) {
        this.validatorModule = new ValidatorModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Throws IllegalStateException naming AddAddressActivity if seedInstance was skipped.
      Preconditions.checkBuilderRequirement(activity, AddAddressActivity.class);
      return new AddAddressSubcomponentImpl(appModule, addAddressModule, validatorModule, networkModule, activity);
    }

    @Override
    public void seedInstance(AddAddressActivity activity) {
      // Null is rejected at once, so build() never sees a null that was passed in explicitly.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }
}
