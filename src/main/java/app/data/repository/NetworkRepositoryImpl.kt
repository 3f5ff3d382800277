package app.data.repository

import app.model.ErrorResult
import app.rx.completableSubscribeOnIOAndObserveOnMain
import app.rx.subscribeOnIOAndObserveOnMain
import error.ErrorMessageMapper
import javax.inject.Inject

/**
 * Shared by the repositories so every remote call gets the same threading and error mapping.
 */
class NetworkRepositoryImpl @Inject internal constructor(
    private val networkErrorHandler: ErrorMessageMapper,
) : NetworkRepository {

    /**
     * Runs the given Single, wraps its value in a successful model and maps errors through the network error handler.
     */
    override fun <M, T : u90.s_2<M>> executeSingle(
        single: T,
    ): u90.l_2<ErrorResult<M>> {
        // Converted before scheduling so the subscribe and observe schedulers apply to the stream
        // form.
        return single
            .A()
            .t(subscribeOnIOAndObserveOnMain())
            .a0 { ErrorResult.createSuccessfulModel(it) }
            .f0 { mapSingleError<M>(it) }
    }

    /**
     * A completed Completable becomes one successful result with a null value; errors go through
     * the same handler as singles.
     */
    override fun executeCompletable(
        completable: u90.b_2,
    ): u90.l_2<ErrorResult<Void>> = completable
        .g(completableSubscribeOnIOAndObserveOnMain())
        .c(u90.l_2.Z(ErrorResult.createSuccessfulModel<Void>(null)))
        .f0 { mapCompletableError(it) }

    private fun <M> mapSingleError(throwable: Throwable): u90.o_2<ErrorResult<M>> =
        networkErrorHandler.handleNetworkException(throwable)

    private fun mapCompletableError(throwable: Throwable): u90.o_2<ErrorResult<Void>> =
        networkErrorHandler.handleNetworkException(throwable)
}
