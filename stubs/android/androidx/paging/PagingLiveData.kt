// Stand-in for paging-runtime's LiveData cachedIn (androidx.paging:paging-runtime, not served): the
// LiveData turned into a Flow, cached with paging-common's Flow cachedIn, and turned back.
package androidx.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.CoroutineScope

fun <T : Any> LiveData<PagingData<T>>.cachedIn(scope: CoroutineScope): LiveData<PagingData<T>> =
    asFlow().cachedIn(scope).asLiveData()
