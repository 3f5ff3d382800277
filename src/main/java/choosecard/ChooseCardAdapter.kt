/*
 * Shows selectable cards in a RecyclerView, with one layout per card subtype. getItemViewType maps
 * EmptyCard to 0 and UiCard to 1, onCreateViewHolder builds the holder for that number, and
 * onBindViewHolder casts holder and item back by the same number, so all three mappings must
 * change together. Every holder receives the constructor's click callback. List updates are diffed
 * by id for identity and by equality for content.
 */
package choosecard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import card.SelectableCard as ChooseCardType
import com.arenaflowers.arenaflowers.R
import util.LayoutResolver

class ChooseCardAdapter(
    private val onCardClick: (ChooseCardType) -> Unit
) : ListAdapter<ChooseCardType, RecyclerView.ViewHolder>(
    diffCallback
) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ChooseCardType>() {
            override fun areContentsTheSame(
                oldItem: ChooseCardType,
                newItem: ChooseCardType
            ): Boolean =
                oldItem == newItem

            // A card whose id is unchanged but whose content differs is redrawn in place rather
            // than removed and reinserted.
            override fun areItemsTheSame(
                oldItem: ChooseCardType,
                newItem: ChooseCardType
            ): Boolean =
                oldItem.id == newItem.id

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        0 -> createEmptyCardViewHolder(parent)
        1 -> createUiCardViewHolder(parent)
        else -> throw UnsupportedOperationException("Unknown view")
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (getItemViewType(position)) {
            0 -> (holder as EmptyCardViewHolder).bind(getItem(position) as ChooseCardType.EmptyCard)
            1 -> (holder as UiCardViewHolder).bind(getItem(position) as ChooseCardType.UiCard)
            else -> throw UnsupportedOperationException("Unknown view")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ChooseCardType.EmptyCard -> 0
            is ChooseCardType.UiCard -> 1
            // With no else branch, this when compiles only because the two subtypes plus null
            // cover every value.
            null -> throw UnsupportedOperationException("Unknown view")
        }
    }

    /**
     * The layout id goes through LayoutResolver before inflation; attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    private fun createEmptyCardViewHolder(group: ViewGroup): EmptyCardViewHolder =
        EmptyCardViewHolder(
            LayoutInflater.from(
                group.context
            ).inflate(
                LayoutResolver.resolveLayout(
                    group.context.resources,
                    R.layout.af_empty_card_item_view
                ),
                group,
                false
            ),
            onCardClick
        )

    private fun createUiCardViewHolder(group: ViewGroup): UiCardViewHolder =
        UiCardViewHolder(
            LayoutInflater.from(
                group.context
            ).inflate(
                LayoutResolver.resolveLayout(
                    group.context.resources,
                    R.layout.af_ui_card_item_view
                ),
                group,
                false
            ),
            onCardClick
        )
}
