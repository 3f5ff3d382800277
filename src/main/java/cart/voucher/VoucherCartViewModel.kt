/*
 * Adds voucher adding and deleting to a delegated cart view model. Each request sets loadingLive
 * to true, subscribes to the matching use case and keeps the subscription in disposables. The
 * result handler resets loading and then either posts the Failure to errorEvent or, on success,
 * updates the delegate's cart and emits the matching event or discount. Every other CartViewModel
 * member is served by the delegate.
 */
package cart.voucher

import androidx.lifecycle.MutableLiveData
import cartitem.CartRowItem.AppliedVoucherItem
import cart.Cart
import cartutil.CartMapperUtil
import io.reactivex.rxkotlin.addTo
import livedata.SingleLiveEvent
import result.Failure
import result.Result
import io.reactivex.android.schedulers.AndroidSchedulers
import usecase.AddVoucherUseCase
import usecase.DeleteVoucherUseCase
import customcart.CustomCartStateViewModel

class VoucherCartViewModel(
    private val delegate: app.cart.viewmodel.CartViewModel,
    private val addVoucher: AddVoucherUseCase,
    private val deleteVoucher: DeleteVoucherUseCase
) : CustomCartStateViewModel(),
    app.cart.viewmodel.CartViewModel by delegate {

    override val errorEvent: SingleLiveEvent<Failure> = SingleLiveEvent()

    override val voucherCodeEvent: SingleLiveEvent<String> = SingleLiveEvent()

    override val discountLive: MutableLiveData<String> = MutableLiveData()

    override val closeEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    override val loadingLive = MutableLiveData(false)

    override fun deleteVoucher(appliedVoucher: AppliedVoucherItem) {
        loadingLive.postValue(true)
        // Subscribed without observeOn, so the handler runs on the thread the use case emits on.
        deleteVoucher.invoke(appliedVoucher.voucherCode).subscribe { it ->
            handleDeleteVoucherResult(it)
        }
            .addTo(disposables)
    }

    override fun addVoucher(voucherCode: String) {
        loadingLive.postValue(true)
        // Results are observed on the main thread because the handler writes LiveData with postValue().
        addVoucher.invoke(voucherCode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it ->
                handleAddVoucherResult(it)
            }
            .addTo(disposables)
    }

    override fun loadCart() {
        delegate.loadCart()
    }

    private fun handleAddVoucherResult(result: Result<Cart, Failure>) {
        // Loading is reset before branching, so it ends on both success and error.
        loadingLive.postValue(false)
        when (result) {
            is Result.Success -> {
                // If the returned cart still yields a voucher code, that code is emitted and
                // neither the cart nor the discount is updated; only a null code leads to storing
                // the cart and posting the discount.
                CartMapperUtil.voucherCode(result.value)?.let {
                    voucherCodeEvent.postValue(it)
                } ?: run {
                    updateVoucherDiscount(result.value)
                }
            }
            is Result.Error -> errorEvent.postValue(result.value)
        }
    }

    private fun handleDeleteVoucherResult(result: Result<Cart, Failure>) {
        loadingLive.postValue(false)
        when (result) {
            is Result.Success -> {
                // The cart is posted before the close event, so observers get the new cart before
                // the screen closes.
                updateCartData(result.value)
                closeEvent.postValue(Unit)
            }
            is Result.Error -> errorEvent.postValue(result.value)
        }
    }

    private fun updateVoucherDiscount(cart: Cart) {
        updateCartData(cart)
        // A null discount leaves discountLive at its previous value.
        CartMapperUtil.discount(cart)?.let {
            discountLive.postValue(it)
        }
    }

    private fun updateCartData(cart: Cart) {
        // The delegate's cart can only be updated when it is backed by a mutable LiveData.
        (delegate.cart as? MutableLiveData)?.postValue(cart)
    }
}
