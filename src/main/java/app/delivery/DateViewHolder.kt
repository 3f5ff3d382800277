/*
 * Binds a delivery-date row. A SubscriptionsMapperContract view model is attached to the row's
 * data binding at construction. Each bind sets the lifecycle owner, pushes the DeliveryDate into
 * the model, then flushes pending bindings.
 */
package app.delivery

import app.BR
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import util.ContextHelper
import app.delivery.model.DeliveryItem
import app.subscriptions.delivery.SubscriptionsMapperContract
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * View holder for a delivery date row.
 */
class DateViewHolder(private val view: View): RecyclerView.ViewHolder(view), KoinComponent {

    /**
     * Koin supplies this with the row's context; the init block reads it, so it is resolved during
     * construction.
     */
    private val viewModel: SubscriptionsMapperContract by inject { parametersOf(view.context) }

    private var dataBinding: ViewDataBinding? = DataBindingUtil.bind(view)
    init {
        // 10 is the data-binding variable id of the view model
        dataBinding?.setVariable(BR.viewModel, viewModel)
    }

    fun bind(item: DeliveryItem.DeliveryDate) {
        dataBinding?.lifecycleOwner = ContextHelper.getLifecycleOwner(view.context)

        viewModel.bindUiDelivery(item)

        // Makes the layout reflect the new date at once, before the recycled row is drawn.
        dataBinding?.executePendingBindings()
    }
}
