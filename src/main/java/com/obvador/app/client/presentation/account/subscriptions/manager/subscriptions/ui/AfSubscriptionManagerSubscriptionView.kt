/*
 * Shows the user's subscriptions in a RecyclerView, driven by the subscription activation view
 * model. Construction only binds the layout and registers the view as a lifecycle observer. The
 * button, the adapter and the observers are wired up only when initView is called, so the list
 * stays empty until then. Adapter callbacks either navigate to the edit screen with the two ids,
 * activate a subscription, or refresh. Errors are shown in a dialog, and the adapter is detached
 * when the lifecycle is destroyed.
 */
package com.obvador.app.client.presentation.account.subscriptions.manager.subscriptions.ui

import app.BR
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.Button
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.subscriptions.ui.SubscriptionAdapter
import com.arenaflowers.arenaflowers.R
import app.subscription.presentation.SubscriptionActivationViewModel as SubscriptionTabViewModel
import dialog.CustomDialog
import extensions.activity
import extensions.bindVariable
import extensions.inflate
import extensions.lifecycle
import app.analytics2.asLifecycleOwner as lifecycleOwner
import injection.viewModel
import livedata.observe
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import views.BaseView

class AfSubscriptionManagerSubscriptionView(
    context: Context,
    attrs: AttributeSet?
) : BaseView(context, attrs), DefaultLifecycleObserver {

    /**
     * Resolved through the injection helper using this view's context, and bound to the layout in
     * init.
     */
    private val subscriptionTabViewModel: SubscriptionTabViewModel by viewModel<SubscriptionTabViewModel>(context)

    internal val binding by lazy {
        inflate(R.layout.af_subscription_manager_subscriptions_view)
    }
    /**
     * This lookup is nullable: if the layout lacks this id, the setup calls that use it are
     * skipped through safe calls.
     */
    private val recyclerView: RecyclerView? by lazy {
        findViewById<RecyclerView>(R.id.subscriptions_recycler_view)
    }
    private val startSubscriptionsButton: Button? by lazy {
        findViewById<Button>(R.id.start_subscriptions_button)
    }

    private val customDialog: CustomDialog by inject { parametersOf(context.activity) }

    /**
     * Stays null until initView runs; submitList on a null adapter does nothing.
     */
    private var adapter: SubscriptionAdapter? = null

    init {
        binding.bindVariable(BR.viewModel, subscriptionTabViewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = context.lifecycleOwner()
        // Registration is what makes onDestroy below get called.
        context.lifecycle.addObserver(this)
    }

    /**
     * The adapter is created before the subscriptions are observed, so the first list delivered
     * reaches a real adapter instead of a null one and is not dropped.
     */
    fun initView() {
        setUpStartButton()
        setUpAdapter()
        observeSubscriptions()
        observeErrors()
    }

    private fun setUpAdapter() {
        adapter = SubscriptionAdapter(
            onEditClick = { subscriptionId, shopifyUserId ->
                findNavController().navigate(
                    R.id.action_afSubscriptionsManagerFragment_to_afEditSubscriptionFragment,
                    Bundle().apply {
                        // Both ids are passed as Long values under these keys, which the edit
                        // destination reads.
                        putLong("subscriptionId", subscriptionId)
                        putLong("shopifyUserId", shopifyUserId)
                    }
                )
            },
            onActivateClick = { subscriptionId, shopifyUserId ->
                subscriptionTabViewModel.activate(subscriptionId, shopifyUserId)
            },
            onGoToPersonalSubscriptionClick = {
                subscriptionTabViewModel.refresh()
            }
        )
        recyclerView?.adapter = adapter
    }

    private fun setUpStartButton() {
        // This triggers the same refresh as the adapter's personal-subscription callback.
        startSubscriptionsButton?.setOnClickListener {
            subscriptionTabViewModel.refresh()
        }
    }

    private fun observeSubscriptions() {
        subscriptionTabViewModel.getSubscriptions().observe(context) {
            adapter?.submitList(it)
        }
    }

    private fun observeErrors() {
        subscriptionTabViewModel.getErrorEvent().observe(context) {
            showErrorDialog(it)
        }
    }

    private fun showErrorDialog(error: String) {
        customDialog.show(
            title = context.getString(R.string.title_error),
            message = error.ifEmpty { context.getString(R.string.error_generic) },
            positiveAction = context.getString(R.string.action_ok),
            negativeAction = null,
            callback = null
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Clearing the adapter means the RecyclerView no longer holds the adapter and its
        // callbacks once the lifecycle ends.
        recyclerView?.adapter = null
    }
}
