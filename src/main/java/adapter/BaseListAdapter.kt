package adapter

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A paged list adapter whose rows are diffed with [diffUtil]; subclasses choose the holders.
 */
abstract class BaseListAdapter<T : Any, VH : RecyclerView.ViewHolder>(diffUtil: DiffUtil.ItemCallback<T>) :
    PagingDataAdapter<T, VH>(diffUtil)
