/*
 * Binds an EditAddressViewModel to the activity by inflating the layout that LayoutResolver
 * resolves for editUSAddressActivityLayout. It shares that view model type with
 * EditAddressActivityView but uses a different layout key.
 */
package com.obvador.app.platform.presentation.addressBook.view

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import util.LayoutResolver
import app.main.BindingIds
import app.main.LayoutIds
import picker.EditAddressViewModel
import screen.ScreenView
import javax.inject.Inject

class EditUSAddressActivityView  @Inject constructor(
    private val activity: Activity
) : ScreenView<EditAddressViewModel> {

    override fun bindViewModel(viewModel: EditAddressViewModel) {
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(
            activity,
            LayoutResolver.resolveLayoutId(activity.resources, LayoutIds.editUSAddressActivityLayout)
        )
        // The boolean result of setVariable is discarded, so a layout without this variable gives
        // no signal.
        binding.setVariable(BindingIds.viewModel, viewModel)
    }
}
