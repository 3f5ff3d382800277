package product

import u90.l_2
import va0.p_2

/**
 * Exposes price state as a stream and lets callers toggle loading.
 */
interface PriceState {
    val priceState: l_2<p_2<Int, Boolean>>
    fun setLoading(loading: Boolean)
}
