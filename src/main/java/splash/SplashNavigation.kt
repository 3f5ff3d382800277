/*
 * Control runs from setLaunchData through one connectivity check to the start-up Completable. It
 * ends either in a posted event, which the screen observes through the public LiveData, or in a
 * link handed to linksViewModel. Every subscription goes into one CompositeDisposable that clear
 * disposes. Events are posted with postValue because start's callbacks run on an io thread.
 */
package splash

import androidx.lifecycle.LiveData
import app.connection.ConnectionStatusSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import links.LinksViewModel
import livedata.SingleLiveEvent
import result.Failure
import result.Result
import tracking.ContentTracker

/**
 * Decides where the splash screen goes once the app has started: with no network it reports
 * that; when the start-up fails the app is in maintenance; a launch link is resolved by
 * [linksViewModel]; otherwise the default navigation follows (with the notification route, if
 * any).
 */
class SplashNavigation(
    private val connectionStatusSource: ConnectionStatusSource,
    private val contentTracker: ContentTracker,
    val splashViewModel: SplashStatusProvider,
    val linksViewModel: LinksViewModel
) {
    private val disposables = CompositeDisposable()

    private val offline = SingleLiveEvent<Unit>()
    private val maintenance = SingleLiveEvent<Unit>()
    private val deeplink = SingleLiveEvent<Unit>()
    private val push = SingleLiveEvent<Unit>()
    private val fallback = SingleLiveEvent<Unit>()

    val offlineEvents: LiveData<Unit> = offline
    val maintenanceEvents: LiveData<Unit> = maintenance
    val deeplinkEvents: LiveData<Unit> = deeplink
    val pushEvents: LiveData<Unit> = push
    val fallbackEvents: LiveData<Unit> = fallback

    fun setLaunchData(launchData: Result<String, Failure>?, message: String?, notificationId: Int) {
        // Only the first connectivity value counts. An error, or a stream that completes without a
        // value, also posts offline, because firstOrError turns emptiness into an error.
        connectionStatusSource.observeConnected()
            .firstOrError()
            .subscribe({ connected ->
                if (connected) {
                    start(launchData)
                } else {
                    offline.postValue(Unit)
                }
            }, { offline.postValue(Unit) })
            .addTo(disposables)
    }

    // The start-up runs on its own thread: on the connectivity stream's thread, firstOrError's
    // disposal of that stream could interrupt the settings request mid-flight.
    private fun start(launchData: Result<String, Failure>?) {
        // Completion leads to a link or to the fallback, and any error from the start-up chain,
        // such as a failed settings fetch, posts maintenance.
        splashViewModel.start()
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Any non-null launch result, a Failure included, goes to linksViewModel; only
                // null falls back to the default navigation.
                if (launchData != null) {
                    linksViewModel.display(launchData)
                } else {
                    fallback.postValue(Unit)
                }
            }, { maintenance.postValue(Unit) })
            .addTo(disposables)
    }

    /**
     * clear disposes pending work but keeps the container usable, so setLaunchData can be called
     * again afterwards.
     */
    fun clear() {
        disposables.clear()
    }
}
