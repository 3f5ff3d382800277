/*
 * Declares the search calls as Rx types. The writes and housekeeping calls return Completable,
 * getSearchItems returns a Single list, and getPredictions emits ErrorResult-wrapped lists for a
 * keyword. SearchItem is only an import alias for RecentSearchItem.
 */
package app.data.repository

import app.model.ErrorResult
import searchhistory.RecentSearchItem as SearchItem

/**
 * The searches: the keywords searched before (local storage) and the predictions for a keyword
 * (the server).
 */
interface SearchRepository {
    fun saveKeyword(keyword: String): io.reactivex.Completable
    fun getPredictions(keyword: String): io.reactivex.Observable<ErrorResult<List<SearchItem>>>
    fun refresh(): io.reactivex.Completable
    fun getSearchItems(): io.reactivex.Single<List<SearchItem>>
    fun saveSearchItem(searchItem: SearchItem): io.reactivex.Completable
    fun reset(): io.reactivex.Completable
    fun delete(): io.reactivex.Completable
}
