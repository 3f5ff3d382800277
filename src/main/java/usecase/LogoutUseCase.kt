/*
 * Declares logout as a Completable with no arguments.
 */
package usecase

import io.reactivex.Completable

/**
 * Logs the current user out.
 */
interface LogoutUseCase {

    operator fun invoke(): Completable
}
