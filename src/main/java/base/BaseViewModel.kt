/*
 * Gives every screen ViewModel one CompositeDisposable and clears it in onCleared. The accessors
 * and the two Disposable extensions all reach that same composite, so subscriptions added through
 * any of them end together.
 */
package base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * ViewModel that holds the screen's Rx subscriptions and disposes them when it is cleared.
 */
abstract class BaseViewModel : ViewModel() {

    val compositeDisposable = CompositeDisposable()

    /**
     * disposables, disposeBag and the two functions are aliases of compositeDisposable, not
     * separate containers.
     */
    val disposables: CompositeDisposable
        get() = compositeDisposable

    val disposeBag: CompositeDisposable
        get() = compositeDisposable

    fun compositeDisposable(): CompositeDisposable = compositeDisposable

    fun disposables(): CompositeDisposable = compositeDisposable

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * Runs each time the view model's screen starts; subclasses refresh what may have changed.
     */
    open fun onStart() {}

    /**
     * Runs once when the view model's view is set up; subclasses start their subscriptions.
     */
    open fun onInit() {}

    override fun onCleared() {
        // clear disposes the current subscriptions but, unlike dispose, leaves the composite
        // usable; it runs before super.onCleared.
        compositeDisposable.clear()
        super.onCleared()
    }
}

/**
 * Registers the subscription with the view model, so it is disposed when the view model is cleared.
 */
fun Disposable.addDisposable(baseViewModel: BaseViewModel) {
    baseViewModel.addDisposable(this)
}

/**
 * Same as addDisposable above, under the addTo name.
 */
fun Disposable.addTo(baseViewModel: BaseViewModel) {
    baseViewModel.addDisposable(this)
}
