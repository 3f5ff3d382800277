/*
 * Wires dependency providers for the account screens (register, edit, force update and filters
 * selection) and builds the application component from an Application. Each subcomponent builder
 * fills in modules that were left unset, requires a seed activity, and constructs an Impl whose
 * initialize method chains Dagger providers in dependency order. Most providers are wrapped in
 * DoubleCheck, so each object is created on first request and then reused for the life of that
 * subcomponent instance. Calling injectMembers on an Impl asks those providers for values and
 * writes them into the activity, base-activity members first and screen-specific members after.
 */
package app.di6;

import account.AccountMapper;
import account.AccountMapperImpl;
import account.AccountMapperImpl_Factory;
import account.PersonalDetailsValidator;
import activitymodule.BaseActivityModule_ProvideAppCompatActivityFactory;
import android.app.Activity;
import android.app.Application;
import androidx.appcompat.app.AppCompatActivity;
import com.obvador.app.platform.view.account.register.RegisterAccountActivity;
import com.obvador.app.platform.view.account.register.RegisterAccountActivity_MembersInjector;
import com.obvador.app.platform.view.account.update.EditAccountActivity;
import com.obvador.app.platform.view.account.update.EditAccountActivity_MembersInjector;
import com.obvador.app.platform.view.base.BaseActivity_MembersInjector;
import com.obvador.app.platform.view.main.forceupdate.ForceUpdateActivity;
import com.obvador.app.platform.view.product.filters.FiltersSelectionActivity;
import core.AccountMessageHelper;
import core.AnalyticsTracker;
import core.EventBus;
import core.PreferencesStore;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dateofbirth.BirthdayValidator;
import dispatch.Dispatcher;
import editaccount.EditAccountAnalytics;
import editaccount.EditAccountAnalyticsImpl_Factory;
import editaccount.EditAccountPresenter;
import editaccount.EditAccountValidator;
import editaccount.EditAccountView;
import editaccount.EditAccountView_Factory;
import text.format.PlainTextFormatterFactory;
import formatting.TextFormatter;
import localization.LocaleSettings;
import modules.AccountModule;
import modules.AccountModule_ProvideAccountMapperFactory;
import modules.AccountModule_ProvideEditAccountAnalyticsFactory;
import modules.AccountModule_ProvideEditAccountPresenterFactory;
import modules.AccountModule_ProvideEditAccountValidatorFactory;
import modules.AccountModule_ProvideLocaleSettingsFactory;
import modules.AccountModule_ProvidePersonalDetailsValidatorFactory;
import modules.AccountModule_ProvidePhoneMaxLengthFactory;
import modules.AccountModule_ProvidePhoneMinLengthFactory;
import modules.AccountModule_ProvideRegisterAccountAnalyticsFactory;
import modules.AccountModule_ProvideRegisterAccountPresenterFactory;
import modules.AccountModule_ProvideRegisterAccountValidatorFactory;
import modules.AccountModule_ProvideTextFormatterFactory;
import modules.AccountValidatorsModule;
import modules.AccountValidatorsModule_ProvideBirthdayValidatorFactory;
import modules.AccountValidatorsModule_ProvideClockFactory;
import modules.AccountValidatorsModule_ProvideDispatcherFactory;
import modules.AccountValidatorsModule_ProvideFirstNameMaxLengthFactory;
import modules.AccountValidatorsModule_ProvideFirstNameValidatorFactory;
import modules.AccountValidatorsModule_ProvideLastNameMaxLengthFactory;
import modules.AccountValidatorsModule_ProvideLastNameValidatorFactory;
import modules.AccountValidatorsModule_ProvidePasswordConfirmationValidatorFactory;
import modules.AccountValidatorsModule_ProvidePasswordMinLengthFactory;
import modules.AccountValidatorsModule_ProvidePasswordValidatorFactory;
import modules.ActivityModule;
import modules.ActivityModule_ProvideAccountMessageHelperFactory;
import modules.ActivityModule_ProvideActivityFactory;
import modules.ActivityModule_ProvideActivityNavigatorFactory;
import modules.ActivityModule_ProvideAnalyticsTrackerFactory;
import modules.ActivityModule_ProvideEventBusFactory;
import modules.ActivityModule_ProvideNavigatorFactory;
import modules.ActivityModule_ProvidePreferencesStoreFactory;
import modules.ActivityModule_ProvideToolbarHelperFactory;
import modules.EditAccountActivityModule;
import modules.EditAccountActivityModule_ProvideScreenViewFactory;
import modules.ForceUpdateActivityModule;
import modules.RegisterAccountActivityModule;
import modules.RegisterAccountActivityModule_ProvideScreenViewFactory;
import mvp.ScreenView;
import navigation.ActivityNavigator;
import register.RegisterAccountAnalytics;
import register.RegisterAccountAnalyticsImpl_Factory;
import register.RegisterAccountPresenter;
import register.RegisterAccountValidator;
import register.RegisterAccountValidatorImpl;
import register.RegisterAccountValidatorImpl_Factory;
import register.RegisterAccountView;
import register.RegisterAccountView_Factory;
import routing.Navigator;
import subcomponents.AddAddressSubcomponent;
import subcomponents.AddressBookSubcomponent;
import subcomponents.CategoryListActivitySubcomponent;
import subcomponents.CheckoutV2ActivitySubcomponent;
import app.di6.CountrySwitcherChangeCountrySubcomponent;
import app.di6.CountrySwitcherSelectCountrySubcomponent;
import subcomponents.EditAccountSubcomponent;
import subcomponents.EditAddressSubcomponent;
import subcomponents.FavouriteStoreActivitySubcomponent;
import subcomponents.FiltersSelectionSubcomponent;
import app.di6.FiltersSubcomponent;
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
import app.di6.ProductListSubcomponent;
import subcomponents.RegisterAccountSubcomponent;
import app.di6.ScanSubcomponent;
import subcomponents.SearchByZipCodeActivitySubcomponent;
import subcomponents.SearchSubcomponent;
import app.di6.StaticFilterSubcomponent;
import subcomponents.StoreDetailsSubcomponent;
import subcomponents.StoriesSubcomponent;
import subcomponents.USAddAddressSubcomponent;
import subcomponents.USEditAddressActivitySubcomponent;
import subcomponents.WebViewActivitySubcomponent;
import subcomponents.WebViewAuthSubcomponent;
import time.Clock;
import toolbar.ToolbarHelper;
import validation.FirstNameValidator;
import validation.FirstNameValidatorImpl;
import validation.FirstNameValidatorImpl_Factory;
import validation.LastNameValidator;
import validation.LastNameValidatorImpl;
import validation.LastNameValidatorImpl_Factory;
import validation.PasswordConfirmationValidator;
import validation.PasswordConfirmationValidatorImpl;
import validation.PasswordConfirmationValidatorImpl_Factory;
import validation.PasswordValidator;
import validation.PasswordValidatorImpl;
import validation.PasswordValidatorImpl_Factory;

import javax.inject.Provider;

/**
 * Root component implementation; its nested builder classes create one subcomponent per seeded
 * activity, and each subcomponent keeps its own cached graph, so two screens of the same kind
 * never share presenters or validators.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Each of these fields holds a provider of a per-screen subcomponent builder, typed by the
   * nested builder class of the matching subcomponent interface; a caller gets a fresh builder
   * from it, seeds the activity and builds the subcomponent that injects that activity.
   */
  private Provider<PageDetailActivitySubcomponent.PageDetailActivitySubcomponentBuilder> pageDetailActivitySubcomponentBuilderProvider;

  private Provider<FavouriteStoreActivitySubcomponent.FavouriteStoreActivitySubcomponentBuilder> favouriteStoreActivitySubcomponentBuilderProvider;

  private Provider<CategoryListActivitySubcomponent.CategoryListActivitySubcomponentBuilder> categoryListActivitySubcomponentBuilderProvider;

  private Provider<SearchByZipCodeActivitySubcomponent.SearchByZipCodeActivitySubcomponentBuilder> searchByZipCodeActivitySubcomponentBuilderProvider;

  private Provider<MyAccountActivitySubcomponent.MyAccountActivitySubcomponentBuilder> myAccountActivitySubcomponentBuilderProvider;

  private Provider<CountrySwitcherChangeCountrySubcomponent.CountrySwitcherChangeCountrySubcomponentBuilder> countrySwitcherChangeCountrySubcomponentBuilderProvider;

  private Provider<CountrySwitcherSelectCountrySubcomponent.CountrySwitcherSelectCountrySubcomponentBuilder> countrySwitcherSelectCountrySubcomponentBuilderProvider;

  private Provider<LoginGateActivitySubcomponent.LoginGateActivitySubcomponentBuilder> loginGateActivitySubcomponentBuilderProvider;

  private Provider<FiltersSelectionSubcomponent.FiltersSelectionSubcomponentBuilder> filtersSelectionSubcomponentBuilderProvider;

  private Provider<ForceUpdateSubcomponent.ForceUpdateSubcomponentBuilder> forceUpdateSubcomponentBuilderProvider;

  private Provider<EditAccountSubcomponent.EditAccountSubcomponentBuilder> editAccountSubcomponentBuilderProvider;

  private Provider<RegisterAccountSubcomponent.RegisterAccountSubcomponentBuilder> registerAccountSubcomponentBuilderProvider;

  private Provider<AddAddressSubcomponent.AddAddressSubcomponentBuilder> addAddressSubcomponentBuilderProvider;

  private Provider<AddressBookSubcomponent.AddressBookSubcomponentBuilder> addressBookSubcomponentBuilderProvider;

  private Provider<EditAddressSubcomponent.EditAddressSubcomponentBuilder> editAddressSubcomponentBuilderProvider;

  private Provider<USAddAddressSubcomponent.USAddAddressSubcomponentBuilder> usAddAddressSubcomponentBuilderProvider;

  private Provider<USEditAddressActivitySubcomponent.USEditAddressActivitySubcomponentBuilder> usEditAddressActivitySubcomponentBuilderProvider;

  private Provider<CheckoutV2ActivitySubcomponent.CheckoutV2ActivitySubcomponentBuilder> checkoutV2ActivitySubcomponentBuilderProvider;

  private Provider<LoginActivitySubcomponent.LoginActivitySubcomponentBuilder> loginActivitySubcomponentBuilderProvider;

  private Provider<LookbookActivitySubcomponent.LookbookActivitySubcomponentBuilder> lookbookActivitySubcomponentBuilderProvider;

  private Provider<OrderHistoryActivitySubcomponent.OrderHistoryActivitySubcomponentBuilder> orderHistoryActivitySubcomponentBuilderProvider;

  private Provider<OrderDetailsSubcomponent.OrderDetailsSubcomponentBuilder> orderDetailsSubcomponentBuilderProvider;

  private Provider<FiltersSubcomponent.FiltersSubcomponentBuilder> filtersSubcomponentBuilderProvider;

  private Provider<StaticFilterSubcomponent.StaticFilterSubcomponentBuilder> staticFilterSubcomponentBuilderProvider;

  private Provider<ProductListSubcomponent.ProductListSubcomponentBuilder> productListSubcomponentBuilderProvider;

  private Provider<ScanSubcomponent.ScanSubcomponentBuilder> scanSubcomponentBuilderProvider;

  private Provider<SearchSubcomponent.SearchSubcomponentBuilder> searchSubcomponentBuilderProvider;

  private Provider<StoreDetailsSubcomponent.StoreDetailsSubcomponentBuilder> storeDetailsSubcomponentBuilderProvider;

  private Provider<StoriesSubcomponent.StoriesSubcomponentBuilder> storiesSubcomponentBuilderProvider;

  private Provider<WebViewAuthSubcomponent.WebViewAuthSubcomponentBuilder> webViewAuthSubcomponentBuilderProvider;

  private Provider<WebViewActivitySubcomponent.WebViewActivitySubcomponentBuilder> webViewActivitySubcomponentBuilderProvider;

  private Provider<FindStoreActivitySubcomponent.FindStoreActivitySubcomponentBuilder> findStoreActivitySubcomponentBuilderProvider;

  private Provider<OnboardingActivitySubcomponent.OnboardingActivitySubcomponentBuilder> onboardingActivitySubcomponentBuilderProvider;

  private Provider<ModularPageListActivitySubcomponent.ModularPageListActivitySubcomponentBuilder> modularPageListActivitySubcomponentBuilderProvider;

  /**
   * Object graph for RegisterAccountActivity; all providers are set once in initialize from the
   * constructor and read by injectRegisterAccountActivity, so the fields are only meaningful after
   * construction finishes.
   */
  private final class RegisterAccountSubcomponentImpl implements RegisterAccountSubcomponent {
    private Provider<RegisterAccountAnalytics> registerAccountAnalyticsProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<EventBus> eventBusProvider;

    private Provider<Clock> clockProvider;

    private Provider<RegisterAccountPresenter> registerAccountPresenterProvider;

    private Provider<Activity> activityProvider;

    private Provider<RegisterAccountView> registerAccountViewProvider;

    private Provider<ScreenView<RegisterAccountPresenter>> screenViewProvider;

    private Provider<RegisterAccountActivity> registerAccountActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<ActivityNavigator> activityNavigatorProvider;

    private Provider<ToolbarHelper> toolbarHelperProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<AccountMessageHelper> accountMessageHelperProvider;

    private Provider<TextFormatter> textFormatterProvider;

    private Provider<LocaleSettings> localeSettingsProvider;

    /**
     * Unscoped: each get() on this factory builds a new AccountMapperImpl, but in this class it is
     * read only through accountMapperProvider, whose DoubleCheck keeps the first instance.
     */
    private Provider<AccountMapperImpl> accountMapperImplProvider;

    private Provider<AccountMapper> accountMapperProvider;

    /**
     * One Dispatcher per subcomponent, shared by the password, password confirmation, first name
     * and last name validators because all four factories receive this same cached provider.
     */
    private Provider<Dispatcher> dispatcherProvider;

    /**
     * Boxed Integer configuration values; the module decides the number, and DoubleCheck makes
     * every validator in this graph see the same value.
     */
    private Provider<Integer> passwordMinLengthProvider;

    private Provider<PasswordValidatorImpl> passwordValidatorImplProvider;

    private Provider<PasswordValidator> passwordValidatorProvider;

    private Provider<PasswordConfirmationValidatorImpl> passwordConfirmationValidatorImplProvider;

    private Provider<PasswordConfirmationValidator> passwordConfirmationValidatorProvider;

    private Provider<Integer> firstNameMaxLengthProvider;

    private Provider<FirstNameValidatorImpl> firstNameValidatorImplProvider;

    private Provider<FirstNameValidator> firstNameValidatorProvider;

    private Provider<Integer> lastNameMaxLengthProvider;

    private Provider<LastNameValidatorImpl> lastNameValidatorImplProvider;

    private Provider<LastNameValidator> lastNameValidatorProvider;

    private Provider<BirthdayValidator> birthdayValidatorProvider;

    private Provider<PersonalDetailsValidator> personalDetailsValidatorProvider;

    private Provider<RegisterAccountValidatorImpl> registerAccountValidatorImplProvider;

    private Provider<RegisterAccountValidator> registerAccountValidatorProvider;

    // Builds the provider graph for the register account screen.
    private void initialize(ActivityModule activityModule,
        RegisterAccountActivityModule registerAccountActivityModule, AccountModule accountModule,
        AccountValidatorsModule accountValidatorsModule, RegisterAccountActivity activity) {
      // InstanceFactory hands back the exact seeded activity on every get(), so all
      // activity-derived objects below are bound to the screen being injected.
      this.registerAccountActivityProvider = InstanceFactory.create(activity);
      // The AppCompatActivity view of the seed is cached here and is the single root for the
      // navigator, toolbar helper, analytics tracker, message helper and plain Activity providers.
      this.appCompatActivityProvider = DoubleCheck.provider(BaseActivityModule_ProvideAppCompatActivityFactory.create(registerAccountActivityModule, registerAccountActivityProvider));
      this.activityNavigatorProvider = DoubleCheck.provider(ActivityModule_ProvideActivityNavigatorFactory.create(activityModule, appCompatActivityProvider));
      this.toolbarHelperProvider = DoubleCheck.provider(ActivityModule_ProvideToolbarHelperFactory.create(activityModule, appCompatActivityProvider));
      this.analyticsTrackerProvider = DoubleCheck.provider(ActivityModule_ProvideAnalyticsTrackerFactory.create(activityModule, appCompatActivityProvider));
      this.accountMessageHelperProvider = DoubleCheck.provider(ActivityModule_ProvideAccountMessageHelperFactory.create(activityModule, appCompatActivityProvider));
      // PlainTextFormatterFactory is taken as its shared instance; the module turns it into a
      // TextFormatter, cached once and then fed to the account mapper.
      this.textFormatterProvider = DoubleCheck.provider(AccountModule_ProvideTextFormatterFactory.create(accountModule, PlainTextFormatterFactory.getInstance()));
      this.localeSettingsProvider = DoubleCheck.provider(AccountModule_ProvideLocaleSettingsFactory.create(accountModule));
      // This line must come after the two providers it takes, because the factory captures the
      // field values at this moment; reordering would hand it null providers and fail only when
      // the mapper is first requested.
      this.accountMapperImplProvider = AccountMapperImpl_Factory.create(textFormatterProvider, localeSettingsProvider);
      this.accountMapperProvider = DoubleCheck.provider(AccountModule_ProvideAccountMapperFactory.create(accountModule, accountMapperImplProvider));
      // The dispatcher and its users are assigned in this order for the same reason: each Impl
      // factory stores the provider references it is given, so dependencies must already be
      // assigned.
      this.dispatcherProvider = DoubleCheck.provider(AccountValidatorsModule_ProvideDispatcherFactory.create(accountValidatorsModule));
      this.passwordMinLengthProvider = DoubleCheck.provider(AccountValidatorsModule_ProvidePasswordMinLengthFactory.create(accountValidatorsModule));
      // The password validator is built from the shared dispatcher and the cached minimum length;
      // the module method then exposes it as the PasswordValidator interface and DoubleCheck keeps
      // one instance.
      this.passwordValidatorImplProvider = PasswordValidatorImpl_Factory.create(dispatcherProvider, passwordMinLengthProvider);
      this.passwordValidatorProvider = DoubleCheck.provider(AccountValidatorsModule_ProvidePasswordValidatorFactory.create(accountValidatorsModule, passwordValidatorImplProvider));
      this.passwordConfirmationValidatorImplProvider = PasswordConfirmationValidatorImpl_Factory.create(dispatcherProvider);
      this.passwordConfirmationValidatorProvider = DoubleCheck.provider(AccountValidatorsModule_ProvidePasswordConfirmationValidatorFactory.create(accountValidatorsModule, passwordConfirmationValidatorImplProvider));
      this.firstNameMaxLengthProvider = DoubleCheck.provider(AccountValidatorsModule_ProvideFirstNameMaxLengthFactory.create(accountValidatorsModule));
      this.firstNameValidatorImplProvider = FirstNameValidatorImpl_Factory.create(dispatcherProvider, firstNameMaxLengthProvider);
      this.firstNameValidatorProvider = DoubleCheck.provider(AccountValidatorsModule_ProvideFirstNameValidatorFactory.create(accountValidatorsModule, firstNameValidatorImplProvider));
      this.lastNameMaxLengthProvider = DoubleCheck.provider(AccountValidatorsModule_ProvideLastNameMaxLengthFactory.create(accountValidatorsModule));
      this.lastNameValidatorImplProvider = LastNameValidatorImpl_Factory.create(dispatcherProvider, lastNameMaxLengthProvider);
      this.lastNameValidatorProvider = DoubleCheck.provider(AccountValidatorsModule_ProvideLastNameValidatorFactory.create(accountValidatorsModule, lastNameValidatorImplProvider));
      this.birthdayValidatorProvider = DoubleCheck.provider(AccountValidatorsModule_ProvideBirthdayValidatorFactory.create(accountValidatorsModule));
      // Personal details validation is composed from the first name, last name and birthday
      // validators; the same composite type is also built by the edit account graph, but each
      // graph creates its own instance.
      this.personalDetailsValidatorProvider = DoubleCheck.provider(AccountModule_ProvidePersonalDetailsValidatorFactory.create(accountModule, firstNameValidatorProvider, lastNameValidatorProvider, birthdayValidatorProvider));
      // The register validator combines password, password confirmation and personal details
      // checks; it is unscoped here and gets cached only through registerAccountValidatorProvider
      // on the next line.
      this.registerAccountValidatorImplProvider = RegisterAccountValidatorImpl_Factory.create(passwordValidatorProvider, passwordConfirmationValidatorProvider, personalDetailsValidatorProvider);
      this.registerAccountValidatorProvider = DoubleCheck.provider(AccountModule_ProvideRegisterAccountValidatorFactory.create(accountModule, registerAccountValidatorImplProvider));
      // RegisterAccountAnalyticsImpl_Factory.create() takes no inputs, so the analytics
      // implementation depends on nothing in this graph; the module maps it to the
      // RegisterAccountAnalytics interface.
      this.registerAccountAnalyticsProvider = DoubleCheck.provider(AccountModule_ProvideRegisterAccountAnalyticsFactory.create(accountModule, RegisterAccountAnalyticsImpl_Factory.create()));
      this.navigatorProvider = DoubleCheck.provider(ActivityModule_ProvideNavigatorFactory.create(activityModule, appCompatActivityProvider));
      this.eventBusProvider = DoubleCheck.provider(ActivityModule_ProvideEventBusFactory.create(activityModule));
      this.clockProvider = DoubleCheck.provider(AccountValidatorsModule_ProvideClockFactory.create(accountValidatorsModule));
      // The presenter is assigned last among its inputs because it captures the mapper, validator,
      // analytics, navigator, event bus and clock providers; none of them is resolved until the
      // first get() during injection.
      this.registerAccountPresenterProvider = DoubleCheck.provider(AccountModule_ProvideRegisterAccountPresenterFactory.create(accountModule, accountMapperProvider, registerAccountValidatorProvider, registerAccountAnalyticsProvider, navigatorProvider, eventBusProvider, clockProvider));
      this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModule, appCompatActivityProvider));
      // Unscoped view factory over the cached Activity; only screenViewProvider reads it, so one
      // RegisterAccountView is created per subcomponent.
      this.registerAccountViewProvider = RegisterAccountView_Factory.create(activityProvider);
      // The module wraps the view as a ScreenView typed by RegisterAccountPresenter, which is the
      // type the activity's view member expects.
      this.screenViewProvider = DoubleCheck.provider(RegisterAccountActivityModule_ProvideScreenViewFactory.create(registerAccountActivityModule, registerAccountViewProvider));
    }

    /**
     * Fills the activity's injectable members and returns the same instance; the first call
     * triggers creation of the whole presenter chain, and later calls on the same subcomponent
     * reuse the cached objects.
     */
    private RegisterAccountActivity injectRegisterAccountActivity(
        RegisterAccountActivity instance) {
      // BaseActivity members are set before RegisterAccountActivity's own, in the same order as in
      // the edit account and force update graphs.
      BaseActivity_MembersInjector.injectNavigator(instance, activityNavigatorProvider.get());
      BaseActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      RegisterAccountActivity_MembersInjector.injectAccountMessageHelper(instance, accountMessageHelperProvider.get());
      // Requesting the presenter here resolves mapper, validators, analytics, navigator, event bus
      // and clock in one go, e.g. firstNameValidatorProvider.get() builds FirstNameValidatorImpl
      // from the shared dispatcher and the cached max length.
      RegisterAccountActivity_MembersInjector.injectPresenter(instance, registerAccountPresenterProvider.get());
      RegisterAccountActivity_MembersInjector.injectView(instance, screenViewProvider.get());
      return instance;
    }

    /**
     * Entry point used by the caller after building the subcomponent; it only delegates so the
     * typed helper can return the instance.
     */
    @Override
    public void injectMembers(RegisterAccountActivity activity) {
      injectRegisterAccountActivity(activity);
    }

    /**
     * Private constructor reached only through RegisterAccountSubcomponentBuilder.build, which
     * guarantees all four modules and the activity are non-null before initialize runs.
     */
    private RegisterAccountSubcomponentImpl(ActivityModule activityModule,
        RegisterAccountActivityModule registerAccountActivityModule, AccountModule accountModule,
        AccountValidatorsModule accountValidatorsModule, RegisterAccountActivity activity) {
      initialize(activityModule, registerAccountActivityModule, accountModule, accountValidatorsModule, activity);
    }
  }

  /**
   * Collects modules and the seed activity; only seedInstance is set from outside in this code, so
   * the modules come from the defaults in build.
   */
  private final class RegisterAccountSubcomponentBuilder extends RegisterAccountSubcomponent.RegisterAccountSubcomponentBuilder {
    private ActivityModule activityModule;

    private RegisterAccountActivityModule registerAccountActivityModule;

    private AccountModule accountModule;

    private AccountValidatorsModule accountValidatorsModule;

    private RegisterAccountActivity seedInstance;

    @Override
    public RegisterAccountSubcomponent build() {
      // A module left null is replaced by a freshly constructed one, so every build uses its own
      // module objects rather than sharing them between subcomponents.
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (registerAccountActivityModule == null) {
        this.registerAccountActivityModule = new RegisterAccountActivityModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (accountValidatorsModule == null) {
        this.accountValidatorsModule = new AccountValidatorsModule();
      }
      // Throws IllegalStateException if seedInstance was never called, before any provider is
      // created.
      Preconditions.checkBuilderRequirement(seedInstance, RegisterAccountActivity.class);
      return new RegisterAccountSubcomponentImpl(activityModule, registerAccountActivityModule, accountModule, accountValidatorsModule, seedInstance);
    }

    @Override
    public void seedInstance(RegisterAccountActivity instance) {
      // A null activity fails here with NullPointerException, so build never has to handle a null
      // seed that was passed explicitly.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Object graph for EditAccountActivity; it shares the base-activity and personal details wiring
   * with the register graph but drops password validation and adds phone length limits read
   * through a PreferencesStore.
   */
  private final class EditAccountSubcomponentImpl implements EditAccountSubcomponent {
    private Provider<EventBus> eventBusProvider;

    private Provider<EditAccountPresenter> editAccountPresenterProvider;

    private Provider<Activity> activityProvider;

    private Provider<EditAccountView> editAccountViewProvider;

    private Provider<ScreenView<EditAccountPresenter>> screenViewProvider;

    private Provider<EditAccountActivity> editAccountActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<ActivityNavigator> activityNavigatorProvider;

    private Provider<ToolbarHelper> toolbarHelperProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<AccountMessageHelper> accountMessageHelperProvider;

    private Provider<TextFormatter> textFormatterProvider;

    private Provider<LocaleSettings> localeSettingsProvider;

    private Provider<AccountMapperImpl> accountMapperImplProvider;

    private Provider<AccountMapper> accountMapperProvider;

    private Provider<Dispatcher> dispatcherProvider;

    private Provider<Integer> firstNameMaxLengthProvider;

    private Provider<FirstNameValidatorImpl> firstNameValidatorImplProvider;

    private Provider<FirstNameValidator> firstNameValidatorProvider;

    private Provider<Integer> lastNameMaxLengthProvider;

    private Provider<LastNameValidatorImpl> lastNameValidatorImplProvider;

    private Provider<LastNameValidator> lastNameValidatorProvider;

    private Provider<BirthdayValidator> birthdayValidatorProvider;

    private Provider<PersonalDetailsValidator> personalDetailsValidatorProvider;

    /**
     * One cached PreferencesStore feeds both phone length providers, so the minimum and maximum
     * are read from the same store instance.
     */
    private Provider<PreferencesStore> preferencesStoreProvider;

    private Provider<Integer> phoneMinLengthProvider;

    private Provider<Integer> phoneMaxLengthProvider;

    private Provider<EditAccountValidator> editAccountValidatorProvider;

    private Provider<EditAccountAnalytics> editAccountAnalyticsProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<Clock> clockProvider;

    // Builds the provider graph for the edit account screen.
    private void initialize(ActivityModule activityModule,
        EditAccountActivityModule editAccountActivityModule, AccountModule accountModule,
        AccountValidatorsModule accountValidatorsModule, EditAccountActivity activity) {
      // Seed activity is bound exactly as in the register graph; every activity-scoped provider
      // below derives from this one instance.
      this.editAccountActivityProvider = InstanceFactory.create(activity);
      this.appCompatActivityProvider = DoubleCheck.provider(BaseActivityModule_ProvideAppCompatActivityFactory.create(editAccountActivityModule, editAccountActivityProvider));
      this.activityNavigatorProvider = DoubleCheck.provider(ActivityModule_ProvideActivityNavigatorFactory.create(activityModule, appCompatActivityProvider));
      this.toolbarHelperProvider = DoubleCheck.provider(ActivityModule_ProvideToolbarHelperFactory.create(activityModule, appCompatActivityProvider));
      this.analyticsTrackerProvider = DoubleCheck.provider(ActivityModule_ProvideAnalyticsTrackerFactory.create(activityModule, appCompatActivityProvider));
      this.accountMessageHelperProvider = DoubleCheck.provider(ActivityModule_ProvideAccountMessageHelperFactory.create(activityModule, appCompatActivityProvider));
      // This cached TextFormatter is shared twice: once through AccountMapperImpl and once
      // directly by the edit account presenter, so both format with the same object.
      this.textFormatterProvider = DoubleCheck.provider(AccountModule_ProvideTextFormatterFactory.create(accountModule, PlainTextFormatterFactory.getInstance()));
      this.localeSettingsProvider = DoubleCheck.provider(AccountModule_ProvideLocaleSettingsFactory.create(accountModule));
      this.accountMapperImplProvider = AccountMapperImpl_Factory.create(textFormatterProvider, localeSettingsProvider);
      this.accountMapperProvider = DoubleCheck.provider(AccountModule_ProvideAccountMapperFactory.create(accountModule, accountMapperImplProvider));
      this.dispatcherProvider = DoubleCheck.provider(AccountValidatorsModule_ProvideDispatcherFactory.create(accountValidatorsModule));
      this.firstNameMaxLengthProvider = DoubleCheck.provider(AccountValidatorsModule_ProvideFirstNameMaxLengthFactory.create(accountValidatorsModule));
      this.firstNameValidatorImplProvider = FirstNameValidatorImpl_Factory.create(dispatcherProvider, firstNameMaxLengthProvider);
      this.firstNameValidatorProvider = DoubleCheck.provider(AccountValidatorsModule_ProvideFirstNameValidatorFactory.create(accountValidatorsModule, firstNameValidatorImplProvider));
      this.lastNameMaxLengthProvider = DoubleCheck.provider(AccountValidatorsModule_ProvideLastNameMaxLengthFactory.create(accountValidatorsModule));
      this.lastNameValidatorImplProvider = LastNameValidatorImpl_Factory.create(dispatcherProvider, lastNameMaxLengthProvider);
      this.lastNameValidatorProvider = DoubleCheck.provider(AccountValidatorsModule_ProvideLastNameValidatorFactory.create(accountValidatorsModule, lastNameValidatorImplProvider));
      this.birthdayValidatorProvider = DoubleCheck.provider(AccountValidatorsModule_ProvideBirthdayValidatorFactory.create(accountValidatorsModule));
      this.personalDetailsValidatorProvider = DoubleCheck.provider(AccountModule_ProvidePersonalDetailsValidatorFactory.create(accountModule, firstNameValidatorProvider, lastNameValidatorProvider, birthdayValidatorProvider));
      // Assigned before the phone length providers that capture it; moving it lower would pass
      // them a null provider.
      this.preferencesStoreProvider = DoubleCheck.provider(ActivityModule_ProvidePreferencesStoreFactory.create(activityModule));
      // Phone minimum and maximum are separate cached Integers, each computed by the module from
      // the PreferencesStore on first request.
      this.phoneMinLengthProvider = DoubleCheck.provider(AccountModule_ProvidePhoneMinLengthFactory.create(accountModule, preferencesStoreProvider));
      this.phoneMaxLengthProvider = DoubleCheck.provider(AccountModule_ProvidePhoneMaxLengthFactory.create(accountModule, preferencesStoreProvider));
      // The edit validator is built by the module from personal details validation plus the two
      // phone lengths, unlike the register validator, which has a separate Impl factory.
      this.editAccountValidatorProvider = DoubleCheck.provider(AccountModule_ProvideEditAccountValidatorFactory.create(accountModule, personalDetailsValidatorProvider, phoneMinLengthProvider, phoneMaxLengthProvider));
      this.editAccountAnalyticsProvider = DoubleCheck.provider(AccountModule_ProvideEditAccountAnalyticsFactory.create(accountModule, EditAccountAnalyticsImpl_Factory.create()));
      this.navigatorProvider = DoubleCheck.provider(ActivityModule_ProvideNavigatorFactory.create(activityModule, appCompatActivityProvider));
      this.clockProvider = DoubleCheck.provider(AccountValidatorsModule_ProvideClockFactory.create(accountValidatorsModule));
      this.eventBusProvider = DoubleCheck.provider(ActivityModule_ProvideEventBusFactory.create(activityModule));
      // The presenter takes eight providers including the text formatter, so it is assigned after
      // all of them; it is resolved lazily on the first injection.
      this.editAccountPresenterProvider = DoubleCheck.provider(AccountModule_ProvideEditAccountPresenterFactory.create(accountModule, accountMapperProvider, editAccountValidatorProvider, editAccountAnalyticsProvider, navigatorProvider, textFormatterProvider, clockProvider, eventBusProvider));
      this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModule, appCompatActivityProvider));
      // Unscoped view factory read only through screenViewProvider, which caches one
      // EditAccountView per subcomponent.
      this.editAccountViewProvider = EditAccountView_Factory.create(activityProvider);
      this.screenViewProvider = DoubleCheck.provider(EditAccountActivityModule_ProvideScreenViewFactory.create(editAccountActivityModule, editAccountViewProvider));
    }

    /**
     * Same order as the register screen: base-activity members first, then message helper,
     * presenter and ScreenView.
     */
    private EditAccountActivity injectEditAccountActivity(EditAccountActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, activityNavigatorProvider.get());
      BaseActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      EditAccountActivity_MembersInjector.injectAccountMessageHelper(instance, accountMessageHelperProvider.get());
      // This get() is where the edit graph is first realized, e.g. the phone length providers read
      // the PreferencesStore at this point, not when the subcomponent is built.
      EditAccountActivity_MembersInjector.injectPresenter(instance, editAccountPresenterProvider.get());
      EditAccountActivity_MembersInjector.injectView(instance, screenViewProvider.get());
      return instance;
    }

    @Override
    public void injectMembers(EditAccountActivity activity) {
      injectEditAccountActivity(activity);
    }

    /**
     * Reached only through EditAccountSubcomponentBuilder.build, which supplies non-null modules
     * and activity.
     */
    private EditAccountSubcomponentImpl(ActivityModule activityModule,
        EditAccountActivityModule editAccountActivityModule, AccountModule accountModule,
        AccountValidatorsModule accountValidatorsModule, EditAccountActivity activity) {
      initialize(activityModule, editAccountActivityModule, accountModule, accountValidatorsModule, activity);
    }
  }

  /**
   * Like the register builder: unset modules default to new instances and the seed activity is
   * mandatory.
   */
  private final class EditAccountSubcomponentBuilder extends EditAccountSubcomponent.EditAccountSubcomponentBuilder {
    private ActivityModule activityModule;

    private EditAccountActivityModule editAccountActivityModule;

    private AccountModule accountModule;

    private AccountValidatorsModule accountValidatorsModule;

    private EditAccountActivity seedInstance;

    @Override
    public EditAccountSubcomponent build() {
      // Each module defaults independently, so a caller setting one module does not affect the
      // defaults of the others.
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (editAccountActivityModule == null) {
        this.editAccountActivityModule = new EditAccountActivityModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (accountValidatorsModule == null) {
        this.accountValidatorsModule = new AccountValidatorsModule();
      }
      // Throws IllegalStateException if no EditAccountActivity was seeded, so the Impl constructor
      // never sees a null activity.
      Preconditions.checkBuilderRequirement(seedInstance, EditAccountActivity.class);
      return new EditAccountSubcomponentImpl(activityModule, editAccountActivityModule, accountModule, accountValidatorsModule, seedInstance);
    }

    @Override
    public void seedInstance(EditAccountActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Minimal graph for ForceUpdateActivity: only the navigator, toolbar helper and analytics
   * tracker that BaseActivity needs, all derived from the seeded activity.
   */
  private final class ForceUpdateSubcomponentImpl implements ForceUpdateSubcomponent {
    private Provider<ForceUpdateActivity> forceUpdateActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<ActivityNavigator> activityNavigatorProvider;

    private Provider<ToolbarHelper> toolbarHelperProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Providers are assigned root first (seed, AppCompatActivity, then its three dependents)
     * because each factory captures the providers it is given.
     */
    private void initialize(ActivityModule activityModule,
        ForceUpdateActivityModule forceUpdateActivityModule, ForceUpdateActivity activity) {
      // The seed becomes the root provider; the force update module converts it to the
      // AppCompatActivity used below.
      this.forceUpdateActivityProvider = InstanceFactory.create(activity);
      this.appCompatActivityProvider = DoubleCheck.provider(BaseActivityModule_ProvideAppCompatActivityFactory.create(forceUpdateActivityModule, forceUpdateActivityProvider));
      this.activityNavigatorProvider = DoubleCheck.provider(ActivityModule_ProvideActivityNavigatorFactory.create(activityModule, appCompatActivityProvider));
      this.toolbarHelperProvider = DoubleCheck.provider(ActivityModule_ProvideToolbarHelperFactory.create(activityModule, appCompatActivityProvider));
      this.analyticsTrackerProvider = DoubleCheck.provider(ActivityModule_ProvideAnalyticsTrackerFactory.create(activityModule, appCompatActivityProvider));
    }

    /**
     * Sets only BaseActivity members; the activity's own class receives nothing from this graph.
     */
    private ForceUpdateActivity injectForceUpdateActivity(ForceUpdateActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, activityNavigatorProvider.get());
      BaseActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectMembers(ForceUpdateActivity activity) {
      injectForceUpdateActivity(activity);
    }

    private ForceUpdateSubcomponentImpl(ActivityModule activityModule,
        ForceUpdateActivityModule forceUpdateActivityModule, ForceUpdateActivity activity) {
      initialize(activityModule, forceUpdateActivityModule, activity);
    }
  }

  /**
   * Defaults ActivityModule and ForceUpdateActivityModule when unset and requires the seeded
   * ForceUpdateActivity.
   */
  private final class ForceUpdateSubcomponentBuilder extends ForceUpdateSubcomponent.ForceUpdateSubcomponentBuilder {
    private ActivityModule activityModule;

    private ForceUpdateActivityModule forceUpdateActivityModule;

    private ForceUpdateActivity seedInstance;

    @Override
    public ForceUpdateSubcomponent build() {
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (forceUpdateActivityModule == null) {
        this.forceUpdateActivityModule = new ForceUpdateActivityModule();
      }
      // Missing seed throws IllegalStateException before the Impl and its providers are created.
      Preconditions.checkBuilderRequirement(seedInstance, ForceUpdateActivity.class);
      return new ForceUpdateSubcomponentImpl(activityModule, forceUpdateActivityModule, seedInstance);
    }

    @Override
    public void seedInstance(ForceUpdateActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for FiltersSelectionActivity; its constructor creates no providers and
   * injectMembers writes no members.
   */
  private final class FiltersSelectionSubcomponentImpl implements FiltersSelectionSubcomponent {
    private FiltersSelectionSubcomponentImpl(FiltersSelectionActivity seedInstance) {
    }

    @Override
    public void injectMembers(FiltersSelectionActivity activity) {
    }
  }

  /**
   * Needs no modules; it stores the seed activity and checks it before building.
   */
  private final class FiltersSelectionSubcomponentBuilder extends FiltersSelectionSubcomponent.FiltersSelectionSubcomponentBuilder {
    private FiltersSelectionActivity seedInstance;

    @Override
    public FiltersSelectionSubcomponent build() {
      // Build fails with IllegalStateException when seedInstance was not called, even though the
      // Impl constructor stores nothing.
      Preconditions.checkBuilderRequirement(seedInstance, FiltersSelectionActivity.class);
      return new FiltersSelectionSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(FiltersSelectionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Static so it can be created without a component instance; it yields the root component once
   * the Application is set.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was not called, so the component
      // constructor always receives an Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new AppComponentImpl(application);
    }

    @Override
    public AppComponentBuilder application(Application application) {
      // Null is rejected with NullPointerException; returning this lets the caller chain
      // application(...).build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
