/*
 * Builds the subscription manager content by binding a shared view model to an inflated layout
 * with two tabs over a pager. initialize() must be called once the view is attached to its host.
 * It registers observers for error messages, navigation links, the deliveries tab's enabled state,
 * the active-count text and a refresh flag. It then requests a refresh unless one is already
 * running. The refresh flag is kept in the current navigation entry's saved state, and any change
 * to it reloads the subscriptions.
 */
package com.obvador.app.client.presentation.account.subscriptions.manager

import app.BR
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleObserver
import com.arenaflowers.arenaflowers.R
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.SubscriptionsBaseBinding
import injection.viewModel
import links.LinksNavigator
import livedata.observe
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import snackbar.CustomSnackBar
import subscriptions.DeliveryCalendarMonthAdapter
import subscriptions.findNavController
import extensions.bindVariable
import app.analytics2.fragmentActivity
import app.analytics2.asLifecycleOwner as lifecycleOwner
import app.analytics2.resolveView
import subscription.viewmodel.BaseSubscriptionManagerViewModel as CustomSubscriptionsViewModel
import views.BaseView

class AfSubscriptionsManagerView(context: Context, attrs: AttributeSet?) : BaseView(context, attrs), LifecycleObserver {

    private val binding: SubscriptionsBaseBinding by lazy { resolveView<SubscriptionsBaseBinding>(R.layout.af_subscriptions_manager_view) }
    private val linksNavigator: LinksNavigator by inject { parametersOf(context.fragmentActivity()) }
    private val customSnackBar: CustomSnackBar by inject()
    private val viewModel: CustomSubscriptionsViewModel by viewModel(context)

    init {
        binding.bindVariable(BR.viewModel, viewModel)
        binding.executePendingBindings()
        // With a lifecycle owner set, LiveData expressions in the layout update by themselves.
        binding.lifecycleOwner = context.lifecycleOwner()
    }

    private val tabTitles: List<Int> by lazy {
        listOf(
            R.string.subscriptions_tab,
            R.string.deliveries_tab,
        )
    }

    fun initialize() {
        observeSnackBarMessages()
        setupTabs()
        observeDeepLinks()
        observeDeliveriesEnabled()
        observeActiveSubscriptionsCount()
        observeRefreshKey()
        // Skips the request while a load is already in progress, so no second one starts.
        if (!viewModel.isRefreshing()) {
            viewModel.refresh()
        }
    }

    private fun observeActiveSubscriptionsCount() {
        val context = context
        viewModel.getActiveCount().observe(context) { count ->
            binding.subscriptionCountText.text = when (count) {
                // Zero gets its own string. Any other count, such as 3, picks the matching plural
                // form and is also formatted into it.
                0 -> context.getText(R.string.no_active_subscriptions)
                else -> context.resources.getQuantityString(R.plurals.active_subscriptions_count, count, count)
            }
        }
    }

    private fun observeDeepLinks() {
        viewModel.getNavigationEvent().observe(context) { deepLink -> linksNavigator.navigate(context, deepLink) }
    }

    private fun observeRefreshKey() {
        val context = context
        context.findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "subscriptionManagerRefreshKey",
        )?.also {
            // Old observers are cleared first so callbacks do not pile up if initialize runs
            // again.
            it.removeObservers(context.lifecycleOwner())
            it.observe(context) {
                context.findNavController().currentBackStackEntry?.savedStateHandle?.get<Boolean>(
                    "subscriptionManagerRefreshKey",
                )
                // The reload runs on every emission, whatever the flag's value.
                viewModel.loadSubscriptions(false)
            }
        }
    }

    private fun observeDeliveriesEnabled() {
        viewModel.getHasSubscriptions().observe(context) { hasSubscriptions ->
            binding.tabLayout.getTabAt(tabTitles.indexOf(R.string.deliveries_tab))?.view?.isEnabled = hasSubscriptions
        }
    }

    private fun observeSnackBarMessages() {
        viewModel.getErrorMessage().observe(context) { message ->
            customSnackBar.show(binding.root, message)
        }
    }

    private fun setupTabs() {
        binding.deliveryPager.apply {
            isUserInputEnabled = false // Disables view pager swiping
            adapter = DeliveryCalendarMonthAdapter(context.fragmentActivity())
        }

        // Each tab takes the title at its own index. An index past the list's two entries would
        // throw.
        TabLayoutMediator(binding.tabLayout, binding.deliveryPager) { tab, index -> tab.setText(tabTitles[index]) }.attach()
    }
}
