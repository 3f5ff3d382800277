package picker

/**
 * View model of the add address screens (AddAddressActivityView, AddUSAddressActivityView), bound
 * to their layout's viewModel variable.
 */
interface AddAddressViewModel
