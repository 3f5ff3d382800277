/*
 * Implements ReviewSettingsContract, holding injected review and country-configuration
 * repositories.
 */
package review

import javax.inject.Inject
import repository.CountryConfigRepository
import app.data.repository.ReviewRepository

class ReviewSettings @Inject constructor(
    private val reviewRepository: ReviewRepository,
    private val countryConfigRepository: CountryConfigRepository
) : ReviewSettingsContract
