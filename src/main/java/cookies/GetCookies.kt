/*
 * Contract for fetching the signed-in user's cookies as a Single that emits a Result.
 */
package cookies

import cookie.Cookie
import io.reactivex.Single
import result.Failure
import result.Result

/**
 * Fetches the cookies of the signed-in user, or the Failure to fetch them.
 */
interface GetCookies {
    fun execute(): Single<Result<List<Cookie>, Failure>>
}
