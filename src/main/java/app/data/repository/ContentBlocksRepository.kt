/*
 * Loads the blocks of the set with the given id as an Observable of ErrorResult-wrapped lists.
 */
package app.data.repository

import app.model.ErrorResult
import io.reactivex.Observable
import model.ContentBlock

/** The content blocks of a set. */
interface ContentBlocksRepository {
    fun getContentBlocks(id: Int): Observable<ErrorResult<List<ContentBlock>>>
}
