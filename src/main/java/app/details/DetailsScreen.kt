/*
 * Inflates the order-details layout into the activity and connects its recycler view to the
 * injected observable list adapter. It then passes the view model and the system message handler
 * to the data binding. bindViewModel is the only place binding is assigned, so it must run before
 * anything reads that field.
 */
package app.details

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.DataBindingUtils
import util.LayoutResolver
import orders.ListItem
import app.main.BindingIds
import app.main.LayoutIds
import app.ids.ViewIds
import messages.SystemMessageHandler
import app.order.OrderDetailsViewModel
import screen.ScreenView
import javax.inject.Inject
import ui.list.ObservableListAdapter

class DetailsScreen @Inject constructor(
    private val activity: Activity,
    private val systemMessageHandler: SystemMessageHandler,
    private val rxRecyclerViewAdapter: @JvmSuppressWildcards ObservableListAdapter<ListItem>
) : ScreenView<OrderDetailsViewModel> {

    private lateinit var binding: ViewDataBinding

    override fun bindViewModel(viewModel: OrderDetailsViewModel) {
        val layoutResourceId =
            LayoutResolver.resolveLayoutId(activity.resources, LayoutIds.orderDetailsLayout)

        binding =
            DataBindingUtil.setContentView(activity, layoutResourceId)

        // findViewById returns null when the resolved layout has no view with this id. The safe
        // call then skips the layout manager and adapter setup, but the binding variables are
        // still set and the items are still bound to the adapter.
        val recyclerView: RecyclerView? =
            binding.root.findViewById(ViewIds.recyclerView)

        recyclerView?.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = rxRecyclerViewAdapter
        }

        DataBindingUtils.setVariable(binding, BindingIds.viewModel, viewModel)
        DataBindingUtils.setVariable(binding, BindingIds.systemMessageHandler, systemMessageHandler)
        rxRecyclerViewAdapter.bindItems(viewModel.items)
    }
}
