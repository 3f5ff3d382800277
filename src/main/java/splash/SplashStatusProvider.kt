/*
 * loading exposes state while start returns the work, and callers subscribe to start to run it.
 */
package splash

import androidx.lifecycle.LiveData
import io.reactivex.Completable

/**
 * The splash screen's start-up progress: [start] runs the start-up, [loading] tells whether it is
 * running.
 */
interface SplashStatusProvider {
    val loading: LiveData<Boolean>

    fun start(): Completable
}
