/*
 * The layouts read and write these observable fields through data binding, and call save. Text
 * fields may hold null until the user or an edit sets them. Only firstName, lastName, address1,
 * city and postCode have error fields; addressName and phone have none.
 */
package picker

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * View model of the add address screens (AddAddressActivityView, AddUSAddressActivityView), bound
 * to their layout's viewModel variable: the address form's fields, each required field's error (a
 * string resource id, 0 for none), the country picker, the server's message and the save action.
 */
interface AddAddressViewModel {
    val addressName: ObservableField<String>
    val firstName: ObservableField<String>
    val lastName: ObservableField<String>
    val address1: ObservableField<String>
    val city: ObservableField<String>
    val postCode: ObservableField<String>
    val phone: ObservableField<String>
    /**
     * Each error holds a string resource id to show; 0 means the field passed its last check.
     */
    val firstNameError: ObservableInt
    val lastNameError: ObservableInt
    val address1Error: ObservableInt
    val cityError: ObservableInt
    val postCodeError: ObservableInt
    val message: ObservableField<String>
    val countryPicker: CountryPickerViewModel
    fun save()
}
