/*
 * Keeps the address list in an observable field that starts empty, so the screen has a value
 * before the first load. onStart loads the list, and a successful delete calls onStart again to
 * refresh it from the server. Errors from either call go through the failure mapper and then the
 * message mapper into message.
 */
package presentation

import androidx.databinding.ObservableField
import base.BaseViewModel
import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress
import mapper.ErrorMapper
import repository.AddressBookRepository
import result.Failure

/**
 * The address book screen: the signed-in user's addresses from the server, reloaded on each
 * start and after a delete; a refused request shows the server's message.
 */
class PoqAddressBookPresenter(
    private val addressBookRepository: AddressBookRepository,
    private val failureMapper: ErrorMapper<Failure, Throwable>,
    private val messageMapper: ErrorMapper<String, Failure>,
) : BaseViewModel() {

    val addresses = ObservableField<List<NetworkAddress>>(emptyList())
    val message = ObservableField<String>()

    override fun onStart() {
        addDisposable(addressBookRepository.getAddresses().subscribe({ addresses.set(it) }, ::showError))
    }

    /**
     * Success only reloads; the deleted address is not taken out of the list locally.
     */
    fun delete(address: NetworkAddress) {
        addDisposable(addressBookRepository.deleteAddress(address).subscribe(::onStart, ::showError))
    }

    /**
     * The mapping order matters: Throwable to Failure first, then Failure to the shown text.
     */
    private fun showError(error: Throwable) = message.set(messageMapper.map(failureMapper.map(error)))
}
