package app.data.repository

import app.model.ErrorResult

/**
 * Both methods return streams whose errors are already mapped into error results.
 */
interface NetworkRepository {

    /**
     * Runs the given Single, wraps its value in a successful model and maps errors through the network error handler.
     */
    fun <M, T : io.reactivex.Single<M>> executeSingle(single: T): io.reactivex.Observable<ErrorResult<M>>

    /**
     * Success carries a null value since a Completable has nothing to return.
     */
    fun executeCompletable(completable: io.reactivex.Completable): io.reactivex.Observable<ErrorResult<Void>>
}
