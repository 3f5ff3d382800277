/*
 * Pairs a country configuration with a user session in one immutable value.
 */
package auth

import config.CountryConfig

import app.session.UserSession

data class Authentication(

	val countryConfig: CountryConfig,

	val user: UserSession
)
