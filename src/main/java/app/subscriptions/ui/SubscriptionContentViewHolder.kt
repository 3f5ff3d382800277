/*
 * Binds one subscription content row through data binding. Each holder gets a
 * SubscriptionDetailsStateSource from Koin, built with the view's context, and sets it as the
 * layout's viewModel once at construction. Each bind pushes the new item into that state source,
 * then points the edit and activate buttons at the callbacks with the item's id and
 * shopifyCustomerId.
 */
package app.subscriptions.ui

import app.BR
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.subscription.presentation.SubscriptionDetailsStateSource

import app.subscription.ui.Subscription as UiSubscription

import util.ContextHelper

import com.arenaflowers.arenaflowers.R

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class SubscriptionContentViewHolder(
    private val view: View,
    private val onEditClick: (Long, Long) -> Unit,
    private val onActivateClick: (Long, Long) -> Unit,
) : RecyclerView.ViewHolder(view), KoinComponent {

    /**
     * inject is lazy, so the state source is resolved on first access, which happens in the init
     * block below.
     */
    private val manager: SubscriptionDetailsStateSource by inject(
        parameters = { parametersOf(view.context) }
    )
    /**
     * DataBindingUtil.bind gives null when the view has no data-binding layout; every later
     * binding call is then skipped by the safe calls.
     */
    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)
    init {
        // 10 is the generated BR id of the layout's state variable
        binding?.setVariable(BR.viewModel, manager)
    }

    fun bind(item: UiSubscription.Content) {
        // The lifecycle owner is set on every bind so that observable fields in the layout update
        // while the screen is active.
        binding?.lifecycleOwner = ContextHelper.getLifecycleOwner(view.context)
        manager.bind(item)
        // Forcing pending bindings to run now keeps a recycled row from briefly showing the
        // previous item.
        binding?.executePendingBindings()
        // The listeners are set again on every bind so they capture the current item rather than
        // one from an earlier use of this holder.
        binding?.root?.findViewById<View>(R.id.subscription_content_edit_button)?.setOnClickListener {
            onEditClick(item.id.toLong(), item.shopifyCustomerId)
        }
        binding?.root?.findViewById<View>(R.id.subscription_content_activate_button)?.setOnClickListener {
            onActivateClick(item.id.toLong(), item.shopifyCustomerId)
        }
    }
}
