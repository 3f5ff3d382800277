/*
 * Repository interface for session work: login, exchanging password or id sessions for token
 * sessions, refreshing, loading products and logout, each returned as a Single result.
 */
package repository

import io.reactivex.Single

import app.session.TokenHolder
import app.session.UserSession
import app.session.UserSession.Anonymous.IdSession
import app.session.UserSession.Anonymous.TokenSession
import app.session.UserSession.Named.NamedTokenSession
import app.session.UserSession.Named.PasswordSession

import config.CountryConfig

import auth.Authentication

import account.LoginError
import account.LoginRequest
import account.UserData

import result.Failure
import result.Result

import product.ProductItem

interface SessionRepository {

	fun login(authentication: Authentication, request: LoginRequest, userData: UserData): Single<Result<UserSession, Failure>>

	fun getNamedTokenSession(countryConfig: CountryConfig, passwordSession: PasswordSession): Single<Result<NamedTokenSession, Failure>>

	fun getTokenSession(countryConfig: CountryConfig, idSession: IdSession): Single<Result<TokenSession, Failure>>

	/**
	 * T must be both a UserSession and a TokenHolder, and the refreshed session comes back as that
	 * same type.
	 */
	fun <T> refreshSession(countryConfig: CountryConfig, session: T): Single<Result<T, Failure>>
			where T : UserSession, T : TokenHolder

	fun getProducts(authentication: Authentication): Single<Result<List<ProductItem>, Failure>>

	/**
	 * Unlike login, failures here are typed as LoginError rather than Failure, and no UserData is
	 * passed.
	 */
	fun loginChecked(authentication: Authentication, request: LoginRequest): Single<Result<UserSession, LoginError>>

	fun logout(authentication: Authentication): Single<Result<Unit, Failure>>
}
