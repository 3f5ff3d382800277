package base

import x90.Disposable

/**
 * Lets a subscription be written as disposable + viewModel to register it for disposal.
 */
operator fun Disposable.plus(baseViewModel: BaseViewModel) {
    baseViewModel.addDisposable(this)
}
