/*
 * Sets the editAddressActivityLayout layout, as resolved by LayoutResolver, as the activity's
 * content, then hands an EditAddressViewModel to the resulting binding. Any earlier content of the
 * activity is replaced.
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

public class EditAddressActivityView @Inject constructor(
    private val activity: Activity
) : ScreenView<EditAddressViewModel> {

    override fun bindViewModel(viewModel: EditAddressViewModel) {
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(
            activity,
            LayoutResolver.resolveLayoutId(activity.resources, LayoutIds.editAddressActivityLayout)
        )
        // The layout must declare a variable with this id, or the view model is silently not
        // attached.
        binding.setVariable(BindingIds.viewModel, viewModel)
    }
}
