/*
 * Lists the orders from OrderRepository in a recycler view. Each row gets its own
 * OrderSummaryViewModelImpl from the row factory and the order_summary_item layout. Results are
 * handled on the main thread: a success fills the list and toggles the empty view, and a failure
 * shows a dialog built by ErrorDialogMessageFactory. The one load subscription is disposed in
 * onDestroy.
 */
package com.obvador.app.platform.presentation.order.history.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arenaflowers.arenaflowers.R
import dialog.CustomDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import main.App
import messages.ErrorDialogMessageFactory
import order.OrderSummaryViewModelImpl
import orders.Order
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import repository.OrderRepository
import ui.list.DefaultViewHolderFactory
import ui.list.FactoryListAdapter
import ui.list.ItemViewModelFactory

/**
 * The customer's order history: one row per order the server holds; a row opens the order's
 * details; no order shows the empty message. A failed load shows the error dialog.
 */
class OrderHistoryActivity : AppCompatActivity() {

    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.order_history)
        // Called once per row. Each row's view model gets its dependencies from Koin, the first
        // resolved with this activity as its parameter, plus the app config.
        val rows = object : ItemViewModelFactory<Order> {
            override fun create() =
                OrderSummaryViewModelImpl(get { parametersOf(this@OrderHistoryActivity) }, get(), App.getAppConfig(), get())
        }
        val adapter = FactoryListAdapter(DefaultViewHolderFactory(rows, R.layout.order_summary_item))
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@OrderHistoryActivity)
            this.adapter = adapter
        }
        // Runs on every onCreate, so a recreated activity loads the orders again.
        disposable = get<OrderRepository>().getOrders()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                if (result.isSuccess) {
                    adapter.setItems(result.data)
                    // Visible only for a successful list of size 0. A failure leaves both the list
                    // and the empty view as they were.
                    findViewById<View>(R.id.orders_empty_view).visibility = if (result.data.isEmpty()) View.VISIBLE else View.GONE
                } else {
                    CustomDialog(this).show(get<ErrorDialogMessageFactory>().create(result.message))
                }
            }
    }

    override fun onDestroy() {
        // Disposing keeps a late result from touching the views of a destroyed activity.
        disposable?.dispose()
        super.onDestroy()
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, OrderHistoryActivity::class.java)
    }
}
