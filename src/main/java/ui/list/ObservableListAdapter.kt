/*
 * Replaces the adapter's items on every emission of each bound source and drops those
 * subscriptions along with the holders on clearSubscriptions.
 */
package ui.list

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * Adapter that sets its items from an observable whenever it emits.
 */
open class ObservableListAdapter<T>(
    viewHolderFactory: ViewHolderFactory<T>
) : FactoryListAdapter<T>(viewHolderFactory) {

    private val disposables: CompositeDisposable = CompositeDisposable()

    open fun bindItems(adapterSource: Observable<List<T>>) {
        disposables.add(
            adapterSource.subscribe { this.setItems(it) }
        )
    }

    override fun clearSubscriptions() {
        super.clearSubscriptions()
        // clear, unlike dispose, leaves the container usable for later bindItems calls.
        disposables.clear()
    }

}
