package cart.voucher

import androidx.lifecycle.LiveData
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

    fun deleteVoucher(appliedVoucher: AppliedVoucherItem)

    fun addVoucher(voucherCode: String)

    fun loadCart()
}
