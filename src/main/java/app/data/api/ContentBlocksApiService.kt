/*
 * Declares the Retrofit call for a content block set.
 */
package app.data.api

import io.reactivex.Single
import model.ContentBlock
import retrofit2.http.GET
import retrofit2.http.Path

/** The server's content block sets: the blocks of the set with the given id. */
interface ContentBlocksApiService {
    /**
     * The id fills the path, e.g. 12 gives GET contentblocks/12.
     */
    @GET("contentblocks/{id}")
    fun getContentBlocks(@Path("id") id: Int): Single<List<ContentBlock>>
}
