/*
 * Contract for loading the web checkout data, with loading, result and error streams.
 */
package zenvovo

import androidx.lifecycle.LiveData
import checkout.WebCheckout
import result.Failure

interface ZenvoVoViewModel {
    fun loadZenvoVo()
    val loading: LiveData<Boolean>
    val zenvoVo: LiveData<WebCheckout>
    val error: LiveData<Failure>
}
