/*
 * Shows a dialog with a number picker for choosing how many units of one product to set, taking
 * the product id, current quantity and upper bound from navigation arguments. onCreateDialog
 * inflates the layout and binds the views before configuring the picker and buttons, because both
 * of those steps touch the lateinit view fields. Confirming resolves the add-to-cart view model,
 * passes it the picked value for that product and dismisses; cancelling or touching outside only
 * dismisses.
 */
package com.obvador.platform.view.formselection.addtocart.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import addtocartbase.QuantityPickerArgs
import extensions.toViewModelStoreOwner
import com.arenaflowers.arenaflowers.R
import messages.createMessageSource
import app.viewmodel.koin.resolveViewModel
import org.koin.java.KoinJavaComponent
import productselection.MainAddToCartViewModel
import productselection.MainAddToCartViewModelImpl

open class QuantityPickerDialogFragment : DialogFragment() {

    private lateinit var numberPicker: NumberPicker

    private lateinit var positiveButton: Button

    private lateinit var negativeButton: Button

    /**
     * Arguments are read lazily, so the bundle is parsed only when configurePicker or
     * onPositiveClick first reads args.
     */
    private val argsLazy: Lazy<QuantityPickerArgs> = navArgs()

    private fun bindViews(view: View) {
        numberPicker = view.findViewById(R.id.number_picker)
        positiveButton = view.findViewById(R.id.positive_button)
        negativeButton = view.findViewById(R.id.negative_button)
    }

    private val args get() = argsLazy.value

    private fun setUpButtons() {
        positiveButton.setOnClickListener(::onPositiveClick)
        negativeButton.setOnClickListener(::onNegativeClick)
    }

    private fun onPositiveClick(view: View) {
        val context = requireContext()
        // Tries the view model scoped to the context's ViewModelStoreOwner first; if that
        // resolution throws any Exception, falls back to a MainAddToCartViewModel taken straight
        // from the global Koin container with the same message source.
        val viewModel = try {
            context.toViewModelStoreOwner().resolveViewModel(null, MainAddToCartViewModelImpl::class, context.createMessageSource(null))
        } catch (exception: Exception) {
            KoinJavaComponent.getKoin().get<MainAddToCartViewModel>(parameters = context.createMessageSource(null))
        }
        viewModel.updateQuantity(args.productId, numberPicker.value)
        dismiss()
    }

    private fun onNegativeClick(view: View) {
        dismiss()
    }

    private fun configurePicker() {
        // The lower bound of 1 means zero cannot be picked; with quantity 3 and maxQuantity 10 the
        // wheel opens on 3 and stops at the ends since wrapping is off.
        numberPicker.minValue = 1
        numberPicker.maxValue = args.maxQuantity
        numberPicker.value = args.quantity
        numberPicker.wrapSelectorWheel = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        val view = requireActivity().layoutInflater.inflate(R.layout.quantity_picker_dialog, null)
        builder.setView(view)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)

        bindViews(view)

        configurePicker()
        setUpButtons()

        return dialog
    }

}
