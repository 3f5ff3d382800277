package picker

/**
 * View model of the edit address screens (EditAddressActivityView, EditUSAddressActivityView),
 * bound to their layout's viewModel variable.
 */
interface EditAddressViewModel
