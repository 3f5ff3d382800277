// Stand-in for paging-rxjava2's Observable cachedIn (androidx.paging:paging-rxjava2, not served): the
// Observable turned into a Flow, cached with paging-common's Flow cachedIn, and turned back.
package androidx.paging.rxjava2

import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable

fun <T : Any> Observable<PagingData<T>>.cachedIn(scope: CoroutineScope): Observable<PagingData<T>> =
    asFlow().cachedIn(scope).asObservable()
