/*
 * Shows the cart view and lets the user switch it between normal and edit mode from the toolbar
 * menu. onCreateView binds the view, makes it a lifecycle observer and starts loading the cart, so
 * it must run before onCreateOptionsMenu reads cartView. Four LiveData flags from the view all
 * rerun one visibility check, which hides both menu items while loading, with no data or on error.
 * The editMode flag is shared by the menu actions, the visibility check, the back callback and the
 * discard dialog, and each of them keeps it and the two items in step.
 */
package com.obvador.platform.view.checkout.cart.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.arenaflowers.arenaflowers.R
import common.setupHomeAsUpIndicator
import common.shouldShowHomeAsUp
import dialog.CustomDialog
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

open class PoqCartFragment : BaseCartFragment() {
    private lateinit var cartView: CartView
    private lateinit var editMenuItem: MenuItem
    private lateinit var doneMenuItem: MenuItem
    private var editMode: Boolean = false
    private var backCallback: OnBackPressedCallback? = null
    private val confirmDialog: CustomDialog by inject { parametersOf(requireActivity()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val infalted = inflater.inflate(R.layout.fragment_cart, container, false)
        // cartView is lateinit, so it is assigned here before the observer registration and
        // loadCart below use it.
        bindCartView(infalted)
        setHasOptionsMenu(true)
        setupToolbar(infalted)
        lifecycle.addObserver(cartView)
        cartView.loadCart()
        return infalted
    }

    private fun bindCartView(infalted: View) {
        cartView = infalted.findViewById(R.id.activity_cart_modular_view)
    }

    private fun setupToolbar(view: View) {
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(view.findViewById(R.id.toolbar))
        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(shouldShowHomeAsUp(activity))
            setupHomeAsUpIndicator(activity)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_edit -> enterEditMode()
            R.id.action_done -> exitEditMode()
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cart, menu)
        editMenuItem = menu.findItem(R.id.action_edit)
        doneMenuItem = menu.findItem(R.id.action_done)
        // The menu items are assigned above before these observers can fire. Since all four flags
        // call the same check, a change to any one re-evaluates the full set.
        cartView.getCartLoading.observe({ lifecycle }) { updateMenuVisibility() }
        cartView.updateCartLoading.observe({ lifecycle }) { updateMenuVisibility() }
        cartView.displayCartData.observe({ lifecycle }) { updateMenuVisibility() }
        cartView.errorScreenLiveData.observe({ lifecycle }) { updateMenuVisibility() }

        // In edit mode, back asks before discarding the changes.
        backCallback?.remove()
        // With any earlier callback removed just above, recreating the menu leaves only one
        // registered. Passing this ties the callback to the fragment's lifecycle.
        backCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (editMode) {
                showDiscardDialog()
            } else {
                // Outside edit mode, remove() is called before the activity's back press is invoked so
                // this callback does not take that press again.
                remove()
                requireActivity().onBackPressed()
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * A null value counts as not loading, because only an exact true matches.
     */
    private val isLoading: Boolean
        get() = cartView.getCartLoading.value == true || cartView.updateCartLoading.value == true

    private fun updateMenuVisibility() {
        // Only an explicit false for displayCartData hides the items, so null does not. Example:
        // loading false and null, data true, error false, editMode false gives Edit visible and
        // Done hidden.
        if (isLoading || cartView.displayCartData.value == false || cartView.errorScreenLiveData.value == true) {
            editMenuItem.setVisible(false)
            doneMenuItem.setVisible(false)
        } else {
            editMenuItem.setVisible(!editMode)
            // Done follows edit mode here, so a flag change during editing keeps Done visible.
            doneMenuItem.setVisible(editMode)
        }
    }

    /**
     * Returns true so the menu event counts as handled. The view is switched before the flag, and
     * both items are flipped directly rather than through updateMenuVisibility.
     */
    private fun enterEditMode(): Boolean {
        cartView.setEditMode(true)
        editMode = true
        editMenuItem.setVisible(false)
        doneMenuItem.setVisible(true)
        return true
    }

    /**
     * Leaves edit mode without the discard dialog, unlike back, and calls setEditMode(false)
     * instead of discardChanges.
     */
    private fun exitEditMode(): Boolean {
        cartView.setEditMode(false)
        editMode = false
        doneMenuItem.setVisible(false)
        editMenuItem.setVisible(true)
        return true
    }

    private fun showDiscardDialog() {
        // The trailing block calls discardChanges, then resets editMode and the menu items to the
        // same state that exitEditMode leaves.
        confirmDialog.showConfirmation(
            resources.getString(R.string.title_discard_changes),
            resources.getString(R.string.message_discard_changes),
            resources.getString(R.string.action_continue),
            resources.getString(R.string.action_cancel)
        ) {
            cartView.discardChanges()
            editMode = false
            doneMenuItem.isVisible = false
            editMenuItem.isVisible = true
        }
    }
}
