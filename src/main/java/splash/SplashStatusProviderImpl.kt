/*
 * loading becomes true on subscribe and false when start completes, fails or is disposed.
 */
package splash

import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import startup.SplashUseCase

class SplashStatusProviderImpl(
    private val splashUseCase: SplashUseCase
) : SplashStatusProvider {

    override val loading = MutableLiveData(false)

    /**
     * postValue lets this run from any thread. A quick true-then-false may reach observers only as
     * false.
     */
    override fun start(): Completable =
        splashUseCase.execute()
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
}
