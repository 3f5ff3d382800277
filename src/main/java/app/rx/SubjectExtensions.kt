package app.rx

import io.reactivex.subjects.Subject

/**
 * Emits [value] to the subscribers of [subject].
 */
fun <T : Any> accept(subject: Subject<T>, value: T) {
    subject.onNext(value)
}
