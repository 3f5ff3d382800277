/*
 * Keeps the last voucher given to setAppliedVoucher in LiveData and, on deleteSelectedVoucher,
 * passes that voucher to the delete action supplied in the constructor.
 */
package cart.voucher

import androidx.lifecycle.MutableLiveData
import cartitem.CartRowItem.AppliedVoucherItem

/**
 * It holds the state of the selected voucher for deletions.
 *
 */
class AppliedVoucherHolderImpl(private val deleteVoucherAction: (AppliedVoucherItem) -> Unit) :
    AppliedVoucherHolder {

    override val appliedVoucher: MutableLiveData<AppliedVoucherItem> = MutableLiveData()

    override fun deleteSelectedVoucher() {
        // Does nothing while no voucher has been set.
        appliedVoucher.value?.let {
            deleteVoucherAction.invoke(it)
        }
    }

    override fun setAppliedVoucher(appliedVoucherItem: AppliedVoucherItem) {
        // postValue applies the value later on the main thread, so a deleteSelectedVoucher call
        // made right after can still see the previous voucher or none.
        appliedVoucher.postValue(appliedVoucherItem)
    }
}
