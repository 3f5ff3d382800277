/*
 * Runs the cart screen. It inflates the cart layout, gets a CartViewModel from the hosting
 * fragment or, failing that, from the global Koin scope, and connects that model's LiveData to the
 * item list, error screen, refresh spinner, snackbars and navigator. loadCart must run first to
 * bind the model and register every observer. onStart then starts the fetch. The nested model's
 * loading, updating and hasItems values are re-posted into the LiveData that the parent CartView
 * exposes, and errorScreenLiveData reports whether the error screen is showing.
 */
package com.obvador.platform.view.checkout.cart.ui

import snackbar.CustomSnackBar
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obvador.core.ui.view.screen.EmptyScreen
import com.obvador.core.ui.view.screen.ErrorScreen
import app.viewmodel.koin.resolveViewModel
import messages.createMessageSource
import items.ItemAdapter
import livedata.observe
import navigation.CartNavigator
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import app.BR
import com.arenaflowers.arenaflowers.R
import util.ContextHelper
import util.DataBindingUtils
import util.LayoutResolver
import platformcart.CartViewModel

open class PoqCartView
@JvmOverloads constructor(context: Context, attrs: AttributeSet) : CartView(context, attrs) {

    // Koin resolves this lazily on first use and passes this view's context as a definition
    // parameter.
    private val cartNavigator: CartNavigator by inject { parametersOf(context) }
    private val customSnackBar: CustomSnackBar by inject()

    private var recyclerView: RecyclerView? = null

    private val cartLoadingLiveData = MutableLiveData<Boolean>()
    private val updateCartLoadingLiveData = MutableLiveData<Boolean>()
    private val displayCartDataLiveData = MutableLiveData<Boolean>()
    override val errorScreenLiveData = MutableLiveData<Boolean>()

    // Inflated during construction, so it must stay declared above the findViewById lookups below,
    // which read from binding.root.
    protected val binding = LayoutResolver.inflate<ViewDataBinding>(this, R.layout.view_cart)

    // Nullable because the layout may lack this view, so every use below goes through a null-safe
    // call.
    private val errorScreen = binding.root.findViewById<ErrorScreen?>(R.id.error_screen)

    private val contentView = binding.root.findViewById<View?>(R.id.content_view)

    private val swipeRefreshLayout = binding.root.findViewById<SwipeRefreshLayout?>(R.id.swipe_refresh_layout)

    // The three overrides expose the private mutable LiveData, and bindLoadingStates fills them.
    override val displayCartData get() = displayCartDataLiveData

    override val updateCartLoading get() = updateCartLoadingLiveData

    override val getCartLoading get() = cartLoadingLiveData

    // Passing cartViewModel as a parameter means the first access to adapter also forces the lazy
    // view-model lookup below.
    protected val adapter: ItemAdapter<Any, *> by inject { parametersOf(cartViewModel) }

    protected val cartViewModel: CartViewModel by lazy {
        try {
            // The !! throws when no fragment is found, and that exception, like any thrown by
            // resolveViewModel, sends the lookup to the fallback below.
            val fragment = ContextHelper.getFragment(context)!!
            fragment.resolveViewModel(null, CartViewModel::class, context.createMessageSource(null))
        } catch (e: Exception) {
            // No hosting fragment: resolve from the global Koin scope instead
            GlobalContext.get().get<CartViewModel>(null, context.createMessageSource(null))
        }
    }

    private fun showItemsMovedToWishlistSnackBar() {
        // Each emission shows the failure snackbar, and the emitted value itself is ignored.
        cartViewModel.cartViewModel.wishlistErrors.observe(context) {
            customSnackBar.show(
                binding.root,
                resources.getString(R.string.message_move_to_wishlist_failed),
                0
            )
        }
    }

    // Shows content and stops the refresh spinner every time a cart load finishes, whether or not
    // it succeeded.
    private fun showContentAndStopRefresh() {
        cartViewModel.cartViewModel.loading.observe(context) { loading ->
            if (!loading) {
                contentView?.visibility = View.VISIBLE
                swipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    private fun observeCartUpdateErrors() {
        cartViewModel.cartViewModel.cartErrors.observe(context) {
            // hasItems is read when the error arrives. If it is true, the cart still has items, so
            // a snackbar keeps the list visible. If it is false or null, the full error screen
            // replaces it.
            val partialUpdate = cartViewModel.cartViewModel.hasItems.value

            if (partialUpdate == true) {
                customSnackBar.show(
                    binding.root,
                    resources.getString(R.string.message_error_partial_update),
                    0
                )
            } else {
                errorScreen?.visibility = View.VISIBLE
                // postValue delivers asynchronously on the main thread, so observers of
                // errorScreenLiveData may see the change after the error screen is already
                // visible.
                errorScreenLiveData.postValue(true)
            }
        }
    }

    private fun showMessageMovedToWishlist() {
        // An emission on navigateBack is taken as the signal that the move to the wishlist
        // succeeded.
        cartViewModel.cartViewModel.navigateBack.observe(context) {
            customSnackBar.show(
                binding.root,
                resources.getString(R.string.message_moved_to_wishlist),
                0
            )
        }
    }

    private fun bindLoadingStates() {
        // Each call to bindLoadingStates mirrors a nested LiveData into this view's own exposed
        // copy.
        cartViewModel.cartViewModel.loading.observe(context) {
            cartLoadingLiveData.postValue(it)
        }
        cartViewModel.cartViewModel.updating.observe(context) {
            updateCartLoadingLiveData.postValue(it)
        }
        cartViewModel.cartViewModel.hasItems.observe(context) {
            displayCartDataLiveData.postValue(it)
        }
    }

    private fun hideErrorScreen() {
        // Any cart emission hides the error screen, including the one produced by a successful
        // retry.
        cartViewModel.cartViewModel.cart.observe(context) {
            errorScreen?.visibility = View.GONE
        }
    }

    private fun bindViewModel() {
        DataBindingUtils.setVariable(
            binding,
            BR.viewModel,
            cartViewModel
        )
        // Applies the viewModel variable at once. The lifecycle owner is set afterwards so that
        // layout expressions observe LiveData under the host's lifecycle.
        binding.executePendingBindings()
        binding.lifecycleOwner = ContextHelper.getLifecycleOwner(context)
    }

    private fun setErrorScreenRetryAction() {
        // Retrying resets the screen to content, clears the error flag and fetches again. The
        // error screen is hidden again by hideErrorScreen once a cart arrives.
        errorScreen?.setButtonAction {
            errorScreen.visibility = View.GONE
            contentView?.visibility = View.VISIBLE
            errorScreenLiveData.postValue(false)
            cartViewModel.loadCart()
        }
    }

    private fun setEmptyScreenAction() {
        findViewById<EmptyScreen?>(
            R.id.empty_screen
        )?.setButtonAction {
            // The empty-state button leaves the cart for the home screen.
            cartNavigator.navigateToHome(context)
        }
    }

    private fun observeUpdateCartTotals() {
        // The subtotal is handed to the navigator on every change, and each navigation event opens
        // checkout.
        cartViewModel.summaryViewModel.subtotal
            .observe(context) { subtotal -> cartNavigator.showSubtotal(context, subtotal) }
        cartViewModel.summaryViewModel.navigation
            .observe(context) { cartNavigator.navigateToCheckout(context) }
    }

    private fun bindObservers() {
        bindLoadingStates()
        setErrorScreenRetryAction()
        observeCartUpdateErrors()
        hideErrorScreen()
        showContentAndStopRefresh()
        showMessageMovedToWishlist()
        showItemsMovedToWishlistSnackBar()
        observeUpdateCartTotals()
    }

    private fun setupRecyclerView() {
        // recyclerView stays null if the layout has no list. observeCartItems still runs, so the
        // adapter keeps receiving lists.
        recyclerView = findViewById<RecyclerView?>(
            R.id.recycler_view
        )?.also { list ->
            list.layoutManager = LinearLayoutManager(context)
            list.adapter = adapter
        }
        observeCartItems()
    }

    override fun discardChanges() {
        cartViewModel.refresh()
        // Edit mode changes every row, so the whole list is redrawn rather than single items.
        adapter.setEditMode(false)
        adapter.notifyDataSetChanged()
    }

    // Runs setup and observer registration, not the fetch itself. The fetch happens in onStart or on
    // retry.
    override fun loadCart() {
        bindViewModel()
        setupRecyclerView()
        setEmptyScreenAction()
        // Observers are added, not replaced, so each further call registers another set.
        bindObservers()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // Skips starting a second fetch while one is already in progress.
        if (cartViewModel.loading.value == true) return

        // The spinner is shown only when content is not yet visible, such as on a first load or
        // after an error. If content is already on screen, the reload runs without a spinner.
        // showContentAndStopRefresh clears it once loading turns false.
        if (contentView?.visibility != View.VISIBLE) {
            swipeRefreshLayout?.isRefreshing = true
        }
        cartViewModel.loadCart()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Detaches the adapter from the list before the parent's teardown runs.
        recyclerView?.setAdapter(null)
        super.onDestroy(owner)
    }

    override fun setEditMode(editMode: Boolean) {
        cartViewModel.setLoadingVisible(editMode)
        // The same flag is pushed to the adapter, and every row is then redrawn.
        adapter.setEditMode(editMode)
        adapter.notifyDataSetChanged()
    }

    protected open fun observeCartItems() {
        // Open so subclasses can change how lists reach the adapter. The default submits each
        // emitted list unchanged.
        cartViewModel.cartItems.observe(context) {
            adapter.submitList(it)
        }
    }
}
