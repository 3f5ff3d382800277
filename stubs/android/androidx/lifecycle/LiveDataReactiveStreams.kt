// Stand-in for lifecycle-reactivestreams-ktx's toLiveData (androidx.lifecycle:lifecycle-reactivestreams-ktx,
// not served): the Publisher turned into a Flow (kotlinx-coroutines-reactive) and that into a LiveData.
package androidx.lifecycle

import kotlinx.coroutines.reactive.asFlow
import org.reactivestreams.Publisher

fun <T : Any> Publisher<T>.toLiveData(): LiveData<T> = asFlow().asLiveData()
