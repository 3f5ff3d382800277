/*
 * Wraps network Singles and Completables so that they subscribe on IO and deliver on main.
 * Successes become ErrorResult success models, and errors are replaced by the stream that the
 * injected error mapper builds.
 */
package app.data.repository

import app.model.ErrorResult
import app.rx.completableSubscribeOnIOAndObserveOnMain
import app.rx.subscribeOnIOAndObserveOnMain
import error.ErrorMessageMapper
import javax.inject.Inject

class NetworkRepositoryImpl @Inject internal constructor(
    private val networkErrorHandler: ErrorMessageMapper,
) : NetworkRepository {

    /**
     * Runs the given Single, wraps its value in a successful model and maps errors through the network error handler.
     */
    override fun <M, T : io.reactivex.Single<M>> executeSingle(
        single: T,
    ): io.reactivex.Observable<ErrorResult<M>> {
        // onErrorResumeNext comes last, so it also catches an exception thrown while the success
        // model is built.
        return single
            .toObservable()
            .compose(subscribeOnIOAndObserveOnMain())
            .map { ErrorResult.createSuccessfulModel(it) }
            .onErrorResumeNext { error: Throwable -> mapSingleError<M>(error) }
    }

    /**
     * andThen emits one success with a null body, and only after the Completable finishes. An
     * error skips that emission and goes to the mapper.
     */
    override fun executeCompletable(
        completable: io.reactivex.Completable,
    ): io.reactivex.Observable<ErrorResult<Void>> = completable
        .compose(completableSubscribeOnIOAndObserveOnMain())
        .andThen(io.reactivex.Observable.just(ErrorResult.createSuccessfulModel<Void>(null)))
        .onErrorResumeNext { error: Throwable -> mapCompletableError(error) }

    /**
     * Both helpers call the mapper's toErrorSingle, typed to fit each stream's ErrorResult.
     */
    private fun <M> mapSingleError(throwable: Throwable): io.reactivex.ObservableSource<ErrorResult<M>> =
        networkErrorHandler.toErrorSingle(throwable)

    private fun mapCompletableError(throwable: Throwable): io.reactivex.ObservableSource<ErrorResult<Void>> =
        networkErrorHandler.toErrorSingle(throwable)
}
