/*
 * Builds the object graphs for four activities (splash, login gate, country selection and country
 * change) as Dagger subcomponents nested in AppComponentImpl, and holds providers of builders for
 * many more activity subcomponents. Each pair works the same way: a builder takes the activity
 * through seedActivity, fills in default modules in build, and passes them to the subcomponent
 * constructor, whose initialize wires factory providers in dependency order. A later inject call
 * reads values from those providers and writes them into the activity through MembersInjector
 * helpers. Providers wrapped in DoubleCheck cache their first result for the life of one
 * subcomponent instance, so every consumer inside it shares that object.
 */
package app.di6;

import android.app.Activity;
import android.content.Context;

import activitymodule.BaseActivityModule_ProvideAppCompatActivityFactory;
import analytics.AnalyticsTracker;
import androidx.appcompat.app.AppCompatActivity;
import app.di.ProvidersModule;
import app.di.ProvidersModule_ProvideActivityLauncherFactory;
import app.di.ProvidersModule_ProvideAppSettingsFactory;
import app.di.ProvidersModule_ProvideAppVersionInfoFactory;
import app.di.ProvidersModule_ProvideDeviceInfoFactory;
import app.di.ProvidersModule_ProvideFeatureFlagsFactory;
import app.di.ProvidersModule_ProvideLaunchHistoryFactory;
import app.di.ProvidersModule_ProvideScreenViewFactory;
import app.di.ProvidersModule_ProvideSplashNavigationFactory;
import app.di.ProvidersModule_ProvideSplashStatusProviderFactory;
import app.di.ProvidersModule_ProvideSplashStatusViewModelFactory;
import app.di.ProvidersModule_ProvideStartupSequenceFactory;
import app.di.ProvidersModule_ProvideStartupSettingsFactory;
import app.di.ProvidersModule_ProvideStartupStepRunnerFactory;
import app.di.ProvidersModule_ProvideStartupStepsFactory;
import app.di.ProvidersModule_ProvideStartupStepsFlagFactory;
import app.di.ProvidersModule_ProvideStartupUseCaseFactory;
import app.di.ProvidersModule_ProvideStartupUseCaseFlagFactory;
import app.di.ProvidersModule_ProvideStoreSettingsFactory;
import app.di.ProvidersModule_ProvideTimeProviderFactory;
import app.di.ProvidersModule_ProvideUpdatePromptFactory;
import app.di3.AppModule;
import app.di3.AppModule_ProvideActivityFactory;
import app.di3.AppModule_ProvideAnalyticsTrackerFactory;
import app.di3.AppModule_ProvideContextFactory;
import app.di3.AppModule_ProvideCountryConfigCacheFactory;
import app.di3.AppModule_ProvideDialogPresenterFactory;
import app.di3.AppModule_ProvideErrorHandlerFactory;
import app.di3.AppModule_ProvideNavigatorFactory;
import app.di3.AppModule_ProvideResourceProviderFactory;
import app.di3.AppModule_ProvideSchedulerProviderFactory;
import app.di3.AppModule_ProvideToolbarHelperFactory;
import app.di3.AppModule_ProvideViewDecoratorFactory;
import app.di3.CountrySwitcherChangeCountryModule;
import app.di3.CountrySwitcherChangeCountryModule_ProvideCountryConfigRepositoryFactory;
import app.di3.CountrySwitcherChangeCountryModule_ProvideCountrySelectionViewModelFactory;
import app.di3.CountrySwitcherChangeCountryModule_ProvideCountrySettingsFactory;
import app.di3.CountrySwitcherChangeCountryModule_ProvideCountryStreamFactory;
import app.di3.CountrySwitcherChangeCountryModule_ProvideCurrentCountryItemViewModelFactory;
import app.di3.CountrySwitcherChangeCountryModule_ProvideCurrentCountrySettingsFactory;
import app.di3.CountrySwitcherChangeCountryModule_ProvideItemViewHolderFactoryFactory;
import app.di3.CountrySwitcherChangeCountryModule_ProvideItemViewModelFactoryFactory;
import app.di3.CountrySwitcherChangeCountryModule_ProvideListAdapterFactory;
import app.di3.CountrySwitcherChangeCountryModule_ProvideMutableCountryStreamFactory;
import app.di3.CountrySwitcherChangeCountryModule_ProvideScreenViewFactory;
import app.di3.CountrySwitcherSelectCountryModule;
import app.di3.CountrySwitcherSelectCountryModule_ProvideCountryConfigRepositoryFactory;
import app.di3.CountrySwitcherSelectCountryModule_ProvideCountryListViewModelFactory;
import app.di3.CountrySwitcherSelectCountryModule_ProvideCountrySettingsFactory;
import app.di3.CountrySwitcherSelectCountryModule_ProvideCountryStreamFactory;
import app.di3.CountrySwitcherSelectCountryModule_ProvideItemViewHolderFactoryFactory;
import app.di3.CountrySwitcherSelectCountryModule_ProvideItemViewModelFactoryFactory;
import app.di3.CountrySwitcherSelectCountryModule_ProvideListAdapterFactory;
import app.di3.CountrySwitcherSelectCountryModule_ProvideMutableCountryStreamFactory;
import app.di3.CountrySwitcherSelectCountryModule_ProvideScreenViewFactory;
import app.subcomponents.AlephActivitySubcomponent;
import app.subcomponents.AlphaActivitySubcomponent;
import app.subcomponents.BetaActivitySubcomponent;
import app.subcomponents.ChiActivitySubcomponent;
import app.di6.CountrySwitcherChangeCountrySubcomponent;
import app.di6.CountrySwitcherSelectCountrySubcomponent;
import app.subcomponents.DalethActivitySubcomponent;
import app.subcomponents.DeltaActivitySubcomponent;
import app.subcomponents.DigammaActivitySubcomponent;
import app.subcomponents.EpsilonActivitySubcomponent;
import app.subcomponents.EtaActivitySubcomponent;
import app.subcomponents.GammaActivitySubcomponent;
import app.subcomponents.GimelActivitySubcomponent;
import app.subcomponents.HetaActivitySubcomponent;
import app.subcomponents.IotaActivitySubcomponent;
import app.subcomponents.KappaActivitySubcomponent;
import app.subcomponents.KoppaActivitySubcomponent;
import app.subcomponents.LambdaActivitySubcomponent;
import app.di6.LoginGateActivitySubcomponent;
import app.subcomponents.MuActivitySubcomponent;
import app.subcomponents.NuActivitySubcomponent;
import app.subcomponents.OmegaActivitySubcomponent;
import app.subcomponents.OmicronActivitySubcomponent;
import app.subcomponents.PhiActivitySubcomponent;
import app.subcomponents.PiActivitySubcomponent;
import app.subcomponents.PsiActivitySubcomponent;
import app.subcomponents.RhoActivitySubcomponent;
import app.subcomponents.SampiActivitySubcomponent;
import app.subcomponents.SigmaActivitySubcomponent;
import app.di6.SplashActivitySubcomponent;
import app.subcomponents.StigmaActivitySubcomponent;
import app.subcomponents.TauActivitySubcomponent;
import app.subcomponents.ThetaActivitySubcomponent;
import app.subcomponents.UpsilonActivitySubcomponent;
import app.subcomponents.XiActivitySubcomponent;
import app.subcomponents.ZetaActivitySubcomponent;
import cache.CountryConfigCache;
import country.CountryListViewModel;
import country.CountryListViewModelImpl;
import country.CountryListViewModelImpl_Factory;
import country.CountrySelectionViewModel;
import country.CountrySelectionViewModelImpl;
import country.CountrySelectionViewModelImpl_Factory;
import country.CurrentCountryItemViewModel;
import country.CurrentCountryItemViewModelImpl;
import country.CurrentCountryItemViewModelImpl_Factory;
import config.CountryConfig;
import countryitem.CountryItemFactory;
import countryitem.CountryItemFactory_Factory;
import repository.CountryConfigRepository;
import countryswitcherview.CountrySwitcherChangeCountryActivity_MembersInjector;
import countryswitcherview.CountrySwitcherChangeCountryScreenView;
import countryswitcherview.CountrySwitcherChangeCountryScreenView_Factory;
import countryswitcherview.CountrySwitcherSelectCountryActivity_MembersInjector;
import countryswitcherview.CountrySwitcherSelectCountryScreenView;
import countryswitcherview.CountrySwitcherSelectCountryScreenView_Factory;
import countryusecase.CountryConfigAndCurrentCountryMapper;
import countryusecase.CountryConfigAndCurrentCountryMapper_Factory;
import countryusecase.CountryConfigUseCase;
import countryusecase.CountryConfigUseCase_Factory;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherChangeCountryActivity;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherSelectCountryActivity;
import com.obvador.app.platform.presentation.splash.view.SplashActivity;
import com.obvador.app.platform.view.base.BaseActivity_MembersInjector;
import com.obvador.app.platform.view.login.LoginGateActivity;
import com.obvador.app.platform.view.login.LoginGateActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import device.AppVersionInfo;
import device.DeviceInfo;
import errors.ErrorHandler;
import features.FeatureFlags;
import launch.LaunchHistory;
import launcher.ActivityLauncher;
import list.BaseMultiViewModelListAdapter;
import list.ItemViewHolderFactory;
import ui.list.ItemViewModelFactory;
import logingate.LoginGateModule;
import logingate.LoginGateModule_ProvideLoginActivityPresenterFactory;
import loginpresenter.LoginActivityPresenter;
import navigation.Navigator;
import prompt.UpdatePrompt;
import reactive.MutableStream;
import reactive.Stream;
import resources.ResourceProvider;
import screen.ScreenView;
import settings.AppSettings;
import settings.CountrySettings;
import settings.CurrentCountrySettings;
import settings.StoreSettings;
import splash.SplashStatusProvider;
import splash.SplashStatusProviderImpl;
import splash.SplashStatusProviderImpl_Factory;
import splash.SplashStatusViewModel;
import splash.SplashNavigation;
import splashview.SplashActivity_MembersInjector;
import splashview.SplashScreenView;
import splashview.SplashScreenView_Factory;
import startup.StartupSequence;
import startup.StartupSettings;
import startup.StartupStepRunner;
import startup.StartupSteps;
import startup.StartupStepsImpl;
import startup.StartupStepsImpl_Factory;
import startup.StartupUseCase;
import store.StoreSettingsReader;
import store.StoreSettingsReader_Factory;
import store.StoreSettingsWriter;
import store.StoreSettingsWriter_Factory;
import time.TimeProvider;
import toolbar.ToolbarHelper;
import app.analytics2.DialogPresenter;
import app.analytics2.SchedulerProvider;
import app.analytics2.ViewDecorator;
import update.UpdatePromptImpl;
import update.UpdatePromptImpl_Factory;

import javax.inject.Provider;

/**
 * The subcomponent classes below are non-static inner classes with private constructors, so each
 * belongs to one AppComponentImpl instance and can only be created from inside this class.
 */
public final class AppComponentImpl implements AppComponent {

    /**
     * Like every field through dalethBuilder, holds a javax.inject Provider whose get yields a
     * builder for one activity subcomponent type, here AlphaActivitySubcomponent.
     */
    private Provider<AlphaActivitySubcomponent.Builder> alphaBuilder;

    private Provider<BetaActivitySubcomponent.Builder> betaBuilder;

    private Provider<GammaActivitySubcomponent.Builder> gammaBuilder;

    private Provider<DeltaActivitySubcomponent.Builder> deltaBuilder;

    private Provider<EpsilonActivitySubcomponent.Builder> epsilonBuilder;

    /**
     * CountrySwitcherChangeCountrySubcomponentBuilder below extends the Builder type this provider
     * yields; its build requires a seeded CountrySwitcherChangeCountryActivity.
     */
    private Provider<CountrySwitcherChangeCountrySubcomponent.Builder> countrySwitcherChangeCountryBuilder;

    /**
     * CountrySwitcherSelectCountrySubcomponentBuilder below extends the Builder type this provider
     * yields.
     */
    private Provider<CountrySwitcherSelectCountrySubcomponent.Builder> countrySwitcherSelectCountryBuilder;

    /**
     * LoginGateActivitySubcomponentBuilder below extends the Builder type this provider yields.
     */
    private Provider<LoginGateActivitySubcomponent.Builder> loginGateBuilder;

    /**
     * SplashActivitySubcomponentBuilder below extends the Builder type this provider yields.
     */
    private Provider<SplashActivitySubcomponent.Builder> splashBuilder;

    private Provider<ZetaActivitySubcomponent.Builder> zetaBuilder;

    private Provider<EtaActivitySubcomponent.Builder> etaBuilder;

    private Provider<ThetaActivitySubcomponent.Builder> thetaBuilder;

    private Provider<IotaActivitySubcomponent.Builder> iotaBuilder;

    private Provider<KappaActivitySubcomponent.Builder> kappaBuilder;

    private Provider<LambdaActivitySubcomponent.Builder> lambdaBuilder;

    private Provider<MuActivitySubcomponent.Builder> muBuilder;

    private Provider<NuActivitySubcomponent.Builder> nuBuilder;

    private Provider<XiActivitySubcomponent.Builder> xiBuilder;

    private Provider<OmicronActivitySubcomponent.Builder> omicronBuilder;

    private Provider<PiActivitySubcomponent.Builder> piBuilder;

    private Provider<RhoActivitySubcomponent.Builder> rhoBuilder;

    private Provider<SigmaActivitySubcomponent.Builder> sigmaBuilder;

    private Provider<TauActivitySubcomponent.Builder> tauBuilder;

    private Provider<UpsilonActivitySubcomponent.Builder> upsilonBuilder;

    private Provider<PhiActivitySubcomponent.Builder> phiBuilder;

    private Provider<ChiActivitySubcomponent.Builder> chiBuilder;

    private Provider<PsiActivitySubcomponent.Builder> psiBuilder;

    private Provider<OmegaActivitySubcomponent.Builder> omegaBuilder;

    private Provider<DigammaActivitySubcomponent.Builder> digammaBuilder;

    private Provider<HetaActivitySubcomponent.Builder> hetaBuilder;

    private Provider<KoppaActivitySubcomponent.Builder> koppaBuilder;

    private Provider<SampiActivitySubcomponent.Builder> sampiBuilder;

    private Provider<StigmaActivitySubcomponent.Builder> stigmaBuilder;

    private Provider<AlephActivitySubcomponent.Builder> alephBuilder;

    private Provider<GimelActivitySubcomponent.Builder> gimelBuilder;

    private Provider<DalethActivitySubcomponent.Builder> dalethBuilder;

    /**
     * Holds the graph for one splash activity. Every provider field is assigned once in
     * initialize, called from the constructor. Most fields are also passed on to later factories
     * as dependencies. Because the activity is supplied at construction, the flags, launcher,
     * dialog presenter and context bindings that depend on it are bound to that single activity
     * instance.
     */
    private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
        private Provider<DialogPresenter> dialogPresenterProvider;

        private Provider<SplashScreenView> splashScreenViewProvider;

        /**
         * Typed as ScreenView of SplashStatusProvider, while the concrete view is
         * SplashScreenView; the ProvidersModule screen-view method receives the SplashScreenView
         * provider and supplies this type.
         */
        private Provider<ScreenView<SplashStatusProvider>> screenViewProvider;

        private Provider<ViewDecorator> viewDecoratorProvider;

        private Provider<Context> contextProvider;

        private Provider<AppVersionInfo> appVersionInfoProvider;

        private Provider<CountryConfigCache> countryConfigCacheProvider;

        private Provider<UpdatePromptImpl> updatePromptImplProvider;

        private Provider<UpdatePrompt> updatePromptProvider;

        private Provider<ResourceProvider> resourceProviderProvider;

        private Provider<SplashNavigation> splashNavigationProvider;

        private Provider<AnalyticsTracker> analyticsTrackerProvider;

        private Provider<AppSettings> appSettingsProvider;

        private Provider<StartupSettings> startupSettingsProvider;

        private Provider<TimeProvider> timeProviderProvider;

        private Provider<DeviceInfo> deviceInfoProvider;

        private Provider<SplashActivity> splashActivityProvider;

        /**
         * Two separate Boolean bindings exist here, this one and startupUseCaseFlagProvider. Both
         * are derived from the splash activity but go to different consumers (the startup steps
         * and the startup use case), so swapping them would feed each consumer the other's flag.
         */
        private Provider<Boolean> startupStepsFlagProvider;

        private Provider<StartupStepsImpl> startupStepsImplProvider;

        private Provider<StartupSteps> startupStepsProvider;

        private Provider<StartupStepRunner> startupStepRunnerProvider;

        private Provider<StartupSequence> startupSequenceProvider;

        private Provider<StoreSettings> storeSettingsProvider;

        private Provider<StoreSettingsReader> storeSettingsReaderProvider;

        private Provider<LaunchHistory> launchHistoryProvider;

        private Provider<StoreSettingsWriter> storeSettingsWriterProvider;

        private Provider<FeatureFlags> featureFlagsProvider;

        private Provider<Boolean> startupUseCaseFlagProvider;

        private Provider<StartupUseCase> startupUseCaseProvider;

        private Provider<SchedulerProvider> schedulerProviderProvider;

        private Provider<SplashStatusProviderImpl> splashStatusProviderImplProvider;

        private Provider<SplashStatusProvider> splashStatusProviderProvider;

        private Provider<AppCompatActivity> appCompatActivityProvider;

        private Provider<ActivityLauncher> activityLauncherProvider;

        private Provider<SplashStatusViewModel> splashStatusViewModelProvider;

        private Provider<Activity> activityProvider;

        /**
         * Assignment order is dependency order. Each factory's create receives the current value
         * of the provider fields passed to it, so a field used as an argument must already be
         * assigned above. Moving the startupStepsImplProvider line below startupSequenceProvider,
         * for example, would leave the sequence factory holding null instead of a provider.
         */
        private void initialize(final ProvidersModule providersModule, final AppModule appModule,
                final SplashActivity splashActivityParam) {

            // Not wrapped in DoubleCheck, so this wrapper adds no caching. Its only consumer is
            // splashStatusViewModelProvider, which is cached, so in practice it is requested once
            // per subcomponent.
            this.splashNavigationProvider = ProvidersModule_ProvideSplashNavigationFactory.create(providersModule);

            // DoubleCheck caches the first tracker AppModule returns, but only for this
            // subcomponent. The country subcomponents wrap the same AppModule factory in their own
            // DoubleCheck, so the sharing is per subcomponent instance and not app-wide, unless
            // AppModule itself returns a shared object.
            this.analyticsTrackerProvider = DoubleCheck
                    .provider(AppModule_ProvideAnalyticsTrackerFactory.create(appModule));

            this.appSettingsProvider = ProvidersModule_ProvideAppSettingsFactory.create(providersModule);

            // Cached, so the startup steps built below all see one StartupSettings object within
            // this subcomponent.
            this.startupSettingsProvider = DoubleCheck
                    .provider(ProvidersModule_ProvideStartupSettingsFactory.create(providersModule));

            this.timeProviderProvider = ProvidersModule_ProvideTimeProviderFactory.create(providersModule);

            this.deviceInfoProvider = ProvidersModule_ProvideDeviceInfoFactory.create(providersModule);

            // Wraps the seeded activity in a provider that always returns that same instance; the
            // builder has already required it to be non-null.
            this.splashActivityProvider = InstanceFactory.create(splashActivityParam);

            // Cached per subcomponent, so the flag is computed from the activity once and stays
            // fixed for this screen on every later read.
            this.startupStepsFlagProvider = DoubleCheck
                    .provider(ProvidersModule_ProvideStartupStepsFlagFactory.create(providersModule,
                            splashActivityProvider));

            // Takes app settings, startup settings, time, device info and the steps flag. Only
            // startup settings and the flag are cached here; the other three come from
            // ProvidersModule factories that this wrapper does not cache.
            this.startupStepsImplProvider = StartupStepsImpl_Factory.create(appSettingsProvider,
                    startupSettingsProvider, timeProviderProvider, deviceInfoProvider,
                    startupStepsFlagProvider);

            // startupStepsImplProvider is not cached, so the steps object given to the runner and
            // the one given to the sequence below come from separate get calls.
            this.startupStepsProvider = ProvidersModule_ProvideStartupStepsFactory.create(providersModule,
                    startupStepsImplProvider);

            this.startupStepRunnerProvider = ProvidersModule_ProvideStartupStepRunnerFactory
                    .create(providersModule, startupStepsProvider);

            // Receives both the steps implementation and the runner built on steps; see the note
            // above on separate get calls.
            this.startupSequenceProvider = ProvidersModule_ProvideStartupSequenceFactory
                    .create(providersModule, startupStepsImplProvider, startupStepRunnerProvider);

            this.storeSettingsProvider = ProvidersModule_ProvideStoreSettingsFactory.create(providersModule);

            // The reader and the writer both wrap the same uncached storeSettingsProvider, so each
            // gets its StoreSettings from its own get call.
            this.storeSettingsReaderProvider = StoreSettingsReader_Factory.create(storeSettingsProvider);

            this.launchHistoryProvider = DoubleCheck
                    .provider(ProvidersModule_ProvideLaunchHistoryFactory.create(providersModule));

            this.storeSettingsWriterProvider = StoreSettingsWriter_Factory.create(storeSettingsProvider);

            this.featureFlagsProvider = DoubleCheck
                    .provider(ProvidersModule_ProvideFeatureFlagsFactory.create(providersModule));

            // The second activity-derived flag, fed only to the startup use case and cached in the
            // same way as the steps flag.
            this.startupUseCaseFlagProvider = DoubleCheck
                    .provider(ProvidersModule_ProvideStartupUseCaseFlagFactory.create(providersModule,
                            splashActivityProvider));

            // Joins the sequence with store settings access, launch history, feature flags and its
            // own flag. Nothing here caches it, but its only consumer is SplashStatusProviderImpl,
            // reached only through the cached splashStatusProviderProvider. So one use case is
            // built per subcomponent, when the status provider is first requested.
            this.startupUseCaseProvider = ProvidersModule_ProvideStartupUseCaseFactory.create(providersModule,
                    startupSequenceProvider, storeSettingsReaderProvider, launchHistoryProvider,
                    storeSettingsWriterProvider, featureFlagsProvider, startupUseCaseFlagProvider);

            this.schedulerProviderProvider = DoubleCheck
                    .provider(AppModule_ProvideSchedulerProviderFactory.create(appModule));

            // Uses the cached scheduler provider, so the status provider and any other reader of
            // schedulerProviderProvider share one SchedulerProvider.
            this.splashStatusProviderImplProvider = SplashStatusProviderImpl_Factory
                    .create(startupUseCaseProvider, schedulerProviderProvider);

            // This cache limits the whole startup chain (use case, sequence, steps, runner, store
            // settings) to one build per splash subcomponent.
            this.splashStatusProviderProvider = DoubleCheck
                    .provider(ProvidersModule_ProvideSplashStatusProviderFactory.create(providersModule,
                            splashStatusProviderImplProvider));

            // Exposes the splash activity as AppCompatActivity through the base activity module
            // factory, with providersModule as the module argument. The launcher, activity,
            // dialog, context and resource bindings below all depend on this cached value rather
            // than on splashActivityProvider directly.
            this.appCompatActivityProvider = DoubleCheck
                    .provider(BaseActivityModule_ProvideAppCompatActivityFactory.create(providersModule,
                            splashActivityProvider));

            this.activityLauncherProvider = DoubleCheck
                    .provider(ProvidersModule_ProvideActivityLauncherFactory.create(providersModule,
                            appCompatActivityProvider));

            // First requested in injectSplashActivity. That first get builds the navigation,
            // tracker, status-provider chain and launcher together, and every later get returns
            // the same view model.
            this.splashStatusViewModelProvider = DoubleCheck
                    .provider(ProvidersModule_ProvideSplashStatusViewModelFactory.create(providersModule,
                            splashNavigationProvider, analyticsTrackerProvider, splashStatusProviderProvider,
                            activityLauncherProvider));

            // The activity and the dialog presenter both come from the same cached
            // AppCompatActivity, so the splash screen view receives objects bound to the one
            // seeded activity.
            this.activityProvider = DoubleCheck
                    .provider(AppModule_ProvideActivityFactory.create(appModule, appCompatActivityProvider));

            this.dialogPresenterProvider = DoubleCheck
                    .provider(AppModule_ProvideDialogPresenterFactory.create(appModule, appCompatActivityProvider));

            // Uncached; screenViewProvider, which is cached, is its only consumer.
            this.splashScreenViewProvider = SplashScreenView_Factory.create(activityProvider,
                    dialogPresenterProvider);

            // Cached, so the screen view injected into the activity is the same object on every
            // injection into this subcomponent.
            this.screenViewProvider = DoubleCheck
                    .provider(ProvidersModule_ProvideScreenViewFactory.create(providersModule,
                            splashScreenViewProvider));

            this.viewDecoratorProvider = DoubleCheck
                    .provider(AppModule_ProvideViewDecoratorFactory.create(appModule));

            // Like the activity binding, the context is derived from the cached AppCompatActivity,
            // not from AppModule alone.
            this.contextProvider = DoubleCheck
                    .provider(AppModule_ProvideContextFactory.create(appModule, appCompatActivityProvider));

            this.appVersionInfoProvider = ProvidersModule_ProvideAppVersionInfoFactory.create(providersModule);

            this.countryConfigCacheProvider = DoubleCheck
                    .provider(AppModule_ProvideCountryConfigCacheFactory.create(appModule));

            // Needs context, version info and the country config cache; of these, only version
            // info is uncached here.
            this.updatePromptImplProvider = UpdatePromptImpl_Factory.create(contextProvider,
                    appVersionInfoProvider, countryConfigCacheProvider);

            this.updatePromptProvider = DoubleCheck
                    .provider(ProvidersModule_ProvideUpdatePromptFactory.create(providersModule,
                            updatePromptImplProvider));

            // Nothing in this subcomponent depends on this binding, so it can come last; it is
            // read only during injection.
            this.resourceProviderProvider = DoubleCheck
                    .provider(AppModule_ProvideResourceProviderFactory.create(appModule, appCompatActivityProvider));
        }

        /**
         * Fills the five injected members in a fixed order. The first one, the view model, forces
         * the startup graph to be built, so any exception thrown while building it stops injection
         * before the other four members are set. All five providers are cached, so injecting again
         * through the same subcomponent writes the same objects.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            SplashActivity_MembersInjector.injectViewModel(instance, splashStatusViewModelProvider.get());
            SplashActivity_MembersInjector.injectScreenView(instance, screenViewProvider.get());
            SplashActivity_MembersInjector.injectViewDecorator(instance, viewDecoratorProvider.get());
            SplashActivity_MembersInjector.injectUpdatePrompt(instance, updatePromptProvider.get());
            SplashActivity_MembersInjector.injectResourceProvider(instance, resourceProviderProvider.get());
            return instance;
        }

        /**
         * The activity is changed in place, so the instance returned by injectSplashActivity is
         * not needed and is dropped.
         */
        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        /**
         * Private, so instances come only from SplashActivitySubcomponentBuilder. All wiring
         * happens in the constructor, but no dependency object is built until a provider's get is
         * called.
         */
        private SplashActivitySubcomponentImpl(ProvidersModule providersModuleParam,
                AppModule appModuleParam, SplashActivity splashActivityParam) {
            this.initialize(providersModuleParam, appModuleParam, splashActivityParam);
        }
    }

    /**
     * Collects the inputs for one splash subcomponent; seedActivity must be called before build.
     */
    private final class SplashActivitySubcomponentBuilder
            extends SplashActivitySubcomponent.Builder {
        private ProvidersModule providersModule;

        private AppModule appModule;

        private SplashActivity splashActivity;

        private SplashActivitySubcomponentBuilder() {
        }

        @Override
        public SplashActivitySubcomponent build() {
            // A module that was not supplied is replaced with a new default instance, so build
            // works when only the activity has been seeded.
            if (providersModule == null) {
                this.providersModule = new ProvidersModule();
            }
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            // Throws IllegalStateException naming SplashActivity when seedActivity was never
            // called; the modules are already defaulted, so the activity is the only input that
            // must be supplied.
            Preconditions.checkBuilderRequirement(splashActivity, SplashActivity.class);
            return new SplashActivitySubcomponentImpl(providersModule, appModule, splashActivity);
        }

        /**
         * Rejects null at once with NullPointerException; a second call replaces the activity, and
         * build uses whichever was set last.
         */
        @Override
        public void seedActivity(SplashActivity activity) {
            this.splashActivity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * A smaller graph for the login gate: base activity members (navigator, toolbar helper, error
     * handler) plus a login presenter, each cached per subcomponent.
     */
    private final class LoginGateActivitySubcomponentImpl implements LoginGateActivitySubcomponent {
        private Provider<LoginGateActivity> loginGateActivityProvider;

        private Provider<AppCompatActivity> appCompatActivityProvider;

        private Provider<Navigator> navigatorProvider;

        private Provider<ToolbarHelper> toolbarHelperProvider;

        private Provider<ErrorHandler> errorHandlerProvider;

        private Provider<LoginActivityPresenter> loginActivityPresenterProvider;

        /**
         * The parameter order here (AppModule, LoginGateModule, activity) differs from the splash
         * initialize; the constructor passes them in this same order.
         */
        private void initialize(final AppModule appModule, final LoginGateModule loginGateModuleParam,
                final LoginGateActivity loginGateActivityParam) {

            // Always returns the seeded LoginGateActivity; both the AppCompatActivity binding and
            // the presenter are built from it.
            this.loginGateActivityProvider = InstanceFactory.create(loginGateActivityParam);

            // The base activity module factory receives loginGateModuleParam as its module
            // argument. The navigator, toolbar helper and error handler all derive from this one
            // cached AppCompatActivity.
            this.appCompatActivityProvider = DoubleCheck
                    .provider(BaseActivityModule_ProvideAppCompatActivityFactory.create(loginGateModuleParam,
                            loginGateActivityProvider));

            this.navigatorProvider = DoubleCheck
                    .provider(AppModule_ProvideNavigatorFactory.create(appModule, appCompatActivityProvider));

            this.toolbarHelperProvider = DoubleCheck
                    .provider(AppModule_ProvideToolbarHelperFactory.create(appModule, appCompatActivityProvider));

            this.errorHandlerProvider = DoubleCheck
                    .provider(AppModule_ProvideErrorHandlerFactory.create(appModule, appCompatActivityProvider));

            // Unlike the base members, the presenter is built from the LoginGateActivity provider
            // itself, not from the AppCompatActivity binding.
            this.loginActivityPresenterProvider = DoubleCheck
                    .provider(LoginGateModule_ProvideLoginActivityPresenterFactory.create(loginGateModuleParam,
                            loginGateActivityProvider));
        }

        /**
         * Base class members are injected before the login-specific presenter. Because every
         * provider is cached, each injection into this subcomponent writes the same four objects.
         */
        private LoginGateActivity injectLoginGateActivity(LoginGateActivity instance) {
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
            BaseActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
            LoginGateActivity_MembersInjector.injectLoginActivityPresenter(instance,
                    loginActivityPresenterProvider.get());
            return instance;
        }

        @Override
        public void inject(LoginGateActivity activity) {
            injectLoginGateActivity(activity);
        }

        /**
         * Private; only LoginGateActivitySubcomponentBuilder creates instances, and the
         * constructor only wires providers.
         */
        private LoginGateActivitySubcomponentImpl(AppModule appModuleParam,
                LoginGateModule loginGateModuleParam, LoginGateActivity loginGateActivityParam) {
            this.initialize(appModuleParam, loginGateModuleParam, loginGateActivityParam);
        }
    }

    /**
     * Collects the inputs for one login gate subcomponent; seedActivity must be called before
     * build.
     */
    private final class LoginGateActivitySubcomponentBuilder
            extends LoginGateActivitySubcomponent.Builder {
        private AppModule appModule;

        private LoginGateModule loginGateModule;

        private LoginGateActivity loginGateActivity;

        private LoginGateActivitySubcomponentBuilder() {
        }

        /**
         * Fills in default modules when none were supplied, then requires the seeded activity.
         */
        @Override
        public LoginGateActivitySubcomponent build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (loginGateModule == null) {
                this.loginGateModule = new LoginGateModule();
            }
            // Throws IllegalStateException naming LoginGateActivity when seedActivity was never
            // called.
            Preconditions.checkBuilderRequirement(loginGateActivity, LoginGateActivity.class);
            return new LoginGateActivitySubcomponentImpl(appModule, loginGateModule, loginGateActivity);
        }

        /**
         * A null argument throws NullPointerException here; never calling this method fails later
         * in build instead.
         */
        @Override
        public void seedActivity(LoginGateActivity activity) {
            this.loginGateActivity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * The graph for the country selection list: a country list view model, a list adapter whose
     * items come from a CountryItemFactory, and a screen view that displays the adapter. No base
     * activity bindings are created here.
     */
    private final class CountrySwitcherSelectCountrySubcomponentImpl
            implements CountrySwitcherSelectCountrySubcomponent {
        private Provider<Stream<CountryConfig>> countryStreamProvider;

        private Provider<CountrySettings> countrySettingsProvider;

        private Provider<CountryConfigRepository> countryConfigRepositoryProvider;

        private Provider<CountryConfigUseCase> countryConfigUseCaseProvider;

        private Provider<CountrySwitcherSelectCountryActivity> countrySwitcherSelectCountryActivityProvider;

        private Provider<AppCompatActivity> appCompatActivityProvider;

        private Provider<ResourceProvider> resourceProviderProvider;

        private Provider<AnalyticsTracker> analyticsTrackerProvider;

        private Provider<CountryListViewModelImpl> countryListViewModelImplProvider;

        private Provider<CountryListViewModel> countryListViewModelProvider;

        private Provider<Activity> activityProvider;

        private Provider<MutableStream<CountryConfig>> mutableCountryStreamProvider;

        private Provider<CountryItemFactory> countryItemFactoryProvider;

        private Provider<ItemViewModelFactory<CountryConfig>> itemViewModelFactoryProvider;

        private Provider<ItemViewHolderFactory<CountryConfig>> itemViewHolderFactoryProvider;

        private Provider<BaseMultiViewModelListAdapter<CountryConfig>> baseMultiViewModelListAdapterProvider;

        private Provider<CountrySwitcherSelectCountryScreenView> selectCountryScreenViewProvider;

        private Provider<ScreenView<CountryListViewModel>> screenViewProvider;

        /**
         * The module's country bindings come first because the use case and view model need them.
         * The AppCompatActivity is set up before the resource and activity bindings that depend on
         * it.
         */
        private void initialize(final CountrySwitcherSelectCountryModule countrySwitcherSelectCountryModuleParam,
                final AppModule appModule,
                final CountrySwitcherSelectCountryActivity countrySwitcherSelectCountryActivityParam) {

            // This readable Stream and the MutableStream below are separate module bindings with
            // separate caches. The view model gets this one and the item factory gets the mutable
            // one; whether they are the same object depends on the module.
            this.countryStreamProvider = DoubleCheck
                    .provider(CountrySwitcherSelectCountryModule_ProvideCountryStreamFactory
                            .create(countrySwitcherSelectCountryModuleParam));

            this.countrySettingsProvider = DoubleCheck
                    .provider(CountrySwitcherSelectCountryModule_ProvideCountrySettingsFactory
                            .create(countrySwitcherSelectCountryModuleParam));

            this.countryConfigRepositoryProvider = DoubleCheck
                    .provider(CountrySwitcherSelectCountryModule_ProvideCountryConfigRepositoryFactory
                            .create(countrySwitcherSelectCountryModuleParam));

            // Uncached. Its only consumer is the list view model implementation, reached through
            // the cached countryListViewModelProvider. It shares the cached settings and
            // repository with the rest of this subcomponent.
            this.countryConfigUseCaseProvider = CountryConfigUseCase_Factory.create(countryConfigRepositoryProvider,
                    countrySettingsProvider);

            // Always returns the seeded select activity; the AppCompatActivity binding derives
            // from it.
            this.countrySwitcherSelectCountryActivityProvider = InstanceFactory
                    .create(countrySwitcherSelectCountryActivityParam);

            this.appCompatActivityProvider = DoubleCheck
                    .provider(BaseActivityModule_ProvideAppCompatActivityFactory
                            .create(countrySwitcherSelectCountryModuleParam,
                                    countrySwitcherSelectCountryActivityProvider));

            // Derived from the cached AppCompatActivity, so resources are tied to the seeded
            // activity.
            this.resourceProviderProvider = DoubleCheck
                    .provider(AppModule_ProvideResourceProviderFactory.create(appModule, appCompatActivityProvider));

            this.analyticsTrackerProvider = DoubleCheck
                    .provider(AppModule_ProvideAnalyticsTrackerFactory.create(appModule));

            // Takes five inputs: the country stream, settings, the use case, resources and the
            // tracker. The settings object passed here is the same cached instance the use case
            // receives.
            this.countryListViewModelImplProvider = CountryListViewModelImpl_Factory.create(countryStreamProvider,
                    countrySettingsProvider, countryConfigUseCaseProvider, resourceProviderProvider,
                    analyticsTrackerProvider);

            // Cached, so the view model injected into the activity is created once per
            // subcomponent.
            this.countryListViewModelProvider = DoubleCheck
                    .provider(CountrySwitcherSelectCountryModule_ProvideCountryListViewModelFactory
                            .create(countrySwitcherSelectCountryModuleParam, countryListViewModelImplProvider));

            this.activityProvider = DoubleCheck
                    .provider(AppModule_ProvideActivityFactory.create(appModule, appCompatActivityProvider));

            this.mutableCountryStreamProvider = DoubleCheck
                    .provider(CountrySwitcherSelectCountryModule_ProvideMutableCountryStreamFactory
                            .create(countrySwitcherSelectCountryModuleParam));

            // Built on the mutable stream, so every CountryItemFactory created here receives the
            // same cached MutableStream of this subcomponent.
            this.countryItemFactoryProvider = CountryItemFactory_Factory.create(mutableCountryStreamProvider);

            this.itemViewModelFactoryProvider = DoubleCheck
                    .provider(CountrySwitcherSelectCountryModule_ProvideItemViewModelFactoryFactory
                            .create(countrySwitcherSelectCountryModuleParam, countryItemFactoryProvider));

            this.itemViewHolderFactoryProvider = DoubleCheck
                    .provider(CountrySwitcherSelectCountryModule_ProvideItemViewHolderFactoryFactory
                            .create(countrySwitcherSelectCountryModuleParam, itemViewModelFactoryProvider));

            // A cached adapter: the screen view below and the activity's injected adapter both
            // receive this one instance.
            this.baseMultiViewModelListAdapterProvider = DoubleCheck
                    .provider(CountrySwitcherSelectCountryModule_ProvideListAdapterFactory
                            .create(countrySwitcherSelectCountryModuleParam, itemViewHolderFactoryProvider));

            // Uncached; the cached screenViewProvider below is its only consumer.
            this.selectCountryScreenViewProvider = CountrySwitcherSelectCountryScreenView_Factory
                    .create(activityProvider, baseMultiViewModelListAdapterProvider);

            this.screenViewProvider = DoubleCheck
                    .provider(CountrySwitcherSelectCountryModule_ProvideScreenViewFactory
                            .create(countrySwitcherSelectCountryModuleParam, selectCountryScreenViewProvider));
        }

        /**
         * Injects the view model, the screen view and the adapter. Unlike the change-country
         * activity, no navigator, toolbar helper or error handler is injected, and this
         * subcomponent has no providers for them.
         */
        private CountrySwitcherSelectCountryActivity injectCountrySwitcherSelectCountryActivity(
                CountrySwitcherSelectCountryActivity instance) {
            CountrySwitcherSelectCountryActivity_MembersInjector.injectViewModel(instance,
                    countryListViewModelProvider.get());
            CountrySwitcherSelectCountryActivity_MembersInjector.injectScreenView(instance,
                    screenViewProvider.get());
            // This is the same adapter instance the screen view received, because the provider is
            // cached.
            CountrySwitcherSelectCountryActivity_MembersInjector.injectAdapter(instance,
                    baseMultiViewModelListAdapterProvider.get());
            return instance;
        }

        @Override
        public void inject(
                CountrySwitcherSelectCountryActivity activity) {
            injectCountrySwitcherSelectCountryActivity(activity);
        }

        /**
         * Private; only CountrySwitcherSelectCountrySubcomponentBuilder creates instances. The
         * arguments arrive module first, then AppModule, then the activity.
         */
        private CountrySwitcherSelectCountrySubcomponentImpl(
                CountrySwitcherSelectCountryModule countrySwitcherSelectCountryModuleParam,
                AppModule appModuleParam,
                CountrySwitcherSelectCountryActivity countrySwitcherSelectCountryActivityParam) {
            this.initialize(countrySwitcherSelectCountryModuleParam, appModuleParam,
                    countrySwitcherSelectCountryActivityParam);
        }
    }

    /**
     * Collects the inputs for one selection subcomponent; seedActivity must be called before
     * build.
     */
    private final class CountrySwitcherSelectCountrySubcomponentBuilder
            extends CountrySwitcherSelectCountrySubcomponent.Builder {
        private CountrySwitcherSelectCountryModule countrySwitcherSelectModule;

        private AppModule appModule;

        private CountrySwitcherSelectCountryActivity countrySwitcherSelectCountryActivity;

        private CountrySwitcherSelectCountrySubcomponentBuilder() {
        }

        /**
         * Fills in the select module and AppModule when they are absent, then requires the seeded
         * activity.
         */
        @Override
        public CountrySwitcherSelectCountrySubcomponent build() {
            if (countrySwitcherSelectModule == null) {
                this.countrySwitcherSelectModule = new CountrySwitcherSelectCountryModule();
            }
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            // Throws IllegalStateException naming CountrySwitcherSelectCountryActivity when
            // seedActivity was never called.
            Preconditions.checkBuilderRequirement(countrySwitcherSelectCountryActivity,
                    CountrySwitcherSelectCountryActivity.class);
            return new CountrySwitcherSelectCountrySubcomponentImpl(countrySwitcherSelectModule,
                    appModule, countrySwitcherSelectCountryActivity);
        }

        /**
         * Rejects null at once with NullPointerException; the last activity seeded is the one
         * build uses.
         */
        @Override
        public void seedActivity(
                CountrySwitcherSelectCountryActivity activity) {
            this.countrySwitcherSelectCountryActivity =
                    Preconditions.checkNotNull(activity);
        }
    }

    /**
     * The graph for the country change screen. It combines base activity members with a country
     * selection view model, a current-country item view model and a list adapter. A single cached
     * MutableStream is handed to both the current-country item view model and the item factory.
     */
    private final class CountrySwitcherChangeCountrySubcomponentImpl
            implements CountrySwitcherChangeCountrySubcomponent {
        private Provider<ScreenView<CountrySelectionViewModel>> screenViewProvider;

        private Provider<CountrySwitcherChangeCountryActivity> countrySwitcherChangeCountryActivityProvider;

        private Provider<AppCompatActivity> appCompatActivityProvider;

        private Provider<Navigator> navigatorProvider;

        private Provider<ToolbarHelper> toolbarHelperProvider;

        private Provider<ErrorHandler> errorHandlerProvider;

        private Provider<MutableStream<CountryConfig>> mutableCountryStreamProvider;

        private Provider<CurrentCountryItemViewModelImpl> currentCountryItemViewModelImplProvider;

        private Provider<CurrentCountryItemViewModel> currentCountryItemViewModelProvider;

        private Provider<CountrySettings> countrySettingsProvider;

        private Provider<CountryConfigRepository> countryConfigRepositoryProvider;

        private Provider<CountryConfigUseCase> countryConfigUseCaseProvider;

        private Provider<CountryConfigCache> countryConfigCacheProvider;

        private Provider<CurrentCountrySettings> currentCountrySettingsProvider;

        private Provider<CountryConfigAndCurrentCountryMapper> countryConfigAndCurrentCountryMapperProvider;

        private Provider<ResourceProvider> resourceProviderProvider;

        private Provider<AnalyticsTracker> analyticsTrackerProvider;

        private Provider<Stream<CountryConfig>> countryStreamProvider;

        private Provider<CountrySelectionViewModelImpl> countrySelectionViewModelImplProvider;

        private Provider<CountrySelectionViewModel> countrySelectionViewModelProvider;

        private Provider<Activity> activityProvider;

        private Provider<DialogPresenter> dialogPresenterProvider;

        private Provider<CountryItemFactory> countryItemFactoryProvider;

        private Provider<ItemViewModelFactory<CountryConfig>> itemViewModelFactoryProvider;

        private Provider<ItemViewHolderFactory<CountryConfig>> itemViewHolderFactoryProvider;

        private Provider<BaseMultiViewModelListAdapter<CountryConfig>> baseMultiViewModelListAdapterProvider;

        private Provider<CountrySwitcherChangeCountryScreenView> changeCountryScreenViewProvider;

        /**
         * Order follows dependencies. The AppCompatActivity comes first because the navigator,
         * toolbar, error handler, resource, activity and dialog bindings use it. The mutable
         * stream comes before both of its consumers.
         */
        private void initialize(final AppModule appModule,
                final CountrySwitcherChangeCountryModule countrySwitcherChangeModuleParam,
                final CountrySwitcherChangeCountryActivity countrySwitcherChangeCountryActivityParam) {

            // Always returns the seeded change activity; every activity-bound binding below goes
            // through the AppCompatActivity built from it.
            this.countrySwitcherChangeCountryActivityProvider = InstanceFactory
                    .create(countrySwitcherChangeCountryActivityParam);

            // The base activity module factory receives the change module as its module argument
            // here.
            this.appCompatActivityProvider = DoubleCheck
                    .provider(BaseActivityModule_ProvideAppCompatActivityFactory
                            .create(countrySwitcherChangeModuleParam, countrySwitcherChangeCountryActivityProvider));

            this.navigatorProvider = DoubleCheck
                    .provider(AppModule_ProvideNavigatorFactory.create(appModule, appCompatActivityProvider));

            this.toolbarHelperProvider = DoubleCheck
                    .provider(AppModule_ProvideToolbarHelperFactory.create(appModule, appCompatActivityProvider));

            this.errorHandlerProvider = DoubleCheck
                    .provider(AppModule_ProvideErrorHandlerFactory.create(appModule, appCompatActivityProvider));

            // One cached MutableStream per subcomponent, passed to both
            // CurrentCountryItemViewModelImpl and CountryItemFactory, so those two receive the
            // same object.
            this.mutableCountryStreamProvider = DoubleCheck
                    .provider(CountrySwitcherChangeCountryModule_ProvideMutableCountryStreamFactory
                            .create(countrySwitcherChangeModuleParam));

            // Uncached; its only consumer is the cached currentCountryItemViewModelProvider, so in
            // practice it is requested once.
            this.currentCountryItemViewModelImplProvider = CurrentCountryItemViewModelImpl_Factory
                    .create(mutableCountryStreamProvider);

            this.currentCountryItemViewModelProvider = DoubleCheck
                    .provider(CountrySwitcherChangeCountryModule_ProvideCurrentCountryItemViewModelFactory
                            .create(countrySwitcherChangeModuleParam, currentCountryItemViewModelImplProvider));

            this.countrySettingsProvider = DoubleCheck
                    .provider(CountrySwitcherChangeCountryModule_ProvideCountrySettingsFactory
                            .create(countrySwitcherChangeModuleParam));

            this.countryConfigRepositoryProvider = DoubleCheck
                    .provider(CountrySwitcherChangeCountryModule_ProvideCountryConfigRepositoryFactory
                            .create(countrySwitcherChangeModuleParam));

            this.countryConfigUseCaseProvider = CountryConfigUseCase_Factory.create(countryConfigRepositoryProvider,
                    countrySettingsProvider);

            // The country config cache comes from AppModule and is cached per subcomponent. The
            // splash subcomponent wraps the same factory in its own separate DoubleCheck.
            this.countryConfigCacheProvider = DoubleCheck
                    .provider(AppModule_ProvideCountryConfigCacheFactory.create(appModule));

            this.currentCountrySettingsProvider = DoubleCheck
                    .provider(CountrySwitcherChangeCountryModule_ProvideCurrentCountrySettingsFactory
                            .create(countrySwitcherChangeModuleParam));

            // The mapper joins the use case with the config cache and the current-country
            // settings. It is uncached, and only the selection view model implementation reads it.
            this.countryConfigAndCurrentCountryMapperProvider = CountryConfigAndCurrentCountryMapper_Factory
                    .create(countryConfigUseCaseProvider, countryConfigCacheProvider,
                            currentCountrySettingsProvider);

            this.resourceProviderProvider = DoubleCheck
                    .provider(AppModule_ProvideResourceProviderFactory.create(appModule, appCompatActivityProvider));

            this.analyticsTrackerProvider = DoubleCheck
                    .provider(AppModule_ProvideAnalyticsTrackerFactory.create(appModule));

            // Separate from mutableCountryStreamProvider: the selection view model reads this
            // Stream binding, while the current-country and item models use the mutable one.
            this.countryStreamProvider = DoubleCheck
                    .provider(CountrySwitcherChangeCountryModule_ProvideCountryStreamFactory
                            .create(countrySwitcherChangeModuleParam));

            // Takes six inputs in this order: the current-country item model, settings, mapper,
            // resources, tracker and the country stream. The settings instance is the same cached
            // object the use case receives.
            this.countrySelectionViewModelImplProvider = CountrySelectionViewModelImpl_Factory.create(
                    currentCountryItemViewModelProvider, countrySettingsProvider,
                    countryConfigAndCurrentCountryMapperProvider, resourceProviderProvider,
                    analyticsTrackerProvider, countryStreamProvider);

            this.countrySelectionViewModelProvider = DoubleCheck
                    .provider(CountrySwitcherChangeCountryModule_ProvideCountrySelectionViewModelFactory
                            .create(countrySwitcherChangeModuleParam, countrySelectionViewModelImplProvider));

            this.activityProvider = DoubleCheck
                    .provider(AppModule_ProvideActivityFactory.create(appModule, appCompatActivityProvider));

            this.dialogPresenterProvider = DoubleCheck
                    .provider(AppModule_ProvideDialogPresenterFactory.create(appModule, appCompatActivityProvider));

            // The same factory as in the select subcomponent, but fed this subcomponent's own
            // cached MutableStream.
            this.countryItemFactoryProvider = CountryItemFactory_Factory.create(mutableCountryStreamProvider);

            this.itemViewModelFactoryProvider = DoubleCheck
                    .provider(CountrySwitcherChangeCountryModule_ProvideItemViewModelFactoryFactory
                            .create(countrySwitcherChangeModuleParam, countryItemFactoryProvider));

            this.itemViewHolderFactoryProvider = DoubleCheck
                    .provider(CountrySwitcherChangeCountryModule_ProvideItemViewHolderFactoryFactory
                            .create(countrySwitcherChangeModuleParam, itemViewModelFactoryProvider));

            this.baseMultiViewModelListAdapterProvider = DoubleCheck
                    .provider(CountrySwitcherChangeCountryModule_ProvideListAdapterFactory
                            .create(countrySwitcherChangeModuleParam, itemViewHolderFactoryProvider));

            // Unlike the select screen view, the change screen view takes a dialog presenter in
            // addition to the activity and the adapter.
            this.changeCountryScreenViewProvider = CountrySwitcherChangeCountryScreenView_Factory
                    .create(activityProvider, dialogPresenterProvider, baseMultiViewModelListAdapterProvider);

            // Cached, so the screen view injected into the activity is created once per
            // subcomponent.
            this.screenViewProvider = DoubleCheck
                    .provider(CountrySwitcherChangeCountryModule_ProvideScreenViewFactory
                            .create(countrySwitcherChangeModuleParam, changeCountryScreenViewProvider));
        }

        /**
         * Base activity members are injected first, then the screen-specific view model, screen
         * view and adapter. The first view model get builds the stream, mapper, use case and
         * settings chain.
         */
        private CountrySwitcherChangeCountryActivity injectCountrySwitcherChangeCountryActivity(
                CountrySwitcherChangeCountryActivity instance) {
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
            BaseActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());

            CountrySwitcherChangeCountryActivity_MembersInjector.injectViewModel(instance,
                    countrySelectionViewModelProvider.get());
            CountrySwitcherChangeCountryActivity_MembersInjector.injectScreenView(instance,
                    screenViewProvider.get());
            // This is the same cached adapter instance the screen view received.
            CountrySwitcherChangeCountryActivity_MembersInjector.injectAdapter(instance,
                    baseMultiViewModelListAdapterProvider.get());
            return instance;
        }

        @Override
        public void inject(
                CountrySwitcherChangeCountryActivity activity) {
            injectCountrySwitcherChangeCountryActivity(activity);
        }

        /**
         * Private; only CountrySwitcherChangeCountrySubcomponentBuilder creates instances. The
         * arguments arrive AppModule first, then the change module, then the activity.
         */
        private CountrySwitcherChangeCountrySubcomponentImpl(AppModule appModuleParam,
                CountrySwitcherChangeCountryModule countrySwitcherChangeModuleParam,
                CountrySwitcherChangeCountryActivity countrySwitcherChangeCountryActivityParam) {
            this.initialize(appModuleParam, countrySwitcherChangeModuleParam,
                    countrySwitcherChangeCountryActivityParam);
        }
    }

    /**
     * Collects the inputs for one change subcomponent; seedActivity must be called before build.
     */
    private final class CountrySwitcherChangeCountrySubcomponentBuilder
            extends CountrySwitcherChangeCountrySubcomponent.Builder {
        private AppModule appModule;

        private CountrySwitcherChangeCountryModule countrySwitcherChangeModule;

        private CountrySwitcherChangeCountryActivity countrySwitcherChangeCountryActivity;

        private CountrySwitcherChangeCountrySubcomponentBuilder() {
        }

        /**
         * Fills in AppModule and the change module when they are absent, then requires the seeded
         * activity.
         */
        @Override
        public CountrySwitcherChangeCountrySubcomponent build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (countrySwitcherChangeModule == null) {
                this.countrySwitcherChangeModule = new CountrySwitcherChangeCountryModule();
            }
            // Throws IllegalStateException naming CountrySwitcherChangeCountryActivity when
            // seedActivity was never called.
            Preconditions.checkBuilderRequirement(countrySwitcherChangeCountryActivity,
                    CountrySwitcherChangeCountryActivity.class);
            return new CountrySwitcherChangeCountrySubcomponentImpl(appModule,
                    countrySwitcherChangeModule, countrySwitcherChangeCountryActivity);
        }

        /**
         * Rejects null at once with NullPointerException; a later call replaces the earlier
         * activity.
         */
        @Override
        public void seedActivity(
                CountrySwitcherChangeCountryActivity activity) {
            this.countrySwitcherChangeCountryActivity =
                    Preconditions.checkNotNull(activity);
        }
    }
}
