/*
 * Shows the splash screen and decides which screen opens after launch. onCreate injects
 * dependencies, binds the splash view model to the view binder, refreshes shortcuts and reads the
 * notification route and id from the intent extras. It then registers observers on the navigation
 * view model's event streams and starts a main-thread coroutine that resolves launch data and
 * passes it to setLaunchData. Each navigation observer picks a destination through the navigator
 * and then calls consume. Coroutines run on a SupervisorJob that onDestroy cancels after clearing
 * the view model.
 */
package com.obvador.app.platform.presentation.splash.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.arenaflowers.arenaflowers.R
import snackbar.CustomSnackBar
import app.analytics2.asLifecycleOwner
import dagger.android.AndroidInjection
import androidx.lifecycle.observe
import launchstate.LaunchState
import deeplinkhandler.DeepLinkHandler
import org.koin.android.ext.android.getKoin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import deeplinklauncher.DeepLinkLauncher
import navigation.Navigator
import screen.ScreenView
import org.koin.core.parameter.parametersOf
import deeplink.DeepLink
import app.shortcut.ShortcutPublisher
import splash.SplashNavigation
import splash.SplashStatusProvider
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Activity involved of showing the Splash Screen.
 */
class SplashActivity : AppCompatActivity(), CoroutineScope {
    /**
     * Splash Navigation view model to trigger action to navigate.
     */
    @Inject
    lateinit var viewModel: SplashNavigation

    /**
     * Splash View Binder.
     */
    @Inject
    lateinit var viewBinder: ScreenView<SplashStatusProvider>

    /**
     * Custom SnackBar for dialog messages.
     */
    @Inject
    lateinit var customSnackBar: CustomSnackBar

    /**
     * Shortcut Factory to handle Shortcuts.
     */
    @Inject
    lateinit var shortcutFactory: ShortcutPublisher

    /**
     * Navigator.
     */
    @Inject
    lateinit var navigator: Navigator

    /**
     * DeepLink Handler.
     */
    private val deepLinkHandler: DeepLinkHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolved from Koin on first access, which happens inside the launch coroutine, while the
        // other dependencies come from Dagger injection.
        getKoin().get<DeepLinkHandler>()
    }

    /**
     * Job containing the coroutine.
     */
    private lateinit var job: Job

    /**
     * Observe No Network Errors in view model.
     */
    private fun observeNoNetworkError() {
        viewModel.offlineEvents.observe(this.asLifecycleOwner()) {
            // The snackbar needs a view to attach to, so an offline event arriving while the
            // binder has no view shows nothing.
            viewBinder.view?.let {
                customSnackBar.show(it, getString(R.string.no_network_error_message))
            }
        }
    }

    /**
     * Observe navigation to define next screen.
     * @param route Notification route.
     */
    private fun observeNavigation(route: String?) {
        viewModel.maintenanceEvents.observe(this.asLifecycleOwner()) {
            navigator.openMaintenance()
            navigator.consume(this)
        }
        viewModel.deeplinkEvents.observe(this.asLifecycleOwner()) {
            navigator.showHome()
            navigator.consume(this)
        }
        viewModel.pushEvents.observe(this.asLifecycleOwner()) {
            navigator.openShortcut()
            navigator.consume(this)
        }
        viewModel.fallbackEvents.observe(this.asLifecycleOwner()) {
            // Fallback navigation carries no error but keeps the notification route captured in
            // onCreate.
            navigator.navigate(this, null, route)
            navigator.consume(this)
        }

        // Launch state is cleared so a later onCreate resolves its intent again instead of reusing
        // this deep link.
        viewModel.linksViewModel.deepLinks.observe(this.asLifecycleOwner()) { deepLink ->
            LaunchState.set(null)

            // Unhandled deep links skip the default navigation but are still passed to the
            // launcher below.
            if (deepLink !is DeepLink.Unhandled) {
                navigator.navigate(
                    activity = this,
                    error = null,
                    notificationRoute = null
                )
            }

            // The launcher is built per call with this activity as its Koin parameter.
            getKoin()
                .get<DeepLinkLauncher> { parametersOf(this) }
                .launch(this, deepLink)
            navigator.consume(this)
        }
        // On failure the error message and the notification route both go to the navigator.
        viewModel.linksViewModel.failures.observe(this.asLifecycleOwner()) {
            LaunchState.set(null)
            navigator.navigate(
                activity = this,
                error = getString(R.string.error_message),
                notificationRoute = route
            )
            navigator.consume(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so every @Inject field is set before anything below reads it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The job must exist before launch, because coroutineContext reads it and an unset
        // lateinit would throw.
        job = SupervisorJob()

        viewBinder.bindViewModel(viewModel.splashViewModel)
        shortcutFactory.updateShortcuts()

        val notificationRoute = intent.getStringExtra("message")
        // Defaults to 0 when the intent has no notificationId extra.
        val notificationId = intent.getIntExtra("notificationId", 0)

        observeNoNetworkError()
        observeNavigation(notificationRoute)

        launch {
            // An existing LaunchState is kept, and the intent is only handled when none is stored,
            // so setLaunchData receives either the stored or the freshly handled value.
            if (LaunchState.get() == null) {
                LaunchState.set(deepLinkHandler.handle(intent))
            }
            viewModel.setLaunchData(
                launchData = LaunchState.get(),
                message = notificationRoute,
                notificationId = notificationId
            )
        }
    }

    override fun onDestroy() {
        viewModel.clear()
        // Cancelling stops the launch coroutine if it is still pending when the activity is
        // destroyed.
        job.cancel()
        super.onDestroy()
    }

    /**
     * The Main dispatcher makes coroutine bodies, including setLaunchData, run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    companion object {
        /**
         * Creates the splash activity intent.
         * @param context Context tied to current calling this method.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, SplashActivity::class.java)
    }
}
