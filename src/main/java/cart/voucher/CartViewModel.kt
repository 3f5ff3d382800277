/*
 * Voucher side of the cart screen, as LiveData plus three commands, with default methods that
 * derive narrower streams. messageEvent and partialUpdateErrorEvent split errorEvent by type, so
 * each failure reaches exactly one of them: ServerMessage goes to the first and everything else to
 * the second. Each call builds a new MediatorLiveData that forwards only while it is observed, so
 * a caller should keep the returned instance.
 */
package cart.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import cartitem.CartRowItem.AppliedVoucherItem
import result.Failure

/**
 * The cart screen's voucher side: adding and deleting vouchers, with their loading, errors and
 * results.
 */
interface CartViewModel {

    /** Emits a failed voucher call. */
    val errorEvent: LiveData<Failure>

    /** Emits the code of a voucher the cart did not take. */
    val voucherCodeEvent: LiveData<String>

    /** The cart's formatted discount. */
    val discountLive: LiveData<String>

    /** Emits when a voucher was deleted and its screen can close. */
    val closeEvent: LiveData<Unit>

    /** Whether a voucher call is running. */
    val loadingLive: LiveData<Boolean>

    /**
     * Takes the row item itself; its voucher code identifies what to delete.
     */
    fun deleteVoucher(appliedVoucher: AppliedVoucherItem)

    fun addVoucher(voucherCode: String)

    fun loadCart()

    /** Emits the server's message of a refused voucher call. */
    fun messageEvent(): LiveData<String> =
        MediatorLiveData<String>().apply { addSource(errorEvent) { if (it is Failure.ServerMessage) value = it.message } }

    /** Emits the code of a voucher the cart holds but does not apply. */
    fun invalidCodeEvent(): LiveData<String> = voucherCodeEvent

    /** Emits when a voucher was deleted. */
    fun voucherDeletedEvent(): LiveData<Unit> = closeEvent

    /** Emits a voucher call that failed without the server's message (the cart was not updated). */
    fun partialUpdateErrorEvent(): LiveData<Failure> =
        MediatorLiveData<Failure>().apply { addSource(errorEvent) { if (it !is Failure.ServerMessage) value = it } }
}
