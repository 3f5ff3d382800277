/*
 * Repository interface that fetches product categories for an authentication, returning a single
 * success-or-Failure result.
 */
package repository

import io.reactivex.Single

import auth.Authentication

import category.Category as ProductCategory

import result.Failure
import result.Result

interface CategoryRepository {

	fun getCategories(authentication: Authentication): Single<Result<List<ProductCategory>, Failure>>
}
