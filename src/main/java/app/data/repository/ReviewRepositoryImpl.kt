/*
 * Takes the review API and the network repository as dependencies and declares no members of its
 * own.
 */
package app.data.repository

import app.data.api.ReviewApiService
import app.data.repository.ReviewRepository
import javax.inject.Inject

internal class ReviewRepositoryImpl @Inject constructor(
    private val reviewApiService: ReviewApiService,
    private val repositoryNetwork: NetworkRepository
) : ReviewRepository
