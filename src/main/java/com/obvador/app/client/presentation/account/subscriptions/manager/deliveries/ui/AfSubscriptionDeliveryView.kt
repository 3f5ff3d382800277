/*
 * Shows a subscription's deliveries in a RecyclerView, with rows that lead to an edit screen or a
 * skip confirmation. Construction inflates the layout, binds the view model and registers this
 * view for lifecycle callbacks. setUp must then be called to create the adapter and start
 * observing the view model's deliveries and errors. A confirmed skip goes to the view model, and
 * onDestroy detaches the adapter.
 */
package com.obvador.app.client.presentation.account.subscriptions.manager.deliveries.ui

import app.delivery.DeliveryAdapter as DeliveriesAdapter
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import views.BaseView as KoinView
import com.arenaflowers.arenaflowers.R
import app.subscriptions.delivery.DeliveryListModel as DeliveriesTabViewModel
import livedata.LiveDataExtensions
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import dialog.CustomDialog
import snackbar.CustomSnackBar
import util.ContextHelper
import util.DataBindingUtils
import util.LayoutResolver
import injection.viewModel

class AfSubscriptionDeliveryView(context: Context, attrs: AttributeSet?) : KoinView(context, attrs), DefaultLifecycleObserver {

    /**
     * The layout is inflated on first access, which happens in init, so it is inflated while the
     * view is being constructed.
     */
    private val binding: ViewDataBinding by lazy {
        LayoutResolver.inflate(this, R.layout.af_subscription_delivery_view)
    }

    /**
     * This is nullable because findViewById returns null if the layout lacks this id, in which
     * case setupAdapter and onDestroy do nothing.
     */
    private val recyclerView: RecyclerView? by lazy {
        binding.root.findViewById(R.id.subscription_delivery_recycler_view)
    }

    private val deliveriesTabViewModel: DeliveriesTabViewModel by viewModel(context)

    private val customSnackBar: CustomSnackBar by inject()

    /**
     * The dialog is created on its first use, with the host resolved from this view's context.
     */
    private val customDialog: CustomDialog by inject {
        parametersOf(ContextHelper.getDialogHost(context))
    }

    private var adapter: DeliveriesAdapter? = null

    init {
        // 10 is the binding variable id that receives the view model
        DataBindingUtils.bindVariable(binding, 10, deliveriesTabViewModel)
        // This applies the view model binding now rather than waiting for the next frame.
        binding.executePendingBindings()
        binding.lifecycleOwner = ContextHelper.getLifecycleOwner(context)
        // Registers for onDestroy so the adapter can be detached
        ContextHelper.getLifecycle(context).addObserver(this)
    }

    private fun observeDeliveries() {
        // Each list the view model emits replaces the adapter's contents.
        LiveDataExtensions.observe(deliveriesTabViewModel.deliveries, context) { uiDeliveries ->
            adapter?.submitList(uiDeliveries)
        }
    }

    private fun observeErrors() {
        LiveDataExtensions.observe(deliveriesTabViewModel.errorMessage, context) { errorMessage: String ->
            customSnackBar.show(binding.root, errorMessage)
        }
    }

    private fun onEditClick(subscriptionId: Long, shopifyUserId: Long) {
        // This only works while the view sits inside a navigation host, because findNavController
        // throws IllegalStateException otherwise.
        Navigation.findNavController(this)
            .navigate(
                R.id.action_afSubscriptionsManagerFragment_to_afEditSubscriptionFragment,
                Bundle().apply {
                    putLong("subscriptionId", subscriptionId)
                    putLong("shopifyUserId", shopifyUserId)
                },
            )
    }

    private fun onSkipClick(key: String, id: Long) {
        customDialog.show(
            context.getString(R.string.subscriptions_skip_subscriptions),
            context.getString(R.string.subscriptions_skip_subscriptions_message),
            context.getString(R.string.action_ok),
            context.getString(R.string.action_cancel),
        ) {
            // The callback passes the row's key and id unchanged to the view model.
            deliveriesTabViewModel.skipDelivery(key, id)
        }
    }

    private fun setupAdapter() {
        // Rows call back into this view through these function references.
        adapter = DeliveriesAdapter(::onEditClick, ::onSkipClick)
        recyclerView?.adapter = adapter
    }

    fun setUp() {
        // The adapter is created before observing starts, so the first emitted list has an adapter
        // to land in.
        setupAdapter()
        observeDeliveries()
        observeErrors()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        // Clearing the adapter drops the RecyclerView's reference to it, and the adapter holds
        // callbacks into this view.
        recyclerView?.adapter = null
    }
}
