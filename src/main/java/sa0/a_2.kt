/*
 * Registers a disposable with a composite through an infix call and returns the same disposable
 * for chaining.
 */
@file:JvmName("a_2")

package sa0

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

infix fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable = apply {
    compositeDisposable.add(this)
}
