/*
 * Fetches the web checkout on each loadZenvoVo call and publishes it, or its failure, as LiveData.
 */
package zenvovo

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import checkout.WebCheckout
import checkouttracking.ZenvoVoTracker
import io.reactivex.rxkotlin.addTo
import result.Failure
import result.Result
import sellara.GetZenvoVo

internal class ZenvoVoViewModelImpl(
    private val getZenvoVo: GetZenvoVo,
    private val zenvoVoTracker: ZenvoVoTracker
) : BaseViewModel(), ZenvoVoViewModel {

    override val zenvoVo = MutableLiveData<WebCheckout>()

    override val error = MutableLiveData<Failure>()

    override val loading = MutableLiveData<Boolean>()

    override fun loadZenvoVo() {
        loading.value = true
        getZenvoVo.get()
            .subscribe { it -> onZenvoVoResponse(it) }
            .addTo(compositeDisposable())
    }

    private fun onZenvoVoResponse(it: Result<WebCheckout, Failure>) {
        // loading is cleared before the result is dispatched, for both success and error.
        loading.value = false
        when (it) {
            is Result.Success -> onZenvoVoSuccess(it.value)
            is Result.Error -> error.value = it.value
        }
    }

    private fun onZenvoVoSuccess(checkout: WebCheckout) {
        // Tracking runs only after a successful load, once zenvoVo has been set.
        zenvoVo.value = checkout
        zenvoVoTracker.trackZenvoVoLoaded(checkout)
    }
}
