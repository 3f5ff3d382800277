/*
 * Binds a status row through data binding. A SubscriptionStatusStateSource from Koin, built with
 * the view's context, is set as the layout's viewModel once at construction. Each bind only hands
 * the new item to that state source. The row has no click handling.
 */
package app.subscriptions.ui

import app.BR
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.subscription.presentation.SubscriptionStatusStateSource

import app.subscription.ui.Subscription as UiSubscription

import util.ContextHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class SubscriptionStatusViewHolder(
    private val view: View,
) : RecyclerView.ViewHolder(view), KoinComponent {

    /**
     * The lazy inject is resolved in init, and that same instance then serves every item bound to
     * this holder.
     */
    private val manager: SubscriptionStatusStateSource by inject(
        parameters = { parametersOf(view.context) }
    )
    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)
    init {
        // 10 is the generated BR id of the layout's state variable
        binding?.setVariable(BR.viewModel, manager)
    }

    /**
     * The lifecycle owner is set before the item goes into the state source, and pending bindings
     * run right after, so a recycled row shows the new status at once.
     */
    fun bind(item: UiSubscription.Status) {
        binding?.lifecycleOwner = ContextHelper.getLifecycleOwner(view.context)
        manager.bind(item)
        binding?.executePendingBindings()
    }
}
