/*
 * Binds an AddAddressViewModel, the same type the AddAddressActivityView screen uses, but inflates
 * the layout that LayoutResolver picks for the addUSAddressActivityLayout key. That layout becomes
 * the activity's content view.
 */
package com.obvador.app.platform.presentation.addressBook.view

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import util.LayoutResolver
import app.main.BindingIds
import app.main.LayoutIds
import picker.AddAddressViewModel
import screen.ScreenView
import javax.inject.Inject

class AddUSAddressActivityView @Inject constructor(
    private val activity: Activity
) : ScreenView<AddAddressViewModel> {

    override fun bindViewModel(viewModel: AddAddressViewModel) {
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(
            activity,
            LayoutResolver.resolveLayoutId(activity.resources, LayoutIds.addUSAddressActivityLayout)
        )
        // setVariable returns false when the layout declares no variable with this id, and that
        // result is ignored here.
        binding.setVariable(BindingIds.viewModel, viewModel)
    }
}
