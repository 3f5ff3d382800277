/*
 * All four calls end as Result<Cart, Failure> observed on the Android main thread. Cart reads and
 * updates go through the repository and are mapped from network to domain. Voucher calls go to
 * AfCartApi with the repository's headers, are parsed from the raw JSON body, and are bridged from
 * RxJava 3 into an RxJava 2 Single. The ResultMapper wraps that Single before the same cart
 * mapping is applied.
 */
package pc

import cart.Cart
import cart.CartItemUpdate
import com.google.gson.Gson
import com.obvador.app.client.data.checkout.model.NetworkAddVoucherRequest
import com.obvador.app.client.data.checkout.network.AfCartApi
import ct.CartInteractor
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mapper.ErrorMapper
import mapper.ResultMapper
import network.NetworkCart
import oc.CartRepository
import okhttp3.ResponseBody
import result.Failure
import result.Result

/**
 * Results come on the main thread, where the cart screen's view models write their LiveData.
 *
 * Wraps the platform cart interactor (every interactor call goes to it) with the app's cart
 * repository, the network-to-domain cart mappers and the app's cart API (vouchers, whole-cart
 * delete) with the mapper that turns its calls into results.
 */
class CartUseCaseImpl(
    private val cartInteractor: CartInteractor,
    private val cartRepository: CartRepository,
    private val cartMapper: ErrorMapper<Cart, NetworkCart>,
    private val cartResultMapper: ErrorMapper<Result<Cart, Failure>, Result<NetworkCart, Failure>>,
    private val cartApi: AfCartApi,
    private val resultMapper: ResultMapper<Failure>
) : CartUseCase, CartInteractor by cartInteractor {

    /**
     * No subscribeOn here, so the repository decides where the work runs; only delivery moves to
     * the main thread.
     */
    override fun getCart() = cartRepository.getCart().map { cartResultMapper.map(it) }.observeOn(AndroidSchedulers.mainThread())

    override fun updateCart(updates: List<CartItemUpdate>) =
        cartRepository.updateCart(updates).map { cartResultMapper.map(it) }.observeOn(AndroidSchedulers.mainThread())

    /**
     * The code travels in a request body here, while deleteVoucher passes the bare code as the
     * call's argument.
     */
    override fun addVoucher(code: String) = voucherCall(cartApi.addVoucher(cartRepository.headers(), NetworkAddVoucherRequest(code)))

    /**
     * Both voucher calls subscribe on the IO scheduler, so the RxJava 3 call starts off the main
     * thread, and results still come back on it.
     */
    override fun deleteVoucher(code: String) = voucherCall(cartApi.deleteVoucher(cartRepository.headers(), code))

    /** A voucher call (RxJava 3, answering with the cart) as a result of the domain cart. */
    private fun voucherCall(call: io.reactivex.rxjava3.core.Single<ResponseBody>): Single<Result<Cart, Failure>> =
        resultMapper.map(Single.create<NetworkCart> { emitter ->
            call.subscribe({ body ->
                val cart = try {
                    // Gson reads the whole body as characters into NetworkCart, the same network
                    // shape the repository calls yield.
                    Gson().fromJson(body.charStream(), NetworkCart::class.java)
                } catch (e: Exception) {
                    // A parse failure ends the bridged Single with that exception, which the
                    // ResultMapper receives like a failed call.
                    emitter.onError(e)
                    // Leaving here skips onSuccess, so the emitter is never signalled twice.
                    return@subscribe
                }
                emitter.onSuccess(cart)
            }, { emitter.onError(it) })
        }).map { cartResultMapper.map(it) }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
