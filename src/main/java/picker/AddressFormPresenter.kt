/*
 * Keeps the address form's state in bound observable fields and builds a NetworkAddress from them
 * on save. To change an existing address, call edit before save. Edit stores the address and
 * copies it into the fields, and save then carries over the id, external id, default flags,
 * address2 and state that the form does not show. Without edit those are null. Validation runs
 * before any request, and the request then either finishes the screen or fills message.
 */
package picker

import android.app.Activity
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import base.BaseViewModel
import com.arenaflowers.arenaflowers.R
import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress
import core.Country
import mapper.ErrorMapper
import navigation.Navigator
import repository.AddressBookRepository
import result.Failure

/**
 * The address form of the add and edit address screens: checks the required fields, saves the
 * address, in the country picked, to the address book (a new one, or the one edited under its id) and closes the screen
 * with RESULT_OK; a refused save shows the server's message.
 */
class AddressFormPresenter(
    private val addressBookRepository: AddressBookRepository,
    override val countryPicker: CountryPickerViewModel,
    private val navigator: Navigator,
    private val failureMapper: ErrorMapper<Failure, Throwable>,
    private val messageMapper: ErrorMapper<String, Failure>,
) : BaseViewModel(), EditAddressViewModel {

    override val addressName = ObservableField<String>()
    override val firstName = ObservableField<String>()
    override val lastName = ObservableField<String>()
    override val address1 = ObservableField<String>()
    override val city = ObservableField<String>()
    override val postCode = ObservableField<String>()
    override val phone = ObservableField<String>()
    override val firstNameError = ObservableInt()
    override val lastNameError = ObservableInt()
    override val address1Error = ObservableInt()
    override val cityError = ObservableInt()
    override val postCodeError = ObservableInt()
    override val message = ObservableField<String>()

    /**
     * Null while adding. Once set, it also supplies the country when no usable one is picked.
     */
    private var edited: NetworkAddress? = null

    /**
     * Runs at construction, so the picker is ready before edit selects the address's country.
     */
    init {
        countryPicker.onInit()
    }

    override fun edit(address: NetworkAddress) {
        edited = address
        addressName.set(address.addressName)
        firstName.set(address.firstName)
        lastName.set(address.lastName)
        address1.set(address.address1)
        city.set(address.city)
        postCode.set(address.postCode)
        phone.set(address.phone)
        // Only an address with a countryId selects a country; a missing country name becomes "",
        // giving Country("", id).
        address.countryId?.let { countryPicker.selectCountry(Country(address.country.orEmpty(), it)) }
    }

    override fun save() {
        val required = listOf(firstName to firstNameError, lastName to lastNameError, address1 to address1Error,
            city to cityError, postCode to postCodeError)
        // Rechecks every required field on each save, so an earlier error clears once its field is
        // filled. Null, empty and whitespace-only all count as blank.
        required.forEach { (field, error) -> error.set(if (field.get().isNullOrBlank()) R.string.input_form_error_required else 0) }
        // Any error stops the save before a request, and all failing fields show their error
        // together.
        if (required.any { it.second.get() != 0 }) return
        val old = edited
        // Country.ALL counts as no choice. The name and code then fall back to the edited
        // address's values, or to null when adding.
        val country = countryPicker.selectedCountry.get()?.takeIf { it != Country.ALL }
        // The arguments follow NetworkAddress's constructor order, with phone before address1.
        val address = NetworkAddress(old?.id, old?.externalAddressId, old?.isDefaultBilling, old?.isDefaultShipping,
            old?.useBillingAsShipping, addressName.get(), firstName.get(), lastName.get(), phone.get(), address1.get(),
            old?.address2, city.get(), old?.state, country?.name ?: old?.country, country?.code ?: old?.countryId, postCode.get())
        // The subscription is registered with addDisposable. Success finishes the activity with
        // RESULT_OK. Failure maps the Throwable to a Failure, then to a text, and sets message,
        // keeping the form open.
        addDisposable(addressBookRepository.saveAddress(address).subscribe(
            { navigator.finishWithResult(Activity.RESULT_OK) },
            { message.set(messageMapper.map(failureMapper.map(it))) },
        ))
    }
}
