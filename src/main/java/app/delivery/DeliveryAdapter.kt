/*
 * Shows a mixed list of delivery dates and delivery contents in one RecyclerView. Each item's
 * subtype maps to a view type code, and that code decides which holder is inflated.
 * onBindViewHolder reads the code again to cast the holder and the item back to matching types.
 * ListAdapter diffs submitted lists with DIFF_CALLBACK, and the edit and skip callbacks are handed
 * unchanged to every content holder.
 */
package app.delivery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.delivery.model.DeliveryItem
import app.delivery.model.DeliveryItem.DeliveryContent
import app.delivery.model.DeliveryItem.DeliveryDate
import com.arenaflowers.arenaflowers.R

class DeliveryAdapter(private val onEditClick: (Long, Long) -> Unit,
                      private val onSkipClick: (String, Long) -> Unit
): ListAdapter<DeliveryItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {

        private val DIFF_CALLBACK: DiffUtil.ItemCallback<DeliveryItem> =
            object : DiffUtil.ItemCallback<DeliveryItem>() {

                // Identity rests on id alone, so an item whose fields change but whose id stays
                // the same is treated as an update, not a removal plus an insertion.
                override fun areItemsTheSame(oldItem: DeliveryItem, newItem: DeliveryItem) =
                    oldItem.id == newItem.id


                // Uses equals, so any field difference triggers a rebind of that row.
                override fun areContentsTheSame(oldItem: DeliveryItem, newItem: DeliveryItem) =
                    oldItem == newItem
            }
    }

    override fun getItemViewType(position: Int): Int {
        // Codes 0 and 1 must match the ones used in onCreateViewHolder and onBindViewHolder. The
        // when has no else branch, so these two subtypes must cover every DeliveryItem.
        return when(getItem(position)) {
            is DeliveryDate -> 0
            is DeliveryContent -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> createDateViewHolder(parent)
            1 -> createContentViewHolder(parent)
            else -> throw IllegalStateException("Unknown viewType got $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the item at this position, so both casts hold as long as the
        // holder was created for the same code.
        when(val viewType = getItemViewType(position)) {
            0 -> {
                val view = holder as DateViewHolder
                view.bind(getItem(position) as DeliveryDate)
            }
            1 -> {
                val view = holder as ContentViewHolder
                view.bind(getItem(position) as DeliveryContent)
            }
            else -> throw IllegalStateException("Unknown viewType got $viewType")
        }
    }

    private fun createDateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params resolve against it.
        val view = LayoutInflater.from(parent.context)
            .inflate(parent.context.resources.getLayout(R.layout.af_delivery_date_item_view), parent, false)
        return DateViewHolder(view)
    }

    private fun createContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(parent.context.resources.getLayout(R.layout.af_delivery_content_item_view), parent, false)
        return ContentViewHolder(view, onEditClick, onSkipClick)
    }
}
