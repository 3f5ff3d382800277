/*
 * Shows a subscription drop-down whose options come from a CardItemViewModel, and reports the
 * chosen item back to it by position. setUp is the entry point: it gives the SubscriptionDropDown
 * to the view model, builds a modal popup anchored to the anchor view, then starts observing the
 * options. The adapter is the state shared by the popup and the observer. Each emission replaces
 * the adapter's contents, and while it is null, emissions change nothing. Clicking the root
 * toggles the popup, and picking an item selects it and closes the popup.
 */
package com.obvador.app.client.presentation.account.subscriptions.manager.edit.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.arenaflowers.arenaflowers.R
import util.ContextHelper
import util.DataBindingUtils
import util.LayoutResolver
import livedata.observe as observeWithContext
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import subscription2.SubscriptionDropDown
import viewmodel.CardItemViewModel
import views.BaseView

class AfEditSubscriptionDropDownView(
    context: Context,
    attrs: AttributeSet?,
) : BaseView(context, attrs), DefaultLifecycleObserver {

    /**
     * Created in showDropDownPopup and cleared in onDestroy; while it is null,
     * observeDropDownItems has nowhere to put the items.
     */
    private var adapter: ArrayAdapter<String>? = null
    private val binding: ViewDataBinding =
        LayoutResolver.inflate(this, R.layout.af_edit_subscription_drop_down_view)
    private val root: View by lazy {
        binding.root.findViewById(R.id.drop_down_root)
    }
    private val dropDownAnchorView: View by lazy {
        binding.root.findViewById(R.id.af_edit_subscription_drop_down_anchor_view)
    }
    private val dropDownViewModel: CardItemViewModel by inject {
        parametersOf(ContextHelper.getParameterFromContext(context))
    }

    /**
     * Binds the view model into the inflated layout and gives the binding the context's lifecycle
     * owner so that its LiveData expressions update.
     */
    init {
        DataBindingUtils.bindViewModel(
            binding,
            10,
            dropDownViewModel
        )
        binding.executePendingBindings()
        binding.lifecycleOwner = ContextHelper.getLifecycleOwner(context)
    }

    /**
     * Observes the liveData of [CardItemViewModel.getSubscriptionDropDown] and populates the
     * list popup's [adapter] with the new items
     */
    private fun observeDropDownItems() {
        dropDownViewModel.getSubscriptionDropDown().observeWithContext(
            context
        ) {
            // Replaces the whole list, so an emission with three values leaves exactly three rows,
            // whatever was shown before.
            adapter?.apply {
                clear()
                addAll(it.possibleValues)
                notifyDataSetChanged()
            }
        }
    }

    private fun showDropDownPopup() {
        val dropDownList =
            ListPopupWindow(context, null, com.appsflyer.R.attr.listPopupWindowStyle)
        dropDownList.setAnchorView(dropDownAnchorView)
        dropDownList.setModal(true)
        // A new adapter is made on each call. It must exist before observeDropDownItems runs, or
        // the null check drops the emissions.
        adapter = ArrayAdapter(context, R.layout.af_drop_down_item)
        dropDownList.setAdapter(adapter)
        dropDownList.setOnItemClickListener { parent, view, position, id ->
            onDropDownItemSelected(dropDownList, parent, view, position, id)
        }
        // The popup is only built here; it first appears when the root is clicked.
        root.setOnClickListener {
            toggleDropDownPopup(dropDownList, it)
        }
    }

    private fun onDropDownItemSelected(
        dropDownList: ListPopupWindow,
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The position indexes possibleValues in the order they were added to the adapter.
        dropDownViewModel.selectDropDownItem(position)
        dropDownList.dismiss()
    }

    private fun toggleDropDownPopup(dropDownList: ListPopupWindow, view: View) {
        when {
            dropDownList.isShowing -> {
                dropDownList.dismiss()
            }
            else -> {
               dropDownList.show()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        adapter = null
    }

    fun setUp(subscriptionDropdown: SubscriptionDropDown){
        dropDownViewModel.setDropDown(subscriptionDropdown)
        showDropDownPopup()
        observeDropDownItems()
    }
}
