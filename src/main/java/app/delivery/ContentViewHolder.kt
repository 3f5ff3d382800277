/*
 * Binds one delivery-content row. A CartItemViewModel from Koin is attached to the row's data
 * binding once, at construction. Each bind pushes a DeliveryContent into that view model and
 * flushes the binding. The edit and skip buttons pass the current item's ids to callbacks supplied
 * by the adapter.
 */
package app.delivery

import app.BR
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import util.ContextHelper
import app.delivery.model.DeliveryItem
import app.subscriptions.delivery.CartItemViewModel
import com.arenaflowers.arenaflowers.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class ContentViewHolder(private val view: View,
                        private val onEditClick: (Long, Long) -> Unit,
                        private val onSkipClick: (String, Long) -> Unit
): RecyclerView.ViewHolder(view), KoinComponent {

    /**
     * Koin supplies this with the row's context as its parameter; the init block reads it, so it
     * is resolved while the holder is being constructed.
     */
    private val viewModel: CartItemViewModel by inject { parametersOf(view.context) }

    private var dataBinding: ViewDataBinding? = DataBindingUtil.bind(view)
    init {
        // 10 is the data-binding variable id of the view model
        dataBinding?.setVariable(BR.viewModel, viewModel)
    }

    fun bind(item: DeliveryItem.DeliveryContent) {
        dataBinding?.lifecycleOwner = ContextHelper.getLifecycleOwner(view.context)

        viewModel.bindDelivery(item)

        // Applies the new values now rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        dataBinding?.executePendingBindings()

        // Both listeners are set again on every bind so they capture the current item; without
        // that, a recycled holder would report the ids of the item it showed before.
        dataBinding?.root?.findViewById<View>(R.id.delivery_content_edit_button)?.setOnClickListener { view ->
            handleEditClick(item, view)
        }

        dataBinding?.root?.findViewById<View>(R.id.delivery_content_skip_button)?.setOnClickListener { view ->
            handleSkipClick(item, view)
        }
    }

    private fun handleEditClick(content: DeliveryItem.DeliveryContent, view: View) {
        onEditClick(content.contentId, content.subscriptionId)
    }

    private fun handleSkipClick(content: DeliveryItem.DeliveryContent, view: View) {
        // Skip reports the item's own id plus its content id, whereas edit reports the content id
        // plus the subscription id.
        onSkipClick(content.id, content.contentId)
    }
}
