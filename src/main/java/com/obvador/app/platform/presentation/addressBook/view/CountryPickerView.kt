/*
 * A LinearLayout that inflates the country picker layout into itself during construction, so
 * callers can attach a CountryPickerViewModel afterwards through setViewModel.
 */
package com.obvador.app.platform.presentation.addressBook.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import util.DataBindingUtils
import util.LayoutResolver
import app.main.BindingIds
import app.main.LayoutIds
import picker.CountryPickerViewModel

class CountryPickerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Built during construction, so the binding exists before any setViewModel call.
     */
    protected val binding = LayoutResolver.bind(this, LayoutIds.countryPickerLayout)
    fun setViewModel(viewModel: CountryPickerViewModel) {
        DataBindingUtils.bindVariable(binding, BindingIds.viewModel, viewModel)
    }
}
