/*
 * Two small Rx helpers: one pushes a value into a subject, the other registers an RxJava 3
 * disposable with a composite.
 */
package app.rx

import io.reactivex.subjects.Subject

/**
 * Emits [value] to the subscribers of [subject].
 */
fun <T : Any> accept(subject: Subject<T>, value: T) {
    subject.onNext(value)
}

/**
 * Adds this subscription to [disposables], which clears or disposes it with the others.
 */
fun io.reactivex.rxjava3.disposables.Disposable.addTo(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
    disposables.add(this)
}
