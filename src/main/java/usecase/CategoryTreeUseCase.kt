/*
 * Declares loading the category tree as a Single of Result, with no arguments.
 */
package usecase

import category3.CategoryTree
import io.reactivex.Single
import result.Failure
import result.Result

/**
 * Loads the category tree, or the Failure to load it.
 */
interface CategoryTreeUseCase {

    operator fun invoke(): Single<Result<CategoryTree, Failure>>
}
