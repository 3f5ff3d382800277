/*
 * Binds one form field row through data binding. The view model is created once per holder and set
 * as the binding's viewModel variable, then rebound to each new field. bind also sets the
 * lifecycle owner found from the view's context and wires the select button to pass the field's
 * type to selectFormAction.
 */
package app.melnoza.ui

import android.view.View
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import extensions.findLifecycleOwner
import extensions.noFocus
import formfactory.FormPickerItemViewModelFactory
import formfield.FormField as FormWithStock
import app.BR
import forms.Form

@Suppress("LeakingThis")
open class MelnoZaItemViewHolder(
    private val rootView: View,
    melnoZaItemViewModelFactory: FormPickerItemViewModelFactory,
    private val selectFormAction: (Form) -> Unit,
    @IdRes private val selectButtonId: Int
) : BaseFormViewHolder(rootView) {

    private val viewModel = melnoZaItemViewModelFactory.create()
    private var binding: ViewDataBinding? = DataBindingUtil.bind(rootView)

    init {
        binding?.setVariable(BR.viewModel, viewModel)
        rootView.noFocus()
    }

    override fun bind(formWithStock: FormWithStock) {
        // LiveData in the layout updates only while a lifecycle owner is set, so the owner is
        // looked up from the context on each bind.
        binding?.lifecycleOwner = rootView.context.findLifecycleOwner()
        viewModel.bind(formWithStock)
        // The listener is replaced on each bind, so a recycled holder reports the type of the
        // field it now shows.
        binding?.root?.findViewById<View>(selectButtonId)?.setOnClickListener { selectFormAction(formWithStock.type) }
    }
}
