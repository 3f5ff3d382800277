/*
 * Shows a list dialog of the forms a pending add to cart still needs, then resumes it with the
 * chosen one. It reads formSelectionRequired from the activity-scoped MainAddToCartViewModelImpl
 * once, when the dialog is built. It lists each form's value under the title argument. On a choice
 * it clears the request, continues the add to cart with that form and updates the product page's
 * selection.
 */
package com.obvador.platform.view.wishlistv3.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.viewmodel.koin.resolveViewModel
import messages.createMessageSource
import app.productdetail3.ProductDetailViewModel
import productselection.MainAddToCartViewModelImpl

/**
 * The size picker: the sizes the add to cart waits for (the page's add-to-cart view model), under
 * its title; choosing one goes on adding that size to the cart, and the page shows it as chosen.
 */
class SizePickerDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val viewModel = requireActivity().resolveViewModel(null, MainAddToCartViewModelImpl::class, requireContext().createMessageSource(null))
        // Read only once: a request arriving later does not change the open dialog, and no request
        // gives an empty list.
        val required = viewModel.formSelectionRequired.value
        val forms = required?.formToSelect.orEmpty().map { it.type }
        val page = requireActivity().resolveViewModel(null, ProductDetailViewModel::class, requireContext().createMessageSource(null))
        return AlertDialog.Builder(requireActivity())
            .setTitle(requireArguments().getString("title"))
            .setItems(forms.map { it.value }.toTypedArray()) { _, which ->
                viewModel.formSelectionRequired.value = null
                // which is the index of the tapped item, and forms holds the forms in the same
                // order as the items shown.
                required?.continueAddToCart?.invoke(forms[which])
                // The page's one selection: the size row and price show it, as a tap on the row does.
                page.selectionHandler.updateForm(forms[which])
            }
            .create()
    }
}
