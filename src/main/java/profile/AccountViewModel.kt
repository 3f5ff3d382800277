/*
 * Declares the state an account screen binds to: observable field text, integer error values,
 * visibility flags, a title resource and a shared form view model. onCreate starts loading the
 * account details, and submit sends the edited form.
 */
package profile

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import base.ContentStateView
import accountform.BaseFormAccountViewModel
import accountmodel.AccountDetails

interface AccountViewModel : ContentStateView<AccountDetails> {
    val fieldsVisible : ObservableBoolean
    val nameField: ObservableField<String>
    val firstNameError: ObservableInt
    val surnameError: ObservableInt
    val surnameField: ObservableField<String>
    val phoneError: ObservableInt
    val emailError: ObservableInt
    val loadingVisible2: ObservableBoolean
    val baseViewModel: BaseFormAccountViewModel
    val titleResId: ObservableInt
    fun onCreate()
    fun submit()
}
