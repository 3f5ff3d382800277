/*
 * Repository interface that saves and loads UserData per authentication, each call returning a
 * Single that holds either success or a Failure.
 */
package repository

import io.reactivex.Single

import auth.Authentication

import account.UserData

import result.Failure
import result.Result

interface UserDataRepository {

	fun save(authentication: Authentication, userData: UserData): Single<Result<Unit, Failure>>

	fun load(authentication: Authentication): Single<Result<UserData, Failure>>
}
