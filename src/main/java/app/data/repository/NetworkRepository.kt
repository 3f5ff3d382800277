package app.data.repository

import app.model.ErrorResult

/**
 * Both methods return streams whose errors are already mapped into error results.
 */
interface NetworkRepository {

    /**
     * Runs the given Single, wraps its value in a successful model and maps errors through the network error handler.
     */
    fun <M, T : u90.s_2<M>> executeSingle(single: T): u90.l_2<ErrorResult<M>>

    /**
     * Success carries a null value since a Completable has nothing to return.
     */
    fun executeCompletable(completable: u90.b_2): u90.l_2<ErrorResult<Void>>
}
