/*
 * Provider functions for the splash screen's object graph; most of them fetch shared services from
 * the global Koin container. The start-up chain is built in order: the loader from the repository,
 * the checker from the loader, the initializer from the repository and checker, then the splash
 * use case from the initializer plus the user, session, device and history flag. Whether each
 * get() returns a new or a shared object depends on the Koin definitions.
 */
package di

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.connection.ConnectionStatusSource
import app.shortcut.DynamicShortcutPublisher
import app.shortcut.ShortcutPublisher
import com.obvador.app.platform.presentation.splash.view.SplashActivity
import config.ConfigSource
import config.ConfigStore
import device.DeviceInfo
import links.LinksViewModel
import links.LinksViewModelImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import platform.PlatformInfo
import platform.PlatformSettings
import screen.ScreenView
import session.SessionManager
import splash.SplashNavigation
import splash.SplashStatusProvider
import splashui.SplashViewRenderer
import startup.SplashUseCase
import startup.StartupChecker
import startup.StartupInitializer
import startup.StartupLoader
import startup.StartupRepository
import startup.StartupSettings
import tracking.ContentTracker
import tracking.TrackingService
import user.UserPreferences
import user.UserRepository

/**
 * Module for Dependency Injection of the splash screen: its view, navigation and start-up chain.
 * App-wide services come from Koin, as in AppModule.
 */
class SplashModule : KoinComponent {

  /** Whether the splash was launched from the recent-apps history. */
  fun provideActivityFlag(activity: SplashActivity): Boolean =
    (activity.intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0

  fun provideConfigSource(): ConfigSource = get()

  fun provideConfigStore(): ConfigStore = get()

  fun provideDeviceInfo(): DeviceInfo = get()

  /** One links view model per activity, cleared with it. */
  fun provideLinksViewModel(activity: AppCompatActivity): LinksViewModel =
    ViewModelProvider(activity, object : ViewModelProvider.Factory {
      // The factory ignores modelClass, always builds LinksViewModelImpl and resolves its two
      // arguments from Koin. It runs only when the activity's store holds no instance yet, and the
      // unchecked cast holds because only LinksViewModelImpl is requested.
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T =
        LinksViewModelImpl(get(), get()) as T
    }).get(LinksViewModelImpl::class.java)

  fun providePlatformInfo(): PlatformInfo = get()

  fun providePlatformSettings(): PlatformSettings = get()

  /**
   * Returns the renderer as its interface type, so callers depend only on ScreenView.
   */
  fun provideScreenView(renderer: SplashViewRenderer): ScreenView<SplashStatusProvider> = renderer

  fun provideSessionManager(): SessionManager = get()

  fun provideShortcutPublisher(publisher: DynamicShortcutPublisher): ShortcutPublisher = publisher

  /**
   * Built directly from the four collaborators given, not through Koin.
   */
  fun provideSplashNavigation(
    connectionStatusSource: ConnectionStatusSource,
    contentTracker: ContentTracker,
    splashStatusProvider: SplashStatusProvider,
    linksViewModel: LinksViewModel
  ): SplashNavigation =
    SplashNavigation(connectionStatusSource, contentTracker, splashStatusProvider, linksViewModel)

  fun provideSplashUseCase(
    startupInitializer: StartupInitializer,
    userRepository: UserRepository,
    sessionManager: SessionManager,
    userPreferences: UserPreferences,
    deviceInfo: DeviceInfo,
    launchedFromHistory: Boolean
  ): SplashUseCase = get {
    // The parameters must be in the order the definition reads them; a wrong order or type fails
    // at run time, not at compile time.
    parametersOf(startupInitializer, userRepository, sessionManager, userPreferences, deviceInfo, launchedFromHistory)
  }

  /**
   * Each step of the chain takes the previous one, so a provider's inputs must be created before
   * it is called.
   */
  fun provideStartupChecker(loader: StartupLoader): StartupChecker = get { parametersOf(loader) }

  fun provideStartupInitializer(repository: StartupRepository, checker: StartupChecker): StartupInitializer =
    get { parametersOf(repository, checker) }

  fun provideStartupLoader(repository: StartupRepository): StartupLoader = get { parametersOf(repository) }

  fun provideStartupSettings(): StartupSettings = get()

  fun provideTrackingService(): TrackingService = get()
}
