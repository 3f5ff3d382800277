/*
 * Injects its view model, list adapter and screen view, then binds the view model to the screen.
 * It shows every dialog message the view model emits in a dialog on the main thread, then starts
 * the view model. On destroy the dialog subscription and the adapter's subscriptions are released
 * before the activity goes.
 */
package com.obvador.app.platform.presentation.order.detail.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.order.OrderDetailsViewModel
import dagger.android.AndroidInjection
import dialog.CustomDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import orders.ListItem
import orders.Order
import screen.ScreenView
import ui.list.ObservableListAdapter
import javax.inject.Inject

/**
 * One order's details: the screen view binds the view model (order, addresses, prices, lines),
 * which loads the order given in the intent from the server; a failure shows the error dialog.
 */
class OrderDetailsActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModel: OrderDetailsViewModel

    @Inject
    lateinit var adapter: ObservableListAdapter<ListItem>

    @Inject
    lateinit var screenView: ScreenView<OrderDetailsViewModel>

    private var disposable: Disposable? = null

    /**
     * Read from the intent on every access; the cast throws when the activity was started without
     * the extra that createIntent puts.
     */
    val order: Order
        get() = intent.getSerializableExtra(EXTRA_ORDER) as Order

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        screenView.bindViewModel(viewModel)
        // Subscribed before start(), so a message that start() emits already finds the dialog
        // subscriber.
        disposable = viewModel.dialogMessage.observeOn(AndroidSchedulers.mainThread())
            .subscribe { CustomDialog(this).show(it) }
        viewModel.start()
    }

    override fun onDestroy() {
        disposable?.dispose()
        // The adapter is injected, so its row subscriptions are released here rather than by the
        // screen view.
        adapter.clearSubscriptions()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_ORDER = "order"

        fun createIntent(context: Context, order: Order): Intent =
            Intent(context, OrderDetailsActivity::class.java).putExtra(EXTRA_ORDER, order)
    }
}
