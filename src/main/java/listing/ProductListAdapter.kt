/*
 * Product grid adapter that builds holders through the injected factory and shows a loading price
 * on selected rows. Holders that implement PriceState emit (position, selected) pairs; the adapter
 * records them in selectedPositions and reapplies them on each bind, because recycled holders keep
 * no state of their own. The recorded positions are cleared when the item list is replaced and
 * subscriptions are cleared through clearSubscriptions.
 */
package listing

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import model.Product
import model.ProductsResult
import product.PriceState
import ui.list.BindingViewHolder
import ui.list.FactoryListAdapter
import ui.list.ViewHolderFactory
import io.reactivex.disposables.CompositeDisposable

open class ProductListAdapter @Inject constructor(
        viewHolderFactory: ViewHolderFactory
) : FactoryListAdapter<Product>(viewHolderFactory), ProductListView {

    private val subscriptions = CompositeDisposable()

    /**
     * Positions whose price shows a loading state; a set, so repeated selections of one position
     * are stored once.
     */
    private val selectedPositions = LinkedHashSet<Int>()

    private fun updateSelection(position: Int, selected: Boolean) {
        if (selected) {
            selectedPositions.add(position)
        } else {
            selectedPositions.remove(position)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<Product>, position: Int) {
        super.onBindViewHolder(holder, position)

        if (holder is PriceState) {
            holder.setLoading(selectedPositions.contains(position))
        }
    }

    /**
     * Recorded positions belong to the old list, so they are dropped before the new items are set.
     */
    override fun setItems(adapterSource: MutableList<Product>) {
        selectedPositions.clear()
        super.setItems(adapterSource)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<Product> {
        val holder = super.onCreateViewHolder(parent, viewType)
        if (holder is PriceState) {
            // The subscription is made once per created holder, not per bind, and is released by
            // clearSubscriptions; clear keeps the composite usable for holders created later.
            subscriptions.add(holder.priceState.subscribe {
                updateSelection(it.first, it.second)
            })
        }
        return holder
    }

    /**
     * Every item takes a single span cell.
     */
    override fun getSpanSize(position: Int): Int {
        return 1
    }

    override fun showFilteredResult(result: ProductsResult) {
        // Identity check: passing the same list instance the adapter already holds does not reset
        // items or selection.
        if (result.products !== items) {
            setItems(result.products)
        }
    }

    override fun clearData() {
        clear()
    }

    override fun clearSubscriptions() {
        subscriptions.clear()
        super.clearSubscriptions()
    }

    override val recyclerAdapter: RecyclerView.Adapter<*>
        get() = this
}
