/*
 * Calls the cart API's delete with the repository's headers and reports the outcome as a Result.
 */
package cart

import com.obvador.app.client.data.checkout.network.AfCartApi
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import oc.CartRepository
import okhttp3.ResponseBody
import result.Failure
import result.Result

/**
 * Deletes the current user's cart on the server (`DELETE cart`, on an IO thread); yields the
 * emptied cart.
 */
class DeleteCart(private val cartApi: AfCartApi, private val cartRepository: CartRepository) {

    /**
     * The response body is ignored: any success maps to a new empty cart with zero totals, and any
     * error becomes Failure.Unavailable. The returned Single therefore does not signal errors, and
     * the headers are read on subscription, on an IO thread.
     */
    operator fun invoke(): Single<Result<Cart, Failure>> =
        Single.create<ResponseBody> { emitter -> cartApi.deleteCart(cartRepository.headers()).subscribe(emitter::onSuccess, emitter::onError) }
            .map<Result<Cart, Failure>> { Result.Success(Cart(null, emptyList(), Cart.Totals(0f), Cart.Price(0f), null)) }
            .onErrorReturn { Result.Error(Failure.Unavailable) }
            .subscribeOn(Schedulers.io())
}
