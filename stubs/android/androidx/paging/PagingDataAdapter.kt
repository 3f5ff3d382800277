// Stand-in for paging-runtime's PagingDataAdapter (androidx.paging:paging-runtime, not served): a
// RecyclerView adapter over paging-common's PagingDataPresenter, which loads pages as rows are read.
package androidx.paging

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    @Suppress("UNUSED_PARAMETER") diffCallback: DiffUtil.ItemCallback<T>,
) : RecyclerView.Adapter<VH>() {

    /**
     * Any paging event redraws the whole list, and the diff callback goes unused, whereas the
     * library diffs pages and notifies per item.
     */
    private val presenter = object : PagingDataPresenter<T>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) = notifyDataSetChanged()
    }

    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) {
        lifecycle.coroutineScope.launch { presenter.collectFrom(pagingData) }
    }

    /** The row at the position, or null while it is a placeholder; reading it loads further pages. */
    protected fun getItem(position: Int): T? = presenter[position]

    override fun getItemCount() = presenter.size

    fun snapshot(): ItemSnapshotList<T> = presenter.snapshot()

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) = presenter.addLoadStateListener(listener)

    fun refresh() = presenter.refresh()

    fun retry() = presenter.retry()
}
