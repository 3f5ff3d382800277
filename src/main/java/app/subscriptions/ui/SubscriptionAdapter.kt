/*
 * Shows a list of subscription items in a RecyclerView, with one of three row kinds per item:
 * status, content, or a placeholder that leads to a personal subscription. getItemViewType maps
 * each item variant to a type constant, onCreateViewHolder inflates the layout and holder for that
 * constant, and onBindViewHolder works the type out again and casts both holder and item to match.
 * The click callbacks given to the constructor are passed into the content and placeholder
 * holders, so the owning screen handles edits, activations and navigation. List updates go through
 * ListAdapter, which diffs them with DIFF_CALLBACK.
 */
package app.subscriptions.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.subscription.ui.Subscription as UiSubscription

import com.arenaflowers.arenaflowers.R

class SubscriptionAdapter(
    private val onEditClick: (id: Long, amount: Long) -> Unit,
    private val onActivateClick: (id: Long, amount: Long) -> Unit,
    private val onGoToPersonalSubscriptionClick: () -> Unit,
) :
    ListAdapter<UiSubscription, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    private companion object {
        /**
         * Two items count as the same row when their ids match, and that row is redrawn only when
         * equals reports a change.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UiSubscription>() {
            override fun areContentsTheSame(oldItem: UiSubscription, newItem: UiSubscription): Boolean = oldItem == newItem
            override fun areItemsTheSame(oldItem: UiSubscription, newItem: UiSubscription): Boolean = oldItem.id == newItem.id
        }
        const val VIEW_TYPE_STATUS = 0
        const val VIEW_TYPE_CONTENT = 1
        const val VIEW_TYPE_PLACEHOLDER = 2
    }

    /**
     * The when has no else branch, so every item variant needs its own branch here; a new variant
     * also needs a constant, a holder factory and a bind branch below.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is UiSubscription.Status -> VIEW_TYPE_STATUS
            is UiSubscription.Content -> VIEW_TYPE_CONTENT
            UiSubscription.Placeholder -> VIEW_TYPE_PLACEHOLDER
        }
    }

    /**
     * The else branch is reached only by a type other than the three constants returned by
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_STATUS -> createStatusViewHolder(parent)
        VIEW_TYPE_CONTENT -> createContentViewHolder(parent)
        VIEW_TYPE_PLACEHOLDER -> createPlaceholderViewHolder(parent)
        else -> error("Unknown viewType got $viewType")
    }

    /**
     * The casts hold only while onCreateViewHolder and getItemViewType pair each type with the
     * same holder and item class; changing one pairing without the other throws
     * ClassCastException.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (val viewType = getItemViewType(position)) {
            VIEW_TYPE_STATUS -> (viewHolder as SubscriptionStatusViewHolder).bind(getItem(position) as UiSubscription.Status)
            VIEW_TYPE_CONTENT -> (viewHolder as SubscriptionContentViewHolder).bind(getItem(position) as UiSubscription.Content)
            VIEW_TYPE_PLACEHOLDER -> (viewHolder as SubscriptionStartViewHolder).bind()
            else -> error("Unknown viewType got $viewType")
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches rows itself; parent is passed only so
     * layout params come out right.
     */
    private fun createContentViewHolder(parent: ViewGroup) = SubscriptionContentViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(parent.context.resources.getLayout(R.layout.af_subscription_content_item_view), parent, false),
        onEditClick = this@SubscriptionAdapter.onEditClick,
        onActivateClick = this@SubscriptionAdapter.onActivateClick,
    )

    /**
     * Only the navigation callback is needed here, since this row has a single button.
     */
    private fun createPlaceholderViewHolder(parent: ViewGroup) = SubscriptionStartViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(parent.context.resources.getLayout(R.layout.af_go_to_personal_subscription_item_view), parent, false),
        onGoToPersonalSubscriptionClick
    )

    /**
     * Status rows get no callbacks because they have no clickable controls.
     */
    private fun createStatusViewHolder(parent: ViewGroup) = SubscriptionStatusViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(parent.context.resources.getLayout(R.layout.af_subscription_status_item_view), parent, false)
    )
}
