/*
 * Connects an AddAddressViewModel to its activity. bindViewModel asks LayoutResolver for a layout
 * id using the activity's resources, inflates that layout as the activity's content view, and sets
 * the view model on the new binding.
 */
package com.obvador.app.platform.presentation.addressBook.view

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import util.DataBindingUtils
import util.LayoutResolver
import app.main.BindingIds
import app.main.LayoutIds
import picker.AddAddressViewModel
import screen.ScreenView
import javax.inject.Inject

public class AddAddressActivityView @Inject constructor(
    private val activity: Activity
) : ScreenView<AddAddressViewModel> {

    override fun bindViewModel(viewModel: AddAddressViewModel) {
        // setContentView replaces the activity's current content, so each call inflates a fresh
        // layout and drops any earlier binding.
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(
            activity,
            LayoutResolver.resolveLayoutId(activity.resources, LayoutIds.addAddressActivityLayout)
        )
        // Goes through DataBindingUtils.bindVariable, while the other address screens here call
        // binding.setVariable directly.
        DataBindingUtils.bindVariable(binding, BindingIds.viewModel, viewModel)
    }
}
