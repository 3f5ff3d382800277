package app.di3

import ak.AkStore
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import dialog.CustomDialog
import snackbar.CustomSnackBar
import messages.ErrorDialogMessageFactory
import messages.SystemMessageHandler
import com.obvador.app.platform.model.AppCloudSettings
import cr.PaymentNavigator
import dialog.DialogFactory
import ej.EjService
import session.SessionManager
import tracking.ContentTracker
import javax.inject.Named
import navigation.AppNavigator
import ko.ActionGateway
import ko.CancelReasonStore
import ko.KoPolicy
import ko.KoPresenter
import ko.KoRouter
import navigation.Navigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import base.PresenterRouter
import vp.VpFactory
import vp.VpFactoryProvider
import country.GetCurrentCountryConfig
import yl.ServiceManager

/**
 * Module for Dependency Injection for our app
 *
 * This Module contains Dependency Injection of:
 * - Activity (the current Android activity)
 */
class AppModule : KoinComponent {

  /** Provides the given activity as [Activity] */
  fun provideActivity(activity: AppCompatActivity): Activity = activity

  /** Provides the given activity as [Context] */
  fun provideContext(activity: AppCompatActivity): Context = activity

  /** Provides ActionGateway instance */
  fun provideKoGateway() = get<ActionGateway>()

  /** Provides Service Manager instance */
  fun provideYlService(): ServiceManager = get()

  /** Provides App Cloud Settings instance */
  fun provideCloudSettings(context: Context): AppCloudSettings =
    this.get(parameters = { parametersOf(context) })

  /** Provides [ContentTracker] instance */
  fun provideTrackingService(): ContentTracker = get()

  /** Provides Session Manager instance */
  fun provideSessionManager(activity: AppCompatActivity): SessionManager =
    this.get(parameters = { parametersOf(activity) })

  /** Provides App Navigator instance */
  fun provideAppNavigator(activity: AppCompatActivity): AppNavigator =
    this.get(parameters = { parametersOf(activity) })

  /** Provides KoPolicy instance */
  fun provideKoPolicy(): KoPolicy = get()

  /** Provides Dialog factory instance */
  fun provideDialogFactory(activity: AppCompatActivity): DialogFactory = DialogFactory(activity)

  /** Provides AkStore instance */
  fun provideAkStore(): AkStore = get()

  /** Provides CancelReasonStore instance */
  fun provideKoFlow(activity: AppCompatActivity): CancelReasonStore =
    this.get(parameters = { parametersOf(activity) })

  /** Provides KoRouter instance */
  fun provideKoRouter(activity: AppCompatActivity): KoRouter =
    this.get(parameters = { parametersOf(activity) })

  /** Provides Navigator instance */
  fun provideMlTracker(activity: AppCompatActivity): Navigator =
    this.get(parameters = { parametersOf(activity) })

  /** Provides KoPresenter instance */
  fun provideKoPresenter(activity: AppCompatActivity): KoPresenter =
    this.get(parameters = { parametersOf(activity) })

  /** Provides Presenter router instance */
  fun provideToRouter(activity: AppCompatActivity): PresenterRouter =
    this.get(parameters = { parametersOf(activity) })

  /** Provides CustomSnackBar instance */
  fun provideBoRepository(): CustomSnackBar = get()

  /** Provides ErrorDialogMessageFactory instance */
  fun provideBoStore(): ErrorDialogMessageFactory = get()

  /** Provides GetCurrentCountryConfig instance */
  fun provideXjService(): GetCurrentCountryConfig = get()

  /** Provides SystemMessageHandler instance */
  fun provideBoPresenter(activity: AppCompatActivity): SystemMessageHandler =
    this.get(parameters = { parametersOf(activity) })

  /** Provides CustomDialog instance */
  fun provideBoActions(activity: AppCompatActivity): CustomDialog =
    this.get(parameters = { parametersOf(activity) })

  /** Provides PaymentNavigator instance */
  fun provideCrNavigator(activity: AppCompatActivity): PaymentNavigator =
    this.get(parameters = { parametersOf(activity) })

  /** Provides the label of the current activity as screen name */
  @Named("screenName")
  fun getScreenName(activity: AppCompatActivity): String {
    // An empty string is returned when the activity cannot be resolved through the package
    // manager, so callers always get a non-null screen name.
    var label = ""
    try {
      // GET_META_DATA is passed so the returned ActivityInfo carries the manifest data that
      // loadLabel can fall back on.
      val componentInfo: ActivityInfo =
        activity.packageManager.getActivityInfo(
          activity.componentName,
          PackageManager.GET_META_DATA
        )
      // loadLabel resolves the activity label, or falls back to the application label when the
      // activity declares none, so the value may be shared across screens.
      label = componentInfo.loadLabel(activity.packageManager).toString()
    } catch (e: PackageManager.NameNotFoundException) {
      // the label stays empty
    }
    // If the lookup fails, the result is the empty string set before the lookup.
    return label
  }

  /** Provides Ej Service instance */
  fun provideEjService(): EjService = get()

  /** Provides VpFactory instance */
  fun provideVpFactory(activity: AppCompatActivity?): VpFactory =
    get<VpFactoryProvider>().create(activity!!)
}
