/*
 * Holds the entered voucher code and reacts to a validation result for it.
 */
package cart.voucher

import androidx.lifecycle.MutableLiveData
import result.Result
import ui.validation.Validatable

interface VoucherState {

    val voucherCode: MutableLiveData<String>

    fun handleResult(fieldResultInput: Result<Unit, List<Validatable<*>>>)

}
