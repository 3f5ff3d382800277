/*
 * Shows the paged wishlist and keeps it in step with WishlistViewModel. The view model's paging
 * data feeds a WishlistAdapter, and the adapter's load states flow back to the view model. The
 * view model's empty, changed and failure signals drive the empty view, reloads and toasts. Row
 * holders come from factories handed to the adapter, which also carry product navigation and this
 * fragment's add-to-bag call. Add-to-bag requests go through AddToCartUseCase and are held in a
 * CompositeDisposable that is cleared with the view.
 */
package wishlistfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pricing.viewmodel.PricingViewModel
import app.wishlist.adapter.WishlistAdapter
import cart.AddToCartRequest
import cart.AddToCartUseCase
import com.arenaflowers.arenaflowers.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import mapper.ErrorMapper
import navigation.Navigator
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import result.Failure
import result.Result
import scopes.AppScopes
import wishlist.WishListItemViewModel
import wishlist.WishlistCountHolder
import wishlist.WishlistViewModel
import wishlistdomain.WishlistItemIds
import wishlistmodel.UiWishlist.UiWishlistItem
import wishlistviewholder.NumberOfItemsViewHolder
import wishlistviewholder.WishlistItemViewHolder

/**
 * The wishlist screen: the saved entries and their number over the wishlist view model, the empty
 * state, an entry's product page, its removal and its send button putting it in the bag.
 */
class WishlistFragment : Fragment() {

    /**
     * Set in onViewCreated. The holder factories read it only when rows are created, which happens
     * after that assignment.
     */
    private lateinit var viewModel: WishlistViewModel
    /**
     * Holds the add-to-bag subscriptions. It is cleared, not disposed, in onDestroyView, so it can
     * take new ones when the view is rebuilt.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.af_fragment_wishlist, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The navigator is resolved from Koin with the hosting activity as its parameter.
        val navigator = get<Navigator> { parametersOf(requireActivity()) }
        viewModel = getViewModel()
        // Four factories in order: entry holders, the count holder, custom rows and opening a
        // product with WISHLIST as the source. Any custom view type throws, so no custom row may
        // be submitted. Each entry bind gets a new WishListItemViewModel with its own
        // PricingViewModel.
        val adapter = WishlistAdapter(
            { itemView, navigate ->
                WishlistItemViewHolder(DataBindingUtil.bind(itemView)!!, { WishListItemViewModel(it, viewModel, PricingViewModel(get())) }, navigate, ::addToBag)
            },
            { NumberOfItemsViewHolder(it, WishlistCountHolder(viewModel), viewLifecycleOwner) },
            { _, viewType -> throw IllegalArgumentException("No custom row of type $viewType") },
            { navigator.openProduct(it.productId, null, it.url, WISHLIST, null, null) }
        )
        val list = view.findViewById<RecyclerView>(R.id.wishlist_recycler_view)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // Every load-state change is reported together with the rows the adapter holds at that
        // moment.
        adapter.addLoadStateListener { viewModel.onLoadStateChanged(it, adapter.snapshot().items) }
        // Submitting against the view's lifecycle ties the paging collection to the view rather
        // than to the fragment.
        viewModel.pagingData().observe(viewLifecycleOwner) { adapter.submitData(viewLifecycleOwner.lifecycle, it) }
        viewModel.isEmpty.observe(viewLifecycleOwner) { empty ->
            view.findViewById<TextView>(R.id.wishlist_empty_view).visibility = if (empty) View.VISIBLE else View.GONE
            list.visibility = if (empty) View.GONE else View.VISIBLE
        }
        // Each wishlist-changed event reloads the whole list.
        viewModel.getWishlistChangedEvent().observe(viewLifecycleOwner) { viewModel.loadWishlist() }
        viewModel.failures.observe(viewLifecycleOwner, ::showError)
        // The same view model can serve a rebuilt view, so the load is started only if none was
        // asked for yet.
        if (!viewModel.isLoadRequested()) viewModel.loadWishlist()
    }

    private fun addToBag(item: UiWishlistItem) {
        // The cast requires Removable ids, which carry the variant to add. One unit of that
        // variant is requested.
        val variantId = (item.wishlistItemIds as WishlistItemIds.Removable).variantId
        get<AddToCartUseCase>()(AddToCartRequest(variantId, 1, null))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result -> (result as? Result.Error)?.let { showError(it.value) } }
            .let(disposables::add)
    }

    private fun showError(failure: Failure) {
        // The error text comes from the mapper registered under the AppScopes label qualifier.
        Toast.makeText(requireContext(), get<ErrorMapper<String, Failure>>(named(AppScopes.label())).map(failure), Toast.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        // Clearing before the view goes drops pending results, so none tries to toast for a view
        // that no longer exists.
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        private const val WISHLIST = "wishlist"
    }
}
