/*
 * Declares the Retrofit call for search predictions.
 */
package app.data.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import searchhistory.RecentSearchItem as SearchItem

/**
 * The server's search predictions: the searches that a keyword may be the start of.
 */
interface SearchApiService {
    /**
     * The keyword is sent as a query parameter, e.g. "rose" gives search/predictions?keyword=rose.
     */
    @GET("search/predictions")
    fun getPredictions(@Query("keyword") keyword: String): Single<List<SearchItem>>
}
