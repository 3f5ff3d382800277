/*
 * Contract for logging in: one call per attempt, whose result holds either the saved session or
 * the error to show.
 */
package accountusecase

import accountmodel.LoginCredentials
import accountmodel.LoginError
import app.session.UserSession
import io.reactivex.Observable
import result.Result

/**
 * Logs the user in with the given credentials: the new session, or why the login failed.
 */
interface LoginUseCase {

    fun execute(credentials: LoginCredentials): Observable<Result<UserSession, LoginError>>
}
