/*
 * Exposes a stream of price-state pairs and lets callers toggle loading.
 */
package product

import io.reactivex.Observable
import kotlin.Pair

interface PriceState {
    val priceState: Observable<Pair<Int, Boolean>>
    fun setLoading(loading: Boolean)
}
