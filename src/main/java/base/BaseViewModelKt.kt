package base

import io.reactivex.disposables.Disposable

/**
 * Lets a subscription be written as disposable + viewModel to register it for disposal.
 */
operator fun Disposable.plus(baseViewModel: BaseViewModel) {
    baseViewModel.addDisposable(this)
}

/**
 * Registers the subscription with the view model, written as a call with both.
 */
fun addDisposable(disposable: Disposable, baseViewModel: BaseViewModel) {
    baseViewModel.addDisposable(disposable)
}
