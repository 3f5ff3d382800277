/*
 * Exposes the applied voucher as observable LiveData and lets callers replace it or ask for its
 * deletion.
 */
package cart.voucher

import androidx.lifecycle.LiveData
import cartitem.CartRowItem.AppliedVoucherItem

interface AppliedVoucherHolder {

    val appliedVoucher: LiveData<AppliedVoucherItem>

    fun deleteSelectedVoucher()

    fun setAppliedVoucher(appliedVoucherItem: AppliedVoucherItem)
}
