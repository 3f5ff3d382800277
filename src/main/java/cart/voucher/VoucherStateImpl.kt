package cart.voucher

import androidx.lifecycle.MutableLiveData
import result.Result
import ui.validation.Validatable

class VoucherStateImpl(private val cartStateViewModel: CartViewModel) :
        VoucherState {

    override val voucherCode: MutableLiveData<String> = MutableLiveData()

    /**
     * Only an Success result triggers adding the code; a null code adds nothing.
     */
    override fun handleResult(fieldResultInput: Result<Unit, List<Validatable<*>>>) {
        if(fieldResultInput is Result.Success) {
            voucherCode.value?.let {
                cartStateViewModel.addVoucher(it)
            }
        }
    }

}
