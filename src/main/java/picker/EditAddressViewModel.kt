/*
 * One form serves both adding and editing: edit loads an existing address into the same fields the
 * add contract declares.
 */
package picker

import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress

/**
 * View model of the edit address screens (EditAddressActivityView, EditUSAddressActivityView),
 * bound to their layout's viewModel variable: the address form, filled from the address edited.
 */
interface EditAddressViewModel : AddAddressViewModel {
    fun edit(address: NetworkAddress)
}
